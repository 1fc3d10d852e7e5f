/*
 * Holds one employee record as a plain bean of personal, position and workplace data, built on top
 * of ResponseMessage. Almost every field is a private value with a getter and setter and no
 * checks, so any value, null included, is accepted. Identity rests only on codigoEmpresa and
 * matricula: equals and hashCode both read just that pair, so two records with the same pair are
 * equal however their other fields differ. toString prints the fields for logging or debugging.
 */
package br.jus.tjms.seguranca.share.beans;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable is declared here as well; every field of this class is a String, Integer or Date,
 * which are all serializable.
 */
public class FuncionarioTO extends ResponseMessage implements Serializable {

	/**
	 * Kept fixed so that serialized instances keep matching this class; changing it makes Java
	 * reject streams written with the old value.
	 */
	private static final long serialVersionUID = -5933246883201653685L;

	/**
	 * Together with matricula this forms the key read by equals and hashCode; Integer rather than
	 * int lets an unset value stay null, and equals treats null as a value of its own.
	 */
	private Integer codigoEmpresa;
	private Integer matricula;
	private String nome;
	private String login;
	private String email;
	private String emailPessoal;
	private String sexo;
	private Integer codigoSituacao;
	private String cpf;
	private String rg;
	private String orgaoExpedidor;
	private Integer codigoCargo;
	private String descricaoCargo;
	private String siglaCargo;
	private Integer codigoReduzidoLotacao;
	private String lotacao;
	private Integer codigoComarcaSecretaria;
	private Integer codigoVaraDepartamento;
	private Integer codigoTipoVaraSetor;
	private Integer codigoSetor;
	private String descricaoComarca;
	private String descricaoVaraDepartamento;
	private String descricaoTipoVaraSetor;
	private String descricaoSetor;
	private String descricaoSituacao;
	/**
	 * java.util.Date is mutable, and the getter and setter hand out and store this same object, so
	 * changing it from outside changes this record.
	 */
	private Date dataNascimento;
	/**
	 * toString lists every other field but leaves this one out.
	 */
	private String info;
	private String nomeMae;
	private String nomePai;
	private String celular;
	/**
	 * instancia has no role in equals or hashCode; like the other non-key fields it can differ
	 * between equal records.
	 */
	private Integer instancia;

	public Integer getCodigoEmpresa() {
		return codigoEmpresa;
	}

	/**
	 * Changing codigoEmpresa or matricula changes hashCode, so an instance already held in a
	 * HashSet or as a HashMap key should be removed before the change and added back after it.
	 */
	public void setCodigoEmpresa(Integer codigoEmpresa) {
		this.codigoEmpresa = codigoEmpresa;
	}

	public Integer getMatricula() {
		return matricula;
	}

	/**
	 * Part of the identity key; see setCodigoEmpresa about changing it on an instance already
	 * stored in a hashed collection.
	 */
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

	public String getRg() {
		return rg;
	}

	public void setRg(String rg) {
		this.rg = rg;
	}

	public String getOrgaoExpedidor() {
		return orgaoExpedidor;
	}

	public void setOrgaoExpedidor(String orgaoExpedidor) {
		this.orgaoExpedidor = orgaoExpedidor;
	}

	public Integer getCodigoCargo() {
		return codigoCargo;
	}

	public void setCodigoCargo(Integer codigoCargo) {
		this.codigoCargo = codigoCargo;
	}

	public String getDescricaoCargo() {
		return descricaoCargo;
	}

	public void setDescricaoCargo(String descricaoCargo) {
		this.descricaoCargo = descricaoCargo;
	}

	public Integer getCodigoReduzidoLotacao() {
		return codigoReduzidoLotacao;
	}

	public void setCodigoReduzidoLotacao(Integer codigoReduzidoLotacao) {
		this.codigoReduzidoLotacao = codigoReduzidoLotacao;
	}

	public String getLotacao() {
		return lotacao;
	}

	public void setLotacao(String lotacao) {
		this.lotacao = lotacao;
	}

	public Integer getCodigoComarcaSecretaria() {
		return codigoComarcaSecretaria;
	}

	public void setCodigoComarcaSecretaria(Integer codigoComarcaSecretaria) {
		this.codigoComarcaSecretaria = codigoComarcaSecretaria;
	}

	public Integer getCodigoVaraDepartamento() {
		return codigoVaraDepartamento;
	}

	public void setCodigoVaraDepartamento(Integer codigoVaraDepartamento) {
		this.codigoVaraDepartamento = codigoVaraDepartamento;
	}

	public Integer getCodigoTipoVaraSetor() {
		return codigoTipoVaraSetor;
	}

	public void setCodigoTipoVaraSetor(Integer codigoTipoVaraSetor) {
		this.codigoTipoVaraSetor = codigoTipoVaraSetor;
	}

	public Integer getCodigoSetor() {
		return codigoSetor;
	}

	public void setCodigoSetor(Integer codigoSetor) {
		this.codigoSetor = codigoSetor;
	}

	public String getDescricaoComarca() {
		return descricaoComarca;
	}

	public void setDescricaoComarca(String descricaoComarca) {
		this.descricaoComarca = descricaoComarca;
	}

	public String getDescricaoVaraDepartamento() {
		return descricaoVaraDepartamento;
	}

	public void setDescricaoVaraDepartamento(String descricaoVaraDepartamento) {
		this.descricaoVaraDepartamento = descricaoVaraDepartamento;
	}

	public String getDescricaoTipoVaraSetor() {
		return descricaoTipoVaraSetor;
	}

	public void setDescricaoTipoVaraSetor(String descricaoTipoVaraSetor) {
		this.descricaoTipoVaraSetor = descricaoTipoVaraSetor;
	}

	public String getDescricaoSetor() {
		return descricaoSetor;
	}

	public void setDescricaoSetor(String descricaoSetor) {
		this.descricaoSetor = descricaoSetor;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getSiglaCargo() {
		return siglaCargo;
	}

	public void setSiglaCargo(String siglaCargo) {
		this.siglaCargo = siglaCargo;
	}

	public String getDescricaoSituacao() {
		return descricaoSituacao;
	}

	public void setDescricaoSituacao(String descricaoSituacao) {
		this.descricaoSituacao = descricaoSituacao;
	}

	public String getEmailPessoal() {
		return emailPessoal;
	}

	public void setEmailPessoal(String emailPessoal) {
		this.emailPessoal = emailPessoal;
	}

	@Override
	public int hashCode() {
		// The usual 31-multiplier combination over the two key fields, with a null counting as 0:
		// for codigoEmpresa 1 and matricula 5 it gives 31*1+1 = 32, then 31*32+5 = 997, and with
		// both null it gives 961.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((codigoEmpresa == null) ? 0 : codigoEmpresa.hashCode());
		result = prime * result + ((matricula == null) ? 0 : matricula.hashCode());
		return result;
	}

	public String getNomeMae() {
		return nomeMae;
	}

	public void setNomeMae(String nomeMae) {
		this.nomeMae = nomeMae;
	}

	public String getNomePai() {
		return nomePai;
	}

	public void setNomePai(String nomePai) {
		this.nomePai = nomePai;
	}

	public String getCelular() {
		return celular;
	}

	public void setCelular(String celular) {
		this.celular = celular;
	}

	/**
	 * Matches hashCode by comparing only codigoEmpresa and matricula, so equal records always
	 * share a hash code.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Because this uses instanceof rather than a class comparison, a subclass instance with
		// the same key pair compares equal.
		if (!(obj instanceof FuncionarioTO)) {
			return false;
		}
		FuncionarioTO other = (FuncionarioTO) obj;
		// Two null codes are equal, while null against a value is not; matricula below follows the
		// same rule.
		if (codigoEmpresa == null) {
			if (other.codigoEmpresa != null) {
				return false;
			}
		} else if (!codigoEmpresa.equals(other.codigoEmpresa)) {
			return false;
		}
		if (matricula == null) {
			if (other.matricula != null) {
				return false;
			}
		} else if (!matricula.equals(other.matricula)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Built by plain concatenation, so null fields print as null, strings are wrapped in
		// single quotes, and dataNascimento prints in Date's default toString form.
		return "FuncionarioTO{" +
				"codigoEmpresa=" + codigoEmpresa +
				", matricula=" + matricula +
				", nome='" + nome + '\'' +
				", login='" + login + '\'' +
				", email='" + email + '\'' +
				", emailPessoal='" + emailPessoal + '\'' +
				", sexo='" + sexo + '\'' +
				", codigoSituacao=" + codigoSituacao +
				", cpf='" + cpf + '\'' +
				", rg='" + rg + '\'' +
				", orgaoExpedidor='" + orgaoExpedidor + '\'' +
				", codigoCargo=" + codigoCargo +
				", descricaoCargo='" + descricaoCargo + '\'' +
				", siglaCargo='" + siglaCargo + '\'' +
				", codigoReduzidoLotacao=" + codigoReduzidoLotacao +
				", lotacao='" + lotacao + '\'' +
				", codigoComarcaSecretaria=" + codigoComarcaSecretaria +
				", codigoVaraDepartamento=" + codigoVaraDepartamento +
				", codigoTipoVaraSetor=" + codigoTipoVaraSetor +
				", codigoSetor=" + codigoSetor +
				", descricaoComarca='" + descricaoComarca + '\'' +
				", descricaoVaraDepartamento='" + descricaoVaraDepartamento + '\'' +
				", descricaoTipoVaraSetor='" + descricaoTipoVaraSetor + '\'' +
				", descricaoSetor='" + descricaoSetor + '\'' +
				", descricaoSituacao='" + descricaoSituacao + '\'' +
				", dataNascimento=" + dataNascimento +
				", nomeMae='" + nomeMae + '\'' +
				", nomePai='" + nomePai + '\'' +
				", celular='" + celular + '\'' +
				", instancia=" + instancia +
				'}';
	}

	public Integer getInstancia() {
		return instancia;
	}

	public void setInstancia(Integer instancia) {
		this.instancia = instancia;
	}

	public Date getDataNascimento() {
		return dataNascimento;
	}

	public void setDataNascimento(Date dataNascimento) {
		this.dataNascimento = dataNascimento;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

}
