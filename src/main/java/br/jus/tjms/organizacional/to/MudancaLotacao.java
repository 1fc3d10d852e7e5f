/*
 * Serializable record of one change of lotação for a person, identified by empresa, matricula,
 * userName and nome, with start and end dates and origin and destination lotação codes and
 * descriptions. Fields are written and read only through plain accessors, and toString renders all
 * of them as one line.
 */
package br.jus.tjms.organizacional.to;

import java.io.Serializable;
import java.util.Date;

public class MudancaLotacao implements Serializable
{
    private Integer empresa;
    private Integer matricula;
    private String userName;
    private String nome;
    /**
     * The setters and getters pass the same Date object, not a copy, so changing a Date after
     * passing it in, or after reading it out, changes this record too.
     */
    private Date dataInicio;
    private Date dataTermino;
    /**
     * Origin and destination each have an Integer code and a String description that are set
     * separately; nothing keeps each pair consistent.
     */
    private Integer codigoLotacaoOrigem;
    private String descricaoLotacaoOrigem;
    private String descricaoLotacaoDestino;
    private Integer codigoLotacaoDestino;

    public void setEmpresa(Integer empresa) {
        this.empresa = empresa;
    }

    public void setMatricula(Integer matricula) {
        this.matricula = matricula;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setDataInicio(Date dataInicio) {
        this.dataInicio = dataInicio;
    }

    public void setDataTermino(Date dataTermino) {
        this.dataTermino = dataTermino;
    }

    public void setCodigoLotacaoOrigem(Integer codigoLotacaoOrigem) {
        this.codigoLotacaoOrigem = codigoLotacaoOrigem;
    }

    public void setDescricaoLotacaoOrigem(String descricaoLotacaoOrigem) {
        this.descricaoLotacaoOrigem = descricaoLotacaoOrigem;
    }

    public void setCodigoLotacaoDestino(Integer codigoLotacaoDestino) {
        this.codigoLotacaoDestino = codigoLotacaoDestino;
    }

    public void setDescricaoLotacaoDestino(String descricaoLotacaoDestino) {
        this.descricaoLotacaoDestino = descricaoLotacaoDestino;
    }

    public String getDescricaoLotacaoDestino() {
        return descricaoLotacaoDestino;
    }

    public Integer getCodigoLotacaoDestino() {
        return codigoLotacaoDestino;
    }

    public Integer getEmpresa() {
        return empresa;
    }

    public Integer getMatricula() {
        return matricula;
    }

    public String getUserName() {
        return userName;
    }

    public String getNome() {
        return nome;
    }

    public Date getDataInicio() {
        return dataInicio;
    }

    public Date getDataTermino() {
        return dataTermino;
    }

    public Integer getCodigoLotacaoOrigem() {
        return codigoLotacaoOrigem;
    }

    public String getDescricaoLotacaoOrigem() {
        return descricaoLotacaoOrigem;
    }

    /**
     * Lists the fields in a different order from their declaration, with the destination before
     * userName. It wraps Strings in single quotes, prints null for unset fields and uses
     * Date.toString for the dates, so the text is for reading, not parsing.
     */
    @Override
    public String toString() {
        return "MudancaLotacao{" +
                " empresa=" + empresa +
                ", matricula=" + matricula +
                ", descricaoLotacaoDestino='" + descricaoLotacaoDestino + '\'' +
                ", codigoLotacaoDestino=" + codigoLotacaoDestino +
                ", userName='" + userName + '\'' +
                ", nome='" + nome + '\'' +
                ", dataInicio=" + dataInicio +
                ", dataTermino=" + dataTermino +
                ", codigoLotacaoOrigem=" + codigoLotacaoOrigem +
                ", descricaoLotacaoOrigem='" + descricaoLotacaoOrigem + '\'' +
                '}';
    }

}
