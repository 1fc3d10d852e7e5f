/*
 * Serializable holder for one appointment record: the person as company code, matricula and name,
 * the position as description text, and the appointment and dismissal dates. It has accessors
 * only.
 */
package br.jus.tjms.organizacional.beans;

import java.io.Serializable;
import java.util.Date;

/**
 * Nomeacao de um funcionario para um cargo e, quando houver, a exoneracao dele.
 */
public class NomeacaoExoneracao implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer codigoEmpresa;
	private Integer matricula;
	private String nome;
	/**
	 * Holds the description text rather than a CargoTO or a cargo code.
	 */
	private String descricaoCargo;
	private Date dataNomeacao;
	/**
	 * Null until an exoneracao is recorded. No check keeps it later than dataNomeacao, so callers
	 * must keep that order themselves.
	 */
	private Date dataExoneracao;

	public Integer getCodigoEmpresa() {
		return codigoEmpresa;
	}

	public void setCodigoEmpresa(Integer codigoEmpresa) {
		this.codigoEmpresa = codigoEmpresa;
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

	public String getDescricaoCargo() {
		return descricaoCargo;
	}

	public void setDescricaoCargo(String descricaoCargo) {
		this.descricaoCargo = descricaoCargo;
	}

	public Date getDataNomeacao() {
		return dataNomeacao;
	}

	public void setDataNomeacao(Date dataNomeacao) {
		this.dataNomeacao = dataNomeacao;
	}

	public Date getDataExoneracao() {
		return dataExoneracao;
	}

	public void setDataExoneracao(Date dataExoneracao) {
		this.dataExoneracao = dataExoneracao;
	}
}
