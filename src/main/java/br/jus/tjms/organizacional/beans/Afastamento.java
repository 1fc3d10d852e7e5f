/*
 * Serializable holder for one absence period, identified by the company code and matricula pair,
 * with start and end dates and a description; it has only plain accessors and no validation.
 */
package br.jus.tjms.organizacional.beans;

import java.io.Serializable;
import java.util.Date;

/**
 * Afastamento (licenca, ferias etc.) de um funcionario num periodo.
 */
public class Afastamento implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer codigoEmpresa;
	private Integer matricula;
	/**
	 * The getters and setters hand out the same java.util.Date object, so changing a returned Date
	 * also changes this bean.
	 */
	private Date dataInicio;
	private Date dataFim;
	private String descricao;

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

	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public Date getDataFim() {
		return dataFim;
	}

	public void setDataFim(Date dataFim) {
		this.dataFim = dataFim;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
