/*
 * Maps each row of a view onto an entity keyed by matricula and empresa together, and eagerly
 * loads the matching Funcionario through those same two columns. The other fields are plain
 * columns (name, date, occurrence type text, situation code and name), read and set only through
 * getters and setters, with no logic of their own.
 */
package br.jus.tjms.organizacional.beans;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Entity over the view V_Desligados.
 */
@Entity
@Table(name = "V_Desligados", catalog = "SAD", schema = "sgp")
public class ViewDesligados implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A row is identified by matricula and empresa together.
	 */
	@Id
	@Column(name = "Matricula")
	private Integer matricula;
	
	/**
	 * Held as Short, like ViewAlteraLotacao.empresa.
	 */
	@Id
	@Column(name = "Empresa")
	private Short empresa;
	
	
	/**
	 * Joins on the same empresa and matricula values that form the key, read-only: the key writes
	 * them.
	 */
	@JoinColumns({
			// Refers to Funcionario's CD_EmpSGP and CD_Fnc columns, the same company and
			// registration pair ViewAlteraLotacao maps as empresa and matricula.
			@JoinColumn(name = "empresa", referencedColumnName = "CD_EmpSGP", insertable = false, updatable = false),
			@JoinColumn(name = "matricula", referencedColumnName = "CD_Fnc", insertable = false, updatable = false) })
	@ManyToOne(optional = false,fetch = FetchType.EAGER )
    private Funcionario funcionario;
	
	@Column(name = "Nome")
	private String nome;

	@Column(name = "DataDesligamento")
	private Date dataDesligamento;

	/**
	 * The occurrence type arrives here as a String, unlike the Integer codigoTipoOcorrencia in
	 * ViewAlteraLotacao.
	 */
	@Column(name = "TipoOcorrencia")
	private String tipoOcrDesligamento;
	
    /**
     * The situation code is paired with its descriptive text in nomeSituacao; both come straight
     * from the view.
     */
    @Column(name = "CodigoSituacao")
    private Integer codigoSituacao;
    
    @Column(name = "NomeSituacao")
    private String nomeSituacao;

	public Integer getMatricula() {
		return matricula;
	}

	public void setMatricula(Integer matricula) {
		this.matricula = matricula;
	}

	public Short getEmpresa() {
		return empresa;
	}

	public void setEmpresa(Short empresa) {
		this.empresa = empresa;
	}

	public Date getDataDesligamento() {
		return dataDesligamento;
	}

	public void setDataDesligamento(Date dataDesligamento) {
		this.dataDesligamento = dataDesligamento;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getTipoOcrDesligamento() {
		return tipoOcrDesligamento;
	}

	public void setTipoOcrDesligamento(String tipoOcrDesligamento) {
		this.tipoOcrDesligamento = tipoOcrDesligamento;
	}

	/**
	 * Already loaded with the row because of the eager fetch, so calling this triggers no further
	 * query.
	 */
	public Funcionario getFuncionario() {
		return funcionario;
	}

	public void setFuncionario(Funcionario funcionario) {
		this.funcionario = funcionario;
	}

	public Integer getCodigoSituacao() {
		return codigoSituacao;
	}

	public void setCodigoSituacao(Integer codigoSituacao) {
		this.codigoSituacao = codigoSituacao;
	}

	public String getNomeSituacao() {
		return nomeSituacao;
	}

	public void setNomeSituacao(String nomeSituacao) {
		this.nomeSituacao = nomeSituacao;
	}

}
