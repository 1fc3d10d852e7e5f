/*
 * Drives the example web app as a browser would, over plain HTTP, to check login, protected pages,
 * profile choice, single sign-on by the "tjmsauth" cookie and logout. StandIns starts the services
 * the app calls, and its URLs are passed through system properties before ExemploWeb.iniciar
 * starts the app. Each Navegador keeps its own cookies and never follows redirects, so every 302
 * and its Location header can be asserted. To post a JSF form, enviar first GETs the page to learn
 * the form id and ViewState.
 */
package br.jus.tjms.seguranca.client.jsf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.jus.tjms.exemplo.ExemploWeb;
import br.jus.tjms.stubs.StandIns;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * SegurancaHandler and SegurancaFilter in the example web app (Jetty + Weld + Mojarra), walked over
 * HTTP as a browser would, against the stand-ins.
 */
class SegurancaHandlerWebTest {

	/**
	 * Captures the value attribute of the ViewState input, which must be sent back with every form
	 * post.
	 */
	private static final Pattern VIEW_STATE = Pattern.compile("name=\"javax.faces.ViewState\"[^>]*value=\"([^\"]*)\"");
	private static Server standIns;
	private static Server exemplo;
	private static String base;

	@BeforeAll
	static void iniciar() throws Exception {
		standIns = StandIns.iniciar(0);
		// Set before ExemploWeb.iniciar so the app has both service addresses when it starts.
		System.setProperty(ExemploWeb.PROPRIEDADE_GUARDIAN, StandIns.url(standIns) + "/guardian-service");
		System.setProperty(ExemploWeb.PROPRIEDADE_ORGANIZACIONAL, StandIns.url(standIns) + "/organizacionalServices/rest");
		exemplo = ExemploWeb.iniciar(0);
		base = StandIns.url(exemplo) + "/exemplo";
	}

	@AfterAll
	static void parar() throws Exception {
		// The app is stopped before the services it calls.
		exemplo.stop();
		standIns.stop();
	}

	@Test
	void loginPaginaProtegidaELogout() throws Exception {
		Navegador nav = new Navegador();
		// With no login, a protected page redirects to the login page.
		assertRedireciona("/publico/login.xhtml", nav.get("/restrito/index.xhtml"));

		HttpResponse<String> recusado = nav.enviar("/publico/login.xhtml", "usuario=joao&senha=errada&entrar=Entrar");
		assertEquals(200, recusado.statusCode());
		// A wrong password keeps the user on the page with status 200, shows the message and
		// renders the form again.
		assertTrue(recusado.body().contains("Login ou Senha invalidos | Msg &gt;| Code"), recusado.body());
		assertTrue(recusado.body().contains("id=\"senha\""));

		assertRedireciona("/publico/login.xhtml", nav.get("/restrito/outra.xhtml"));
		// With a session, the page asked for is remembered and reached after the login, in a new session.
		String sessaoAnterior = nav.valor("JSESSIONID");
		// The login answers with a redirect to the page asked for before, and JSESSIONID changes
		// to a new session.
		assertRedireciona("/restrito/outra.xhtml", nav.enviar("/publico/login.xhtml", "usuario=joao&senha=joao123&entrar=Entrar"));
		assertTrue(nav.token().length() > 0);
		assertTrue(!sessaoAnterior.isEmpty() && !sessaoAnterior.equals(nav.valor("JSESSIONID")));

		String pagina = nav.get("/restrito/index.xhtml").body();
		assertTrue(pagina.contains("Usuário: João da Silva (joao)"), pagina);
		assertTrue(pagina.contains("Perfil: default"));
		assertTrue(pagina.contains("btnPesquisar: true"));
		assertTrue(pagina.contains("btnSalvar: false"));
		// Usuario, through ServiceClientUtils and the clients the host binds in JNDI.
		assertTrue(pagina.matches("(?s).*João da Silva, joao@tribunal.example,\\s+lotação 100 .*"), pagina);
		// One restore-view event per JSF request of the session: login GET, POST, GET, POST and this page.
		assertTrue(pagina.contains("Eventos restore-view nesta sessão: 5"), pagina);

		// Logout redirects to the login page, and the tjmsauth cookie is removed or emptied, so
		// token() gives "".
		assertRedireciona("/publico/login.xhtml", nav.enviar("/restrito/index.xhtml", "logout=Sair"));
		assertEquals("", nav.token());
		assertRedireciona("/publico/login.xhtml", nav.get("/restrito/index.xhtml"));
	}

	@Test
	void variosPerfisExigemEscolhaEOCookieEntraSemSessao() throws Exception {
		Navegador maria = new Navegador();
		assertRedireciona("/restrito/index.xhtml", maria.enviar("/publico/login.xhtml", "usuario=maria&senha=maria123&entrar=Entrar"));
		assertRedireciona("/publico/perfil.xhtml", maria.get("/restrito/index.xhtml"));
		// Maria has more than one profile, so protected pages redirect to the profile page until
		// she picks one.
		assertRedireciona("/restrito/index.xhtml", maria.enviar("/publico/perfil.xhtml", "perfilUsuario=gestor&selecionar=Selecionar"));
		assertTrue(maria.get("/restrito/index.xhtml").body().contains("Perfil: gestor"));

		// Single sign-on: the tjmsauth cookie alone, in a browser with no session.
		Navegador outro = new Navegador();
		// Copies only Maria's tjmsauth value into a browser with no session.
		outro.cookie(maria.token());
		// The first request answers with a redirect to the same page carrying faces-redirect=true;
		// the next one then asks for a profile, as for Maria.
		assertRedireciona("/restrito/index.xhtml?faces-redirect=true", outro.get("/restrito/index.xhtml"));
		assertRedireciona("/publico/perfil.xhtml", outro.get("/restrito/index.xhtml"));

		Navegador falso = new Navegador();
		falso.cookie("nao-vale");
		assertRedireciona("/publico/login.xhtml", falso.get("/restrito/index.xhtml"));
		// A session that holds no token is not signed in by an empty cookie.
		Navegador vazio = new Navegador();
		// The GET opens a session first, so the empty cookie is sent along with an existing
		// session that holds no token.
		vazio.get("/publico/login.xhtml");
		vazio.cookie("");
		assertRedireciona("/publico/login.xhtml", vazio.get("/restrito/index.xhtml"));

		Navegador pedro = new Navegador();
		HttpResponse<String> desatualizado = pedro.enviar("/publico/login.xhtml", "usuario=pedro&senha=pedro123&entrar=Entrar");
		// Pedro's credential must be changed, so the login redirects to the guardian change page
		// with his username.
		assertTrue(desatualizado.headers().firstValue("Location").get().contains("/guardian/publico/alterar-credencial.xhtml?username=pedro"));
	}

	private static void assertRedireciona(String pagina, HttpResponse<String> resposta) {
		// The body is the failure message, and Location must be the full absolute URL.
		assertEquals(302, resposta.statusCode(), resposta.body());
		assertEquals(base + pagina, resposta.headers().firstValue("Location").get());
	}

	/** One browser: its own cookies, no redirects followed. */
	private static class Navegador {
		private final CookieManager cookies = new CookieManager();
		/**
		 * The cookie handler stores and sends cookies per origin; HttpClient does not follow
		 * redirects by default.
		 */
		private final HttpClient http = HttpClient.newBuilder().cookieHandler(cookies).build();

		HttpResponse<String> get(String pagina) throws Exception {
			return http.send(HttpRequest.newBuilder(URI.create(base + pagina)).build(), HttpResponse.BodyHandlers.ofString());
		}

		/** Opens the page and posts its form (the one form of the page) with the given fields. */
		HttpResponse<String> enviar(String pagina, String campos) throws Exception {
			// A fresh GET supplies the current ViewState and form id for this browser's session.
			String html = get(pagina).body();
			Matcher viewState = VIEW_STATE.matcher(html);
			assertTrue(viewState.find(), html);
			// The greedy prefix means the last form id in the page is taken, which is right for
			// the pages used here because each has one form.
			String form = html.replaceFirst("(?s).*<form id=\"([^\"]*)\".*", "$1");
			// The form id is sent as a field whose value is also the form id, which JSF uses to
			// tell which form was posted; campos is sent as given, so the caller must encode it.
			String corpo = form + "=" + form + "&" + campos + "&javax.faces.ViewState=" + URLEncoder.encode(viewState.group(1), StandardCharsets.UTF_8);
			return http.send(HttpRequest.newBuilder(URI.create(base + pagina)).header("Content-Type", "application/x-www-form-urlencoded")
					.POST(HttpRequest.BodyPublishers.ofString(corpo)).build(), HttpResponse.BodyHandlers.ofString());
		}

		String token() {
			return valor("tjmsauth");
		}

		String valor(String cookie) {
			// A missing cookie gives "" rather than null.
			return cookies.getCookieStore().getCookies().stream().filter(c -> c.getName().equals(cookie)).map(c -> c.getValue()).findFirst().orElse("");
		}

		void cookie(String token) {
			java.net.HttpCookie cookie = new java.net.HttpCookie("tjmsauth", token);
			// Path "/" and the base address make the cookie go with requests to every page of the
			// app.
			cookie.setPath("/");
			cookies.getCookieStore().add(URI.create(base), cookie);
		}
	}
}
