/*
 * Serializable holder for one municipality, with three separate numeric identifiers (id, codigo,
 * codigoReduzido), a name and the state abbreviation; it has accessors only.
 */
package br.jus.tjms.organizacional.beans;

import java.io.Serializable;

/**
 * Municipio: codigo do IBGE, codigo reduzido e o estado.
 */
public class Localidade implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private Integer codigo;
	private Integer codigoReduzido;
	private String nome;
	/**
	 * This is text, not an Estado reference, so finding the Estado means matching it against
	 * Estado.getSigla.
	 */
	private String siglaEstado;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getCodigo() {
		return codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	public Integer getCodigoReduzido() {
		return codigoReduzido;
	}

	public void setCodigoReduzido(Integer codigoReduzido) {
		this.codigoReduzido = codigoReduzido;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getSiglaEstado() {
		return siglaEstado;
	}

	public void setSiglaEstado(String siglaEstado) {
		this.siglaEstado = siglaEstado;
	}
}
