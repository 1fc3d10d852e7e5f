package br.jus.tjms.seguranca.share.beans;

import br.jus.tjms.organizacional.rest.ResteasyUtil;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Objeto de DTO para autenticação e autorização.
 */
public class AcessoTO extends ResponseMessage implements Serializable {

	private static final long serialVersionUID = -6419422067378583223L;
	
	private String token;
	private TokenTO credencial;
	private UsuarioTO usuario;
	private String sistema;
	/**
	 * The sets start empty, not null, so callers can add to them without a check. Duplicates are
	 * dropped according to each element type's equals and hashCode.
	 */
	private Set<PapelTO> papeis = new HashSet<>();// HashSet para excluir duplicados...
	private Set<PerfilTO> perfis = new HashSet<>();
	private Set<String> permissoes = new HashSet<>();// Lista das permissões que o usuário autenticado possui para um
														// sistema/recurso.
	private Set<AreaPessoaTO> areas = new HashSet<>();// Lista das áreas que a pessoa autenticada pertence.
	private String[][] propriedadesSistema;// Propriedades de contexto de sistema

	

	public String getToken() {
		return this.token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public Set<PapelTO> getPapeis() {
		return papeis;
	}

	/**
	 * Replaces the set itself, so the set passed in, or null, becomes this object's state.
	 */
	public void setPapeis(Set<PapelTO> papeis) {
		this.papeis = papeis;
	}

	public Set<PerfilTO> getPerfis() {
		return perfis;
	}

	public void setPerfis(Set<PerfilTO> perfis) {
		this.perfis = perfis;
	}

	public Set<String> getPermissoes() {
		return permissoes;
	}

	public void setPermissoes(Set<String> permissoes) {
		this.permissoes = permissoes;
	}

	public Set<AreaPessoaTO> getAreas() {
		return areas;
	}

	public void setAreas(Set<AreaPessoaTO> areas) {
		this.areas = areas;
	}

	public String[][] getPropriedadesSistema() {
		return propriedadesSistema;
	}

	public void setPropriedadesSistema(String[][] propriedadesSistema) {
		this.propriedadesSistema = propriedadesSistema;
	}

	public String getSistema() {
		return sistema;
	}

	public void setSistema(String sistema) {
		this.sistema = sistema;
	}

	public UsuarioTO getUsuario() {
		return usuario;
	}

	public void setUsuario(UsuarioTO usuario) {
		this.usuario = usuario;
	}

	public TokenTO getCredencial() {
		return credencial;
	}

	public void setCredencial(TokenTO credencial) {
		this.credencial = credencial;
	}

	/**
	 * Parses with the default Gson from ResteasyUtil, while toJson writes with the YYYY_MM_DD_HH_MM_SS
	 * date adapter. A change to date formats has to be checked on both sides.
	 */
	public static AcessoTO fromString(String jsonString) {
		return ResteasyUtil.createGson().fromJson(jsonString, AcessoTO.class);
	}

	public String toJson() {
		return ResteasyUtil.createGson(ResteasyUtil.ADAPTER.YYYY_MM_DD_HH_MM_SS).toJson(this);
	}

	@Override
	public String toString() {
		// Arrays.toString prints only the outer array, so each row of propriedadesSistema shows as
		// an array reference rather than its values.
		return "AcessoTO{" +
				"token='" + token + '\'' +
				", credencial=" + credencial +
				", usuario=" + usuario +
				", sistema='" + sistema + '\'' +
				", papeis=" + papeis +
				", perfis=" + perfis +
				", permissoes=" + permissoes +
				", areas=" + areas +
				", propriedadesSistema=" + Arrays.toString(propriedadesSistema) +
				'}';
	}
}
