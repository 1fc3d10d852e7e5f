package br.jus.tjms.organizacional.beans;

import java.io.Serializable;

/**
 * Item de um dominio de valores (tabela de codigos): o nome do dominio, o codigo e a descricao do item.
 */
public class Dominio implements Serializable {

	private static final long serialVersionUID = 1L;

	private String nome;
	private Integer codigo;
	private String descricao;

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public Integer getCodigo() {
		return codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
