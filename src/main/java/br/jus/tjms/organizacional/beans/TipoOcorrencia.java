/*
 * Maps one row of the T_TpoOcr table (catalog SAD, schema sgp) to a JPA entity keyed by the
 * integer codigo. It declares two named JPQL queries: one lists every row and one filters by the
 * :codigo parameter. Most members are plain accessors over mapped columns, and the one
 * association, classificacaoTipoOcorrencia, is fetched eagerly with the row. Identity rests on
 * codigo alone, since equals and hashCode read nothing else, so two instances with the same code
 * are interchangeable in hashed collections whatever their other fields hold. fromString builds an
 * instance from a JSON string through helpers in ResteasyUtil rather than from the database.
 */
package br.jus.tjms.organizacional.beans;

import br.jus.tjms.organizacional.rest.ResteasyUtil;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Classe TipoOcorrencia
 */
@Entity
@Table(name = "T_TpoOcr", catalog = "SAD", schema = "sgp")
@NamedQueries({ @NamedQuery(name = "TipoOcorrencia.findAll", query = "SELECT t FROM TipoOcorrencia t"),
		@NamedQuery(name = "TipoOcorrencia.findByCodigo", query = "SELECT t FROM TipoOcorrencia t WHERE t.codigo = :codigo") })
public class TipoOcorrencia implements Serializable {
	// Fixed at 1; Java serialization rejects a stream whose recorded value differs, so changing it
	// stops previously serialized instances from being read back.
	private static final long serialVersionUID = 1L;
	// Primary key and the only field equals and hashCode consult; the findByCodigo query binds its
	// :codigo parameter against this column. Declared as Integer, so it stays null until set by
	// the one-argument constructor, setCodigo or loading.
	@Id
	@Basic(optional = false)
	@Column(name = "CD_TpoOcr")
	private Integer codigo;
	// Mapped with optional=false, as are codigo, empresa, horaDefault, statusLancamentoOcorrencia,
	// autoVacancia, regra and statusAutoCompletar; every other column here uses the default and
	// may hold null.
	@Basic(optional = false)
	@Column(name = "DS_TpoOcr")
	private String descricao;
	@Column(name = "DS_LgdAtbDta")
	private String descricaoLongaAtributoData;
	@Column(name = "SG_Vrv")
	private String siglaVariavel;
	@Column(name = "ST_DgtCrg")
	private Integer statusDigitaCargo;
	@Column(name = "ST_DgtLtc")
	private Integer statusDigitaLotacao;
	@Column(name = "DS_RtnTpoOcr")
	private String dsRtnTpoOcr;
	@Basic(optional = false)
	@Column(name = "CD_EmpSGP")
	private Integer empresa;
	// Held as a String rather than a date or time type, so no format is checked here and the
	// column text passes through unchanged.
	@Basic(optional = false)
	@Column(name = "HR_Dfl")
	private String horaDefault;
	// A single Character, unlike the Integer status fields above it; the column value maps to one
	// char.
	@Basic(optional = false)
	@Column(name = "ST_LncOcr")
	private Character statusLancamentoOcorrencia;
	@Column(name = "DS_LgdAtbDtaIni")
	private String descricaoLongaAtributoDataInicial;
	@Column(name = "DS_LgdAtbDtaFim")
	private String descricaoLongaAtributoDataFinal;
	@Column(name = "DS_OcrEfe")
	private String efeitos;
	@Column(name = "ST_Prv")
	private Character statusDigitaProvimento;
	@Column(name = "DS_LgdAtbNum")
	private String descricaoLongaAtributoNumero;
	// Wrapper Boolean, so it has three states on a nullable column: true, false and null; testing
	// it directly in a condition unboxes it and throws NullPointerException on null, and the same
	// holds for registraPonto and afastamento.
	@Column(name = "FL_Dcm")
	private Boolean documento;
	@Column(name = "DS_LgnAtbDtaCnlFnl")
	private String descricaoLongaAtributoDataControleFinal;
	@Column(name = "DS_SQLOcrOrg")
	private String instrucaoSQLOcorrenciaOrig;
	@Basic(optional = false)
	@Column(name = "FL_VcnPrd")
	private Boolean autoVacancia;
	@Column(name = "CD_TpoFltDta")
	private Integer codigoTipoFiltroData;
	@Column(name = "CD_ObrDcmFrq")
	private Integer codigoObrigatoriedadeDocumentoFrequencia;
	@Column(name = "FL_RgsPnt")
	private Boolean registraPonto;
	// Several codes kept in one String column; nothing in this class splits or validates it.
	@Column(name = "DS_CdgTpoOcrAss")
	private String codigosTipoOcorrenciaAssociada;
	@Column(name = "ID_TipoRAIS")
	private Integer tipoRAIS;
	@Column(name = "ID_CodigoRAIS")
	private Integer codigoOcorrenciaRAIS;
	@Column(name = "FL_Afs")
	private Boolean afastamento;
	@Basic(optional = false)
	@Column(name = "FL_Rgr")
	private Boolean regra;
	@Basic(optional = false)
	@Column(name = "ST_AutCpt")
	private Integer statusAutoCompletar;
	// Joined through CD_ClsTpoOcr and fetched EAGER, so the classification is loaded with every
	// TipoOcorrencia, including each row returned by findAll.
	@JoinColumn(name = "CD_ClsTpoOcr", referencedColumnName = "CD_ClsTpoOcr")
	@ManyToOne(fetch = FetchType.EAGER)
	private ClassificacaoTipoOcorrencia classificacaoTipoOcorrencia;

	// JPA needs a no-argument constructor to instantiate rows; every field starts null here.
	public TipoOcorrencia() {
	}

	// Builds a key-only instance whose other fields stay null, yet it still equals any loaded
	// TipoOcorrencia with the same codigo.
	public TipoOcorrencia(Integer codigo) {
		this.codigo = codigo;
	}

	/**
	 * @return afastamento
	 */
	public Boolean getAfastamento() {
		return afastamento;
	}

	/**
	 * @param afastamento
	 */
	public void setAfastamento(Boolean afastamento) {
		this.afastamento = afastamento;
	}

	/**
	 * @return autoVacancia
	 */
	public Boolean isAutoVacancia() {
		// Returns the Boolean wrapper, so the result can be null on an instance not read from the
		// database even though the column is non-optional; isRegra behaves the same way.
		return autoVacancia;
	}

	/**
	 * @param autoVacancia
	 */
	public void setAutoVacancia(Boolean autoVacancia) {
		this.autoVacancia = autoVacancia;
	}

	/**
	 * @return classificacaoTipoOcorrencia
	 */
	public ClassificacaoTipoOcorrencia getClassificacaoTipoOcorrencia() {
		return classificacaoTipoOcorrencia;
	}

	/**
	 * @param classificacaoTipoOcorrencia
	 */
	public void setClassificacaoTipoOcorrencia(ClassificacaoTipoOcorrencia classificacaoTipoOcorrencia) {
		this.classificacaoTipoOcorrencia = classificacaoTipoOcorrencia;
	}

	/**
	 * @return codigo
	 */
	public Integer getCodigo() {
		return codigo;
	}

	/**
	 * @param codigo
	 */
	public void setCodigo(Integer codigo) {
		// Changing codigo changes both equals and hashCode, so an instance already stored in a
		// HashSet or used as a HashMap key cannot be found again after this call.
		this.codigo = codigo;
	}

	/**
	 * @return codigoObrigatoriedadeDocumentoFrequencia
	 */
	public Integer getCodigoObrigatoriedadeDocumentoFrequencia() {
		return codigoObrigatoriedadeDocumentoFrequencia;
	}

	/**
	 * @param codigoObrigatoriedadeDocumentoFrequencia
	 */
	public void setCodigoObrigatoriedadeDocumentoFrequencia(Integer codigoObrigatoriedadeDocumentoFrequencia) {
		this.codigoObrigatoriedadeDocumentoFrequencia = codigoObrigatoriedadeDocumentoFrequencia;
	}

	/**
	 * @return codigoOcorrenciaRAIS
	 */
	public Integer getCodigoOcorrenciaRAIS() {
		return codigoOcorrenciaRAIS;
	}

	/**
	 * @param codigoOcorrenciaRAIS
	 */
	public void setCodigoOcorrenciaRAIS(Integer codigoOcorrenciaRAIS) {
		this.codigoOcorrenciaRAIS = codigoOcorrenciaRAIS;
	}

	/**
	 * @return codigoTipoFiltroData
	 */
	public Integer getCodigoTipoFiltroData() {
		return codigoTipoFiltroData;
	}

	/**
	 * @param codigoTipoFiltroData
	 */
	public void setCodigoTipoFiltroData(Integer codigoTipoFiltroData) {
		this.codigoTipoFiltroData = codigoTipoFiltroData;
	}

	/**
	 * @return codigosTipoOcorrenciaAssociada
	 */
	public String getCodigosTipoOcorrenciaAssociada() {
		return codigosTipoOcorrenciaAssociada;
	}

	/**
	 * @param codigosTipoOcorrenciaAssociada
	 */
	public void setCodigosTipoOcorrenciaAssociada(String codigosTipoOcorrenciaAssociada) {
		this.codigosTipoOcorrenciaAssociada = codigosTipoOcorrenciaAssociada;
	}

	/**
	 * @return descricao
	 */
	public String getDescricao() {
		return descricao;
	}

	/**
	 * @param descricao
	 */
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * @return descricaoLongaAtributoData
	 */
	public String getDescricaoLongaAtributoData() {
		return descricaoLongaAtributoData;
	}

	/**
	 * @param descricaoLongaAtributoData
	 */
	public void setDescricaoLongaAtributoData(String descricaoLongaAtributoData) {
		this.descricaoLongaAtributoData = descricaoLongaAtributoData;
	}

	/**
	 * @return descricaoLongaAtributoDataControleFinal
	 */
	public String getDescricaoLongaAtributoDataControleFinal() {
		return descricaoLongaAtributoDataControleFinal;
	}

	/**
	 * @param descricaoLongaAtributoDataControleFinal
	 */
	public void setDescricaoLongaAtributoDataControleFinal(String descricaoLongaAtributoDataControleFinal) {
		this.descricaoLongaAtributoDataControleFinal = descricaoLongaAtributoDataControleFinal;
	}

	/**
	 * @return descricaoLongaAtributoDataFinal
	 */
	public String getDescricaoLongaAtributoDataFinal() {
		return descricaoLongaAtributoDataFinal;
	}

	/**
	 * @param descricaoLongaAtributoDataFinal
	 */
	public void setDescricaoLongaAtributoDataFinal(String descricaoLongaAtributoDataFinal) {
		this.descricaoLongaAtributoDataFinal = descricaoLongaAtributoDataFinal;
	}

	/**
	 * @return descricaoLongaAtributoDataInicial
	 */
	public String getDescricaoLongaAtributoDataInicial() {
		return descricaoLongaAtributoDataInicial;
	}

	/**
	 * @param descricaoLongaAtributoDataInicial
	 */
	public void setDescricaoLongaAtributoDataInicial(String descricaoLongaAtributoDataInicial) {
		this.descricaoLongaAtributoDataInicial = descricaoLongaAtributoDataInicial;
	}

	/**
	 * @return descricaoLongaAtributoNumero
	 */
	public String getDescricaoLongaAtributoNumero() {
		return descricaoLongaAtributoNumero;
	}

	/**
	 * @param descricaoLongaAtributoNumero
	 */
	public void setDescricaoLongaAtributoNumero(String descricaoLongaAtributoNumero) {
		this.descricaoLongaAtributoNumero = descricaoLongaAtributoNumero;
	}

	/**
	 * @return documento
	 */
	public Boolean getDocumento() {
		return documento;
	}

	/**
	 * @param documento
	 */
	public void setDocumento(Boolean documento) {
		this.documento = documento;
	}

	/**
	 * @return dsRtnTpoOcr
	 */
	public String getDsRtnTpoOcr() {
		return dsRtnTpoOcr;
	}

	/**
	 * @param dsRtnTpoOcr
	 */
	public void setDsRtnTpoOcr(String dsRtnTpoOcr) {
		this.dsRtnTpoOcr = dsRtnTpoOcr;
	}

	/**
	 * @return efeitos
	 */
	public String getEfeitos() {
		return efeitos;
	}

	/**
	 * @param efeitos
	 */
	public void setEfeitos(String efeitos) {
		this.efeitos = efeitos;
	}

	/**
	 * @return empresa
	 */
	public Integer getEmpresa() {
		return empresa;
	}

	/**
	 * @param empresa
	 */
	public void setEmpresa(Integer empresa) {
		this.empresa = empresa;
	}

	/**
	 * @return horaDefault
	 */
	public String getHoraDefault() {
		return horaDefault;
	}

	/**
	 * @param horaDefault
	 */
	public void setHoraDefault(String horaDefault) {
		this.horaDefault = horaDefault;
	}

	/**
	 * @return instrucaoSQLOcorrenciaOrig
	 */
	public String getInstrucaoSQLOcorrenciaOrig() {
		return instrucaoSQLOcorrenciaOrig;
	}

	/**
	 * @param instrucaoSQLOcorrenciaOrig
	 */
	public void setInstrucaoSQLOcorrenciaOrig(String instrucaoSQLOcorrenciaOrig) {
		this.instrucaoSQLOcorrenciaOrig = instrucaoSQLOcorrenciaOrig;
	}

	/**
	 * @return registraPonto
	 */
	public Boolean getRegistraPonto() {
		return registraPonto;
	}

	/**
	 * @param registraPonto
	 */
	public void setRegistraPonto(Boolean registraPonto) {
		this.registraPonto = registraPonto;
	}

	/**
	 * @return regra
	 */
	public Boolean isRegra() {
		return regra;
	}

	/**
	 * @param regra
	 */
	public void setRegra(Boolean regra) {
		this.regra = regra;
	}

	/**
	 * @return siglaVariavel
	 */
	public String getSiglaVariavel() {
		return siglaVariavel;
	}

	/**
	 * @param siglaVariavel
	 */
	public void setSiglaVariavel(String siglaVariavel) {
		this.siglaVariavel = siglaVariavel;
	}

	/**
	 * @return statusAutoCompletar
	 */
	public Integer getStatusAutoCompletar() {
		return statusAutoCompletar;
	}

	/**
	 * @param statusAutoCompletar
	 */
	public void setStatusAutoCompletar(Integer statusAutoCompletar) {
		this.statusAutoCompletar = statusAutoCompletar;
	}

	/**
	 * @return statusDigitaCargo
	 */
	public Integer getStatusDigitaCargo() {
		return statusDigitaCargo;
	}

	/**
	 * @param statusDigitaCargo
	 */
	public void setStatusDigitaCargo(Integer statusDigitaCargo) {
		this.statusDigitaCargo = statusDigitaCargo;
	}

	/**
	 * @return statusDigitaLotacao
	 */
	public Integer getStatusDigitaLotacao() {
		return statusDigitaLotacao;
	}

	/**
	 * @param statusDigitaLotacao
	 */
	public void setStatusDigitaLotacao(Integer statusDigitaLotacao) {
		this.statusDigitaLotacao = statusDigitaLotacao;
	}

	/**
	 * @return statusDigitaProvimento
	 */
	public Character getStatusDigitaProvimento() {
		return statusDigitaProvimento;
	}

	/**
	 * @param statusDigitaProvimento
	 */
	public void setStatusDigitaProvimento(Character statusDigitaProvimento) {
		this.statusDigitaProvimento = statusDigitaProvimento;
	}

	/**
	 * @return statusLancamentoOcorrencia
	 */
	public Character getStatusLancamentoOcorrencia() {
		return statusLancamentoOcorrencia;
	}

	/**
	 * @param statusLancamentoOcorrencia
	 */
	public void setStatusLancamentoOcorrencia(Character statusLancamentoOcorrencia) {
		this.statusLancamentoOcorrencia = statusLancamentoOcorrencia;
	}

	/**
	 * @return tipoRAIS
	 */
	public Integer getTipoRAIS() {
		return tipoRAIS;
	}

	/**
	 * @param tipoRAIS
	 */
	public void setTipoRAIS(Integer tipoRAIS) {
		this.tipoRAIS = tipoRAIS;
	}

	@Override
	public boolean equals(Object o) {
		// A null argument is never equal; it is checked first because calling getClass on null
		// would throw.
		if (o == null) {
			return false;
		}
		// Compares exact runtime classes, so an instance of any subclass of TipoOcorrencia never
		// equals one of the base class, even with the same codigo.
		if (getClass() != o.getClass()) {
			return false;
		}

		final TipoOcorrencia other = (TipoOcorrencia) o;
		// The == branch covers the same Integer object and the case where both codes are null, so
		// two instances without a code compare equal. Otherwise Integer.equals compares values:
		// codes of 1000 held in distinct Integer objects fail == but match here.
		return this.codigo == other.codigo || (this.codigo != null && this.codigo.equals(other.codigo));
	}

	@Override
	public int hashCode() {
		// Seeded with 3 and multiplied by 29 once, so the result is 87 plus the code's hash:
		// codigo 5 gives 87 + 5 = 92, and a null codigo gives 87. It depends only on codigo, which
		// keeps it consistent with equals.
		int hash = 3;
		hash = 29 * hash + (this.codigo != null ? this.codigo.hashCode() : 0);
		return hash;
	}

	@Override
	public String toString() {
		// Lists every mapped field in declaration order, printing null fields as the text null and
		// a non-null classification through its own toString.
		return "TipoOcorrencia{" + "codigo=" + codigo + ", descricao=" + descricao
				+ ", descricaoLongaAtributoData=" + descricaoLongaAtributoData + ", siglaVariavel=" + siglaVariavel
				+ ", statusDigitaCargo=" + statusDigitaCargo + ", statusDigitaLotacao=" + statusDigitaLotacao
				+ ", dsRtnTpoOcr=" + dsRtnTpoOcr + ", empresa=" + empresa + ", horaDefault=" + horaDefault
				+ ", statusLancamentoOcorrencia=" + statusLancamentoOcorrencia
				+ ", descricaoLongaAtributoDataInicial=" + descricaoLongaAtributoDataInicial
				+ ", descricaoLongaAtributoDataFinal=" + descricaoLongaAtributoDataFinal + ", efeitos=" + efeitos
				+ ", statusDigitaProvimento=" + statusDigitaProvimento + ", descricaoLongaAtributoNumero="
				+ descricaoLongaAtributoNumero + ", documento=" + documento
				+ ", descricaoLongaAtributoDataControleFinal=" + descricaoLongaAtributoDataControleFinal
				+ ", instrucaoSQLOcorrenciaOrig=" + instrucaoSQLOcorrenciaOrig + ", autoVacancia=" + autoVacancia
				+ ", codigoTipoFiltroData=" + codigoTipoFiltroData + ", codigoObrigatoriedadeDocumentoFrequencia="
				+ codigoObrigatoriedadeDocumentoFrequencia + ", registraPonto=" + registraPonto
				+ ", codigosTipoOcorrenciaAssociada=" + codigosTipoOcorrenciaAssociada + ", tipoRAIS=" + tipoRAIS
				+ ", codigoOcorrenciaRAIS=" + codigoOcorrenciaRAIS + ", afastamento=" + afastamento + ", regra="
				+ regra + ", statusAutoCompletar=" + statusAutoCompletar + ", classificacaoTipoOcorrencia="
				+ classificacaoTipoOcorrencia + '}';
	}

	public static TipoOcorrencia fromString(String json) {
		// Passes the argument through ResteasyUtil.urlDecoder, then lets the Gson instance from
		// ResteasyUtil.createGson bind the result to a new TipoOcorrencia. JSON members with no
		// matching field are ignored, and fields absent from the JSON stay null. The returned
		// object is not attached to any persistence context.
		return ResteasyUtil.createGson().fromJson(ResteasyUtil.urlDecoder(json), TipoOcorrencia.class);
	}

}
