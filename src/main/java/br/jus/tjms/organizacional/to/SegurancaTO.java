/*
 * Serializable holder for a person's identifiers (empresa, matricula, nome, cpf) and for paired
 * anterior/atual values of administrative act and lotação. It also holds desligamento and return
 * details and the current situation code and name. Each field is a nullable wrapper with a plain
 * getter and setter and no validation.
 */
package br.jus.tjms.organizacional.to;

import java.io.Serializable;

public class SegurancaTO implements Serializable
{
    /**
     * empresa is a Short here but an Integer in MudancaLotacao. Copying from here to there widens
     * safely, but copying the other way narrows, so a value such as 40000 wraps to a negative
     * Short.
     */
    private  Short empresa;
    private  Integer matricula;
    private  String nome;
    /**
     * As a String, cpf keeps any leading zeros and punctuation as given, and no format is checked.
     */
    private  String cpf;
    private  Integer atoAdministrativoAnterior;
    private  Integer atoAdministrativoAtual;
    private  String descricaoLotacaoAnterior;
    /**
     * cdRdzOrnAnterior and cdRdzOrnAtual form an anterior/atual pair like the lotação descriptions
     * beside them; nothing ties either one to its neighbouring description.
     */
    private  Integer cdRdzOrnAnterior;
    private  String descricaoLotacaoAtual;
    private  Integer cdRdzOrnAtual;
    /**
     * The dates are Strings with no enforced format, so producer and consumer must agree on a
     * pattern. Comparing them as text orders them correctly only if that pattern sorts
     * chronologically.
     */
    private  String dataDesligamento;
    private  String dataMudancaLotacao;
    private  String tipoOcrDesligamento;
    /**
     * A Boolean wrapper has three states: true, false, or null when unset. The JavaBeans is-prefix
     * is defined for primitive boolean, so the get-prefixed accessor is the one introspection
     * reliably finds.
     */
    private  Boolean desligamentoTemporario;
    private  String dataRetorno;
    /**
     * The situation name and code are set separately and are not kept in sync.
     */
    private String nomeSituacaoAtual;
    private Integer codigoSituacaoAtual;

    public Short getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Short empresa) {
        this.empresa = empresa;
    }

    public Integer getMatricula() {
        return matricula;
    }

    public void setMatricula(Integer matricula) {
        this.matricula = matricula;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Integer getAtoAdministrativoAnterior() {
        return atoAdministrativoAnterior;
    }

    public void setAtoAdministrativoAnterior(Integer atoAdministrativoAnterior) {
        this.atoAdministrativoAnterior = atoAdministrativoAnterior;
    }

    public Integer getAtoAdministrativoAtual() {
        return atoAdministrativoAtual;
    }

    public void setAtoAdministrativoAtual(Integer atoAdministrativoAtual) {
        this.atoAdministrativoAtual = atoAdministrativoAtual;
    }

    public String getDescricaoLotacaoAnterior() {
        return descricaoLotacaoAnterior;
    }

    public void setDescricaoLotacaoAnterior(String descricaoLotacaoAnterior) {
        this.descricaoLotacaoAnterior = descricaoLotacaoAnterior;
    }

    public Integer getCdRdzOrnAnterior() {
        return cdRdzOrnAnterior;
    }

    public void setCdRdzOrnAnterior(Integer cdRdzOrnAnterior) {
        this.cdRdzOrnAnterior = cdRdzOrnAnterior;
    }

    public String getDescricaoLotacaoAtual() {
        return descricaoLotacaoAtual;
    }

    public void setDescricaoLotacaoAtual(String descricaoLotacaoAtual) {
        this.descricaoLotacaoAtual = descricaoLotacaoAtual;
    }

    public Integer getCdRdzOrnAtual() {
        return cdRdzOrnAtual;
    }

    public void setCdRdzOrnAtual(Integer cdRdzOrnAtual) {
        this.cdRdzOrnAtual = cdRdzOrnAtual;
    }

    public String getDataDesligamento() {
        return dataDesligamento;
    }

    public void setDataDesligamento(String dataDesligamento) {
        this.dataDesligamento = dataDesligamento;
    }

    public String getDataMudancaLotacao() {
        return dataMudancaLotacao;
    }

    public void setDataMudancaLotacao(String dataMudancaLotacao) {
        this.dataMudancaLotacao = dataMudancaLotacao;
    }

    public String getTipoOcrDesligamento() {
        return tipoOcrDesligamento;
    }

    public void setTipoOcrDesligamento(String tipoOcrDesligamento) {
        this.tipoOcrDesligamento = tipoOcrDesligamento;
    }

    public Boolean getDesligamentoTemporario() {
        return desligamentoTemporario;
    }

    public void setDesligamentoTemporario(Boolean desligamentoTemporario) {
        this.desligamentoTemporario = desligamentoTemporario;
    }

    public String getDataRetorno() {
        return dataRetorno;
    }

    public void setDataRetorno(String dataRetorno) {
        this.dataRetorno = dataRetorno;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public Integer getCodigoSituacaoAtual() {
        return codigoSituacaoAtual;
    }

    public void setCodigoSituacaoAtual(Integer codigoSituacaoAtual) {
        this.codigoSituacaoAtual = codigoSituacaoAtual;
    }

    public String getNomeSituacaoAtual() {
        return nomeSituacaoAtual;
    }

    public void setNomeSituacaoAtual(String nomeSituacaoAtual) {
        this.nomeSituacaoAtual = nomeSituacaoAtual;
    }
}
