/*
 * Contract for an application context: user, profile, access and login state, a list of
 * informational messages, the Config in use, and hooks named for before and after login and
 * profile choice, plus failed login.
 */
package br.jus.tjms.comuns.context;

import br.jus.tjms.seguranca.share.beans.AcessoTO;
import br.jus.tjms.seguranca.share.beans.UsuarioTO;

import java.util.List;

import javax.faces.context.FacesContext;

public interface ApplicationContext {

	boolean isLoggedIn() ;

	void setLoggedIn(boolean loggedIn) ;

	String getPerfil();

	void setPerfil(String perfil);

	String getSistema();

	UsuarioTO getUsuario() ;

	void setUsuario(UsuarioTO usuario) ;

	void afterLogin(FacesContext facesContext, String login, String senha);

	void beforeLogin(FacesContext facesContext, String login, String senha);

	void beforePerfil(FacesContext facesContext, String perfil);

	void afterPerfil(FacesContext facesContext, String perfil);

	void loginFailed(FacesContext facesContext, String usuario, String senha);

	/**
	 * In AbstractApplicationContext this returns the live list, which is null after
	 * setInformacoes(null).
	 */
	List<String> getInformacoes();

	void addInformacao(String info);

	void clearInformacoes();

	Config getConfig();

	AcessoTO getAcesso();

	void setAcesso(AcessoTO acesso);
}
