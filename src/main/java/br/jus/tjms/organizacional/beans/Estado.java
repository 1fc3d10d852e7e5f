/*
 * Serializable data holder for a state: a numeric id, an abbreviation, a name and the country as
 * plain text. It has accessors only, and without an equals override it compares by identity.
 */
package br.jus.tjms.organizacional.beans;

import java.io.Serializable;

/**
 * Estado (unidade da federacao ou do exterior) e o pais a que pertence.
 */
public class Estado implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String sigla;
	private String nome;
	private String pais;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getSigla() {
		return sigla;
	}

	public void setSigla(String sigla) {
		this.sigla = sigla;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getPais() {
		return pais;
	}

	public void setPais(String pais) {
		this.pais = pais;
	}
}
