/*
 * Checks the HTTP plumbing the REST clients share through ResteasyUtil. HTTP error statuses from
 * the server started by StandIns must become RuntimeException messages carrying the status code. A
 * separate JDK HttpServer echoes the raw query string back to show exactly how parameters are
 * encoded. The LONG Gson adapter must read epoch milliseconds into Date.
 */
package br.jus.tjms.organizacional.rest;

import static org.junit.jupiter.api.Assertions.*;

import br.jus.tjms.comuns.context.Config;
import br.jus.tjms.stubs.StandIns;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.Test;

class ResteasyUtilTest {

	@Test
	void codigosDeErroViramMensagens() throws Exception {
		// This test starts and stops its own server in try/finally, so it is stopped even when an
		// assertion fails.
		Server servidor = StandIns.iniciar(0);
		try {
			String url = StandIns.url(servidor) + "/organizacionalServices/rest/";
			FuncionarioRestClient funcionarios = new FuncionarioRestClient(url + "funcionarios");
			Config config = (Config) Proxy.newProxyInstance(Config.class.getClassLoader(), new Class<?>[] { Config.class }, (p, m, a) -> null);
			// A null id leads to a 404, which is turned into this exact message.
			assertEquals("Servidor não encontrado (404)", assertThrows(RuntimeException.class, () -> funcionarios.buscarFuncionarioPorId(null)).getMessage());
			assertEquals("Parâmetros enviados com problemas (400)",
					assertThrows(RuntimeException.class, () -> funcionarios.buscarDesligados(1, "ontem", "hoje")).getMessage());
			// For a 500, only the prefix is fixed; the server's own text follows it.
			assertTrue(assertThrows(RuntimeException.class, () -> new OrganizacionalRestClient(config, url + "organizacional").executeQuery("SELECT * FROM sgp.T_Inexistente"))
					.getMessage().startsWith("Retorno do Servidor (500):"));
		} finally {
			servidor.stop();
		}
	}

	@Test
	void parametrosCodificadosEDatasLong() throws Exception {
		HttpServer eco = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		eco.createContext("/eco", troca -> {
			// getRawQuery keeps the percent-escapes, so the response shows exactly what went on
			// the wire.
			byte[] consulta = troca.getRequestURI().getRawQuery().getBytes(StandardCharsets.UTF_8);
			troca.sendResponseHeaders(200, consulta.length);
			troca.getResponseBody().write(consulta);
			troca.close();
		});
		eco.start();
		try {
			String url = "http://localhost:" + eco.getAddress().getPort() + "/eco";
			// The space becomes %20 rather than +, and &, =, # and + are escaped, so the whole
			// value arrives as one parameter named q.
			assertEquals("q=a%20b%26c%3Dd%23e%2B", ResteasyUtil.get(url, Map.of("q", "a b&c=d#e+")));
		} finally {
			eco.stop(0);
		}
		// The LONG adapter reads a bare number as milliseconds since the epoch.
		assertEquals(new Date(1700000000000L), ResteasyUtil.createGson(ResteasyUtil.ADAPTER.LONG).fromJson("1700000000000", Date.class));
	}
}
