/*
 * Holds the state of an application context: the user, the profile, the access data, a login flag
 * and a list of informational messages, with the ApplicationContext hooks left empty for
 * subclasses. The Config comes either from the constructor argument or from the current CDI
 * container. getPerfil falls back to the config's default profile when none has been set. Equality
 * and hashing depend only on the user.
 */
package br.jus.tjms.comuns.context;

import br.jus.tjms.seguranca.share.beans.AcessoTO;
import br.jus.tjms.seguranca.share.beans.UsuarioTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.enterprise.inject.spi.CDI;
import javax.faces.context.FacesContext;

public abstract class AbstractApplicationContext implements Serializable, ApplicationContext{
	private static final long serialVersionUID = 2119228367865211911L;
	private Config config;
	private UsuarioTO usuario;
	private String perfil;
	private boolean loggedIn;
	private AcessoTO acesso;
	private List<String> informacoes = new ArrayList<String>();
	
	public AbstractApplicationContext(){
		// Looks up the Config bean in the current CDI container, so this constructor needs an
		// active CDI runtime; the other constructor does not.
		this.config = CDI.current().select(Config.class).get();
	}
	
	public AbstractApplicationContext(Config config){
		this.config = config;
	}
	



	@Override
	public boolean isLoggedIn() {
		return loggedIn;
	}

	@Override
	public void setLoggedIn(boolean loggedIn) {
		this.loggedIn = loggedIn;
	}




	@Override
	public String getPerfil() {
		// Fills the profile from config on the first read and caches it, so later reads ignore any
		// change to the configured default; if config also returns null, the lookup repeats on
		// every call.
		if (perfil == null){
			this.perfil = config.getPerfilPadraoSistema();	
		}
		return this.perfil;
	}

	@Override
	public void setPerfil(String perfil) {
		this.perfil = perfil;
	}


	@Override
	public String getSistema(){
		return config.getNomeSistema();
	}


	public UsuarioTO getUsuario() {
		return usuario;
	}


	public void setUsuario(UsuarioTO usuario) {
		this.usuario = usuario;
	}

		/**
		 * The login and profile hooks do nothing here; subclasses override the ones they need.
		 */
		@Override
	public void afterLogin(FacesContext facesContext, String login, String senha){}
	
	
	@Override
	public void beforeLogin(FacesContext facesContext, String login, String senha){}

@Override
public void loginFailed(FacesContext facesContext, String login, String senha){}



	@Override
	public List<String> getInformacoes() {
		return informacoes;
	}


	@Override
	public void addInformacao(String info) {
		// The list can be null after setInformacoes(null), so it is recreated before adding.
		if (informacoes == null){
			this.informacoes = new ArrayList<String>();
		}
		this.informacoes.add(info);
	}


	@Override
	public void clearInformacoes() {
		// Replaces the list instead of clearing it, so a list already returned by getInformacoes
		// keeps its old entries.
		this.informacoes = new ArrayList<String>();
		
	}




	

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses only usuario, matching equals, so equal contexts hash alike; with no user the hash
		// is 31.
		result = prime * result + ((usuario == null) ? 0 : usuario.hashCode());
		return result;
	}




	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Checks against the abstract type, so two different subclasses holding equal users, or
		// both holding none, compare equal.
		if (!(obj instanceof AbstractApplicationContext))
			return false;
		AbstractApplicationContext other = (AbstractApplicationContext) obj;
		if (usuario == null) {
			if (other.usuario != null)
				return false;
		} else if (!usuario.equals(other.usuario))
			return false;
		return true;
	}


	@Override
	public Config getConfig() {
		return config;
	}




	@Override
	public void beforePerfil(FacesContext facesContext, String perfil) {
		
	}




	@Override
	public void afterPerfil(FacesContext facesContext, String perfil) {
	
}

	

	/**
	 * @param informacoes the informacoes to set
	 */
	public void setInformacoes(List<String> informacoes) {
		this.informacoes = informacoes;
	}
	
	@Override
	public AcessoTO getAcesso() {
		return acesso;
	}
	
	public void setAcesso(AcessoTO acesso) {
		this.acesso = acesso;
	}







	


}
