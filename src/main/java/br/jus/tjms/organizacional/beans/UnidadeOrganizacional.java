/*
 * Maps a row of T_EstAdm to a JPA entity whose identity is the pair codigoAto and codigoReduzido,
 * declared through the UnidadeOrganizacionalId class named in @IdClass. The remaining columns are
 * plain codes and descriptions exposed through accessors. equals and hashCode read only the two
 * key fields. toString returns one of four descriptions chosen by codigoNivel instead of dumping
 * the fields, and fromString builds an unattached instance from a JSON string through
 * ResteasyUtil.
 */
package br.jus.tjms.organizacional.beans;

import br.jus.tjms.organizacional.rest.ResteasyUtil;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * Classe UnidadeOrganizacional
 */
@Entity
@IdClass(UnidadeOrganizacionalId.class)
@Table(name = "T_EstAdm")
public class UnidadeOrganizacional implements Serializable {
	/**
	 * Fixed serialization version; changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 4554060583103560058L;
	@Id
	@Column(name = "CD_HstAto")
	private Integer codigoAto;
	@Id // Chave composta (CD_HstAto, CD_RdzOrn)
	@Column(name = "CD_RdzOrn")
	private Integer codigoReduzido;
	@Column(name = "CD_CmrScr")
	private Integer codigoComarcaSecretaria;
	@Column(name = "CD_VraDpt")
	private Integer codigoVaraDepartamento;
	@Column(name = "CD_TpoVraStr")
	private Integer codigoTipoVaraSetor;
	@Column(name = "CD_Str")
	private Integer codigoSetor;
	@Column(name = "CD_Hrr")
	private Integer codigoInstancia;
	/**
	 * Selects which of the four description fields toString returns; only the values 1 to 4
	 * produce a description.
	 */
	@Column(name = "CD_Nvl")
	private Integer codigoNivel;
	@Column(name = "CD_Crs")
	private Integer codigoCircunscricao;
	@Column(name = "CD_LclMnc")
	private Integer codigoLocalidade;
	@Column(name = "NM_LclMnc")
	private String nomeLocalidade;
	@Column(name = "FL_UltAto")
	private Integer flag;
	@Column(name = "CD_TpoFro")
	private Integer codigoTipoForo;
	@Column(name = "DS_CmrScr")
	private String descricaoComarcaSecretaria;
	@Column(name = "DS_VraDpt")
	private String descricaoVaraDepartamento;
	@Column(name = "DS_TpoVraStr")
	private String descricaoTipoVaraSetor;
	@Column(name = "DS_Str")
	private String descricaoSetor;
	/**
	 * Never chosen by toString; it is reachable only through its getter.
	 */
	@Column(name = "DS_CnjOrn")
	private String descricaoCompleta;
	@Column(name = "CD_TpoCrr")
	private Integer codigoTipoCartorio;

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Both key fields feed the 31-based hash, with null counting as 0: codigoAto 10 and
		// codigoReduzido 7 give 31*1+10 = 41, then 31*41+7 = 1278, while both null give 961. Equal
		// pairs always yield the same value, matching equals.
		result = prime * result + ((codigoAto == null) ? 0 : codigoAto.hashCode());
		result = prime * result + ((codigoReduzido == null) ? 0 : codigoReduzido.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// The same reference short-circuits to true before any field is read.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class check, so an UnidadeOrganizacionalId holding the same pair never equals this
		// entity, and neither does a subclass instance.
		if (getClass() != obj.getClass())
			return false;
		final UnidadeOrganizacional other = (UnidadeOrganizacional) obj;
		// Each key field is compared null-safely: two nulls match, a null against a value does
		// not, and otherwise Integer.equals decides. Both fields must match.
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

	@Override
	public String toString() {
		// A null level yields an empty string instead of throwing when the switch unboxes
		// codigoNivel.
		if (codigoNivel == null)
			return "";
		// Descrição correspondente ao nível da unidade
		switch (codigoNivel) {
		// Levels 1 to 4 select descricaoComarcaSecretaria, descricaoVaraDepartamento,
		// descricaoTipoVaraSetor and descricaoSetor in turn. The chosen field is returned as is,
		// so toString returns null when that field is unset, for example level 2 with
		// descricaoVaraDepartamento null.
		case 1:
			return descricaoComarcaSecretaria;
		case 2:
			return descricaoVaraDepartamento;
		case 3:
			return descricaoTipoVaraSetor;
		case 4:
			return descricaoSetor;
		// Any other level, such as 0 or 5, also yields an empty string.
		default:
			return "";
		}
	}

	/**
	 * @return codigoSetor
	 */
	public Integer getCodigoSetor() {
		return codigoSetor;
	}

	/**
	 * @param codigoSetor
	 */
	public void setCodigoSetor(Integer codigoSetor) {
		this.codigoSetor = codigoSetor;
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
		// Changing a key field changes equals and hashCode, so an instance already held in a
		// hashed collection is lost to lookups after this call; the same holds for
		// setCodigoReduzido.
		this.codigoAto = codigoAto;
	}

	/**
	 * @return codigoComarcaSecretaria
	 */
	public Integer getCodigoComarcaSecretaria() {
		return codigoComarcaSecretaria;
	}

	/**
	 * @param codigoComarcaSecretaria
	 */
	public void setCodigoComarcaSecretaria(Integer codigoComarcaSecretaria) {
		this.codigoComarcaSecretaria = codigoComarcaSecretaria;
	}

	/**
	 * @return codigoVaraDepartamento
	 */
	public Integer getCodigoVaraDepartamento() {
		return codigoVaraDepartamento;
	}

	/**
	 * @param codigoVaraDepartamento
	 */
	public void setCodigoVaraDepartamento(Integer codigoVaraDepartamento) {
		this.codigoVaraDepartamento = codigoVaraDepartamento;
	}

	/**
	 * @return codigoTipoVaraSetor
	 */
	public Integer getCodigoTipoVaraSetor() {
		return codigoTipoVaraSetor;
	}

	/**
	 * @param codigoTipoVaraSetor
	 */
	public void setCodigoTipoVaraSetor(Integer codigoTipoVaraSetor) {
		this.codigoTipoVaraSetor = codigoTipoVaraSetor;
	}

	/**
	 * @return codigoInstancia
	 */
	public Integer getCodigoInstancia() {
		return codigoInstancia;
	}

	/**
	 * @param codigoInstancia
	 */
	public void setCodigoInstancia(Integer codigoInstancia) {
		this.codigoInstancia = codigoInstancia;
	}

	/**
	 * @return codigoNivel
	 */
	public Integer getCodigoNivel() {
		return codigoNivel;
	}

	/**
	 * @param codigoNivel
	 */
	public void setCodigoNivel(Integer codigoNivel) {
		this.codigoNivel = codigoNivel;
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

	/**
	 * @return descricaoComarcaSecretaria
	 */
	public String getDescricaoComarcaSecretaria() {
		return descricaoComarcaSecretaria;
	}

	/**
	 * @param descricaoComarcaSecretaria
	 */
	public void setDescricaoComarcaSecretaria(String descricaoComarcaSecretaria) {
		this.descricaoComarcaSecretaria = descricaoComarcaSecretaria;
	}

	/**
	 * @return descricaoVaraDepartamento
	 */
	public String getDescricaoVaraDepartamento() {
		return descricaoVaraDepartamento;
	}

	/**
	 * @param descricaoVaraDepartamento
	 */
	public void setDescricaoVaraDepartamento(String descricaoVaraDepartamento) {
		this.descricaoVaraDepartamento = descricaoVaraDepartamento;
	}

	/**
	 * @return descricaoTipoVaraSetor
	 */
	public String getDescricaoTipoVaraSetor() {
		return descricaoTipoVaraSetor;
	}

	/**
	 * @param descricaoTipoVaraSetor
	 */
	public void setDescricaoTipoVaraSetor(String descricaoTipoVaraSetor) {
		this.descricaoTipoVaraSetor = descricaoTipoVaraSetor;
	}

	/**
	 * @return descricaoCompleta
	 */
	public String getDescricaoCompleta() {
		return descricaoCompleta;
	}

	/**
	 * @param descricaoCompleta
	 */
	public void setDescricaoCompleta(String descricaoCompleta) {
		this.descricaoCompleta = descricaoCompleta;
	}

	/**
	 * @return descricaoSetor
	 */
	public String getDescricaoSetor() {
		return descricaoSetor;
	}

	/**
	 * @param descricaoSetor
	 */
	public void setDescricaoSetor(String descricaoSetor) {
		this.descricaoSetor = descricaoSetor;
	}

	/**
	 * @return flag
	 */
	@Deprecated
	public Integer getFlag() {
		// Only this getter carries @Deprecated, so callers of getFlag get a compiler warning and
		// callers of setFlag do not.
		return this.flag;
	}

	/**
	 * @param flag
	 */
	public void setFlag(Integer flag) {
		this.flag = flag;
	}

	/**
	 * @return codigoCircunscricao
	 */
	public Integer getCodigoCircunscricao() {
		return codigoCircunscricao;
	}

	/**
	 * @param codigoCircunscricao
	 */
	public void setCodigoCircunscricao(Integer codigoCircunscricao) {
		this.codigoCircunscricao = codigoCircunscricao;
	}

	/**
	 * @return codigoTipoForo
	 */
	public Integer getCodigoTipoForo() {
		return codigoTipoForo;
	}

	/**
	 * @param codigoTipoForo
	 */
	public void setCodigoTipoForo(Integer codigoTipoForo) {
		this.codigoTipoForo = codigoTipoForo;
	}

	/**
	 * @return codigoLocalidade
	 */
	public Integer getCodigoLocalidade() {
		return codigoLocalidade;
	}

	/**
	 * @param codigoLocalidade
	 */
	public void setCodigoLocalidade(Integer codigoLocalidade) {
		this.codigoLocalidade = codigoLocalidade;
	}

	/**
	 * @return nomeLocalidade
	 */
	public String getNomeLocalidade() {
		return nomeLocalidade;
	}

	/**
	 * @param nomeLocalidade
	 */
	public void setNomeLocalidade(String nomeLocalidade) {
		this.nomeLocalidade = nomeLocalidade;
	}

	/**
	 * @return codigoTipoCartorio
	 */
	public Integer getCodigoTipoCartorio() {
		return codigoTipoCartorio;
	}

	/**
	 * @param codigoTipoCartorio
	 */
	public void setCodigoTipoCartorio(Integer codigoTipoCartorio) {
		this.codigoTipoCartorio = codigoTipoCartorio;
	}

	public static UnidadeOrganizacional fromString(String json) {
		// Runs the argument through ResteasyUtil.urlDecoder and binds it with the Gson from
		// ResteasyUtil.createGson. Absent members stay null, so an input without codigoNivel
		// prints as an empty string.
		return ResteasyUtil.createGson().fromJson(ResteasyUtil.urlDecoder(json), UnidadeOrganizacional.class);
	}

}
