/*
 * Carries one permission: a username, a component identifier and a papel, with JAXB root-element
 * binding and Gson round-tripping through ResteasyUtil.
 */
package br.jus.tjms.seguranca.share.beans;

import br.jus.tjms.organizacional.rest.ResteasyUtil;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Permissão
 */
@XmlRootElement
public class PermissaoTO extends ResponseMessage implements Serializable {

	private static final long serialVersionUID = -6258145787284060970L;
	
	private String username;

	private String idComponente;

	private PapelTO papelTO;

	/**
	 * JAXB needs this no-argument constructor; it leaves all three fields null.
	 */
	public PermissaoTO() {
	}

	public PermissaoTO(String username, String idComponente, PapelTO papelTO) {
		super();
		this.username = username;
		this.idComponente = idComponente;
		this.papelTO = papelTO;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getIdComponente() {
		return idComponente;
	}

	public void setIdComponente(String idComponente) {
		this.idComponente = idComponente;
	}

	/**
	 * The accessor pair is named papel although the field is papelTO, so JAXB, which binds public
	 * getter/setter pairs by default, exposes the property as papel.
	 */
	public PapelTO getPapel() {
		return papelTO;
	}

	public void setPapel(PapelTO papelTO) {
		this.papelTO = papelTO;
	}


	/**
	 * fromString and toJson both use the default ResteasyUtil Gson, with no date adapter.
	 */
	public static PermissaoTO fromString(String jsonString) {
		return ResteasyUtil.createGson().fromJson(jsonString, PermissaoTO.class);
	}

	public String toJson() {
		return ResteasyUtil.createGson().toJson(this);
	}


}
