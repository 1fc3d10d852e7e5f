/*
 * Maps table T_AtbTpoOcr to a JPA entity that links one Atributo to one TipoOcorrencia, with the
 * embedded AtributoTipoOcorrenciaPK as its identity. Both sides of the link are loaded eagerly as
 * read-only many-to-one relations over the CD_TpoOcr and CD_Atb columns, which the key also holds.
 * As a result, the key decides the stored link values. The row carries per-link settings such as
 * situacao, requerido, filtro, valorDefault, posicao and numeroOrdemFormulario. Named queries list
 * all links, fetch one by key or list those of one TipoOcorrencia, and fromString rebuilds an
 * instance from URL-encoded JSON.
 */
package br.jus.tjms.organizacional.beans;

import br.jus.tjms.organizacional.rest.ResteasyUtil;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Entidade JPA que representa a tabela de ligação entre as entidades
 * {@link Atributo} e {@link TipoOcorrencia} - T_AtbTpoOcr
 * 
 * 
 */
@Entity
@Table(name = "T_AtbTpoOcr", catalog = "SAD", schema = "sgp")
@NamedQueries({
		// findById compares the whole embedded key with the parameter atributoTipoOcorrenciaPK.
		// findByTipoOcorrenciaOrderByPK is bound to a TipoOcorrencia entity rather than a code,
		// and it orders the matching links by the embedded key.
		@NamedQuery(name = "AtributoTipoOcorrencia.findAll", query = "SELECT a FROM AtributoTipoOcorrencia a"),
		@NamedQuery(name = "AtributoTipoOcorrencia.findById", query = "SELECT a FROM AtributoTipoOcorrencia a "
				+ "where a.atributoTipoOcorrenciaPK = :atributoTipoOcorrenciaPK"),
		@NamedQuery(name = "AtributoTipoOcorrencia.findByTipoOcorrenciaOrderByPK", query = "SELECT a FROM AtributoTipoOcorrencia a "
				+ "where a.tipoOcorrencia = :tipoOcorrencia "
				+ "order by a.atributoTipoOcorrenciaPK")
})
public class AtributoTipoOcorrencia implements Serializable {
	private static final long serialVersionUID = 1L;

	// Composite key. The values of CD_TpoOcr and CD_Atb are written from here, not from the two
	// relations below.
	@EmbeddedId
	protected AtributoTipoOcorrenciaPK atributoTipoOcorrenciaPK;

	// This field, permiteAlteracao, codigoEmpresa and numeroOrdemFormulario are declared
	// non-optional. The other columns may be null, and the Boolean wrappers keep null apart from
	// false.
	@Basic(optional = false)
	@Column(name = "CD_StcAtbTpoOcr")
	private Integer situacao;

	@Column(name = "ID_Prn")
	private Boolean requerido;

	@Column(name = "ID_Flt")
	private Boolean filtro;

	@Column(name = "DS_VlrDfl")
	private String valorDefault;

	@Basic(optional = false)
	@Column(name = "ID_Dgt")
	private Boolean permiteAlteracao;

	@Column(name = "CD_LclAtb")
	private Integer posicao;

	@Basic(optional = false)
	@Column(name = "CD_EmpSGP")
	private Integer codigoEmpresa;

	@Column(name = "DS_TxtAtb")
	private String descricaoTextoAtributo;

	@Basic(optional = false)
	@Column(name = "NR_OrdFrm")
	private Integer numeroOrdemFormulario;

	// insertable and updatable are false because the embedded key already maps CD_TpoOcr.
	// setTipoOcorrencia therefore changes nothing in the stored row; to move the link, change
	// codigoTipoOcorrencia in the key. EAGER loading fetches the TipoOcorrencia for every link,
	// including the links that list queries return.
	@JoinColumn(name = "CD_TpoOcr", referencedColumnName = "CD_TpoOcr", insertable = false, updatable = false)
	@ManyToOne(optional = false, fetch = FetchType.EAGER)
	private TipoOcorrencia tipoOcorrencia;

	// Same arrangement for CD_Atb: the Atributo loads with each link but is read-only here, so the
	// stored link follows codigoAtributo in the key.
	@JoinColumn(name = "CD_Atb", referencedColumnName = "CD_Atb", insertable = false, updatable = false)
	@ManyToOne(optional = false, fetch = FetchType.EAGER)
	private Atributo atributo;

	// JPA needs a no-argument constructor to instantiate the entity; every field starts null.
	public AtributoTipoOcorrencia() {

	}

	// Sets only the key. The non-optional columns and both relations stay null until they are set.
	public AtributoTipoOcorrencia(
			AtributoTipoOcorrenciaPK atributoTipoOcorrenciaPK) {
		this.atributoTipoOcorrenciaPK = atributoTipoOcorrenciaPK;
	}

	// Takes the relations separately from the key. Nothing here checks that tipoOcorrencia and
	// atributo carry the same codes as the key.
	public AtributoTipoOcorrencia(
			AtributoTipoOcorrenciaPK atributoTipoOcorrenciaPK,
			Integer situacao, Boolean requerido, Boolean filtro,
			String valorDefault, Boolean permiteAlteracao, Integer posicao,
			Integer codigoEmpresa, String descricaoTextoAtributo,
			Integer numeroOrdemFormulario, TipoOcorrencia tipoOcorrencia,
			Atributo atributo) {
		this.atributoTipoOcorrenciaPK = atributoTipoOcorrenciaPK;
		this.situacao = situacao;
		this.requerido = requerido;
		this.filtro = filtro;
		this.valorDefault = valorDefault;
		this.permiteAlteracao = permiteAlteracao;
		this.posicao = posicao;
		this.codigoEmpresa = codigoEmpresa;
		this.descricaoTextoAtributo = descricaoTextoAtributo;
		this.numeroOrdemFormulario = numeroOrdemFormulario;
		this.tipoOcorrencia = tipoOcorrencia;
		this.atributo = atributo;
	}

	public Atributo getAtributo() {
		return atributo;
	}

	public void setAtributo(Atributo atributo) {
		this.atributo = atributo;
	}

	public AtributoTipoOcorrenciaPK getAtributoTipoOcorrenciaPK() {
		return atributoTipoOcorrenciaPK;
	}

	public void setAtributoTipoOcorrenciaPK(
			AtributoTipoOcorrenciaPK atributoTipoOcorrenciaPK) {
		this.atributoTipoOcorrenciaPK = atributoTipoOcorrenciaPK;
	}

	public Integer getCodigoEmpresa() {
		return codigoEmpresa;
	}

	public void setCodigoEmpresa(Integer codigoEmpresa) {
		this.codigoEmpresa = codigoEmpresa;
	}

	public String getDescricaoTextoAtributo() {
		return descricaoTextoAtributo;
	}

	public void setDescricaoTextoAtributo(String descricaoTextoAtributo) {
		this.descricaoTextoAtributo = descricaoTextoAtributo;
	}

	public Boolean getFiltro() {
		return filtro;
	}

	public void setFiltro(Boolean filtro) {
		this.filtro = filtro;
	}

	public Integer getNumeroOrdemFormulario() {
		return numeroOrdemFormulario;
	}

	public void setNumeroOrdemFormulario(Integer numeroOrdemFormulario) {
		this.numeroOrdemFormulario = numeroOrdemFormulario;
	}

	public Boolean isPermiteAlteracao() {
		return permiteAlteracao;
	}

	public void setPermiteAlteracao(Boolean permiteAlteracao) {
		this.permiteAlteracao = permiteAlteracao;
	}

	public Integer getPosicao() {
		return posicao;
	}

	public void setPosicao(Integer posicao) {
		this.posicao = posicao;
	}

	public Boolean getRequerido() {
		return requerido;
	}

	public void setRequerido(Boolean requerido) {
		this.requerido = requerido;
	}

	public Integer getSituacao() {
		return situacao;
	}

	public void setSituacao(Integer situacao) {
		this.situacao = situacao;
	}

	public TipoOcorrencia getTipoOcorrencia() {
		return tipoOcorrencia;
	}

	public void setTipoOcorrencia(TipoOcorrencia tipoOcorrencia) {
		this.tipoOcorrencia = tipoOcorrencia;
	}

	public String getValorDefault() {
		return valorDefault;
	}

	public void setValorDefault(String valorDefault) {
		this.valorDefault = valorDefault;
	}

	// Returns false for null and, because of the getClass test, for any instance of a subclass.
	// Otherwise the result depends on the embedded key only.
	@Override
	public boolean equals(Object object) {
		if (object == null) {
			return false;
		}

		if (getClass() != object.getClass()) {
			return false;
		}

		AtributoTipoOcorrencia other = (AtributoTipoOcorrencia) object;

		// Two links whose keys are both null are equal through the reference test. In every other
		// case, AtributoTipoOcorrenciaPK.equals compares the key field by field.
		return (this.atributoTipoOcorrenciaPK == other.atributoTipoOcorrenciaPK)
				|| (this.atributoTipoOcorrenciaPK != null && this.atributoTipoOcorrenciaPK
						.equals(other.atributoTipoOcorrenciaPK));
	}

	// Reads only the key, so it agrees with equals. A key whose hashCode is h gives 67 * 7 + h =
	// 469 + h, and a null key gives 469.
	@Override
	public int hashCode() {
		int hash = 7;
		hash = 67
				* hash
				+ (this.atributoTipoOcorrenciaPK != null ? this.atributoTipoOcorrenciaPK
						.hashCode() : 0);

		return hash;
	}

	// Includes the toString text of tipoOcorrencia and atributo. The Atributo part alone lists all
	// sixteen of its fields.
	@Override
	public String toString() {
		return "AtributoTipoOcorrencia{" + "atributoTipoOcorrenciaPK="
				+ atributoTipoOcorrenciaPK + ", situacao=" + situacao
				+ ", requerido=" + requerido + ", filtro=" + filtro
				+ ", valorDefault=" + valorDefault + ", permiteAlteracao="
				+ permiteAlteracao + ", posicao=" + posicao
				+ ", codigoEmpresa=" + codigoEmpresa
				+ ", descricaoTextoAtributo=" + descricaoTextoAtributo
				+ ", numeroOrdemFormulario=" + numeroOrdemFormulario
				+ ", tipoOcorrencia=" + tipoOcorrencia + ", atributo="
				+ atributo + '}';
	}

	// Passes the json text through ResteasyUtil.urlDecoder and then parses it with the Gson
	// instance from ResteasyUtil.createGson into this class. The result is a new object that no
	// persistence context manages.
	public static AtributoTipoOcorrencia fromString(String json) {
		return ResteasyUtil.createGson().fromJson(
				ResteasyUtil.urlDecoder(json), AtributoTipoOcorrencia.class);
	}
}
