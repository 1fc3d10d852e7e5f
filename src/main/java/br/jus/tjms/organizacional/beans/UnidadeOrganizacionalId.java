/*
 * Holds the composite key of UnidadeOrganizacional, the pair codigoAto and codigoReduzido, and
 * gives it value semantics through equals and hashCode, as JPA requires of an id class.
 */
package br.jus.tjms.organizacional.beans;

import br.jus.tjms.organizacional.rest.ResteasyUtil;

import java.io.Serializable;

import javax.persistence.Column;

public class UnidadeOrganizacionalId implements Serializable {
	private static final long serialVersionUID = 2136260016903631353L;
	@Column(name = "CD_HstAto")
	private Integer codigoAto;
	@Column(name = "CD_RdzOrn")
	private Integer codigoReduzido;

	/**
	 * JPA needs a public no-argument constructor on an id class; both fields start null.
	 */
	public UnidadeOrganizacionalId() {

	}

	public UnidadeOrganizacionalId(Integer codigoAto, Integer codigoReduzido) {
		super();
		this.codigoAto = codigoAto;
		this.codigoReduzido = codigoReduzido;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the same 31-based formula as UnidadeOrganizacional.hashCode, so an id and an entity
		// with the same pair hash alike: 10 and 7 give 1278.
		result = prime * result + ((codigoAto == null) ? 0 : codigoAto.hashCode());
		result = prime * result + ((codigoReduzido == null) ? 0 : codigoReduzido.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses instanceof rather than getClass, so a subclass instance with the same pair compares
		// equal; an UnidadeOrganizacional is never equal because it is not an instance of this
		// class.
		if (!(obj instanceof UnidadeOrganizacionalId))
			return false;
		final UnidadeOrganizacionalId other = (UnidadeOrganizacionalId) obj;
		if (codigoAto == null) {
			if (other.codigoAto != null)
				return false;
		} else if (!codigoAto.equals(other.codigoAto))
			return false;
		if (codigoReduzido == null) {
			if (other.codigoReduzido != null)
				return false;
		} else if (!codigoReduzido.equals(other.codigoReduzido))
			return false;
		return true;
	}

	/**
	 * @return codigoAto
	 */
	public Integer getCodigoAto() {
		return codigoAto;
	}

	/**
	 * @param codigoAto
	 */
	public void setCodigoAto(Integer codigoAto) {
		this.codigoAto = codigoAto;
	}

	/**
	 * @return codigoReduzido
	 */
	public Integer getCodigoReduzido() {
		return codigoReduzido;
	}

	/**
	 * @param codigoReduzido
	 */
	public void setCodigoReduzido(Integer codigoReduzido) {
		this.codigoReduzido = codigoReduzido;
	}

	public static UnidadeOrganizacionalId fromString(String json) {
		// Decodes and binds the JSON the same way as the entity's fromString; missing members
		// leave the key fields null.
		return ResteasyUtil.createGson().fromJson(ResteasyUtil.urlDecoder(json), UnidadeOrganizacionalId.class);
	}
}
