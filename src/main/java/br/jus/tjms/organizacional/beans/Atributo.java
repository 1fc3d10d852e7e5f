/*
 * Maps one row of table T_Atb (catalog SAD, schema sgp) to a JPA entity keyed by codigoAtributo.
 * Three named queries list all rows, sorted either by the key or by descricaoLongaRelatorio, or
 * fetch one row by key. Identity rests on codigoAtributo alone: equals and hashCode read no other
 * field, so two instances with the same code are interchangeable in sets and maps whatever their
 * other fields hold. fromString rebuilds an instance from URL-encoded JSON text through the
 * ResteasyUtil helpers. AtributoTipoOcorrencia reaches this entity through its CD_Atb join column.
 */
package br.jus.tjms.organizacional.beans;

import br.jus.tjms.organizacional.rest.ResteasyUtil;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Classe que representa a entidade JPA da tabela T_Atb
 * 
 * 
 */
@Entity
@Table(name = "T_Atb", catalog = "SAD", schema = "sgp")
@NamedQueries({
		// The first two queries return every row, ordered by the key or by the long report
		// description. findByCodigoAtributo needs the parameter codigoAtributo bound before it
		// runs, and it matches at most one row because that column is the identifier.
		@NamedQuery(name = "Atributo.findAllOrderByCodigoAtributo", query = "SELECT a FROM Atributo a order by a.codigoAtributo"),
		@NamedQuery(name = "Atributo.findAllOrderByDescricaoLongaRelatorio", query = "SELECT a FROM Atributo a order by a.descricaoLongaRelatorio"),
		@NamedQuery(name = "Atributo.findByCodigoAtributo", query = "SELECT a FROM Atributo a WHERE a.codigoAtributo = :codigoAtributo")})
public class Atributo implements Serializable {
	private static final long serialVersionUID = 1L;

	// Primary key from CD_Atb. No generation strategy is declared, so the caller must assign a
	// value before persisting.
	@Id
	@Basic(optional = false)
	@Column(name = "CD_Atb")
	private Integer codigoAtributo;

	// This field, codigoTipoAtributo, tamanho and codigoEmpresa are declared non-optional. The
	// columns without that flag may hold null.
	@Basic(optional = false)
	@Column(name = "DS_LgdAtb")
	private String descricaoLongaRelatorio;

	@Basic(optional = false)
	@Column(name = "CD_TpoAtb")
	private Integer codigoTipoAtributo;

	@Basic(optional = false)
	@Column(name = "TM_Atb")
	private Integer tamanho;

	// The entity stores the optional columns from here to mascara exactly as read, and it never
	// parses, checks or combines their contents.
	@Column(name = "QT_CasDecAtb")
	private Integer qtdCasasDecimais;

	@Column(name = "DS_IstSqlAtb")
	private String instrucaoSQL;

	@Column(name = "DS_AtbChv")
	private String atributoChave;

	@Column(name = "DS_AtbLst")
	private String atributosDaLista;

	@Column(name = "NM_Dts")
	private String nomeDataSource;

	@Column(name = "DS_IstSqlVslOcr")
	private String instrucaoSQLVisualizacaoOcorrencias;

	@Column(name = "DS_CmlIstSqlFlt")
	private String complInstrucaoSQLFiltro;

	@Column(name = "DS_IstSqlOrderBy")
	private String instrucaoSQLOrderBy;

	@Column(name = "DS_LgdAtbDcm")
	private String descricaoLongaDocumento;

	@Column(name = "DS_SpdAtb")
	private String separadorAtributo;

	@Basic(optional = false)
	@Column(name = "CD_EmpSGP")
	private Integer codigoEmpresa;

	@Column(name = "DS_Msc")
	private String mascara;

	// JPA needs a no-argument constructor to instantiate the entity when it loads rows; every
	// field starts null.
	public Atributo() {

	}

	// Sets only the key and leaves the other four non-optional fields null, so they must be filled
	// before such an instance is persisted. The key alone is enough for equals and hashCode.
	public Atributo(Integer codigoAtributo) {
		this.codigoAtributo = codigoAtributo;
	}

	// Copies each argument into the field of the same name, with no null or range checks.
	public Atributo(Integer codigoAtributo, String descricaoLongaRelatorio,
			Integer codigoTipoAtributo, Integer tamanho,
			Integer qtdCasasDecimais, String instrucaoSQL,
			String atributoChave, String atributosDaLista,
			String nomeDataSource,
			String instrucaoSQLVisualizacaoOcorrencias,
			String complInstrucaoSQLFiltro, String instrucaoSQLOrderBy,
			String descricaoLongaDocumento, String separadorAtributo,
			Integer codigoEmpresa, String mascara) {
		this.codigoAtributo = codigoAtributo;
		this.descricaoLongaRelatorio = descricaoLongaRelatorio;
		this.codigoTipoAtributo = codigoTipoAtributo;
		this.tamanho = tamanho;
		this.qtdCasasDecimais = qtdCasasDecimais;
		this.instrucaoSQL = instrucaoSQL;
		this.atributoChave = atributoChave;
		this.atributosDaLista = atributosDaLista;
		this.nomeDataSource = nomeDataSource;
		this.instrucaoSQLVisualizacaoOcorrencias = instrucaoSQLVisualizacaoOcorrencias;
		this.complInstrucaoSQLFiltro = complInstrucaoSQLFiltro;
		this.instrucaoSQLOrderBy = instrucaoSQLOrderBy;
		this.descricaoLongaDocumento = descricaoLongaDocumento;
		this.separadorAtributo = separadorAtributo;
		this.codigoEmpresa = codigoEmpresa;
		this.mascara = mascara;
	}

	public String getAtributoChave() {
		return atributoChave;
	}

	public void setAtributoChave(String atributoChave) {
		this.atributoChave = atributoChave;
	}

	public String getAtributosDaLista() {
		return atributosDaLista;
	}

	public void setAtributosDaLista(String atributosDaLista) {
		this.atributosDaLista = atributosDaLista;
	}

	public Integer getCodigoAtributo() {
		return codigoAtributo;
	}

	public void setCodigoAtributo(Integer codigoAtributo) {
		this.codigoAtributo = codigoAtributo;
	}

	public Integer getCodigoEmpresa() {
		return codigoEmpresa;
	}

	public void setCodigoEmpresa(Integer codigoEmpresa) {
		this.codigoEmpresa = codigoEmpresa;
	}

	public Integer getCodigoTipoAtributo() {
		return codigoTipoAtributo;
	}

	public void setCodigoTipoAtributo(Integer codigoTipoAtributo) {
		this.codigoTipoAtributo = codigoTipoAtributo;
	}

	public String getComplInstrucaoSQLFiltro() {
		return complInstrucaoSQLFiltro;
	}

	public void setComplInstrucaoSQLFiltro(String complInstrucaoSQLFiltro) {
		this.complInstrucaoSQLFiltro = complInstrucaoSQLFiltro;
	}

	public String getDescricaoLongaDocumento() {
		return descricaoLongaDocumento;
	}

	public void setDescricaoLongaDocumento(String descricaoLongaDocumento) {
		this.descricaoLongaDocumento = descricaoLongaDocumento;
	}

	public String getDescricaoLongaRelatorio() {
		return descricaoLongaRelatorio;
	}

	public void setDescricaoLongaRelatorio(String descricaoLongaRelatorio) {
		this.descricaoLongaRelatorio = descricaoLongaRelatorio;
	}

	public String getInstrucaoSQL() {
		return instrucaoSQL;
	}

	public void setInstrucaoSQL(String instrucaoSQL) {
		this.instrucaoSQL = instrucaoSQL;
	}

	public String getInstrucaoSQLOrderBy() {
		return instrucaoSQLOrderBy;
	}

	public void setInstrucaoSQLOrderBy(String instrucaoSQLOrderBy) {
		this.instrucaoSQLOrderBy = instrucaoSQLOrderBy;
	}

	public String getInstrucaoSQLVisualizacaoOcorrencias() {
		return instrucaoSQLVisualizacaoOcorrencias;
	}

	public void setInstrucaoSQLVisualizacaoOcorrencias(
			String instrucaoSQLVisualizacaoOcorrencias) {
		this.instrucaoSQLVisualizacaoOcorrencias = instrucaoSQLVisualizacaoOcorrencias;
	}

	public String getMascara() {
		return mascara;
	}

	public void setMascara(String mascara) {
		this.mascara = mascara;
	}

	public String getNomeDataSource() {
		return nomeDataSource;
	}

	public void setNomeDataSource(String nomeDataSource) {
		this.nomeDataSource = nomeDataSource;
	}

	public Integer getQtdCasasDecimais() {
		return qtdCasasDecimais;
	}

	public void setQtdCasasDecimais(Integer qtdCasasDecimais) {
		this.qtdCasasDecimais = qtdCasasDecimais;
	}

	public String getSeparadorAtributo() {
		return separadorAtributo;
	}

	public void setSeparadorAtributo(String separadorAtributo) {
		this.separadorAtributo = separadorAtributo;
	}

	public Integer getTamanho() {
		return tamanho;
	}

	public void setTamanho(Integer tamanho) {
		this.tamanho = tamanho;
	}

	// Returns false for null and, because of the getClass test, for any instance of a subclass.
	// Otherwise the result depends on the key only.
	@Override
	public boolean equals(Object object) {
		if (object == null) {
			return false;
		}

		if (getClass() != object.getClass()) {
			return false;
		}

		Atributo other = (Atributo) object;

		// The == test compares Integer references. It is true when both keys are null, so two
		// instances without a key are equal. Keys such as 5 and 5 held in distinct Integer objects
		// fall through to Integer.equals and compare equal there.
		return (this.codigoAtributo == other.codigoAtributo)
				|| (this.codigoAtributo != null && this.codigoAtributo
						.equals(other.codigoAtributo));
	}

	// Reads only the key, so it agrees with equals. Integer.hashCode is the int value, so key 5
	// gives 37 * 7 + 5 = 264 and a null key gives 259.
	@Override
	public int hashCode() {
		int hash = 7;
		hash = 37 * hash
				+ (this.codigoAtributo != null ? this.codigoAtributo.hashCode()
						: 0);

		return hash;
	}

	// Prints every mapped field, with null fields shown as the word null.
	@Override
	public String toString() {
		return "Atributo{" + "codigoAtributo=" + codigoAtributo
				+ ", descricaoLongaRelatorio=" + descricaoLongaRelatorio
				+ ", codigoTipoAtributo=" + codigoTipoAtributo + ", tamanho="
				+ tamanho + ", qtdCasasDecimais=" + qtdCasasDecimais
				+ ", instrucaoSQL=" + instrucaoSQL + ", atributoChave="
				+ atributoChave + ", atributosDaLista=" + atributosDaLista
				+ ", nomeDataSource=" + nomeDataSource
				+ ", instrucaoSQLVisualizacaoOcorrencias="
				+ instrucaoSQLVisualizacaoOcorrencias
				+ ", complInstrucaoSQLFiltro=" + complInstrucaoSQLFiltro
				+ ", instrucaoSQLOrderBy=" + instrucaoSQLOrderBy
				+ ", descricaoLongaDocumento=" + descricaoLongaDocumento
				+ ", separadorAtributo=" + separadorAtributo
				+ ", codigoEmpresa=" + codigoEmpresa + ", mascara=" + mascara
				+ '}';
	}

	// Passes the json text through ResteasyUtil.urlDecoder and then parses the result with the
	// Gson instance from ResteasyUtil.createGson. The returned object is new and is not managed by
	// any persistence context.
	public static Atributo fromString(String json) {
		return ResteasyUtil.createGson().fromJson(
				ResteasyUtil.urlDecoder(json), Atributo.class);
	}

}
