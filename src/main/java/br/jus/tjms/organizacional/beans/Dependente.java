/*
 * Maps a row of table T_DpnFnc in schema sgp, keyed by three columns together (codigo, matricula
 * and codigoEmpresa) through the DependentePK id class. The row also holds dates, document
 * numbers, short status codes and two required lazy many-to-one links to RelacaoDependencia and
 * TipoDependencia. Two named queries list the rows for one matricula, ordered by nome, and differ
 * only in the fixed codigoEmpresa value. equals and hashCode compare all twenty-two persistent
 * fields, not just the key. fromString builds an instance from an encoded JSON parameter.
 */
package br.jus.tjms.organizacional.beans;

import br.jus.tjms.organizacional.rest.ResteasyUtil;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@IdClass(DependentePK.class)
@Table(name = "T_DpnFnc", catalog = "SAD", schema = "sgp")
@NamedQueries({
    // Both queries take :matricula and hard-code codigoEmpresa, 1 in findByFuncionario and 2 in
    // findByMagistrado, so rows for the same matricula under the other codigoEmpresa never come
    // back; results are sorted by nome.
    @NamedQuery(name = "Dependente.findByFuncionario", query = "SELECT d FROM Dependente d " +
        "WHERE d.codigoEmpresa = 1 and d.matricula = :matricula  order by d.nome"),
    @NamedQuery(name = "Dependente.findByMagistrado", query = "SELECT d FROM Dependente d " +
        "WHERE d.codigoEmpresa = 2 and d.matricula = :matricula  order by d.nome") })
public class Dependente implements Serializable {

	private static final long serialVersionUID = 1L;

	// codigo does not identify a row on its own; the key is the triple of codigo, matricula and
	// codigoEmpresa.
	@Id
    @Column(name = "cd_DpnFnc")
    private Short codigo;
    
	@Id
    @Column(name = "cd_Fnc")
    private Integer matricula;
    
	@Id
    @Column(name = "cd_EmpSgp")
    private Integer codigoEmpresa;
    
    @Column(name = "nm_DpnFnc")
    private String nome;
    
    @Column(name = "dt_NscDpnFnc")
    private Date dataNascimento;
    
    // optional = false declares that a RelacaoDependencia must always be present. FetchType.LAZY
    // lets the provider defer loading it until first access, since JPA treats lazy fetching as a
    // hint.
    @JoinColumn(name = "CD_RlcDpn", referencedColumnName = "CD_RlcDpn")
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private RelacaoDependencia relacao;
    
    @Column(name = "cd_sex")
    private Short sexo;
    
    @Column(name = "cd_IncDpn")
    private Integer codigoInclusaoDependencia;
    
    @Column(name = "cd_FnlDpn")
    private Integer codigoFinalizaDependencia;
    
    @Column(name = "dt_IncDpn")
    private Date dataInclusaoDependencia;
    
    @Column(name = "dt_FnlDpn")
    private Date dataFinalizaDependencia;
    
    @Column(name = "nr_RgsGrlDpn")
    private String rg;
    
    @Column(name = "nr_CpfDpn")
    private String cpf;
    
    @Column(name = "st_irf")
    private Short situacaoIrf;
    
    @Column(name = "st_DpnEcn")
    private Short situacaoEconomicamente;
    
    @Column(name = "st_DpnPrv")
    private Short situacaoPrevidenciaria;
    
    // Same rules as relacao: required, joined on CD_TpoDpn, and lazily fetched as a provider hint.
    @JoinColumn(name = "CD_TpoDpn", referencedColumnName = "CD_TpoDpn")
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private TipoDependencia tipoDependencia;
    
    @Column(name = "dt_IncPrv")
    private Date dataInclusaoPrevidenciaria;
    
    @Column(name = "dt_FnlPrv")
    private Date dataFinalizaPrevidenciaria;
    
    @Column(name = "dt_IncIRF")
    private Date dataInclusaoIRPF;
    
    @Column(name = "dt_FnlIRF")
    private Date dataFinalizaIRPF;
    
    @Column(name = "nm_MaeDpn")
    private String nomeMae;

	public Short getCodigo() {
		return codigo;
	}

	public void setCodigo(Short codigo) {
		this.codigo = codigo;
	}

	public Integer getMatricula() {
		return matricula;
	}

	public void setMatricula(Integer matricula) {
		this.matricula = matricula;
	}

	public Integer getCodigoEmpresa() {
		return codigoEmpresa;
	}

	public void setCodigoEmpresa(Integer codigoEmpresa) {
		this.codigoEmpresa = codigoEmpresa;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public Date getDataNascimento() {
		return dataNascimento;
	}

	public void setDataNascimento(Date dataNascimento) {
		this.dataNascimento = dataNascimento;
	}

	public RelacaoDependencia getRelacao() {
		return relacao;
	}

	public void setRelacao(RelacaoDependencia relacao) {
		this.relacao = relacao;
	}

	public Short getSexo() {
		return sexo;
	}

	public void setSexo(Short sexo) {
		this.sexo = sexo;
	}

	public Integer getCodigoInclusaoDependencia() {
		return codigoInclusaoDependencia;
	}

	public void setCodigoInclusaoDependencia(Integer codigoInclusaoDependencia) {
		this.codigoInclusaoDependencia = codigoInclusaoDependencia;
	}

	public Integer getCodigoFinalizaDependencia() {
		return codigoFinalizaDependencia;
	}

	public void setCodigoFinalizaDependencia(Integer codigoFinalizaDependencia) {
		this.codigoFinalizaDependencia = codigoFinalizaDependencia;
	}

	public Date getDataInclusaoDependencia() {
		return dataInclusaoDependencia;
	}

	public void setDataInclusaoDependencia(Date dataInclusaoDependencia) {
		this.dataInclusaoDependencia = dataInclusaoDependencia;
	}

	public Date getDataFinalizaDependencia() {
		return dataFinalizaDependencia;
	}

	public void setDataFinalizaDependencia(Date dataFinalizaDependencia) {
		this.dataFinalizaDependencia = dataFinalizaDependencia;
	}

	public String getRg() {
		return rg;
	}

	public void setRg(String rg) {
		this.rg = rg;
	}

	public String getCpf() {
		return cpf;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public Short getSituacaoIrf() {
		return situacaoIrf;
	}

	public void setSituacaoIrf(Short situacaoIrf) {
		this.situacaoIrf = situacaoIrf;
	}

	public Short getSituacaoEconomicamente() {
		return situacaoEconomicamente;
	}

	public void setSituacaoEconomicamente(Short situacaoEconomicamente) {
		this.situacaoEconomicamente = situacaoEconomicamente;
	}

	public Short getSituacaoPrevidenciaria() {
		return situacaoPrevidenciaria;
	}

	public void setSituacaoPrevidenciaria(Short situacaoPrevidenciaria) {
		this.situacaoPrevidenciaria = situacaoPrevidenciaria;
	}

	public TipoDependencia getTipoDependencia() {
		return tipoDependencia;
	}

	public void setTipoDependencia(TipoDependencia tipoDependencia) {
		this.tipoDependencia = tipoDependencia;
	}

	public Date getDataInclusaoPrevidenciaria() {
		return dataInclusaoPrevidenciaria;
	}

	public void setDataInclusaoPrevidenciaria(Date dataInclusaoPrevidenciaria) {
		this.dataInclusaoPrevidenciaria = dataInclusaoPrevidenciaria;
	}

	public Date getDataFinalizaPrevidenciaria() {
		return dataFinalizaPrevidenciaria;
	}

	public void setDataFinalizaPrevidenciaria(Date dataFinalizaPrevidenciaria) {
		this.dataFinalizaPrevidenciaria = dataFinalizaPrevidenciaria;
	}

	public Date getDataInclusaoIRPF() {
		return dataInclusaoIRPF;
	}

	public void setDataInclusaoIRPF(Date dataInclusaoIRPF) {
		this.dataInclusaoIRPF = dataInclusaoIRPF;
	}

	public Date getDataFinalizaIRPF() {
		return dataFinalizaIRPF;
	}

	public void setDataFinalizaIRPF(Date dataFinalizaIRPF) {
		this.dataFinalizaIRPF = dataFinalizaIRPF;
	}

	public String getNomeMae() {
		return nomeMae;
	}

	public void setNomeMae(String nomeMae) {
		this.nomeMae = nomeMae;
	}

	// Folds the fields in alphabetical order, each step doing result = 31 * result + field hash,
	// with 0 for null; int overflow wraps silently. With only codigo = 1 set: 31 * 1 + 1 = 32,
	// then each of the other twenty-one null fields multiplies by 31 and adds 0. Any field added
	// to the class must go into both this method and equals so that equal objects keep hashing
	// alike.
	@Override
	public int hashCode() {
		final int prime = 31;
		// Every field feeds the hash, so changing any of them after the object is stored in a
		// HashSet or used as a HashMap key leaves it filed under its old hash.
		int result = 1;
		result = prime * result + ((codigo == null) ? 0 : codigo.hashCode());
		result = prime * result + ((codigoEmpresa == null) ? 0 : codigoEmpresa.hashCode());
		result = prime * result + ((codigoFinalizaDependencia == null) ? 0 : codigoFinalizaDependencia.hashCode());
		result = prime * result + ((codigoInclusaoDependencia == null) ? 0 : codigoInclusaoDependencia.hashCode());
		result = prime * result + ((cpf == null) ? 0 : cpf.hashCode());
		result = prime * result + ((dataFinalizaDependencia == null) ? 0 : dataFinalizaDependencia.hashCode());
		result = prime * result + ((dataFinalizaIRPF == null) ? 0 : dataFinalizaIRPF.hashCode());
		result = prime * result + ((dataFinalizaPrevidenciaria == null) ? 0 : dataFinalizaPrevidenciaria.hashCode());
		result = prime * result + ((dataInclusaoDependencia == null) ? 0 : dataInclusaoDependencia.hashCode());
		result = prime * result + ((dataInclusaoIRPF == null) ? 0 : dataInclusaoIRPF.hashCode());
		result = prime * result + ((dataInclusaoPrevidenciaria == null) ? 0 : dataInclusaoPrevidenciaria.hashCode());
		result = prime * result + ((dataNascimento == null) ? 0 : dataNascimento.hashCode());
		result = prime * result + ((matricula == null) ? 0 : matricula.hashCode());
		result = prime * result + ((nome == null) ? 0 : nome.hashCode());
		result = prime * result + ((nomeMae == null) ? 0 : nomeMae.hashCode());
		// relacao and tipoDependencia contribute their own hashCode, so this result depends on how
		// those types define it.
		result = prime * result + ((relacao == null) ? 0 : relacao.hashCode());
		result = prime * result + ((rg == null) ? 0 : rg.hashCode());
		result = prime * result + ((sexo == null) ? 0 : sexo.hashCode());
		result = prime * result + ((situacaoEconomicamente == null) ? 0 : situacaoEconomicamente.hashCode());
		result = prime * result + ((situacaoIrf == null) ? 0 : situacaoIrf.hashCode());
		result = prime * result + ((situacaoPrevidenciaria == null) ? 0 : situacaoPrevidenciaria.hashCode());
		result = prime * result + ((tipoDependencia == null) ? 0 : tipoDependencia.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Because this compares getClass, a subclass instance never equals a Dependente, even with
		// identical field values.
		if (getClass() != obj.getClass())
			return false;
		Dependente other = (Dependente) obj;
		// Each block applies the same null-safe test. Both null counts as equal; one null or
		// unequal values returns false at once. The blocks follow the same field order as
		// hashCode.
		if (codigo == null) {
			if (other.codigo != null)
				return false;
		} else if (!codigo.equals(other.codigo))
			return false;
		// Key fields are compared alongside every other field, so two objects with the same key
		// triple but, say, a different nome are not equal.
		if (codigoEmpresa == null) {
			if (other.codigoEmpresa != null)
				return false;
		} else if (!codigoEmpresa.equals(other.codigoEmpresa))
			return false;
		if (codigoFinalizaDependencia == null) {
			if (other.codigoFinalizaDependencia != null)
				return false;
		} else if (!codigoFinalizaDependencia.equals(other.codigoFinalizaDependencia))
			return false;
		if (codigoInclusaoDependencia == null) {
			if (other.codigoInclusaoDependencia != null)
				return false;
		} else if (!codigoInclusaoDependencia.equals(other.codigoInclusaoDependencia))
			return false;
		if (cpf == null) {
			if (other.cpf != null)
				return false;
		} else if (!cpf.equals(other.cpf))
			return false;
		// Date fields compare through java.util.Date.equals, which matches on the same millisecond
		// instant.
		if (dataFinalizaDependencia == null) {
			if (other.dataFinalizaDependencia != null)
				return false;
		} else if (!dataFinalizaDependencia.equals(other.dataFinalizaDependencia))
			return false;
		if (dataFinalizaIRPF == null) {
			if (other.dataFinalizaIRPF != null)
				return false;
		} else if (!dataFinalizaIRPF.equals(other.dataFinalizaIRPF))
			return false;
		if (dataFinalizaPrevidenciaria == null) {
			if (other.dataFinalizaPrevidenciaria != null)
				return false;
		} else if (!dataFinalizaPrevidenciaria.equals(other.dataFinalizaPrevidenciaria))
			return false;
		if (dataInclusaoDependencia == null) {
			if (other.dataInclusaoDependencia != null)
				return false;
		} else if (!dataInclusaoDependencia.equals(other.dataInclusaoDependencia))
			return false;
		if (dataInclusaoIRPF == null) {
			if (other.dataInclusaoIRPF != null)
				return false;
		} else if (!dataInclusaoIRPF.equals(other.dataInclusaoIRPF))
			return false;
		if (dataInclusaoPrevidenciaria == null) {
			if (other.dataInclusaoPrevidenciaria != null)
				return false;
		} else if (!dataInclusaoPrevidenciaria.equals(other.dataInclusaoPrevidenciaria))
			return false;
		if (dataNascimento == null) {
			if (other.dataNascimento != null)
				return false;
		} else if (!dataNascimento.equals(other.dataNascimento))
			return false;
		if (matricula == null) {
			if (other.matricula != null)
				return false;
		} else if (!matricula.equals(other.matricula))
			return false;
		if (nome == null) {
			if (other.nome != null)
				return false;
		} else if (!nome.equals(other.nome))
			return false;
		if (nomeMae == null) {
			if (other.nomeMae != null)
				return false;
		} else if (!nomeMae.equals(other.nomeMae))
			return false;
		// The outcome here rests on RelacaoDependencia.equals, and further down on
		// TipoDependencia.equals, so equality follows how those classes define it.
		if (relacao == null) {
			if (other.relacao != null)
				return false;
		} else if (!relacao.equals(other.relacao))
			return false;
		if (rg == null) {
			if (other.rg != null)
				return false;
		} else if (!rg.equals(other.rg))
			return false;
		if (sexo == null) {
			if (other.sexo != null)
				return false;
		} else if (!sexo.equals(other.sexo))
			return false;
		if (situacaoEconomicamente == null) {
			if (other.situacaoEconomicamente != null)
				return false;
		} else if (!situacaoEconomicamente.equals(other.situacaoEconomicamente))
			return false;
		if (situacaoIrf == null) {
			if (other.situacaoIrf != null)
				return false;
		} else if (!situacaoIrf.equals(other.situacaoIrf))
			return false;
		if (situacaoPrevidenciaria == null) {
			if (other.situacaoPrevidenciaria != null)
				return false;
		} else if (!situacaoPrevidenciaria.equals(other.situacaoPrevidenciaria))
			return false;
		if (tipoDependencia == null) {
			if (other.tipoDependencia != null)
				return false;
		} else if (!tipoDependencia.equals(other.tipoDependencia))
			return false;
		return true;
	}

	// String concatenation calls toString on relacao and tipoDependencia, or prints "null" when
	// they are unset, so their text is embedded in this output.
	@Override
	public String toString() {
		return "Dependente [codigo=" + codigo + ", matricula=" + matricula + ", codigoEmpresa=" + codigoEmpresa
				+ ", nome=" + nome + ", dataNascimento=" + dataNascimento + ", relacao=" + relacao + ", sexo=" + sexo
				+ ", codigoInclusaoDependencia=" + codigoInclusaoDependencia + ", codigoFinalizaDependencia="
				+ codigoFinalizaDependencia + ", dataInclusaoDependencia=" + dataInclusaoDependencia
				+ ", dataFinalizaDependencia=" + dataFinalizaDependencia + ", rg=" + rg + ", cpf=" + cpf
				+ ", situacaoIrf=" + situacaoIrf + ", situacaoEconomicamente=" + situacaoEconomicamente
				+ ", situacaoPrevidenciaria=" + situacaoPrevidenciaria + ", tipoDependencia=" + tipoDependencia
				+ ", dataInclusaoPrevidenciaria=" + dataInclusaoPrevidenciaria + ", dataFinalizaPrevidenciaria="
				+ dataFinalizaPrevidenciaria + ", dataInclusaoIRPF=" + dataInclusaoIRPF + ", dataFinalizaIRPF="
				+ dataFinalizaIRPF + ", nomeMae=" + nomeMae + "]";
	}

	// Passes param through ResteasyUtil.urlDecoder, then parses the result as JSON into a new
	// Dependente with the Gson from ResteasyUtil.createGson. This static fromString(String) has
	// the shape JAX-RS accepts for binding a request parameter.
	public static Dependente fromString(String param) {
		return ResteasyUtil.createGson().fromJson(ResteasyUtil.urlDecoder(param), Dependente.class);
	}
	
}
