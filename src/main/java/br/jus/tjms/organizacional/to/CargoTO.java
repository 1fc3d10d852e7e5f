package br.jus.tjms.organizacional.to;

import java.io.Serializable;

/**
 * Cargo: codigo, sigla e descricao. E o cargo do funcionario e o item da lista de substituicoes de
 * cargo num periodo.
 */
public class CargoTO implements Serializable
{
    private static final long serialVersionUID = 1L;

    private Integer codigo;
    private String sigla;
    private String descricao;

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getSigla() {
        return sigla;
    }

    public void setSigla(String sigla) {
        this.sigla = sigla;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
