/*
 * Session-scoped JSF bean that authenticates a user against a remote client, either by login and
 * password from a form or by a single-sign-on token, then loads the user's access data into the
 * shared ApplicationContext and chooses where to redirect. Both login paths run in the same order:
 * clear the context, call beforeLogin, obtain a TokenTO, fetch the AcessoTO with it, mark the user
 * logged in, auto-select the profile when there is exactly one, call afterLogin, change the
 * session id and store the access token in the session. Failures become ApplicationException
 * messages carrying a random code that also appears in the log. The bean also answers
 * per-component authorization checks, handles profile selection and logout, and offers static
 * cookie helpers.
 */
package br.jus.tjms.seguranca.client.jsf;

import br.jus.tjms.client.GuardianServiceClient;
import br.jus.tjms.comuns.context.ApplicationContext;
import br.jus.tjms.comuns.context.Config;
import br.jus.tjms.comuns.context.Token;
import br.jus.tjms.comuns.exceptions.ApplicationException;
import br.jus.tjms.comuns.exceptions.LoginOuSenhaInvalidosException;
import br.jus.tjms.comuns.exceptions.ServiceException;
import br.jus.tjms.comuns.exceptions.TokenInvalidoException;
import br.jus.tjms.comuns2.resource.ResourceUtils;
import br.jus.tjms.seguranca.share.beans.AcessoTO;
import br.jus.tjms.seguranca.share.beans.PerfilTO;
import br.jus.tjms.seguranca.share.beans.TokenTO;
import br.jus.tjms.seguranca.share.parameters.ParamLogin;
import br.jus.tjms.seguranca.share.parameters.ParamSingleSignOn;
import br.jus.tjms.seguranca.share.parameters.ParamSistema;

import java.io.IOException;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.ejb.PrePassivate;
import javax.ejb.Remove;
import javax.el.ELException;
import javax.enterprise.context.SessionScoped;
import javax.enterprise.inject.spi.CDI;
import javax.faces.FacesException;
import javax.faces.application.FacesMessage;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.event.AjaxBehaviorEvent;
import javax.inject.Named;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.codec.digest.DigestUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler de autenticacao e autorizacao de usuarios.
 */
@Named
@SessionScoped
public class SegurancaHandler implements Serializable {

	/**
	 * Session key for the view saved by capturarViewAtual and read back by getViewCapturada after
	 * login or profile selection; logout resets it to an empty string.
	 */
	public static final String REDIRECT_TO_PARAM = "tjms.redirectToParam";
	/**
	 * Session attribute holding the string "TRUE" or "FALSE" once access is loaded, depending on
	 * whether the user has more than one profile.
	 */
	public static final String PARAM_TEM_MAIS_DE_UM_PERFIL = "tjms.TEMMAISDEUMPERFIL";
	/**
	 * Session attribute holding the chosen profile name. It is set automatically when there is a
	 * single profile, or by actionSelecionarPerfil.
	 */
	public static final String PARAM_PERFIL = "tjms.PERFIL";
	/**
	 * Used both as the cookie name for the access token and as the session attribute key under
	 * which the same token is stored.
	 */
	public static final String COOKIE_NAME = "tjmsauth";
	/**
	 * Bundle name passed to ResourceUtils for every configuration key read here:
	 * seguranca.urlMain, seguranca.urlLogin and seguranca.desativarAutorizacao.
	 */
	public static final String PROPERTIES_NAME = "tjms";
	private static final long serialVersionUID = 683992137334450259L;

	/**
	 * Bound to the login form; actionAutenticar passes login and senha to
	 * processaAutenticacaoLogin.
	 */
	private String login = "";
	private String senha = "";
	/**
	 * Profile picked in the selection combo, consumed by actionSelecionarPerfil.
	 */
	private String perfilUsuario = "";
	/**
	 * These three collaborators are looked up in postConstruct, and every other method assumes
	 * they are already set.
	 */
	private ApplicationContext applicationContext;
	private GuardianServiceClient guardianServiceClient;
	private Config config;
	private Logger logger = LoggerFactory.getLogger(SegurancaHandler.class);

	/**
	 * Authorization stays on unless the property equals "Sim", compared ignoring case. A null or
	 * missing value keeps it on, because equalsIgnoreCase(null) is false.
	 */
	private static boolean autorizacaoAtivado() {
		String desativarAutorizacao = ResourceUtils.getString(PROPERTIES_NAME, "seguranca.desativarAutorizacao");
		return !"Sim".equalsIgnoreCase(desativarAutorizacao);
	}

	/**
	 * Hex MD5 digest. processaAutenticacaoLogin sends this digest, not the raw password, in the
	 * ParamLogin passed to the client's login call.
	 */
	private static String md5(final String value) {
		return DigestUtils.md5Hex(value);
	}

	/**
	 * Resolves the collaborators through CDI and resets the form fields. It fails construction
	 * with ApplicationException if the client producer yielded null.
	 */
	@PostConstruct
	public void postConstruct() {
		applicationContext = CDI.current().select(ApplicationContext.class).get();
		config = CDI.current().select(Config.class).get();
		guardianServiceClient = CDI.current().select(GuardianServiceClient.class).get();
		if (guardianServiceClient == null) {
			throw new ApplicationException("SegurancaRestClient não foi criado no Producer");
		}
		logger.debug("[" + applicationContext.getSistema() + "]  construindo: " + this.getClass().getName());
		this.login = "";
		this.senha = "";
		setPerfilUsuario("");
	}

	/**
	 * These lifecycle callbacks only log, tagged with the system name, and they rely on
	 * applicationContext having been set in postConstruct.
	 */
	@Remove
	public void remove() {
		logger.debug("[" + applicationContext.getSistema() + "]  Removendo: " + this.getClass().getName());
	}

	@PreDestroy
	public void preDestroy() {
		logger.debug("[" + applicationContext.getSistema() + "]  Destruindo: " + this.getClass().getName());
	}

	@PrePassivate
	public void prePassivate() {
		logger.debug("[" + applicationContext.getSistema() + "] Passivando: " + this.getClass().getName());
	}

	/**
	 * Form action. Any exception from the login path becomes a global JSF error message, and the
	 * empty string is returned as the outcome instead of a redirect target.
	 */
	public String actionAutenticar() {
		try {
			return processaAutenticacaoLogin(login, senha);
		} catch (final Exception e) {

			addError(e.getMessage());
		}
		return "";
	}

	/**
	 * Single-sign-on entry point. It takes the servlet request directly instead of reading it from
	 * FacesContext, and it always redirects to seguranca.urlMain rather than to a captured view.
	 */
	public String processaAutenticacaoToken(HttpServletRequest request, HttpServletResponse response, final String token) throws ApplicationException {
		try {
			logger.debug("[" + applicationContext.getSistema() + "] Iniciando autenticacao via token");
			logger.debug("[" + applicationContext.getSistema() + "] Ambiente : " + config.getAmbiente());
			logger.debug("[" + applicationContext.getSistema() + "] Dominio : " + config.getDominio());
			logger.debug("[" + applicationContext.getSistema() + "] Autenticando em  : " + guardianServiceClient.getUrl());
			// Clearing the login state first means that a failure at any later step leaves the
			// context logged out.
			applicationContext.setUsuario(null);
			applicationContext.setLoggedIn(false);
			applicationContext.setAcesso(null);
			String url = ResourceUtils.getString(PROPERTIES_NAME, "seguranca.urlMain");// URL inicial do sistema.
			this.applicationContext.beforeLogin(null, null, null);
			TokenTO tokenAutenticado = null;
			try {
				logger.debug("[GUARDIAN]  Autenticado por token ...");
				// The request details from obterDadosRequisicao travel with the token. A status
				// other than 200 becomes TokenInvalidoException, which the next catch rethrows
				// unchanged so the outer handler can classify it as bad credentials; any other
				// exception is wrapped.
				tokenAutenticado = guardianServiceClient.singleSignOn(new ParamSingleSignOn(applicationContext.getSistema(), token, obterDadosRequisicao(request)));
				if (tokenAutenticado.getResponseStatus() != 200) {
					throw new TokenInvalidoException(tokenAutenticado.getReponseErrors());
				}
			} catch (TokenInvalidoException e) {
				throw e;
			} catch (Exception e) {
				throw new ApplicationException(e);
			}

			AcessoTO acesso = null;
			try {
				logger.debug("[GUARDIAN]  obtendo  configuracaoes de acesso.");
				acesso = guardianServiceClient.acesso(tokenAutenticado, new ParamSistema(applicationContext.getSistema()));
				applicationContext.setAcesso(acesso);
				applicationContext.setUsuario(acesso.getUsuario());
				applicationContext.setLoggedIn(true);
				logger.info("[GUARDIAN] usuario  '" + acesso.getUsuario().getUsername() + "' logado com sucesso  ");
				// The flag is stored as the string "TRUE" or "FALSE", not as a Boolean, and
				// getSession(true) creates a session if none exists.
				if (acesso.getPerfis().size() > 1) {
					request.getSession(true).setAttribute(PARAM_TEM_MAIS_DE_UM_PERFIL, "TRUE");
				} else {
					request.getSession(true).setAttribute(PARAM_TEM_MAIS_DE_UM_PERFIL, "FALSE");
				}
			} catch (Exception e) {

				// The outer handler sees only an ApplicationException here, but its message keeps
				// the cause's text, so the "503" and "401" checks below can still match.
				throw new ApplicationException("[GUARDIAN]  Probrema ao obter acesso do usuario: " + e.getMessage());
			}
			// Selecao do perfil
			try {
				// Only when there is exactly one profile is it chosen automatically; with several,
				// the choice is left to actionSelecionarPerfil. A failure here is only logged and
				// does not abort the login.
				if (applicationContext.getAcesso().getPerfis().size() == 1) {
					Set<PerfilTO> perfis = applicationContext.getAcesso().getPerfis();
					PerfilTO perfilTO = perfis.stream().findFirst().get();
					applicationContext.setPerfil(perfilTO.getNome());
					request.getSession().setAttribute(PARAM_PERFIL, perfilTO.getNome());
				}
			} catch (Exception e) {
				logger.error("[GUARDIAN] não conseguiu recuperar os perfis do usuário.");
			}
			this.applicationContext.afterLogin(null, acesso.getUsuario().getUsername(), null);
			// changeSessionId gives the authenticated session a new id and keeps its attributes,
			// so the flags set above survive.
			request.changeSessionId();
			HttpSession session = request.getSession();
			session.setAttribute(COOKIE_NAME, acesso.getToken());
			url = ResourceUtils.getString(PROPERTIES_NAME, "seguranca.urlMain");// URL inicial do sistema.
			// addRedirect appends faces-redirect=true, for example "/main.xhtml" becomes
			// "/main.xhtml?faces-redirect=true".
			return addRedirect(url);
		} catch (Exception e) {

			// Every failure, including the ApplicationExceptions thrown inside, lands here. It
			// calls loginFailed, then classifies the error: typed credential exceptions first,
			// then a message containing "503", then one containing "401", and otherwise a generic
			// message. For example, a wrapped cause whose message contains "503" produces " Erro
			// no Servidor ao autenticar | Msg >| Code > [n]".
			applicationContext.loginFailed(null, null, null);
			String hashError = "| Code > [" + Math.abs(new Random().nextInt()) + ']';
			if (e instanceof LoginOuSenhaInvalidosException || e instanceof TokenInvalidoException) {
				logger.debug("[" + applicationContext.getSistema() + "] Falha na autenticação do  token " + hashError);
				throw new ApplicationException("Login ou Senha invalidos | Msg >" + hashError);
			} else if (e.getMessage() != null && e.getMessage().contains("503")) {
				logger.debug("[" + applicationContext.getSistema() + "]  Servidor de autenticação indisponível " + hashError, e);
				throw new ApplicationException(" Erro no Servidor ao autenticar | Msg >" + hashError);
			} else if (e.getMessage() != null && e.getMessage().contains("401")) {
				logger.debug("[" + applicationContext.getSistema() + "] Login ou Senha Inválido  token | Msg >" + hashError);
				throw new ApplicationException("Login ou Senha invalidos  | Msg >" + hashError);
			} else {
				logger.debug("[" + applicationContext.getSistema() + "] autenticacao token  não pode ser efetuado." + hashError, e);
				throw new ApplicationException("Autenticacao token  " + token + "  não pode ser efetuado." + hashError + "| Msg >" + e.getMessage());
			}
		}
	}
	
	/**
	 * Form login path. It reads the request and response from FacesContext, hashes the password,
	 * sets the token cookie, and redirects to the captured view or to seguranca.urlMain. When the
	 * user is flagged as outdated, it sends an external redirect to the credential-change page
	 * instead.
	 */
	public String processaAutenticacaoLogin(final String userName, final String password) throws ApplicationException {
		HttpServletRequest request = (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
		HttpServletResponse response = (HttpServletResponse) FacesContext.getCurrentInstance().getExternalContext().getResponse();
		try {
			logger.info("[" + applicationContext.getSistema() + "] Iniciando autenticacao de: " + userName);
			logger.info("[" + applicationContext.getSistema() + "] Ambiente : " + config.getAmbiente());
			logger.info("[" + applicationContext.getSistema() + "] Dominio : " + config.getDominio());
			logger.info("[" + applicationContext.getSistema() + "] Autenticando em  : " + guardianServiceClient.getUrl());
			applicationContext.setUsuario(null);
			applicationContext.setLoggedIn(false);
			applicationContext.setAcesso(null);
			String url = ResourceUtils.getString(PROPERTIES_NAME, "seguranca.urlMain");// URL inicial do sistema.
			this.applicationContext.beforeLogin(FacesContext.getCurrentInstance(), userName, password);
			TokenTO tokenAutenticado = null;
			try {
				logger.debug("[GUARDIAN] Autenticado por login/senha ...");
				tokenAutenticado = guardianServiceClient.login(new ParamLogin(applicationContext.getSistema(), userName, md5(password), obterDadosRequisicao(request)));
				if (tokenAutenticado.getResponseStatus() != 200) {
					// A status other than 200 becomes LoginOuSenhaInvalidosException, which is
					// rethrown unchanged and mapped to the invalid-credentials message below.
					throw new LoginOuSenhaInvalidosException(tokenAutenticado.getReponseErrors());
				}
			} catch (LoginOuSenhaInvalidosException e) {
				throw e;
			} catch (Exception e) {
				throw new ApplicationException(e);
			}
			// Selecao do acesso (usuario por sistema e perfis)
			AcessoTO acesso = null;
			try {
				logger.debug("[GUARDIAN] usuario  '" + login + "' obtendo  configuracaoes de acesso.");
				acesso = guardianServiceClient.acesso(tokenAutenticado, new ParamSistema(applicationContext.getSistema()));
				applicationContext.setAcesso(acesso);
				applicationContext.setUsuario(acesso.getUsuario());
				applicationContext.setLoggedIn(true);
				if (acesso.getPerfis().size() > 1) {
					((HttpSession) FacesContext.getCurrentInstance().getExternalContext().getSession(true)).setAttribute(PARAM_TEM_MAIS_DE_UM_PERFIL, "TRUE");
				} else {
					((HttpSession) FacesContext.getCurrentInstance().getExternalContext().getSession(true)).setAttribute(PARAM_TEM_MAIS_DE_UM_PERFIL, "FALSE");
				}

			} catch (Exception e) {

				throw new ApplicationException("[GUARDIAN]  Probrema ao obter acesso do usuario: " + e.getMessage());
			}
			// Adiciona o cookie com o token de acesso
			adicionaCookie("GUARDIAN",applicationContext.getConfig().getDominio(),request, response, COOKIE_NAME,acesso.getToken(),null);
			// Perfil
			try {
				if (applicationContext.getAcesso().getPerfis().size() == 1) {
					Set<PerfilTO> perfis = applicationContext.getAcesso().getPerfis();
					PerfilTO perfilTO = perfis.stream().findFirst().get();
					applicationContext.setPerfil(perfilTO.getNome());
					((HttpSession) FacesContext.getCurrentInstance().getExternalContext().getSession(true)).setAttribute(PARAM_PERFIL, perfilTO.getNome());
				}
			} catch (Exception e) {
				logger.error("[GUARDIAN] não conseguiu recuperar os perfis do usuário.");
			}
			applicationContext.afterLogin(FacesContext.getCurrentInstance(), acesso.getUsuario().getUsername(), password);
			// The session reference is taken before changeSessionId. Changing the id keeps the
			// same session, so the attribute set afterwards still lands in the live session.
			HttpSession session = (HttpSession) FacesContext.getCurrentInstance().getExternalContext().getSession(true);
			request.changeSessionId();
			session.setAttribute(COOKIE_NAME,acesso.getToken());
			// A captured view gets faces-redirect=true appended here, so addRedirect leaves it
			// unchanged. For example, "/pages/a.xhtml?id=3" becomes
			// "/pages/a.xhtml?id=3&faces-redirect=true".
			url = getViewCapturada();
			if (url != null && !url.isEmpty()) {
				if (url.contains("?")) {
					url += "&faces-redirect=true";
				} else {
					url += "?faces-redirect=true";
				}
			} else {
				url = ResourceUtils.getString(PROPERTIES_NAME, "seguranca.urlMain");// URL inicial do sistema.
			}

			// redirect para alterar-credencial se o usuario estiver desatualizado
			if (applicationContext.getAcesso().getUsuario().getDesatualizado()) {
				ExternalContext externalContext = FacesContext.getCurrentInstance().getExternalContext();
				externalContext.redirect(getUrlRenovarSenha(config, applicationContext.getAcesso().getUsuario().getUsername()));
				return "";
			}
			return addRedirect(url);
		} catch (Exception e) {
			// The same classification as the token path, with the user name in the log lines. Any
			// cookie the request carried is expired and loginFailed receives the raw credentials.
			removeCookie(request, response,COOKIE_NAME,config.getDominio());
			applicationContext.loginFailed(FacesContext.getCurrentInstance(), userName, password);
			String hashError = "| Code > [" + Math.abs(new Random().nextInt()) + ']';
			if (e instanceof LoginOuSenhaInvalidosException || e instanceof TokenInvalidoException) {
				logger.info("[" + applicationContext.getSistema() + "] Falha na autenticação do  usuario " + userName + hashError);
				throw new ApplicationException("Login ou Senha invalidos | Msg >" + hashError);
			} else if (e.getMessage() != null && e.getMessage().contains("503")) {
				logger.error("[" + applicationContext.getSistema() + "]  Servidor de autenticação indisponível " + hashError, e);
				throw new ApplicationException(" Erro no Servidor ao autenticar | Msg >" + hashError);
			} else if (e.getMessage() != null && e.getMessage().contains("401")) {
				logger.info("[" + applicationContext.getSistema() + "] Login ou Senha Inválido  usuario : " + userName + "| Msg >" + hashError);
				throw new ApplicationException("Login ou Senha invalidos  | Msg >" + hashError);
			} else {
				logger.error("[" + applicationContext.getSistema() + "] autenticacao usuario : " + userName + "  não pode ser efetuado." + hashError, e);
				throw new ApplicationException("Autenticacao usuario  " + userName + "  não pode ser efetuado." + hashError + "| Msg >" + e.getMessage());
			}

		}
	}

	private String getUrlRenovarSenha(Config config, String userName) {
		HttpServletRequest req = (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
		String urlContext = req.getRequestURL().toString();
		// Obtem a base da URL com o context path do projeto, sem a pagina atual.
		String urlBase = urlContext.substring(0, urlContext.length() - req.getRequestURI().length()) + req.getContextPath();
		urlBase = urlBase + ResourceUtils.getString(PROPERTIES_NAME, "seguranca.urlMain");// concateno o seguranca.urlMain.
		if (config.getAmbiente().equals("LOCAL")) {
			return "http://localhost:8080/guardian/publico/alterar-credencial.xhtml?username=" + userName + "&url=" + urlBase;
		}
		if (config.getAmbiente().equals("HOMOLOGACAO")) {
			return "http://homologacao.example/guardian/publico/alterar-credencial.xhtml?username=" + userName + "&url=" + urlBase;
		}
		if (config.getAmbiente().equals("TESTE")) {
			return "http://teste.example/guardian/publico/alterar-credencial.xhtml?username=" + userName + "&url=" + urlBase;
		}
		if (config.getAmbiente().equals("PRODUCAO")) {
			return "http://producao.example/guardian/publico/alterar-credencial.xhtml?username=" + userName + "&url=" + urlBase;
		}
		return "";
	}

	/**
	 * getSession(true) would create a session if none existed, so something is always invalidated.
	 */
	private void destroySession() {
		logger.info("destroySession()");
		HttpSession session = (HttpSession) FacesContext.getCurrentInstance().getExternalContext().getSession(true);
		if (session != null) {
			session.invalidate();
		}
	}

	/**
	 * Order matters here: the redirect parameter and the context are cleared, the token cookie is
	 * expired, and the redirect to the context path plus seguranca.urlLogin is sent before the
	 * session is invalidated. The empty outcome keeps JSF from navigating elsewhere.
	 */
	public String logout() throws IOException {
		((HttpSession) FacesContext.getCurrentInstance().getExternalContext().getSession(true)).setAttribute(REDIRECT_TO_PARAM, "");
		applicationContext.setUsuario(null);
		applicationContext.setLoggedIn(false);
		applicationContext.setAcesso(null);
		//Remove o cookie
		HttpServletRequest request = (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
		HttpServletResponse response = (HttpServletResponse) FacesContext.getCurrentInstance().getExternalContext().getResponse();
		removeCookie(request, response, COOKIE_NAME, config.getDominio());
		// URL de login da aplicacao (chave "seguranca.urlLogin" no properties)
		String page = ResourceUtils.getString(PROPERTIES_NAME, "seguranca.urlLogin");
		// redireciona considerando o context path da aplicacao
		ExternalContext ec = FacesContext.getCurrentInstance().getExternalContext();
		logger.info("[" + applicationContext.getSistema() + "] redirecionando para :" + ec.getRequestContextPath() + page);
		ec.redirect(ec.getRequestContextPath() + page);
		destroySession();
		return "";
	}

	/**
	 * Returns true when authorization is disabled or the id is empty. It returns false with no
	 * user or a null permission list. Otherwise it splits the id on commas and returns true if any
	 * piece equals a permission ignoring case: "btnSalvar,btnExcluir" with permissions
	 * {"BTNEXCLUIR"} gives true. Pieces are not trimmed, so " btnExcluir" would not match.
	 */
	public Boolean temAutorizacao(final String idComponente) throws IOException, FacesException, ELException {
		final boolean desabilitarAutorizacao = !autorizacaoAtivado();
		if (desabilitarAutorizacao) {
			return true;
		}
		if (idComponente == null || idComponente.isEmpty()) {
			return true;
		}
		if (!autorizacaoAtivado()) {
			return true;
		}
		if (applicationContext.getUsuario() == null) {
			return false;
		}
		if (applicationContext.getAcesso().getPermissoes() == null) {
			return false;
		}
		String[] comps = idComponente.split(",");
		Boolean encontrouComponente = false;
		for (String componente : comps) {
			if (componente == null) {
				componente = "";
			}
			if (applicationContext.getAcesso().getPermissoes().stream().anyMatch(componente::equalsIgnoreCase)) {
				encontrouComponente = true;
			}
		}
		return encontrouComponente;

	}

	public String getLogin() {
		return login;
	}

	public void setLogin(final String login) {
		this.login = login;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(final String senha) {
		this.senha = senha;
	}

	/**
	 * Saves the current view id plus any query string, so that "/pages/x.xhtml" with "id=7" is
	 * stored as "/pages/x.xhtml?id=7" for the post-login redirect.
	 */
	public void capturarViewAtual() {
		String viewId = FacesContext.getCurrentInstance().getViewRoot().getViewId();
		String queryUrl = ((HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest()).getQueryString();
		if (queryUrl != null && !queryUrl.isEmpty()) {
			viewId += "?" + queryUrl;
		}
		FacesContext.getCurrentInstance().getExternalContext().getSessionMap().put(REDIRECT_TO_PARAM, viewId);
	}

	/**
	 * Returns null if no view was ever captured, and "" after logout; both callers then fall back
	 * to seguranca.urlMain.
	 */
	public String getViewCapturada() {
		return (String) FacesContext.getCurrentInstance().getExternalContext().getSessionMap().get(REDIRECT_TO_PARAM);
	}

	/**
	 * Both message helpers add global messages, because the client id is null.
	 */
	public void addWarn(final String message) {
		FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(FacesMessage.SEVERITY_WARN, message, null));
	}

	public void addError(final String message) {
		FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, message, null));
	}

	/**
	 * Returns the distinct profile names, with duplicates collapsed by the set. It returns null
	 * only on ServiceException; other exceptions, such as one raised when no access is loaded,
	 * propagate.
	 */
	public Set<String> getPerfis() {
		try {
			Set<PerfilTO> perfis = applicationContext.getAcesso().getPerfis();
			return perfis.stream().map(perfil -> perfil.getNome()).collect(Collectors.toSet());
		} catch (ServiceException e) {
			return null;
		}
	}

	/**
	 * Ajax listener that only logs.
	 */
	public void changeLogin(AjaxBehaviorEvent event) {
		logger.debug("Atualizando combo Perfil");
	}

	/**
	 * Returns "" when the session has no token attribute, null when reading or casting it throws,
	 * and otherwise the token's key.
	 */
	private String getCookieInSession() {
		String key;
		HttpSession session = (HttpSession) FacesContext.getCurrentInstance().getExternalContext().getSession(true);
		try {
			Token token = ((Token) session.getAttribute(COOKIE_NAME));
			if (token == null) {
				return "";
			}
			key = token.getKey();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return key;
	}

	/**
	 * Appends faces-redirect=true with "&" or "?" depending on whether a query string exists. A
	 * page that already has it is returned unchanged, and page must not be null.
	 */
	private String addRedirect(String page) {
		if (!page.contains("faces-redirect=true")) {
			if (page.contains("?")) {
				page += "&" + "faces-redirect=true";
			} else {
				page += "?" + "faces-redirect=true";
			}
		}
		return page;
	}

	/**
	 * Runs the beforePerfil hook, sets the profile and runs the afterPerfil hook in that order. It
	 * mirrors the profile into the session and redirects the same way as the form login.
	 */
	public String actionSelecionarPerfil() {
		applicationContext.beforePerfil(FacesContext.getCurrentInstance(), getPerfilUsuario());
		applicationContext.setPerfil(getPerfilUsuario());
		applicationContext.afterPerfil(FacesContext.getCurrentInstance(), getPerfilUsuario());
		((HttpSession) FacesContext.getCurrentInstance().getExternalContext().getSession(true)).setAttribute(PARAM_PERFIL, getPerfilUsuario());
		String url = getViewCapturada();
		if (url != null && !url.isEmpty()) {
			if (url.contains("?")) {
				url += "&faces-redirect=true";
			} else {
				url += "?faces-redirect=true";
			}
		} else {
			url = ResourceUtils.getString(PROPERTIES_NAME, "seguranca.urlMain");// URL inicial do sistema.
		}
		return addRedirect(url);
	}

	public String getPerfilUsuario() {
		return perfilUsuario;
	}

	public void setPerfilUsuario(String perfilUsuario) {
		this.perfilUsuario = perfilUsuario;
	}

	public ApplicationContext getApplicationContext() {
		return applicationContext;
	}

	/**
	 * Builds a one-line description of the request's connection data and all headers, sent along
	 * with the login and single-sign-on calls. getHeader yields only the first value of a repeated
	 * header, and any exception returns "".
	 */
	private String obterDadosRequisicao(HttpServletRequest request) {
		try {
			StringBuffer sb = new StringBuffer();
			sb.append(" AuthType:" + request.getAuthType());
			sb.append(" | ContentType:" + request.getContentType());
			sb.append(" | ContextPath:" + request.getContextPath());
			sb.append(" | LocalAddr:" + request.getLocalAddr());
			sb.append(" | LocalName:" + request.getLocalName());
			sb.append(" | LocalPort:" + request.getLocalPort());
			sb.append(" | RemoteAddr:" + request.getRemoteAddr());
			sb.append(" | RemoteHost:" + request.getRemoteHost());
			sb.append(" | RemotePort:" + request.getRemotePort());
			sb.append(" | RemoteUser:" + request.getRemoteUser());
			// Headers
			sb.append(" | Header: ");
			Enumeration<String> headerNames = request.getHeaderNames();
			while (headerNames.hasMoreElements()) {
				String key = headerNames.nextElement();
				String value = request.getHeader(key);
				sb.append(" " + key + " = " + value + " ");
			}
			return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * The page is chosen by environment name, and an unknown environment yields "#".
	 */
	public String getUrlRecuperaSenha() {
		if (config.getAmbiente().equals("LOCAL")) {
			return "http://localhost:8080/guardian/publico/recuperar-credencial.xhtml";
		}
		if (config.getAmbiente().equals("TESTE")) {
			return "http://teste.example/guardian/publico/recuperar-credencial.xhtml";
		}
		if (config.getAmbiente().equals("HOMOLOGACAO")) {
			return "http://homologacao.example/guardian/publico/recuperar-credencial.xhtml";
		}
		if (config.getAmbiente().equals("PRODUCAO")) {
			return "http://producao.example/guardian/publico/recuperar-credencial.xhtml";
		}
		return "#";
	}

//--------------------------------------------------# COOKIES #-------------------------------------------------------------------------------------------------------------------------------------

	/**
	 * Obtem um cookie que pertence ao dominio.
	 * 
	 * @param request O request.
	 * @param cookieName Nome do cookie.
	 * @return O cookie, se encontrado, ou nulo.
	 */
	public static Cookie getCookie(final HttpServletRequest request, final String cookieName) {
		// Finds the first cookie whose name matches ignoring case. getCookies returns null when
		// the request has no cookies, and that, like any other exception, makes the method return
		// null.
		Cookie found;
		try {
			found = null;
			final Cookie[] cookies = request.getCookies();
			for (int i = 0; i < cookies.length; i++) {
				final String name = cookies[i].getName();
				if (name.equalsIgnoreCase(cookieName)) {
					found = cookies[i];
					break;
				}
			}
		} catch (Exception e) {
			return null;
		}
		return found;
	}

	/**
	 * Cria um cookie com o token informado.
	 * 
	 * @param sistema Nome do sistema, usado apenas na mensagem.
	 * @param dominio O dominio, pode ser nulo.
	 * @param request HttpServletRequest.
	 * @param response HttpServletResponse.
	 * @param cookieName O nome.
	 * @param token O valor.
	 * @param expiration Ignorado; o cookie dura enquanto o navegador estiver aberto.
	 */
	public static void adicionaCookie(String sistema, String dominio, final HttpServletRequest request, final HttpServletResponse response, final String cookieName, String token, Long expiration) {
		System.out.println(" [" + sistema + "] Criando cookie  '" + cookieName + "' no dominio " + dominio);
		final Cookie cookie = new Cookie(cookieName, token);
		if (dominio != null) {
			cookie.setDomain(dominio); // seta dominio
		}
		cookie.setPath("/");
		cookie.setHttpOnly(true);
		// Secure is set only for requests that arrived over a secure channel, and maxAge -1 makes
		// it a browser-session cookie regardless of expiration.
		if (request.isSecure()) {
			cookie.setSecure(true);
		}
		cookie.setMaxAge(-1); // Durara enquanto o navegador estiver aberto sempre
		response.addCookie(cookie);

	}

	/**
	 * Remove um cookie.
	 * 
	 * @param request O request.
	 * @param response A response.
	 * @param cookieName O nome do cookie.
	 * @param cookieDomain O dominio, pode ser nulo.
	 */
	public static void removeCookie(final HttpServletRequest request, final HttpServletResponse response, final String cookieName, final String cookieDomain) {
		// Expires only the first cookie the request carries whose name matches exactly, case
		// included. It resets the path to "/" and sets the domain when one is given, so the
		// deleting cookie targets the one set by adicionaCookie. Nothing is sent if the request
		// lacks the cookie.
		final Cookie[] myCookies = request.getCookies();
		if (myCookies != null) {
			final int myCookiesLenght = myCookies.length;
			for (int i = 0; i < myCookiesLenght; i++) {
				if (myCookies[i].getName().equals(cookieName)) {
					if (cookieDomain != null) {
						myCookies[i].setDomain(cookieDomain);
					}
					myCookies[i].setPath("/");
					myCookies[i].setValue("");
					myCookies[i].setMaxAge(0);
					response.addCookie(myCookies[i]);
					return;
				}
			}
		}
	}
}
