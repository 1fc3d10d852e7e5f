package br.jus.tjms.organizacional.beans;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Entity over the view V_AltLtc, which relates a staff member's lotação to an occurrence.
 */
@Entity
@Table(name = "V_AltLtc", catalog = "SAD", schema = "sgp")
public class ViewAlteraLotacao implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Código da ocorrência do funcionário
	 */
	@Id
	@Column(name = "CD_OcrFnc")
	private Integer codigoOcorrencia;
	
	
	/**
	 * Held as Short, while Usuario keeps codigoEmpresa as an Integer. Short.equals(Integer) is
	 * always false, so convert before comparing.
	 */
	@Column(name = "CD_EmpSGP")
	private Short empresa;
	
	/**
	 * Together with empresa, this matches Usuario's matricula and codigoEmpresa pair.
	 */
	@Column(name = "CD_Fnc")
	private Integer matricula;

	/**
	 * Código reduzido da unidade atual do funcionário
	 */
	@Column(name = "CD_RdzOrn")
	private Integer codigoReduzido;

	/**
	 * Descrição da unidade atual do funcionário
	 */
	@Column(name = "DS_CnjOrn")
	private String descricao;
	
	/**
	 * Código do ato da estrutura administrativa referente a
	 * onde o funcionário está lotado
	 */
	@Column(name = "CD_HstAtoEstAdm")
	private Integer codigoAtoEstAdm;
	
	/**
	 * Hierarquia da unidade atual do funcionário
	 */
	@Column(name = "CD_Hrr")
	private Integer codigoHierarquia;
	
	/**
	 * Descrição da hierarquia da unidade atual do funcionário
	 */
	@Column(name = "DS_Hrr")
	private String descricaHierarquia;
	
	/**
	 * Código da comarca ou código da secretaria, de acordo
	 * com a hierarquia de onde o funcionário estará lotado
	 */
	@Column(name = "CD_CmrScr")
	private Integer codigoComarcaSecretaria;
	
	/**
	 * Descrição da comarca ou descrição da secretaria, de acordo
	 * com a hierarquia de onde o funcionário estará lotado
	 */
	@Column(name = "DS_CmrScr")
	private String descricaoComarcaSecretaria;
	
	/**
	 * Código da vara ou código do departamento, de acordo com
	 * a hierarquia de onde o funcionário estará lotado
	 */
	@Column(name = "CD_VraDpt")
	private Integer codigoVaraDepartamento;
	
	/**
	 * Descrição da vara ou descrição do departamento, de acordo com
	 * a hierarquia de onde o funcionário estará lotado
	 */
	@Column(name = "DS_VraDpt")
	private String descricaoVaraDepartamento;
	
	/**
	 * Código do tipo de vara ou do setor, de acordo
	 * com a hierarquia de onde o funcionário estará lotado
	 */
	@Column(name = "CD_TpoVraStr")
	private Integer codigoTipoVaraSetor;

	
	/**
	 * Descrição do tipo de vara ou descrição do setor, de acordo
	 * com a hierarquia de onde o funcionário estará lotado
	 */
	@Column(name = "DS_TpoVraStr")
	private String descricaoTipoVaraSetor;

	/**
	 * Código do nível, de acordo com a hierarquia de onde
	 * o funcionário estará lotado
	 */
	@Column(name = "CD_NvlFnl")
	private Integer codigoNivel;

	
	/**
	 * Código da localidade onde o funcionário 
	 * estará lotado
	 */
	@Column(name = "CD_LclMnc")
	private Integer codigoLocalidade;
	
	/**
	 * Código do tipo de ocorrência
	 */
	@Column(name = "CD_TpoOcr")
	private Integer codigoTipoOcorrencia;
	
	
	/**
	 * Descrição do tipo de ocorrência
	 */
	@Column(name = "DS_TpoOcr")
	private String descricaoTipoOcorrencia;
	
	
	/**
	 * Data de início vigência da lotação futura
	 * do funcionário
	 */
	@Column(name = "DT_Ini")
	private Date dataInicioLotacao;
	
	/**
	 * Data final da vigência da lotação atual
	 * do funcionário
	 */	
	@Column(name = "DT_Fim")
	private Date dataFimLotacao;
	
	

	public Integer getCodigoOcorrencia() {
		return codigoOcorrencia;
	}

	public void setCodigoOcorrencia(Integer codigoOcorrencia) {
		this.codigoOcorrencia = codigoOcorrencia;
	}

	/**
	 * Returns a Short. See the note on the field before comparing it with Integer company codes.
	 */
	public Short getEmpresa() {
		return empresa;
	}

	public void setEmpresa(Short empresa) {
		this.empresa = empresa;
	}

	public Integer getMatricula() {
		return matricula;
	}

	public void setMatricula(Integer matricula) {
		this.matricula = matricula;
	}

	public Integer getCodigoReduzido() {
		return codigoReduzido;
	}

	public void setCodigoReduzido(Integer codigoReduzido) {
		this.codigoReduzido = codigoReduzido;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Integer getCodigoAtoEstAdm() {
		return codigoAtoEstAdm;
	}

	public void setCodigoAtoEstAdm(Integer codigoAtoEstAdm) {
		this.codigoAtoEstAdm = codigoAtoEstAdm;
	}

	public Integer getCodigoHierarquia() {
		return codigoHierarquia;
	}

	public void setCodigoHierarquia(Integer codigoHierarquia) {
		this.codigoHierarquia = codigoHierarquia;
	}

	public String getDescricaHierarquia() {
		return descricaHierarquia;
	}

	public void setDescricaHierarquia(String descricaHierarquia) {
		this.descricaHierarquia = descricaHierarquia;
	}

	public Integer getCodigoComarcaSecretaria() {
		return codigoComarcaSecretaria;
	}

	public void setCodigoComarcaSecretaria(Integer codigoComarcaSecretaria) {
		this.codigoComarcaSecretaria = codigoComarcaSecretaria;
	}

	public String getDescricaoComarcaSecretaria() {
		return descricaoComarcaSecretaria;
	}

	public void setDescricaoComarcaSecretaria(String descricaoComarcaSecretaria) {
		this.descricaoComarcaSecretaria = descricaoComarcaSecretaria;
	}

	public Integer getCodigoVaraDepartamento() {
		return codigoVaraDepartamento;
	}

	public void setCodigoVaraDepartamento(Integer codigoVaraDepartamento) {
		this.codigoVaraDepartamento = codigoVaraDepartamento;
	}

	public String getDescricaoVaraDepartamento() {
		return descricaoVaraDepartamento;
	}

	public void setDescricaoVaraDepartamento(String descricaoVaraDepartamento) {
		this.descricaoVaraDepartamento = descricaoVaraDepartamento;
	}

	public Integer getCodigoTipoVaraSetor() {
		return codigoTipoVaraSetor;
	}

	public void setCodigoTipoVaraSetor(Integer codigoTipoVaraSetor) {
		this.codigoTipoVaraSetor = codigoTipoVaraSetor;
	}

	public String getDescricaoTipoVaraSetor() {
		return descricaoTipoVaraSetor;
	}

	public void setDescricaoTipoVaraSetor(String descricaoTipoVaraSetor) {
		this.descricaoTipoVaraSetor = descricaoTipoVaraSetor;
	}

	public Integer getCodigoNivel() {
		return codigoNivel;
	}

	public void setCodigoNivel(Integer codigoNivel) {
		this.codigoNivel = codigoNivel;
	}

	public Integer getCodigoLocalidade() {
		return codigoLocalidade;
	}

	public void setCodigoLocalidade(Integer codigoLocalidade) {
		this.codigoLocalidade = codigoLocalidade;
	}

	public Integer getCodigoTipoOcorrencia() {
		return codigoTipoOcorrencia;
	}

	public void setCodigoTipoOcorrencia(Integer codigoTipoOcorrencia) {
		this.codigoTipoOcorrencia = codigoTipoOcorrencia;
	}

	public String getDescricaoTipoOcorrencia() {
		return descricaoTipoOcorrencia;
	}

	public void setDescricaoTipoOcorrencia(String descricaoTipoOcorrencia) {
		this.descricaoTipoOcorrencia = descricaoTipoOcorrencia;
	}

	public Date getDataInicioLotacao() {
		return dataInicioLotacao;
	}

	public void setDataInicioLotacao(Date dataInicioLotacao) {
		this.dataInicioLotacao = dataInicioLotacao;
	}

	public Date getDataFimLotacao() {
		return dataFimLotacao;
	}

	public void setDataFimLotacao(Date dataFimLotacao) {
		this.dataFimLotacao = dataFimLotacao;
	}
}
