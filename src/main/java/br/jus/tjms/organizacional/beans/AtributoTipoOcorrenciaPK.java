/*
 * Composite key embedded in AtributoTipoOcorrencia, made of the non-optional columns CD_TpoOcr,
 * CD_Atb and NR_SeqAtb. equals and hashCode both walk all three fields in declaration order, so
 * keys with equal fields also hash alike, as JPA and hash-based collections require. fromString
 * rebuilds a key from URL-encoded JSON through the ResteasyUtil helpers.
 */
package br.jus.tjms.organizacional.beans;

import br.jus.tjms.organizacional.rest.ResteasyUtil;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Chave primária para o entidacde {@link AtributoTipoOcorrencia}
 * 
 * 
 */
@Embeddable
public class AtributoTipoOcorrenciaPK implements Serializable {

	private static final long serialVersionUID = -1476450448450958358L;

	/**
	 * AtributoTipoOcorrencia reads this column and CD_Atb through read-only joins, so these two
	 * values alone set which TipoOcorrencia and Atributo a stored link points to.
	 */
	@Basic(optional = false)
	@Column(name = "CD_TpoOcr")
	private Integer codigoTipoOcorrencia;

	@Basic(optional = false)
	@Column(name = "CD_Atb")
	private Integer codigoAtributo;

	/**
	 * Because uniqueness covers all three fields, the same pair of codes can appear in several
	 * rows as long as each row has a different number here.
	 */
	@Basic(optional = false)
	@Column(name = "NR_SeqAtb")
	private Integer numeroSequencialAtributo;

	/**
	 * JPA needs a no-argument constructor to instantiate an embeddable; all three fields start
	 * null.
	 */
	public AtributoTipoOcorrenciaPK() {

	}

	public Integer getCodigoAtributo() {
		return codigoAtributo;
	}

	public void setCodigoAtributo(Integer codigoAtributo) {
		this.codigoAtributo = codigoAtributo;
	}

	public Integer getCodigoTipoOcorrencia() {
		return codigoTipoOcorrencia;
	}

	public void setCodigoTipoOcorrencia(Integer codigoTipoOcorrencia) {
		this.codigoTipoOcorrencia = codigoTipoOcorrencia;
	}

	public Integer getNumeroSequencialAtributo() {
		return numeroSequencialAtributo;
	}

	public void setNumeroSequencialAtributo(Integer numeroSequencialAtributo) {
		this.numeroSequencialAtributo = numeroSequencialAtributo;
	}

	/**
	 * The order is codigoTipoOcorrencia, codigoAtributo, numeroSequencialAtributo. All three are
	 * Integer, so swapped arguments still compile.
	 */
	public AtributoTipoOcorrenciaPK(Integer codigoTipoOcorrencia,
			Integer codigoAtributo, Integer numeroSequencialAtributo) {
		this.codigoTipoOcorrencia = codigoTipoOcorrencia;
		this.codigoAtributo = codigoAtributo;
		this.numeroSequencialAtributo = numeroSequencialAtributo;
	}

	@Override
	public boolean equals(Object object) {
		if (object == null) {
			return false;
		}

		if (getClass() != object.getClass()) {
			return false;
		}

		AtributoTipoOcorrenciaPK other = (AtributoTipoOcorrenciaPK) object;

		// A field makes the keys unequal when the references differ and either this side is null
		// or Integer.equals returns false. Two nulls match, while null against a value fails in
		// either direction.
		if ((this.codigoTipoOcorrencia != other.codigoTipoOcorrencia)
				&& (this.codigoTipoOcorrencia == null || !this.codigoTipoOcorrencia
						.equals(other.codigoTipoOcorrencia))) {
			return false;
		}

		if ((this.codigoAtributo != other.codigoAtributo)
				&& (this.codigoAtributo == null || !this.codigoAtributo
						.equals(other.codigoAtributo))) {
			return false;
		}

		return (this.numeroSequencialAtributo == other.numeroSequencialAtributo)
				|| (this.numeroSequencialAtributo != null && this.numeroSequencialAtributo
						.equals(other.numeroSequencialAtributo));
	}

	/**
	 * Uses multiplier 13 in declaration order and counts a null field as 0. For the fields (1, 2,
	 * 3): 13 * 5 + 1 = 66, then 13 * 66 + 2 = 860, then 13 * 860 + 3 = 11183.
	 */
	@Override
	public int hashCode() {
		int hash = 5;
		hash = 13
				* hash
				+ (this.codigoTipoOcorrencia != null ? this.codigoTipoOcorrencia
						.hashCode() : 0);
		hash = 13
				* hash
				+ (this.codigoAtributo != null ? this.codigoAtributo.hashCode()
						: 0);
		hash = 13
				* hash
				+ (this.numeroSequencialAtributo != null ? this.numeroSequencialAtributo
						.hashCode() : 0);

		return hash;
	}

	@Override
	public String toString() {
		return "AtributoTipoOcorrenciaPK{" + "codigoTipoOcorrencia="
				+ codigoTipoOcorrencia + ", codigoAtributo=" + codigoAtributo
				+ ", numeroSequencialAtributo=" + numeroSequencialAtributo
				+ '}';
	}

	/**
	 * Decodes the text with ResteasyUtil.urlDecoder and parses it with Gson from
	 * ResteasyUtil.createGson. A field that stays null in the result matches, in equals, only
	 * another null.
	 */
	public static AtributoTipoOcorrenciaPK fromString(String json) {
		return ResteasyUtil.createGson().fromJson(
				ResteasyUtil.urlDecoder(json), AtributoTipoOcorrenciaPK.class);

	}
}
