/*
 * Wraps the remote authentication, authorization and user-administration service in plain Java
 * calls, sending each request as a JSON POST to a path joined onto the base URL given at
 * construction. Every method builds a fresh RestTemplate and its own headers, so the only shared
 * state is that base URL. Every call except login and singleSignOn forwards the string from a
 * TokenTO as the Authorization header, so callers obtain a token from one of those two first and
 * pass it to the rest. Results come back in three styles: a deserialized body returned directly, a
 * body text compared with "true", or a status field inside the body checked against 200, where any
 * other value becomes a ServiceException carrying the body's error list.
 */
package br.jus.tjms.client;

import br.jus.tjms.comuns.exceptions.ServiceException;
import br.jus.tjms.seguranca.share.beans.AcessoTO;
import br.jus.tjms.seguranca.share.beans.PapelTO;
import br.jus.tjms.seguranca.share.beans.PerfilTO;
import br.jus.tjms.seguranca.share.beans.ResponseMessage;
import br.jus.tjms.seguranca.share.beans.TokenTO;
import br.jus.tjms.seguranca.share.beans.UsuarioTO;
import br.jus.tjms.seguranca.share.parameters.ParamAcessoDelegado;
import br.jus.tjms.seguranca.share.parameters.ParamContainerUsuario;
import br.jus.tjms.seguranca.share.parameters.ParamCopiaAD;
import br.jus.tjms.seguranca.share.parameters.ParamLogin;
import br.jus.tjms.seguranca.share.parameters.ParamMudarSenha;
import br.jus.tjms.seguranca.share.parameters.ParamPapelUsuario;
import br.jus.tjms.seguranca.share.parameters.ParamPerfilUsuario;
import br.jus.tjms.seguranca.share.parameters.ParamResetSenha;
import br.jus.tjms.seguranca.share.parameters.ParamSingleSignOn;
import br.jus.tjms.seguranca.share.parameters.ParamSistema;
import br.jus.tjms.seguranca.share.parameters.ParamSistemaPapel;
import br.jus.tjms.seguranca.share.parameters.ParamSistemaPerfil;
import br.jus.tjms.seguranca.share.parameters.ParamSistemaUsername;
import br.jus.tjms.seguranca.share.parameters.ParamTemPermissao;
import br.jus.tjms.seguranca.share.parameters.ParamUserName;
import br.jus.tjms.seguranca.share.parameters.ParamUsuarioPapel;
import br.jus.tjms.seguranca.share.parameters.ParamUsuarioPerfil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

/**
 * Serializable with a single instance field, the base URL. RestTemplate objects are created inside
 * each call and never stored, so a deserialized copy is usable at once, and one instance can serve
 * many callers without carrying state from one call to the next.
 */
public class GuardianServiceClient implements Serializable {

	private static final long serialVersionUID = 7182222542097605446L;

	/**
	 * Ready-made base URLs for the constructor. Every path appended below begins with '/', so the
	 * two bases ending in '/' join with a double slash before the path segment, while the middle
	 * constant has no trailing slash and joins with a single one.
	 */
	public static final String URL_LOCAL      = "http://localhost:8080/guardian-service/";
	public static final String URL_HOMOLOGACAO  = "https://homologacao.example/guardian-service";
	public static final String URL_PRODUCAO     = "https://producao.example/guardian-service/";

	/**
	 * Base URL fixed by the constructor and read by every request. It is not checked, so a null
	 * makes each call target a URL that starts with the text "null".
	 */
	private String urlMain;

	public GuardianServiceClient( String urlMain) {
		this.urlMain = urlMain;
	}

	public String getUrl() {
		return urlMain;
	}

	/**
	 * Exchanges credentials for a token and sends no Authorization header, since no token exists
	 * yet. The returned TokenTO is what every other method needs. A 4xx or 5xx reply makes
	 * RestTemplate's default error handler throw before getBody is reached, and an empty body
	 * returns null.
	 */
	public TokenTO login(ParamLogin param) {
		RestTemplate restTemplate = new RestTemplate();
		// The joined string is passed to String.format as the pattern, so the base URL must not
		// contain '%', which would be read as a format specifier. With no '%' present the string
		// comes back unchanged. The same holds for every method that builds its URL this way.
		String url = String.format(urlMain + "/autenticacao/login");
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<ParamLogin> entity = new HttpEntity<>(param, headers);

		ResponseEntity<TokenTO> result = restTemplate.exchange(url, HttpMethod.POST, entity, TokenTO.class);

		return result.getBody();
	}

	/**
	 * Same flow as login, but posts single-sign-on parameters to their own path. The TokenTO it
	 * returns is used exactly like one from login.
	 */
	public TokenTO singleSignOn(ParamSingleSignOn paramSingleSignOn) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/autenticacao/single-sign-on");
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<ParamSingleSignOn> entity = new HttpEntity<>(paramSingleSignOn, headers);

		ResponseEntity<TokenTO> result = restTemplate.exchange(url, HttpMethod.POST, entity, TokenTO.class);

		return result.getBody();
	}

	/**
	 * Fetches the user named in param from the authentication path using postForObject, which
	 * returns the deserialized body directly, or null when the body is empty.
	 */
	public UsuarioTO usuario(TokenTO token, ParamUserName param) {
		RestTemplate restTemplate = new RestTemplate();

		String url = String.format(urlMain + "/autenticacao/usuario");

		HttpHeaders headers = new HttpHeaders();
		// The token string is sent verbatim as the Authorization value, with no scheme prefix
		// added. A null token argument throws NullPointerException here, before any request is
		// made.
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<ParamUserName> entity = new HttpEntity<ParamUserName>(param, headers);

		UsuarioTO response = restTemplate.postForObject(url, entity, UsuarioTO.class);
		return response;
	}

	/**
	 * Sends the whole UsuarioTO to be merged and returns the server's version of it. Success is
	 * read from the responseStatus field inside the body, not from the HTTP status. An HTTP error
	 * is thrown by RestTemplate first, while an HTTP 200 whose body carries, say, status 400 ends
	 * in a ServiceException.
	 */
	public UsuarioTO mergeUsuario(TokenTO token, UsuarioTO usuarioTO) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/admin/merge-usuario");
		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<UsuarioTO> entity = new HttpEntity<>(usuarioTO, headers);

		//pegarRespostaStatus
		ResponseEntity<UsuarioTO> result = restTemplate.exchange(url, HttpMethod.POST, entity, UsuarioTO.class);
		UsuarioTO response =  result.getBody();
		// A null body makes this line throw NullPointerException rather than ServiceException.
		if (response.getResponseStatus() == 200 ) {
			return response;
		} else {
			throw new ServiceException(response.getReponseErrors());
		}
	}

	/**
	 * Same user lookup as usuario, but on the admin path for the complete record. No status field
	 * is checked, so whatever body arrives is returned as is.
	 */
	public UsuarioTO buscarUsuario(TokenTO token, ParamUserName param) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/admin/buscar-usuario-completo");
		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<ParamUserName> entity = new HttpEntity<ParamUserName>(param, headers);

		UsuarioTO response = restTemplate.postForObject(url, entity, UsuarioTO.class);
		return response;
	}

	/**
	 * Asks which access the token holder has in the system described by the parameter. Returns the
	 * deserialized AcessoTO, or null for an empty body.
	 */
	public AcessoTO acesso(TokenTO token, ParamSistema paramPermissoes) {
		RestTemplate restTemplate = new RestTemplate();

		String url = String.format(urlMain + "/autorizacao/acesso");

		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<ParamSistema> entity = new HttpEntity<>(paramPermissoes, headers);

		AcessoTO response = restTemplate.postForObject(url, entity, AcessoTO.class);
		return response;
	}

	public boolean logout(TokenTO token) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/autenticacao/logout");

		// Logout needs only the token header. An empty JSON object is sent so that the request
		// still has a JSON body matching the content type.
		String requestJson = "{}";

		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<String> entity = new HttpEntity<>(requestJson, headers);

		String response = restTemplate.postForObject(url, entity, String.class);
		// Any body other than "true", in any letter case, yields false. This includes null from an
		// empty body. Every method below that returns the result of equalsIgnoreCase reads its
		// reply the same way.
		return "true".equalsIgnoreCase(response);
	}


	/**
	 * Yes/no permission check. False also covers an empty or unexpected reply, so a caller cannot
	 * tell a denied permission from an odd response.
	 */
	public boolean temPermissao(TokenTO token, ParamTemPermissao paramTemPermissao) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/autorizacao/tem-permissao");

		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<ParamTemPermissao> entity = new HttpEntity<>(paramTemPermissao, headers);

		String response = restTemplate.postForObject(url, entity, String.class);
		return "true".equalsIgnoreCase(response);
	}

	/**
	 * Checks whether the token is still accepted, sending the same empty JSON body as logout. If
	 * the server answers with a 4xx or 5xx status, RestTemplate throws instead of this method
	 * returning false.
	 */
	public boolean validaTokean(TokenTO token) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/autenticacao/valida-token");

		String requestJson = "{}";

		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<String> entity = new HttpEntity<String>(requestJson, headers);

		String response = restTemplate.postForObject(url, entity, String.class);
		return "true".equalsIgnoreCase(response);
	}


	/**
	 * Activates the named account and returns true only for a "true" body.
	 */
	public boolean ativarUsuario(TokenTO token, ParamUserName param) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/admin/ativar-usuario");
		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<ParamUserName> entity = new HttpEntity<ParamUserName>(param, headers);
		String response = restTemplate.postForObject(url, entity, String.class);
		return "true".equalsIgnoreCase(response);
	}

	/**
	 * Mirror of ativarUsuario on the deactivation path, with the same true/false reading.
	 */
	public boolean desativarUsuario(TokenTO token, ParamUserName param) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/admin/desativar-usuario");
		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<ParamUserName> entity = new HttpEntity<ParamUserName>(param, headers);
		String response = restTemplate.postForObject(url, entity, String.class);
		return "true".equalsIgnoreCase(response);
	}

	/**
	 * Posts to the recovery path and maps the ResponseMessage. Status 200 gives true and any other
	 * status throws ServiceException, so this method never returns false.
	 */
	public boolean resetarSenha(TokenTO token, ParamResetSenha param) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/admin/recuperar-senha");

		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<ParamResetSenha> entity = new HttpEntity<>(param, headers);

		ResponseEntity<ResponseMessage> result = restTemplate.exchange(url, HttpMethod.POST, entity, ResponseMessage.class);
		ResponseMessage response =  result.getBody();
		if (response.getResponseStatus() == 200 ) {
			return true;
		} else {
			throw new ServiceException(response.getReponseErrors());
		}
	}

	/**
	 * Same contract as resetarSenha, on the emergency path: true or an exception, never false.
	 */
	public boolean resetarSenhaEmergencial(TokenTO token, ParamResetSenha param) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/admin/reset-senha-emergencial");

		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<ParamResetSenha> entity = new HttpEntity<>(param, headers);

		ResponseEntity<ResponseMessage> result = restTemplate.exchange(url, HttpMethod.POST, entity, ResponseMessage.class );
		ResponseMessage response =  result.getBody();
		if (response.getResponseStatus() == 200 ) {
			return true;
		} else {
			throw new ServiceException(response.getReponseErrors());
		}
	}

	/**
	 * The URL here is joined directly without String.format, so the '%' rule does not apply. The
	 * reply follows the same true-or-ServiceException contract as resetarSenha.
	 */
	public boolean mudarSenhaComSenhaAtual(TokenTO token, ParamMudarSenha paramMudarSenha) {
		RestTemplate restTemplate = new RestTemplate();

		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		// No Content-Type is set here, unlike the other calls, so RestTemplate's message
		// converters pick the request media type from the ParamMudarSenha object.
		HttpEntity<ParamMudarSenha> entity = new HttpEntity<ParamMudarSenha>(paramMudarSenha, headers);

		ResponseEntity<ResponseMessage> result = restTemplate.exchange(urlMain + "/admin/alterar-senha-com-atual", HttpMethod.POST, entity, ResponseMessage.class);
		ResponseMessage response =  result.getBody();
		if (response.getResponseStatus() == 200 ) {
			return true;
		} else {
			throw new ServiceException(response.getReponseErrors());
		}
	}

	/**
	 * Creates a user and returns the stored UsuarioTO from the body, with the same body-status
	 * check as mergeUsuario.
	 */
	public UsuarioTO incluirUsuario(TokenTO token, UsuarioTO usuarioTO) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/admin/incluir-usuario");

		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<UsuarioTO> entity = new HttpEntity<>(usuarioTO, headers);

		//pegarRespostaStatus
		ResponseEntity<UsuarioTO> result = restTemplate.exchange(url, HttpMethod.POST, entity, UsuarioTO.class);
		UsuarioTO response =  result.getBody();
		if (response.getResponseStatus() == 200 ) {
			return response;
		} else {
			throw new ServiceException(response.getReponseErrors());
		}
	}

	/**
	 * Links a profile to a user through the include path. The reply is plain text read as
	 * true/false, unlike adicionarPerfilUsuario, which expects a ResponseMessage and throws on
	 * failure.
	 */
	public boolean incluirPerfilUsuario(TokenTO token, ParamPerfilUsuario paramPerfilUsuario) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/admin/incluir-perfil-usuario");
		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<ParamPerfilUsuario> entity = new HttpEntity<ParamPerfilUsuario>(paramPerfilUsuario, headers);
		String response = restTemplate.postForObject(url, entity, String.class);
		return "true".equalsIgnoreCase(response);
	}

	/**
	 * Role counterpart of incluirPerfilUsuario, with the reply read the same way.
	 */
	public boolean incluirPapelUsuario(TokenTO token, ParamPapelUsuario paramPapelUsuario) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/admin/incluir-papel-usuario");
		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<ParamPapelUsuario> entity = new HttpEntity<ParamPapelUsuario>(paramPapelUsuario, headers);
		String response = restTemplate.postForObject(url, entity, String.class);
		return "true".equalsIgnoreCase(response);
	}

	/**
	 * Grants the delegated access described by the parameter; returns true only for a "true" body.
	 */
	public boolean incluirAcessoDelegadoUsuario(TokenTO token, ParamAcessoDelegado paramAcessoDelegado) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/admin/incluir-acesso-delegado-usuario");
		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<ParamAcessoDelegado> entity = new HttpEntity<>(paramAcessoDelegado, headers);
		String response = restTemplate.postForObject(url, entity, String.class);
		return "true".equalsIgnoreCase(response);
	}

	/**
	 * Updates a user and reports success from a plain-text reply. By contrast, mergeUsuario
	 * returns the merged object and throws when the body status is not 200.
	 */
	public boolean atualizaUsuario(TokenTO token, UsuarioTO param) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/admin/atualiza-usuario");
		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<UsuarioTO> entity = new HttpEntity<UsuarioTO>(param, headers);
		String response = restTemplate.postForObject(url, entity, String.class);
		return "true".equalsIgnoreCase(response);
	}

	public List<PapelTO> buscarPapeisUsuario(TokenTO token, ParamSistemaUsername param) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/admin/papeis-usuario");
		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<ParamSistemaUsername> entity = new HttpEntity<>(param, headers);
		// The anonymous ParameterizedTypeReference subclass keeps the List<PapelTO> element type
		// at runtime, so the JSON array is turned into PapelTO objects. Passing List.class would
		// lose that element type.
		ResponseEntity<List<PapelTO>> response = restTemplate.exchange(url,
																		HttpMethod.POST,
																		entity,
															            new ParameterizedTypeReference<List<PapelTO>>() {}
		);

		List<PapelTO> body = response.getBody();
		return body;
	}

	/**
	 * Profiles of one user in one system, deserialized like buscarPapeisUsuario. An empty body
	 * gives null, not an empty list.
	 */
	public List<PerfilTO> buscarPerfisUsuario(TokenTO token, ParamSistemaUsername param) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/admin/perfis-usuario");
		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<ParamSistemaUsername> entity = new HttpEntity<>(param, headers);
		ResponseEntity<List<PerfilTO>> response = restTemplate.exchange(url,
																		HttpMethod.POST,
																		entity,
																         new ParameterizedTypeReference<List<PerfilTO>>() {}
		);

		List<PerfilTO> body = response.getBody();
		return body;
	}

	/**
	 * Properties come back as a JSON array of arrays, read straight into String[][]. The row and
	 * column layout is set by the server, and no row length is checked here.
	 */
	public String[][] buscarPropriedadesSistema(TokenTO token, ParamSistema paramSistema) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/admin/propriedades-sistema");
		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<ParamSistema> entity = new HttpEntity<>(paramSistema, headers);

		String[][] response = restTemplate.postForObject(url, entity, String[][].class);
		return response;
	}

	/**
	 * Usernames holding the given role in a system, as a list of strings; null on an empty body.
	 */
	public List<String> buscarUsuariosPapel(TokenTO token, ParamSistemaPapel param) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/admin/usuarios-papel");
		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<ParamSistemaPapel> entity = new HttpEntity<>(param, headers);
		ResponseEntity<List<String>> response = restTemplate.exchange(url,
																		HttpMethod.POST,
																		entity,
																         new ParameterizedTypeReference<List<String>>() {}
		);
		List<String> body = response.getBody();
		return body;
	}

	/**
	 * Usernames holding the given profile, read the same way as buscarUsuariosPapel.
	 */
	public List<String> buscarUsuariosPerfil(TokenTO token, ParamSistemaPerfil param) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/admin/usuarios-perfil");
		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<ParamSistemaPerfil> entity = new HttpEntity<>(param, headers);
		ResponseEntity<List<String>> response = restTemplate.exchange(url,
																		HttpMethod.POST,
																		entity,
																         new ParameterizedTypeReference<List<String>>() {}
		);
		List<String> body = response.getBody();
		return body;

	}

	/**
	 * All roles defined for the system in the parameter, deserialized through a type reference as
	 * in buscarPapeisUsuario.
	 */
	public List<PapelTO> buscarPapeisSistema(TokenTO token, ParamSistema paramSistema) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/admin/papeis-sistema");
		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<ParamSistema> entity = new HttpEntity<>(paramSistema, headers);
		ResponseEntity<List<PapelTO>> response = restTemplate.exchange(url,
																		HttpMethod.POST,
																		entity,
																        new ParameterizedTypeReference<List<PapelTO>>() {});
		List<PapelTO> body = response.getBody();
		return body;

	}

	/**
	 * All profiles defined for a system. The type reference is written inline but works as in
	 * buscarPapeisUsuario.
	 */
	public List<PerfilTO> buscarPerfisSistema(TokenTO token, ParamSistema paramSistema) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/admin/perfis-sistema");
		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<ParamSistema> entity = new HttpEntity<>(paramSistema, headers);
		ResponseEntity<List<PerfilTO>> response = restTemplate.exchange(url, HttpMethod.POST, entity, new ParameterizedTypeReference<List<PerfilTO>>() {});
		List<PerfilTO> body = response.getBody();
		return body;

	}

	/**
	 * Adds a profile to a user and reads a ResponseMessage reply. The declared Boolean is only
	 * ever true, since every non-200 body status throws ServiceException.
	 */
	public Boolean adicionarPerfilUsuario(TokenTO token, ParamUsuarioPerfil paramUsuarioPerfil) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/admin/adiciona-perfil-usuario");
		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<ParamUsuarioPerfil> entity = new HttpEntity<ParamUsuarioPerfil>(paramUsuarioPerfil, headers);
		ResponseMessage response = restTemplate.postForObject(url, entity, ResponseMessage.class);
		if (response.getResponseStatus() == 200 ) {
			return true;
		} else {
			throw new ServiceException(response.getReponseErrors());
		}
	}

	/**
	 * Reverse of adicionarPerfilUsuario on the removal path, with the same true-or-throw result.
	 */
	public Boolean removerPerfilUsuario(TokenTO token, ParamUsuarioPerfil paramUsuarioPerfil) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/admin/remove-perfil-usuario");
		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<ParamUsuarioPerfil> entity = new HttpEntity<ParamUsuarioPerfil>(paramUsuarioPerfil, headers);
		ResponseMessage response = restTemplate.postForObject(url, entity, ResponseMessage.class);
		if (response.getResponseStatus() == 200 ) {
			return true;
		} else {
			throw new ServiceException(response.getReponseErrors());
		}
	}

	/**
	 * Role version of adicionarPerfilUsuario; the reply contract is the same.
	 */
	public Boolean adicionarPapelUsuario(TokenTO token, ParamUsuarioPapel paramUsuarioPapel) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/admin/adiciona-papel-usuario");
		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<ParamUsuarioPapel> entity = new HttpEntity<ParamUsuarioPapel>(paramUsuarioPapel, headers);

		ResponseMessage response = restTemplate.postForObject(url, entity, ResponseMessage.class);
		if (response.getResponseStatus() == 200 ) {
			return true;
		} else {
			throw new ServiceException(response.getReponseErrors());
		}
	}

	/**
	 * Removes a role from a user; returns true or throws ServiceException.
	 */
	public Boolean removerPapelUsuario(TokenTO token, ParamUsuarioPapel paramUsuarioPapel) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/admin/remove-papel-usuario");
		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<ParamUsuarioPapel> entity = new HttpEntity<ParamUsuarioPapel>(paramUsuarioPapel, headers);
		ResponseMessage response = restTemplate.postForObject(url, entity, ResponseMessage.class);
		if (response.getResponseStatus() == 200 ) {
			return true;
		} else {
			throw new ServiceException(response.getReponseErrors());
		}
	}

	/**
	 * Lists the AD groups of a user, taken from the data field of a ResponseMessage once its
	 * status reads 200.
	 */
	public List<String> buscarGrupoADPorUsuario(TokenTO token, ParamUserName paramUserName) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/ad/grupos-por-usuario");
		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<ParamUserName> entity = new HttpEntity<ParamUserName>(paramUserName, headers);
		ResponseMessage response = restTemplate.postForObject(url, entity, ResponseMessage.class);
		if (response.getResponseStatus() == 200 ) {
			// getData is cast without checking the elements. The list holds whatever the JSON data
			// field was deserialized into, so a non-string element only fails where a caller reads
			// it as a String.
			@SuppressWarnings("unchecked")
			List<String> grupos = (List<String>)  response.getData();
			return grupos;
		} else {
			throw new ServiceException(response.getReponseErrors());
		}
	}

	/**
	 * Asks the server to copy AD permissions as described by ParamCopiaAD; returns true or throws
	 * ServiceException.
	 */
	public boolean copiarPermissoesAD(TokenTO token, ParamCopiaAD paramCopiaAD) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/ad/copia-permissoes");
		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<ParamCopiaAD> entity = new HttpEntity<ParamCopiaAD>(paramCopiaAD, headers);
		ResponseMessage response = restTemplate.postForObject(url, entity, ResponseMessage.class);
		if (response.getResponseStatus() == 200 ) {
			return true;
		} else {
			throw new ServiceException(response.getReponseErrors());
		}
	}

	/**
	 * Returns the container of a user from the data field of the ResponseMessage, under the same
	 * 200-or-throw rule.
	 */
	public String buscarContainerUsuario(TokenTO token, ParamUserName paramUserName) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/ad/container-usuario");
		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<ParamUserName> entity = new HttpEntity<ParamUserName>(paramUserName, headers);
		ResponseMessage response = restTemplate.postForObject(url, entity, ResponseMessage.class);
		if (response.getResponseStatus() == 200 ) {
			// The data field is cast to String. A non-string value there throws
			// ClassCastException, and a missing value returns null.
			return (String) response.getData();
		} else {
			throw new ServiceException(response.getReponseErrors());
		}
	}

	/**
	 * Assigns the container given in the parameter to a user; returns true or throws
	 * ServiceException.
	 */
	public boolean atribuirContainerUsuario(TokenTO token, ParamContainerUsuario param) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/ad/atribuir-container-usuario");
		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		HttpEntity<ParamContainerUsuario> entity = new HttpEntity<ParamContainerUsuario>(param, headers);
		ResponseMessage response = restTemplate.postForObject(url, entity, ResponseMessage.class);
		if (response.getResponseStatus() == 200 ) {
			return true;
		} else {
			throw new ServiceException(response.getReponseErrors());
		}
	}

	/**
	 * Returns a map from objectGUID to CanonicalName, built by parsing the text in the data field
	 * line by line.
	 */
	public Map<String, String> buscarContainersAD(TokenTO token) {
		RestTemplate restTemplate = new RestTemplate();
		String url = String.format(urlMain + "/ad/buscar-ous");
		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", token.getToken());
		headers.setContentType(MediaType.APPLICATION_JSON);
		// No payload is needed, so the entity carries only the headers, with a null body.
		HttpEntity<String> entity = new HttpEntity<String>(null, headers);
		ResponseMessage response = restTemplate.postForObject(url, entity, ResponseMessage.class);
		if (response.getResponseStatus() == 200 ) {
			// Linhas "chave: valor"; o objectGUID vem antes do CanonicalName de cada OU
			String retorno = (String) response.getData();
			// Lines are split only on CR LF. Text using a bare LF stays one long line, and only
			// the start of that line is tested below, so at most its first key is seen.
			String linhas[] = retorno.split("\\r\\n");
			// id persists across lines, so each CanonicalName pairs with the most recent
			// objectGUID. Before any objectGUID line it still holds its initial value, which then
			// becomes the key.
			String id = "";
			String name ="";
			Map<String,String> ous = new HashMap<String,String>();
			for(String linha : linhas) {
				if(!linha.trim().equals("")) {
					// Prefixes are tested on the untrimmed line. Leading spaces therefore stop a
					// match, even though the trim test only skips lines that are entirely blank.
					if (linha.startsWith("objectGUID")) {
						// The value is everything after the first colon, trimmed; for example
						// "objectGUID : ab:cd " gives "ab:cd". A line without a colon has indexOf
						// -1, so substring(0) keeps the whole line.
						id = linha.substring(linha.indexOf(':')+1).trim();
					}
					if (linha.startsWith("CanonicalName")) {
						name = linha.substring(linha.indexOf(':')+1).trim();
						// put overwrites, so two OUs with the same objectGUID keep the later name.
						// Likewise, a second CanonicalName after one objectGUID replaces the
						// first.
						ous.put(id,name);
					}
				}
			}
			return ous;
		} else {
			throw new ServiceException(response.getReponseErrors());
		}

	}

}
