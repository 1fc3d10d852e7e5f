/*
 * Represents a user as a java.security.Principal whose identity is the pair matricula and
 * codigoEmpresa, the only two fields persisted when it is embedded. Name, email, login, sex,
 * status, job and unit come from a Funcionario. That Funcionario is fetched on first use by
 * lazyLoad through a remote FuncionarioService, unless the constructor or setFuncionario supplied
 * one. equals, hashCode and getName use the identity pair alone, so instances compare without
 * loading anything.
 */
package br.jus.tjms.organizacional.beans;

import br.jus.tjms.comuns2.remote.ServiceClientUtils;
import br.jus.tjms.organizacional.rest.ResteasyUtil;
import br.jus.tjms.organizacional.service.FuncionarioService;
import br.jus.tjms.organizacional.service.UnidadeOrganizacionalService;
import br.jus.tjms.organizacional.to.CargoTO;

import java.io.Serializable;
import java.security.Principal;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class Usuario implements Principal, Serializable{

	private static final long serialVersionUID = -33887142936659885L;

	public static final Integer FUNCIONARIO = 1;
	public static final Integer MAGISTRADO = 2;	
	
	

	private Integer matricula;

	private Integer codigoEmpresa;

	/**
	 * Not persisted; filled by the Funcionario constructor, by setNome or by a successful
	 * lazyLoad.
	 */
	@Transient
	private String nome;

	@Transient
	private Funcionario funcionario;

	/**
	 * Java transient, so serialization skips it; lazyLoad fetches it again each time it does a
	 * lookup.
	 */
	transient private FuncionarioService funcionarioService;
	
	transient private UnidadeOrganizacionalService unidadeOrganizacionalService;
	
	
	
	
	

	public Usuario() {
	}


	public Usuario(Integer matricula, Integer codigoEmpresa) {
		setMatricula(matricula);
		setCodigoEmpresa(codigoEmpresa);
		
	}

	/**
	 * Copies identity and name from the given Funcionario and keeps it, so later getters make no
	 * remote call; a null argument throws NullPointerException.
	 */
	public Usuario(Funcionario funcionario) {
		this.funcionario = funcionario;
		this.matricula = funcionario.getMatricula();
		this.codigoEmpresa = funcionario.getCodigoEmpresa();
		this.nome = funcionario.getNome();
	}

	
	/**
	 * Acts only while funcionario is null. Any failure is printed and swallowed, leaving
	 * funcionario null, so the next getter call tries the lookup again. A found Funcionario
	 * overwrites a name set with setNome.
	 */
	private void lazyLoad() {
		if (funcionario == null) {
			try {
				funcionarioService = ServiceClientUtils.getService(null, FuncionarioService.class);
				funcionario = funcionarioService.buscarPorId(matricula, codigoEmpresa);
				if (funcionario!=null)
					this.nome = funcionario.getNome();
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public String getNome() {
		lazyLoad();

		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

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

	/**
	 * A null email becomes an empty string. The getters below return the Funcionario value as it
	 * is, or null, like getNome, when no Funcionario was found.
	 */
	@Transient
	public String getEmail() {
		lazyLoad();
		return funcionario == null || funcionario.getEmail() == null ? "" : funcionario.getEmail();
	}

	@Transient
	public String getLogin() {
		lazyLoad();
		return funcionario == null ? null : funcionario.getLogin();
	}

	@Transient
	public String getSexo() {
		lazyLoad();
		return funcionario == null ? null : funcionario.getSexo();
	}

	@Transient
	public Integer getCodigoSituacao() {
		lazyLoad();
		return funcionario == null ? null : funcionario.getCodigoSituacao();
	}

	@Transient
	public CargoTO getCargo() {
		lazyLoad();
		return funcionario == null ? null : funcionario.getCargo();
	}
	

	@Transient
	public UnidadeOrganizacional getLotacao() {
		// Asks UnidadeOrganizacionalService for the unit on every call, keyed by the
		// codigoReduzido of the Funcionario's lotacao. If funcionario or its lotacao is null, the
		// NullPointerException is caught and null is returned.
		lazyLoad();
		try {
			unidadeOrganizacionalService = ServiceClientUtils.getService(null, UnidadeOrganizacionalService.class);
			return unidadeOrganizacionalService.buscarPorCodigoReduzido(funcionario.getLotacao().getCodigoReduzido());
		} catch (Exception e) {
			e.printStackTrace();
			// nada a fazer, retornaremos lotação vazia.
		}
		return null;
	}

	public void setFuncionario(Funcionario funcionario) {
		this.funcionario = funcionario;
	}
	

	@Override
	public int hashCode() {
		// Uses only the fields equals compares: codigoEmpresa 1 and matricula 100 give 31*1+1 =
		// 32, then 31*32+100 = 1092.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((codigoEmpresa == null) ? 0 : codigoEmpresa.hashCode());
		result = prime * result
				+ ((matricula == null) ? 0 : matricula.hashCode());
		return result;
	}
	
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// instanceof rather than a class check, so a subclass with the same pair is equal; a null
		// part matches only a null part.
		if (!(obj instanceof Usuario))
			return false;
		Usuario other = (Usuario) obj;
		if (codigoEmpresa == null) {
			if (other.getCodigoEmpresa() != null)
				return false;
		} else if (!codigoEmpresa.equals(other.getCodigoEmpresa()))
			return false;
		if (matricula == null) {
			if (other.getMatricula() != null)
				return false;
		} else if (!matricula.equals(other.getMatricula()))
			return false;
		return true;
	}


	@Override
	public String getName() {
		// For example matricula 100 and codigoEmpresa 1 give "100-1"; a null part prints as
		// "null".
		return this.matricula + "-" + this.codigoEmpresa;
	}

	public String toString() {
		// Goes through getNome, so printing an unloaded user can trigger the remote lookup and may
		// yield null.
		return getNome();
	}
	
	
	
	
	/*
	 * Metodos usado para comunicao via Rest
	 */

	public static Usuario fromString(String json) {
		// URL-decodes the text with ResteasyUtil, then parses it as JSON into a new Usuario with
		// the Gson instance ResteasyUtil builds.
		return ResteasyUtil.createGson().fromJson(ResteasyUtil.urlDecoder(json),
				Usuario.class);
	}
}
