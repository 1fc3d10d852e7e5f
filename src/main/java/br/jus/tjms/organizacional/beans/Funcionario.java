/*
 * JPA entity mapped to table T_Fnc (catalog SAD, schema sgp), with two @Id fields that together
 * form its key; equals, hashCode and toString all rely on that pair. lotacao and cargo are
 * @Transient, so JPA neither loads nor stores them, and they stay null until a caller sets them.
 * fromString rebuilds an instance from URL-encoded JSON using a Gson instance built by
 * ResteasyUtil.
 */
package br.jus.tjms.organizacional.beans;

import br.jus.tjms.organizacional.rest.ResteasyUtil;
import br.jus.tjms.organizacional.to.CargoTO;
import br.jus.tjms.organizacional.to.LotacaoTO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Funcionario ou magistrado (codigoEmpresa 1 ou 2). A chave e o par codigoEmpresa e matricula,
 * as colunas por onde ViewDesligados e OcorrenciaFuncionario o referenciam.
 */
@Entity
@Table(name = "T_Fnc", catalog = "SAD", schema = "sgp")
public class Funcionario implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * First half of the key. As an Integer it stays null until set, and equals treats two nulls as
	 * a match.
	 */
	@Id
	@Column(name = "CD_EmpSGP")
	private Integer codigoEmpresa;

	@Id
	@Column(name = "CD_Fnc")
	private Integer matricula;

	@Column(name = "NM_Fnc")
	private String nome;

	@Column(name = "DS_Eml")
	private String email;

	@Column(name = "DS_Lgn")
	private String login;

	@Column(name = "CD_Sex")
	private String sexo;

	@Column(name = "CD_Stc")
	private Integer codigoSituacao;

	@Column(name = "NR_Cpf")
	private String cpf;

	@Column(name = "DT_Nsc")
	private Date dataNascimento;

	/**
	 * This field is not a column, so an instance loaded through JPA has a null lotacao until
	 * setLotacao is called.
	 */
	@Transient
	private LotacaoTO lotacao;

	/**
	 * Also outside the mapping, like lotacao: it is never read from or written to T_Fnc.
	 */
	@Transient
	private CargoTO cargo;

	public Integer getCodigoEmpresa() {
		return codigoEmpresa;
	}

	public void setCodigoEmpresa(Integer codigoEmpresa) {
		this.codigoEmpresa = codigoEmpresa;
	}

	public Integer getMatricula() {
		return matricula;
	}

	public void setMatricula(Integer matricula) {
		this.matricula = matricula;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getSexo() {
		return sexo;
	}

	public void setSexo(String sexo) {
		this.sexo = sexo;
	}

	public Integer getCodigoSituacao() {
		return codigoSituacao;
	}

	public void setCodigoSituacao(Integer codigoSituacao) {
		this.codigoSituacao = codigoSituacao;
	}

	public String getCpf() {
		return cpf;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public Date getDataNascimento() {
		return dataNascimento;
	}

	public void setDataNascimento(Date dataNascimento) {
		this.dataNascimento = dataNascimento;
	}

	public LotacaoTO getLotacao() {
		return lotacao;
	}

	public void setLotacao(LotacaoTO lotacao) {
		this.lotacao = lotacao;
	}

	public CargoTO getCargo() {
		return cargo;
	}

	public void setCargo(CargoTO cargo) {
		this.cargo = cargo;
	}

	/**
	 * Only the two key fields are used, matching equals. Empresa 1 with matricula 100 gives
	 * (31+1)*31+100 = 1092, whatever the name or email.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((codigoEmpresa == null) ? 0 : codigoEmpresa.hashCode());
		result = prime * result + ((matricula == null) ? 0 : matricula.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// instanceof lets subclass instances compare equal, and it returns false for a null obj.
		if (!(obj instanceof Funcionario))
			return false;
		Funcionario other = (Funcionario) obj;
		if (codigoEmpresa == null) {
			if (other.codigoEmpresa != null)
				return false;
		} else if (!codigoEmpresa.equals(other.codigoEmpresa))
			return false;
		if (matricula == null) {
			if (other.matricula != null)
				return false;
		} else if (!matricula.equals(other.matricula))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Matricula comes first, then empresa, then nome. Matricula 100, empresa 1 and an unset
		// nome give "100-1 null".
		return matricula + "-" + codigoEmpresa + " " + nome;
	}

	/**
	 * Reads the URL-encoded JSON of a form field, dates as yyyy-MM-dd HH:mm:ss, as ResteasyUtil.post
	 * writes them.
	 */
	public static Funcionario fromString(String json) {
		// The class has only the implicit no-arg constructor, so any field absent from the JSON
		// keeps its Java default of null.
		return ResteasyUtil.createGson(ResteasyUtil.ADAPTER.YYYY_MM_DD_HH_MM_SS).fromJson(ResteasyUtil.urlDecoder(json), Funcionario.class);
	}
}
