/*
 * Serializable holder for one holiday: its date, description, TipoFeriado and a locality code,
 * with plain accessors and no validation.
 */
package br.jus.tjms.organizacional.beans;

import br.jus.tjms.organizacional.enums.TipoFeriado;

import java.io.Serializable;
import java.util.Date;

/**
 * Feriado ou dia sem expediente. codigoLocalidade so vale para os municipais; os demais valem em todas as
 * localidades.
 */
public class Feriado implements Serializable {

	private static final long serialVersionUID = 1L;

	private Date data;
	private String descricao;
	private TipoFeriado tipoFeriado;
	/**
	 * This is a nullable Integer. The setter accepts a value whatever tipoFeriado holds, so
	 * callers must keep the municipal-only pairing themselves.
	 */
	private Integer codigoLocalidade;

	public Date getData() {
		return data;
	}

	public void setData(Date data) {
		this.data = data;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public TipoFeriado getTipoFeriado() {
		return tipoFeriado;
	}

	public void setTipoFeriado(TipoFeriado tipoFeriado) {
		this.tipoFeriado = tipoFeriado;
	}

	public Integer getCodigoLocalidade() {
		return codigoLocalidade;
	}

	public void setCodigoLocalidade(Integer codigoLocalidade) {
		this.codigoLocalidade = codigoLocalidade;
	}
}
