/*
 * User record that extends ResponseMessage, so one object carries both the status, errors and data
 * envelope and the user fields. equals and hashCode use username only, and toString prints just
 * username and nome. A newly constructed instance starts with ativo true and desatualizado false.
 */
package br.jus.tjms.seguranca.share.beans;

import java.io.Serializable;

/**
 * Usuario do servico de autenticacao. Igualdade pelo username.
 */
public class UsuarioTO extends ResponseMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	private String username;
	private String nome;
	private String email;
	private Integer matricula;
	private Integer codigoEmpresa;
	/**
	 * Defaults to true, so a value that is never set reads as active through getAtivo.
	 */
	private boolean ativo = true;
	/**
	 * Dados desatualizados: o login manda o usuario renovar a credencial.
	 */
	private boolean desatualizado;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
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

	public boolean getAtivo() {
		return ativo;
	}

	public void setAtivo(boolean ativo) {
		this.ativo = ativo;
	}

	public boolean getDesatualizado() {
		return desatualizado;
	}

	public void setDesatualizado(boolean desatualizado) {
		this.desatualizado = desatualizado;
	}

	@Override
	public int hashCode() {
		return (username == null) ? 0 : username.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof UsuarioTO))
			return false;
		UsuarioTO other = (UsuarioTO) obj;
		// The inherited envelope fields take no part here: two instances with the same username
		// but a different responseStatus are equal.
		return (username == null) ? other.username == null : username.equals(other.username);
	}

	@Override
	public String toString() {
		// Matricula, email and the envelope fields are left out. Username x with an unset nome
		// prints UsuarioTO{username='x', nome='null'}.
		return "UsuarioTO{username='" + username + "', nome='" + nome + "'}";
	}
}
