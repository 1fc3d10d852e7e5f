package br.jus.tjms.organizacional.rest;

import static org.junit.jupiter.api.Assertions.*;

import br.jus.tjms.comuns.context.Config;
import br.jus.tjms.stubs.StandIns;

import java.lang.reflect.Proxy;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.Test;

class ResteasyUtilTest {

	@Test
	void codigosDeErroViramMensagens() throws Exception {
		Server servidor = StandIns.iniciar(0);
		try {
			String url = StandIns.url(servidor) + "/organizacionalServices/rest/";
			FuncionarioRestClient funcionarios = new FuncionarioRestClient(url + "funcionarios");
			Config config = (Config) Proxy.newProxyInstance(Config.class.getClassLoader(), new Class<?>[] { Config.class }, (p, m, a) -> null);
			assertEquals("Servidor não encontrado (404)", assertThrows(RuntimeException.class, () -> funcionarios.buscarFuncionarioPorId(null)).getMessage());
			assertEquals("Parâmetros enviados com problemas (400)",
					assertThrows(RuntimeException.class, () -> funcionarios.buscarDesligados(1, "ontem", "hoje")).getMessage());
			assertTrue(assertThrows(RuntimeException.class, () -> new OrganizacionalRestClient(config, url + "organizacional").executeQuery("SELECT * FROM sgp.T_Inexistente"))
					.getMessage().startsWith("Retorno do Servidor (500):"));
		} finally {
			servidor.stop();
		}
	}
}
