/*
 * Runs GuardianServiceClient end to end against an embedded Jetty server started once for the
 * whole class. Each test logs in through the same helper, then drives one area of the service over
 * HTTP: tokens, authorization, user upkeep, profiles and roles, directory groups and containers,
 * and error mapping. All tests share one server, so changes made by one test, such as a new
 * password or an added group, persist for any test that runs later. The tests show two failure
 * channels: a refused login or sign-on returns a TokenTO carrying the status, while a rejected
 * token on other calls throws HttpClientErrorException.
 */
package br.jus.tjms.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.jus.tjms.comuns.exceptions.ServiceException;
import br.jus.tjms.seguranca.share.beans.AcessoTO;
import br.jus.tjms.seguranca.share.beans.PapelTO;
import br.jus.tjms.seguranca.share.beans.PerfilTO;
import br.jus.tjms.seguranca.share.beans.TokenTO;
import br.jus.tjms.seguranca.share.beans.UsuarioTO;
import br.jus.tjms.seguranca.share.parameters.*;
import br.jus.tjms.stubs.StandIns;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;
import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.web.client.HttpClientErrorException;

class GuardianServiceClientTest {

	/**
	 * Shared by every test; created in iniciar and stopped in parar.
	 */
	private static Server servidor;
	private static GuardianServiceClient client;
	/**
	 * Token of the admin account, obtained once before any test and reused for all administrative
	 * calls.
	 */
	private static TokenTO admin;

	@BeforeAll
	static void iniciar() throws Exception {
		// The client's base URL is read back from the running server, and the service path is
		// appended to it.
		servidor = StandIns.iniciar(0);
		client = new GuardianServiceClient(StandIns.url(servidor) + "/guardian-service");
		admin = entrar("maria", "maria123");
	}

	@AfterAll
	static void parar() throws Exception {
		servidor.stop();
	}

	/**
	 * Logs into the example system with the md5 hex of the plain password and a fixed request-data
	 * text. A refused login does not throw; it returns a TokenTO whose status and error text
	 * report the refusal.
	 */
	private static TokenTO entrar(String usuario, String senha) {
		return client.login(new ParamLogin("exemplo", usuario, DigestUtils.md5Hex(senha), "teste"));
	}

	@Test
	void autenticacaoEmiteTokenQueValeAteOLogout() {
		// A wrong password yields a non-200 status and the service's error text instead of an
		// exception.
		TokenTO recusado = entrar("joao", "errada");
		assertNotEquals(200, recusado.getResponseStatus());
		assertEquals("Login ou senha invalidos", recusado.getReponseErrors());

		TokenTO token = entrar("joao", "joao123");
		assertEquals(200, token.getResponseStatus());
		// getExpiresLong parses expiry text in the pattern yyyy-MM-dd HH:mm:ss as local time in
		// the system default zone, so the expected value is built from the same fields with the
		// same zone.
		assertEquals(LocalDateTime.of(2024, 5, 10, 12, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
				new TokenTO(token.getToken(), token.getCreate(), "2024-05-10 12:30:00", null).getExpiresLong());
		// Single sign-on with a live token returns that same token rather than a new one.
		assertEquals(token.getToken(), client.singleSignOn(new ParamSingleSignOn("exemplo", token.getToken(), "teste")).getToken());
		assertTrue(client.validaTokean(token));
		assertTrue(client.logout(token));
		// Once logged out, the token stops validating, and both calls below reject it.
		assertFalse(client.validaTokean(token));
		// Sign-on reports the rejected token as a 401 status in the returned TokenTO, whereas
		// acesso throws for the same token.
		assertEquals(401, client.singleSignOn(new ParamSingleSignOn("exemplo", token.getToken(), "teste")).getResponseStatus());
		HttpClientErrorException e = assertThrows(HttpClientErrorException.class, () -> client.acesso(token, new ParamSistema("exemplo")));
		assertEquals(401, e.getRawStatusCode());
	}

	@Test
	void autorizacaoDaAcessoEPermissoesDoUsuarioNoSistema() {
		TokenTO token = entrar("joao", "joao123");
		AcessoTO acesso = client.acesso(token, new ParamSistema("exemplo"));
		assertEquals("joao", acesso.getUsuario().getUsername());
		assertEquals(1001, acesso.getUsuario().getMatricula());
		assertEquals(Collections.singleton(new PerfilTO("default")), acesso.getPerfis());
		assertEquals(Collections.singleton(new PapelTO("CONSULTA")), acesso.getPapeis());
		assertTrue(acesso.getPermissoes().contains("btnPesquisar"));
		assertEquals(100, acesso.getAreas().iterator().next().getCodigoReduzido());
		assertEquals(token.getToken(), acesso.getToken());
		// Properties come back as rows of name and value, so [1][1] is the value in the second
		// row.
		assertEquals("20", acesso.getPropriedadesSistema()[1][1]);
		assertTrue(client.temPermissao(token, new ParamTemPermissao("exemplo", "joao", "btnPesquisar")));
		assertFalse(client.temPermissao(token, new ParamTemPermissao("exemplo", "joao", "btnSalvar")));
		// Properties are returned for each system separately; the protocol system has a single
		// name and value row.
		assertArrayEquals(new String[][] { { "numeracao", "anual" } }, client.buscarPropriedadesSistema(token, new ParamSistema("protocolo")));
	}

	@Test
	void usuariosIncluidosAlteradosESenhas() {
		UsuarioTO ana = new UsuarioTO();
		ana.setUsername("ana");
		ana.setEmail("ana@tribunal.example");
		// Creates a new user, then edits the same bean with merge and with a full update, reading
		// it back after each step.
		assertEquals(200, client.incluirUsuario(admin, ana).getResponseStatus());
		ana.setNome("Ana Lima");
		assertEquals("Ana Lima", client.mergeUsuario(admin, ana).getNome());
		assertEquals("Ana Lima", client.usuario(admin, new ParamUserName("ana")).getNome());
		ana.setMatricula(1004);
		assertTrue(client.atualizaUsuario(admin, ana));
		assertEquals(1004, client.buscarUsuario(admin, new ParamUserName("ana")).getMatricula());

		assertTrue(client.desativarUsuario(admin, new ParamUserName("pedro")));
		// A deactivated account is refused with status 403, which is distinct from the 401
		// returned for bad credentials.
		assertEquals(403, entrar("pedro", "pedro123").getResponseStatus());
		assertTrue(client.ativarUsuario(admin, new ParamUserName("pedro")));
		// The change succeeds only because the current password matches what was just used to log
		// in; the next login uses the new one.
		assertTrue(client.mudarSenhaComSenhaAtual(admin, new ParamMudarSenha("pedro", DigestUtils.md5Hex("pedro123"), DigestUtils.md5Hex("nova123"))));
		TokenTO pedro = entrar("pedro", "nova123");
		assertEquals(200, pedro.getResponseStatus());
		ParamAcessoDelegado delegado = new ParamAcessoDelegado();
		delegado.setUserName("pedro");
		delegado.setNomeSistema("exemplo");
		delegado.setCodigoReduzido(300);
		delegado.setDataInicial(LocalDate.now().toString());
		delegado.setDataFinal(LocalDate.now().plusDays(1).toString());
		assertTrue(client.incluirAcessoDelegadoUsuario(admin, delegado));
		// A delegation without an end date is refused with false, not an exception.
		delegado.setDataFinal(null);
		assertFalse(client.incluirAcessoDelegadoUsuario(admin, delegado));
		// The delegated area code 300 appears among the user's areas on the next acesso call.
		assertTrue(client.acesso(pedro, new ParamSistema("exemplo")).getAreas().stream().anyMatch(a -> a.getCodigoReduzido() == 300));

		assertTrue(client.resetarSenha(admin, new ParamResetSenha("pedro", "pedro@tribunal.example")));
		assertTrue(client.resetarSenhaEmergencial(admin, new ParamResetSenha("pedro", "pedro@tribunal.example")));
		// After the reset, the password set earlier no longer works, and the user is marked
		// desatualizado.
		assertEquals(401, entrar("pedro", "nova123").getResponseStatus());
		assertTrue(client.buscarUsuario(admin, new ParamUserName("pedro")).getDesatualizado());
	}

	@Test
	void papeisEPerfisDoSistemaEDoUsuario() {
		assertEquals(3, client.buscarPapeisSistema(admin, new ParamSistema("exemplo")).size());
		assertTrue(client.buscarPerfisSistema(admin, new ParamSistema("exemplo")).contains(new PerfilTO("gestor")));

		assertTrue(client.adicionarPerfilUsuario(admin, new ParamUsuarioPerfil("joao", "exemplo", "gestor")));
		assertTrue(client.buscarPerfisUsuario(admin, new ParamSistemaUsername("joao", "exemplo")).contains(new PerfilTO("gestor")));
		// The expected list is ordered, so the service must return the user names in this order.
		assertEquals(Arrays.asList("joao", "maria"), client.buscarUsuariosPerfil(admin, new ParamSistemaPerfil("exemplo", "gestor")));
		assertTrue(client.removerPerfilUsuario(admin, new ParamUsuarioPerfil("joao", "exemplo", "gestor")));
		assertFalse(client.buscarPerfisUsuario(admin, new ParamSistemaUsername("joao", "exemplo")).contains(new PerfilTO("gestor")));

		assertTrue(client.adicionarPapelUsuario(admin, new ParamUsuarioPapel("joao", "exemplo", "CADASTRO")));
		assertEquals(Arrays.asList("joao", "maria"), client.buscarUsuariosPapel(admin, new ParamSistemaPapel("exemplo", "CADASTRO")));
		assertTrue(client.removerPapelUsuario(admin, new ParamUsuarioPapel("joao", "exemplo", "CADASTRO")));
		assertEquals(Collections.singletonList(new PapelTO("CONSULTA")), client.buscarPapeisUsuario(admin, new ParamSistemaUsername("joao", "exemplo")));

		// Assigning a profile or role to an unknown user returns false and adds nothing to the
		// system's catalog.
		assertFalse(client.incluirPerfilUsuario(admin, new ParamPerfilUsuario("ninguem", "protocolo", "revisor")));
		assertFalse(client.buscarPerfisSistema(admin, new ParamSistema("protocolo")).contains(new PerfilTO("revisor")));
		assertFalse(client.incluirPapelUsuario(admin, new ParamPapelUsuario("ninguem", "protocolo", "REVISAO")));
		assertFalse(client.buscarPapeisSistema(admin, new ParamSistema("protocolo")).contains(new PapelTO("REVISAO")));
		// For an existing user, a profile or role missing from the system is added to the catalog
		// and assigned to that user.
		assertTrue(client.incluirPerfilUsuario(admin, new ParamPerfilUsuario("maria", "protocolo", "auditor")));
		assertTrue(client.buscarPerfisSistema(admin, new ParamSistema("protocolo")).contains(new PerfilTO("auditor")));
		assertTrue(client.incluirPapelUsuario(admin, new ParamPapelUsuario("maria", "protocolo", "AUDITORIA")));
		assertTrue(client.buscarPapeisUsuario(admin, new ParamSistemaUsername("maria", "protocolo")).contains(new PapelTO("AUDITORIA")));
	}

	@Test
	void diretorioGruposEContainers() {
		assertEquals(Arrays.asList("GG_USUARIOS", "GG_TI"), client.buscarGrupoADPorUsuario(admin, new ParamUserName("joao")));
		// The first argument is the source and the second the target; the target then holds a
		// group it lacked before.
		assertTrue(client.copiarPermissoesAD(admin, new ParamCopiaAD("maria", "joao")));
		assertTrue(client.buscarGrupoADPorUsuario(admin, new ParamUserName("joao")).contains("GG_RH"));

		// Containers map an identifier to the container's path; moving a user uses that
		// identifier, and the lookup afterwards returns the path.
		Map<String, String> ous = client.buscarContainersAD(admin);
		assertEquals("tribunal.example/Usuarios/Desligados", ous.get("c5b9f61b-99f2-4164-a359-f0f4a5fe0a84"));
		assertEquals("tribunal.example/Usuarios/Tecnologia", client.buscarContainerUsuario(admin, new ParamUserName("joao")));
		assertTrue(client.atribuirContainerUsuario(admin, new ParamContainerUsuario("joao", "c5b9f61b-99f2-4164-a359-f0f4a5fe0a84")));
		assertEquals("tribunal.example/Usuarios/Desligados", client.buscarContainerUsuario(admin, new ParamUserName("joao")));
	}

	@Test
	void recusasDoServicoChegamComoServiceExceptionComOTexto() {
		// Business refusals from the service reach the caller as ServiceException carrying the
		// service's text unchanged.
		ServiceException e = assertThrows(ServiceException.class, () -> client.resetarSenha(admin, new ParamResetSenha("joao", "outro@tribunal.example")));
		assertEquals("E-mail nao confere com o cadastro do usuario", e.getMessage());
		e = assertThrows(ServiceException.class, () -> client.mudarSenhaComSenhaAtual(admin, new ParamMudarSenha("joao", "errada", "x")));
		assertEquals("Senha atual nao confere", e.getMessage());
		e = assertThrows(ServiceException.class, () -> client.removerPerfilUsuario(admin, new ParamUsuarioPerfil("joao", "exemplo", "administrador")));
		assertEquals("Usuario nao possui o perfil", e.getMessage());
		e = assertThrows(ServiceException.class, () -> client.incluirUsuario(admin, client.buscarUsuario(admin, new ParamUserName("maria"))));
		assertEquals("Usuario ja cadastrado", e.getMessage());
		e = assertThrows(ServiceException.class, () -> client.atribuirContainerUsuario(admin, new ParamContainerUsuario("joao", "nenhum")));
		assertEquals("Container nao encontrado", e.getMessage());
		// A TokenTO with no token is rejected before any business check, so the exception is HTTP
		// 401 instead of ServiceException.
		TokenTO semToken = new TokenTO();
		assertThrows(HttpClientErrorException.Unauthorized.class, () -> client.buscarUsuario(semToken, new ParamUserName("joao")));
	}
}
