/*
 * Maps one row of sgp.T_OcrFnc in catalog SAD to a JPA entity that records an occurrence for an
 * employee. Each occurrence must link to a Funcionario and a TipoOcorrencia, may link to a
 * RegimeTrabalho, and owns a cascaded list of ValorAtributoOcorrencia values. The named queries
 * load occurrences by key or by employee, in several orders. Identity depends only on the codigo
 * key, which both equals and hashCode use. Besides plain accessors, fromString rebuilds an
 * instance from URL-encoded JSON, and toStringFormatoAuditoria flattens it into a column=value
 * audit line that reads the employee and type links, so those must be set first.
 */
package br.jus.tjms.organizacional.beans;

import br.jus.tjms.organizacional.rest.ResteasyUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Esta classe mapeia a Entidade "T_OcrFnc"
 */
@Entity
@Table(name = "T_OcrFnc", catalog = "SAD", schema = "sgp")
@NamedQueries({
    // Six JPQL queries are registered under the entity name. The findByFuncionario variants
    // compare the whole Funcionario association, so the parameter must be a Funcionario entity
    // whose composite key matches. They differ only in ordering: by codigo, by the occurrence
    // timestamp, or by dataControleRelatorio. findByFuncionarioTipoOcorrencia filters on both
    // associations and sets no order, so its row order is up to the database.
    @NamedQuery(name = "OcorrenciaFuncionario.findAll", query = "SELECT o FROM OcorrenciaFuncionario o"),
    @NamedQuery(name = "OcorrenciaFuncionario.findByCodigo", query = "SELECT o FROM OcorrenciaFuncionario o WHERE o.codigo = :codigo"),
    @NamedQuery(name = "OcorrenciaFuncionario.findByFuncionarioOrderByCodigo", query = "SELECT o FROM OcorrenciaFuncionario o WHERE o.funcionario = :funcionario order by o.codigo"),
    @NamedQuery(name = "OcorrenciaFuncionario.findByFuncionarioOrderByData", query = "SELECT o FROM OcorrenciaFuncionario o WHERE o.funcionario = :funcionario order by o.data"),
    @NamedQuery(name = "OcorrenciaFuncionario.findByFuncionarioOrderByDataControleRelatorio", query = "SELECT o FROM OcorrenciaFuncionario o WHERE o.funcionario = :funcionario order by o.dataControleRelatorio"),
    @NamedQuery(name = "OcorrenciaFuncionario.findByFuncionarioTipoOcorrencia", query = "SELECT o FROM OcorrenciaFuncionario o WHERE o.funcionario = :funcionario AND o.tipoOcorrencia = :tipo")})
public class OcorrenciaFuncionario implements Serializable {

    // The fixed value keeps Java serialization of this entity compatible as long as it is left
    // unchanged.
    private static final long serialVersionUID = 1L;

    // Primary key of the row. No generation strategy is declared, so the key is whatever the
    // caller assigns before persisting. It is also the only field that equals and hashCode
    // compare.
    @Id
    @Basic(optional = false)
    @Column(name = "CD_OcrFnc")
    private Integer codigo;

    // TIMESTAMP keeps both date and time of day. The audit line prints this value without a null
    // check, so it must be set before that method is called.
    @Column(name = "DT_OcrFnc")
    @Temporal(TemporalType.TIMESTAMP)
    private Date data;

    // Optional report-control timestamp. It is also the sort key of
    // findByFuncionarioOrderByDataControleRelatorio.
    @Column(name = "DT_CnlRlt")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataControleRelatorio;

    @Column(name = "CD_HstAto")
    private Integer codigoHistoricoAto;

    @Column(name = "CD_Hrr")
    private Integer codigoHierarquia;

    @Column(name = "CD_SmbCrg")
    private Integer codigoSimboloCargo;

    @Column(name = "CD_RdzCrg")
    private Integer codigoReduzidoCargo;

    @Column(name = "CD_TpoPrv")
    private Integer codigoTipoProvimento;

    @Column(name = "CD_RdzOrn")
    private Integer codigoReduzidoOrganograma;

    @Column(name = "CD_RdzOrnEsp")
    private Integer codigoReduzidoOrganogramaEspecifico;

    @Column(name = "CD_UsrInl")
    private Integer codigoUsuarioInicial;

    @Column(name = "CD_UsrAlt")
    private Integer codigoUsuarioAlteracao;

    // Last-change timestamp. Like data, the audit line formats it unconditionally.
    @Column(name = "DT_AltOcr")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAlteracao;

    @Column(name = "SG_SmbCrg")
    private String siglaSimboloCargo;

    @Column(name = "CD_NmeCrg")
    private Integer codigoNomeCargo;

    @Column(name = "CD_RdzOrnOrg")
    private Integer codigoReduzidoOrganogramaOrigem;

    @Column(name = "CD_HstAtoEstAdm")
    private Integer codigoHistoricoAtoEstruturaAdministrativa;

    @Column(name = "DS_Obs")
    private String observacoes;

    @Column(name = "NR_Bno")
    private Integer numeroBienio;

    // Optional many-to-one link through column Cd_RgmTrl, loaded eagerly with the occurrence. A
    // null value leaves the column empty, and the audit line then prints null for it.
    @JoinColumn(name = "Cd_RgmTrl", referencedColumnName = "Cd_RgmTrl")
    @ManyToOne(optional = true, fetch = FetchType.EAGER)
    private RegimeTrabalho regimeTrabalhista;

    @Column(name = "CD_OcrOrg")
    private Integer codigoOcorrenciaOriginal;

    @Column(name = "CD_CrgOtrOga")
    private Integer codigoCargoOrigem;

    @Column(name = "ID_SmbCrg")
    private String idSimboloCargo;

    @Column(name = "CD_LclMnc")
    private Integer codigoLocalidadeMunicipio;

    @Column(name = "DT_Ini")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataInicio;

    @Column(name = "CD_HrrOrg")
    private Integer codigoHierarquiaOrigem;

    @Column(name = "CD_TpoFro")
    private Integer codigoTipoForo;

    @Column(name = "CD_TpoPrvOrg")
    private Integer codigoTipoProvimentoOrigem;

    @Column(name = "DT_Fim")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFim;

    @Column(name = "NR_Dia")
    private Integer numeroDia;

    @Column(name = "ID_Crg")
    private String idCargo;

    // Closing report-control timestamp. The audit line quotes it, or prints '' when it is absent.
    @Column(name = "DT_CnlRltFnl")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataControleRelatorioFinal;

    @Column(name = "ID_AuxOcr")
    private Integer idAuxiliar;

    @Column(name = "ID_OrgOcr")
    private String idOrigemOcorrencia;

    // A Boolean wrapper, so the column may be null as well as true or false. The audit line prints
    // it as true, false or null.
    @Column(name = "FL_RgsPnt")
    private Boolean registraPonto;

    @Column(name = "CD_OcpCrg")
    private Integer codigoOcupacaoCargo;

    @Column(name = "CD_EspCrg")
    private Integer codigoEspecialidadeCargo;

    @Column(name = "ID_TpoOcrSAES")
    private Integer idTipoOcorrenciaSAES;

    @Column(name = "ID_OcrSaes")
    private Integer idOcorrenciaSAES;

    // One-to-many keyed by CD_OcrFnc on the attribute table, so the child rows point back at this
    // occurrence's key. CascadeType.ALL passes persist, merge, remove and refresh on to every
    // element of the list. EAGER fetching loads the attributes every time an occurrence is loaded,
    // including through findAll.
    @JoinColumn(name = "CD_OcrFnc", referencedColumnName = "CD_OcrFnc")
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    private List<ValorAtributoOcorrencia> atributos;

    // Mandatory link (optional = false) through CD_TpoOcr, fetched eagerly. The audit line reads
    // its codigo without a null check.
    @JoinColumn(name = "CD_TpoOcr", referencedColumnName = "CD_TpoOcr")
    @ManyToOne(optional = false, fetch = FetchType.EAGER)
    private TipoOcorrencia tipoOcorrencia;

    // Composite foreign key: the pair CD_EmpSGP and CD_Fnc together identify the employee. It is
    // mandatory and eager. The audit line writes both halves back out, through getCodigoEmpresa
    // and getMatricula.
    @JoinColumns({@JoinColumn(name = "CD_EmpSGP", referencedColumnName = "CD_EmpSGP"), @JoinColumn(name = "CD_Fnc", referencedColumnName = "CD_Fnc")})
    @ManyToOne(optional = false, fetch = FetchType.EAGER)
    private Funcionario funcionario;

    // JPA needs a public no-argument constructor to create instances when it loads rows. Every
    // field starts as null.
    public OcorrenciaFuncionario() {

    }

    // Sets only the key. Because equals compares codigo alone, such an instance is equal to a
    // fully loaded occurrence with the same code.
    public OcorrenciaFuncionario(Integer codigo) {
        this.codigo = codigo;
    }

    public List<ValorAtributoOcorrencia> getAtributos() {
        return atributos;
    }

    // Stores the given list reference as is. Whatever list is set here is what the cascade acts on
    // when the entity is saved.
    public void setAtributos(List<ValorAtributoOcorrencia> atributos) {
        this.atributos = atributos;
    }

    public Integer getCodigo() {
        return codigo;
    }

    // Changing the key changes equals and hashCode. Do not change it while the instance sits in a
    // hash-based collection, or the collection will no longer find it.
    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public Integer getCodigoCargoOrigem() {
        return codigoCargoOrigem;
    }

    public void setCodigoCargoOrigem(Integer codigoCargoOrigem) {
        this.codigoCargoOrigem = codigoCargoOrigem;
    }

    public Integer getCodigoEspecialidadeCargo() {
        return codigoEspecialidadeCargo;
    }

    public void setCodigoEspecialidadeCargo(Integer codigoEspecialidadeCargo) {
        this.codigoEspecialidadeCargo = codigoEspecialidadeCargo;
    }

    public Integer getCodigoHierarquia() {
        return codigoHierarquia;
    }

    public void setCodigoHierarquia(Integer codigoHierarquia) {
        this.codigoHierarquia = codigoHierarquia;
    }

    public Integer getCodigoHierarquiaOrigem() {
        return codigoHierarquiaOrigem;
    }

    public void setCodigoHierarquiaOrigem(Integer codigoHierarquiaOrigem) {
        this.codigoHierarquiaOrigem = codigoHierarquiaOrigem;
    }

    public Integer getCodigoHistoricoAto() {
        return codigoHistoricoAto;
    }

    public void setCodigoHistoricoAto(Integer codigoHistoricoAto) {
        this.codigoHistoricoAto = codigoHistoricoAto;
    }

    public Integer getCodigoHistoricoAtoEstruturaAdministrativa() {
        return codigoHistoricoAtoEstruturaAdministrativa;
    }

    public void setCodigoHistoricoAtoEstruturaAdministrativa(Integer codigoHistoricoAtoEstruturaAdministrativa) {
        this.codigoHistoricoAtoEstruturaAdministrativa = codigoHistoricoAtoEstruturaAdministrativa;
    }

    public Integer getCodigoLocalidadeMunicipio() {
        return codigoLocalidadeMunicipio;
    }

    public void setCodigoLocalidadeMunicipio(Integer codigoLocalidadeMunicipio) {
        this.codigoLocalidadeMunicipio = codigoLocalidadeMunicipio;
    }

    public Integer getCodigoNomeCargo() {
        return codigoNomeCargo;
    }

    public void setCodigoNomeCargo(Integer codigoNomeCargo) {
        this.codigoNomeCargo = codigoNomeCargo;
    }

    public Integer getCodigoOcorrenciaOriginal() {
        return codigoOcorrenciaOriginal;
    }

    public void setCodigoOcorrenciaOriginal(Integer codigoOcorrenciaOriginal) {
        this.codigoOcorrenciaOriginal = codigoOcorrenciaOriginal;
    }

    public Integer getCodigoOcupacaoCargo() {
        return codigoOcupacaoCargo;
    }

    public void setCodigoOcupacaoCargo(Integer codigoOcupacaoCargo) {
        this.codigoOcupacaoCargo = codigoOcupacaoCargo;
    }

    public Integer getCodigoReduzidoCargo() {
        return codigoReduzidoCargo;
    }

    public void setCodigoReduzidoCargo(Integer codigoReduzidoCargo) {
        this.codigoReduzidoCargo = codigoReduzidoCargo;
    }

    public Integer getCodigoReduzidoOrganograma() {
        return codigoReduzidoOrganograma;
    }

    public void setCodigoReduzidoOrganograma(Integer codigoReduzidoOrganograma) {
        this.codigoReduzidoOrganograma = codigoReduzidoOrganograma;
    }

    public Integer getCodigoReduzidoOrganogramaEspecifico() {
        return codigoReduzidoOrganogramaEspecifico;
    }

    public void setCodigoReduzidoOrganogramaEspecifico(Integer codigoReduzidoOrganogramaEspecifico) {
        this.codigoReduzidoOrganogramaEspecifico = codigoReduzidoOrganogramaEspecifico;
    }

    public Integer getCodigoReduzidoOrganogramaOrigem() {
        return codigoReduzidoOrganogramaOrigem;
    }

    public void setCodigoReduzidoOrganogramaOrigem(Integer codigoReduzidoOrganogramaOrigem) {
        this.codigoReduzidoOrganogramaOrigem = codigoReduzidoOrganogramaOrigem;
    }

    public Integer getCodigoSimboloCargo() {
        return codigoSimboloCargo;
    }

    public void setCodigoSimboloCargo(Integer codigoSimboloCargo) {
        this.codigoSimboloCargo = codigoSimboloCargo;
    }

    public Integer getCodigoTipoForo() {
        return codigoTipoForo;
    }

    public void setCodigoTipoForo(Integer codigoTipoForo) {
        this.codigoTipoForo = codigoTipoForo;
    }

    public Integer getCodigoTipoProvimento() {
        return codigoTipoProvimento;
    }

    public void setCodigoTipoProvimento(Integer codigoTipoProvimento) {
        this.codigoTipoProvimento = codigoTipoProvimento;
    }

    public Integer getCodigoTipoProvimentoOrigem() {
        return codigoTipoProvimentoOrigem;
    }

    public void setCodigoTipoProvimentoOrigem(Integer codigoTipoProvimentoOrigem) {
        this.codigoTipoProvimentoOrigem = codigoTipoProvimentoOrigem;
    }

    public Integer getCodigoUsuarioAlteracao() {
        return codigoUsuarioAlteracao;
    }

    public void setCodigoUsuarioAlteracao(Integer codigoUsuarioAlteracao) {
        this.codigoUsuarioAlteracao = codigoUsuarioAlteracao;
    }

    public Integer getCodigoUsuarioInicial() {
        return codigoUsuarioInicial;
    }

    public void setCodigoUsuarioInicial(Integer codigoUsuarioInicial) {
        this.codigoUsuarioInicial = codigoUsuarioInicial;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public Date getDataAlteracao() {
        return dataAlteracao;
    }

    public void setDataAlteracao(Date dataAlteracao) {
        this.dataAlteracao = dataAlteracao;
    }

    public Date getDataControleRelatorio() {
        return dataControleRelatorio;
    }

    public void setDataControleRelatorio(Date dataControleRelatorio) {
        this.dataControleRelatorio = dataControleRelatorio;
    }

    public Date getDataControleRelatorioFinal() {
        return dataControleRelatorioFinal;
    }

    public void setDataControleRelatorioFinal(Date dataControleRelatorioFinal) {
        this.dataControleRelatorioFinal = dataControleRelatorioFinal;
    }

    public Date getDataFim() {
        return dataFim;
    }

    public void setDataFim(Date dataFim) {
        this.dataFim = dataFim;
    }

    public Date getDataInicio() {
        return dataInicio;
    }

    public void setDataInicio(Date dataInicio) {
        this.dataInicio = dataInicio;
    }

    public Funcionario getFuncionario() {
        return funcionario;
    }

    // Replacing the employee rewrites both composite key columns, CD_EmpSGP and CD_Fnc, on the
    // next flush.
    public void setFuncionario(Funcionario funcionario) {
        this.funcionario = funcionario;
    }

    public Integer getIdAuxiliar() {
        return idAuxiliar;
    }

    public void setIdAuxiliar(Integer idAuxiliar) {
        this.idAuxiliar = idAuxiliar;
    }

    public String getIdCargo() {
        return idCargo;
    }

    public void setIdCargo(String idCargo) {
        this.idCargo = idCargo;
    }

    public Integer getIdOcorrenciaSAES() {
        return idOcorrenciaSAES;
    }

    public void setIdOcorrenciaSAES(Integer idOcorrenciaSAES) {
        this.idOcorrenciaSAES = idOcorrenciaSAES;
    }

    public String getIdSimboloCargo() {
        return idSimboloCargo;
    }

    public void setIdSimboloCargo(String idSimboloCargo) {
        this.idSimboloCargo = idSimboloCargo;
    }

    public Integer getIdTipoOcorrenciaSAES() {
        return idTipoOcorrenciaSAES;
    }

    public void setIdTipoOcorrenciaSAES(Integer idTipoOcorrenciaSAES) {
        this.idTipoOcorrenciaSAES = idTipoOcorrenciaSAES;
    }

    public Integer getNumeroBienio() {
        return numeroBienio;
    }

    public void setNumeroBienio(Integer numeroBienio) {
        this.numeroBienio = numeroBienio;
    }

    public RegimeTrabalho getRegimeTrabalhista() {
        return regimeTrabalhista;
    }

    public void setRegimeTrabalhista(RegimeTrabalho regimeTrabalhista) {
        this.regimeTrabalhista = regimeTrabalhista;
    }

    public Integer getNumeroDia() {
        return numeroDia;
    }

    public void setNumeroDia(Integer numeroDia) {
        this.numeroDia = numeroDia;
    }

    public String getObservacoes() {
        return observacoes;
    }

    public void setObservacoes(String observacoes) {
        this.observacoes = observacoes;
    }

    public Boolean getRegistraPonto() {
        return registraPonto;
    }

    public void setRegistraPonto(Boolean registraPonto) {
        this.registraPonto = registraPonto;
    }

    public String getSiglaSimboloCargo() {
        return siglaSimboloCargo;
    }

    public void setSiglaSimboloCargo(String siglaSimboloCargo) {
        this.siglaSimboloCargo = siglaSimboloCargo;
    }

    public TipoOcorrencia getTipoOcorrencia() {
        return tipoOcorrencia;
    }

    // Must not be left null for persisted rows, because the mapping declares the type mandatory.
    public void setTipoOcorrencia(TipoOcorrencia tipoOcorrencia) {
        this.tipoOcorrencia = tipoOcorrencia;
    }

    public String getIdOrigemOcorrencia() {
        return idOrigemOcorrencia;
    }

    public void setIdOrigemOcorrencia(String idOrigemOcorrencia) {
        this.idOrigemOcorrencia = idOrigemOcorrencia;
    }

    @Override
    public boolean equals(Object o) {
        // A null argument is never equal.
        if (o == null) {
            return false;
        }
        // Requires the exact same runtime class; an instance of a subclass is never equal to an
        // instance of this class.
        if (getClass() != o.getClass()) {
            return false;
        }
        final OcorrenciaFuncionario other = (OcorrenciaFuncionario) o;
        // Compares keys. The identity check covers the case where both are null, so two unsaved
        // instances with null codigo count as equal. Otherwise the call is Integer.equals: for
        // example, keys 10 and 10 are equal, 10 and null are not.
        return codigo == other.codigo || (codigo != null && codigo.equals(other.codigo));
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, which keeps the two consistent. Integer.hashCode
        // is the value itself, so codigo 7 gives 29*5 + 7 = 152, and a null codigo gives 145.
        return 29 * 5 + (codigo != null ? codigo.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists the scalar fields, then the two associations, which go through their own toString.
        // The atributos list is not included.
        return "OcorrenciaFuncionario{" + "codigo=" + codigo + ", data=" + data + ", dataControleRelatorio=" + dataControleRelatorio + ", codigoHistoricoAto=" + codigoHistoricoAto + ", codigoHierarquia=" + codigoHierarquia + ", codigoSimboloCargo=" + codigoSimboloCargo + ", codigoReduzidoCargo=" + codigoReduzidoCargo + ", codigoTipoProvimento=" + codigoTipoProvimento + ", codigoReduzidoOrganograma=" + codigoReduzidoOrganograma + ", codigoReduzidoOrganogramaEspecifico=" + codigoReduzidoOrganogramaEspecifico + ", codigoUsuarioInicial=" + codigoUsuarioInicial + ", codigoUsuarioAlteracao=" + codigoUsuarioAlteracao + ", dataAlteracao=" + dataAlteracao + ", siglaSimboloCargo=" + siglaSimboloCargo + ", codigoNomeCargo=" + codigoNomeCargo + ", codigoReduzidoOrganogramaOrigem=" + codigoReduzidoOrganogramaOrigem + ", codigoHistoricoAtoEstruturaAdministrativa=" + codigoHistoricoAtoEstruturaAdministrativa + ", observacoes=" + observacoes + ", numeroBienio=" + numeroBienio + ", regimeTrabalhista=" + regimeTrabalhista + ", codigoOcorrenciaOriginal=" + codigoOcorrenciaOriginal + ", codigoCargoOrigem=" + codigoCargoOrigem + ", idSimboloCargo=" + idSimboloCargo + ", codigoLocalidadeMunicipio=" + codigoLocalidadeMunicipio + ", dataInicio=" + dataInicio + ", codigoHierarquiaOrigem=" + codigoHierarquiaOrigem + ", codigoTipoForo=" + codigoTipoForo + ", codigoTipoProvimentoOrigem=" + codigoTipoProvimentoOrigem + ", dataFim=" + dataFim + ", numeroDia=" + numeroDia + ", idCargo=" + idCargo + ", dataControleRelatorioFinal=" + dataControleRelatorioFinal + ", idAuxiliar=" + idAuxiliar + ", registraPonto=" + registraPonto + ", codigoOcupacaoCargo=" + codigoOcupacaoCargo + ", codigoEspecialidadeCargo=" + codigoEspecialidadeCargo + ", idTipoOcorrenciaSAES=" + idTipoOcorrenciaSAES + ", idOcorrenciaSAES=" + idOcorrenciaSAES + ", tipoOcorrencia=" + tipoOcorrencia + ", funcionario=" + funcionario + '}';
    }

    // The incoming text goes through ResteasyUtil.urlDecoder before Gson parses it. The Gson
    // instance is built with the adapter named YYYY_MM_DD_HH_MM_SS, so dates in the JSON must
    // follow that adapter's pattern. Gson fills fields straight from the JSON properties by field
    // name, not through the setters.
    public static OcorrenciaFuncionario fromString(String json) {
        return ResteasyUtil.createGson(ResteasyUtil.ADAPTER.YYYY_MM_DD_HH_MM_SS).fromJson(ResteasyUtil.urlDecoder(json), OcorrenciaFuncionario.class);
    }

    // Builds the audit text as "COLUMN = value" pairs named after the database columns, each
    // preceded by ';' except the first, with a ';' after the last. Before calling it, funcionario,
    // tipoOcorrencia, data and dataAlteracao must all be non-null. The two links are dereferenced
    // directly, and SimpleDateFormat.format throws on a null Date.
    public String toStringFormatoAuditoria() {
        // New formatter instances are created on each call. SimpleDateFormat is not thread-safe,
        // so a shared instance could corrupt output under concurrent use.
        SimpleDateFormat formatoData = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        SimpleDateFormat formatoDataSomente = new SimpleDateFormat("dd/MM/yyyy");

        // Each optional timestamp gets its own null check. A set value is quoted, for example a
        // dataControleRelatorio of 5 March at 14:30 gives '05/03/YYYY 14:30:00'. An unset value
        // becomes two single quotes, giving "DT_CnlRlt = ''".
        String dataControleRelatorioStr = dataControleRelatorio != null ? "'" + formatoData.format(dataControleRelatorio) + "'" : "''";
        // Same rule as above for DT_CnlRltFnl.
        String dataControleRelatorioFinalStr = dataControleRelatorioFinal != null ? "'" + formatoData.format(dataControleRelatorioFinal) + "'" : "''";
        // Same rule for DT_Ini.
        String dataInicioStr = dataInicio != null ? "'" + formatoData.format(dataInicio) + "'" : "''";
        // Same rule for DT_Fim.
        String dataFimStr = dataFim != null ? "'" + formatoData.format(dataFim) + "'" : "''";

        // Numeric and Integer fields are concatenated directly, so a null prints as the word null,
        // for example ";NR_Bno = null". String fields are wrapped in single quotes without a null
        // check, so a missing observacoes appears as "DS_Obs = 'null'". CD_Fnc takes the
        // employee's matricula and CD_EmpSGP its company code, mirroring the two join columns. The
        // pair order follows this expression, not the order in which the fields are declared.
        return
                // Código da ocorrência
                "CD_OcrFnc = " + this.codigo +
                ";CD_Fnc = " + this.funcionario.getMatricula() +
                ";DT_OcrFnc = '" + formatoData.format(this.data) + "'" +
                // Tipo da ocorrência
                ";CD_TpoOcr = " + this.tipoOcorrencia.getCodigo() +
                ";DT_CnlRlt = " + dataControleRelatorioStr +
                ";CD_HstAto = " + this.codigoHistoricoAto +
                ";CD_Hrr = " + this.codigoHierarquia +
                ";CD_RdzCrg = " + this.codigoReduzidoCargo +
                ";CD_TpoPrv = " + this.codigoTipoProvimento +
                ";CD_SmbCrg = " + this.codigoSimboloCargo +
                ";CD_RdzOrn = " + this.codigoReduzidoOrganograma +
                ";CD_RdzOrnEsp = " + this.codigoReduzidoOrganogramaEspecifico +
                ";SG_SmbCrg = '" + this.siglaSimboloCargo + "'" +
                ";CD_NmeCrg = " + this.codigoNomeCargo +
                // Histórico do ato da estrutura administrativa
                ";CD_HstAtoEstAdm = " + codigoHistoricoAtoEstruturaAdministrativa +
                ";NR_Bno = " + this.numeroBienio +
                ";CD_EmpSGP = " + this.funcionario.getCodigoEmpresa() +
                // Código do regime trabalhista (opcional)
                ";Cd_RgmTrl = " + (this.regimeTrabalhista != null ? this.regimeTrabalhista.getCodigo() : null) +
                ";CD_OcrOrg = " + this.codigoOcorrenciaOriginal +
                ";CD_CrgOtrOga = " + this.codigoCargoOrigem +
                ";CD_LclMnc = " + this.codigoLocalidadeMunicipio +
                ";CD_HrrOrg = " + this.codigoHierarquiaOrigem +
                ";CD_TpoPrvOrg = " + this.codigoTipoProvimentoOrigem +
                ";CD_RdzOrnOrg = " + this.codigoReduzidoOrganogramaOrigem +
                ";CD_UsrAlt = " + codigoUsuarioAlteracao +
                ";CD_UsrInl = " + this.codigoUsuarioInicial +
                // Data de alteração da ocorrência
                ";DT_AltOcr = '" + formatoData.format(this.dataAlteracao) + "'" +
                ";DT_CnlRltFnl = " + dataControleRelatorioFinalStr +
                ";DT_Ini = " + dataInicioStr +
                ";DT_Fim = " + dataFimStr +
                ";DS_Obs = '" + this.observacoes + "'" +
                // Número de dias
                ";NR_Dia = " + this.numeroDia +
                ";CD_TpoFro = " + this.codigoTipoForo +
                ";ID_SmbCrg = '" + this.idSimboloCargo + "'" +
                ";ID_Crg = '" + this.idCargo + "'" +
                ";ID_AuxOcr = " + this.idAuxiliar +
                ";FL_RgsPnt = " + this.registraPonto +
                ";CD_OcpCrg = " + this.codigoOcupacaoCargo +
                ";CD_EspCrg = " + this.codigoEspecialidadeCargo +
                ";ID_OrgOcr = '" + this.idOrigemOcorrencia + "';";
    }

}
