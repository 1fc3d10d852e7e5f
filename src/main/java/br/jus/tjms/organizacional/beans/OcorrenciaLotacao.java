package br.jus.tjms.organizacional.beans;

import br.jus.tjms.organizacional.rest.ResteasyUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * Lancamento de mudanca de lotacao: a unidade de destino (codigo reduzido), a data e as observacoes.
 */
public class OcorrenciaLotacao implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer codigoReduzido;
	private Date data;
	private String observacoes;

	public Integer getCodigoReduzido() {
		return codigoReduzido;
	}

	public void setCodigoReduzido(Integer codigoReduzido) {
		this.codigoReduzido = codigoReduzido;
	}

	public Date getData() {
		return data;
	}

	public void setData(Date data) {
		this.data = data;
	}

	public String getObservacoes() {
		return observacoes;
	}

	public void setObservacoes(String observacoes) {
		this.observacoes = observacoes;
	}

	/**
	 * Reads the URL-encoded JSON of a form field, dates as yyyy-MM-dd HH:mm:ss, as ResteasyUtil.post
	 * writes them.
	 */
	public static OcorrenciaLotacao fromString(String json) {
		return ResteasyUtil.createGson(ResteasyUtil.ADAPTER.YYYY_MM_DD_HH_MM_SS).fromJson(ResteasyUtil.urlDecoder(json), OcorrenciaLotacao.class);
	}
}
