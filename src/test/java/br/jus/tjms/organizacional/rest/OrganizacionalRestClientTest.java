/*
 * Runs OrganizacionalRestClient against the server from StandIns to check the domain lookups,
 * free-form SQL through executeQuery, and the write made by fecharDadosBasicos. A
 * FuncionarioRestClient on the same server reads the written email back, so that change is checked
 * from both sides.
 */
package br.jus.tjms.organizacional.rest;

import static org.junit.jupiter.api.Assertions.*;

import br.jus.tjms.comuns.context.Config;
import br.jus.tjms.organizacional.beans.Dominio;
import br.jus.tjms.organizacional.beans.Funcionario;
import br.jus.tjms.stubs.StandIns;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OrganizacionalRestClientTest {

	static Server servidor;
	static OrganizacionalRestClient cliente;
	static FuncionarioRestClient funcionarios;

	@BeforeAll
	static void iniciar() throws Exception {
		servidor = StandIns.iniciar(0);
		// A dynamic proxy that answers null to every Config method, enough for the constructor; a
		// method returning a primitive would throw NullPointerException if called.
		Config config = (Config) Proxy.newProxyInstance(Config.class.getClassLoader(), new Class<?>[] { Config.class }, (p, m, a) -> null);
		cliente = new OrganizacionalRestClient(config, StandIns.url(servidor) + "/organizacionalServices/rest/organizacional");
		funcionarios = new FuncionarioRestClient(StandIns.url(servidor) + "/organizacionalServices/rest/funcionarios");
	}

	@AfterAll
	static void parar() throws Exception {
		servidor.stop();
	}

	@Test
	void dominiosTodosEPorNome() {
		assertEquals(9, cliente.buscarDominios().size());
		assertEquals(List.of("Masculino", "Feminino"), cliente.buscarDominiosPorNome("sexo").stream().map(Dominio::getDescricao).collect(Collectors.toList()));
		assertEquals(List.of(), cliente.buscarDominiosPorNome("inexistente"));
	}

	@Test
	void consultaRodaSobreOsDadosEFechamentoGrava() {
		// Numeric columns come back as doubles (2001.0), and a one-column result is a flat list of
		// values rather than a list of one-element rows, as the COUNT(*) check also shows.
		assertEquals(List.of(List.of(2001.0, "Antônio Ferreira"), List.of(2006.0, "Rita Nogueira")),
				cliente.executeQuery("SELECT CD_Fnc, NM_Fnc FROM SAD.sgp.T_Fnc WHERE CD_EmpSGP = 2 AND DT_Nsc < '1961-01-01' ORDER BY CD_Fnc"));
		assertEquals(List.of(2.0), cliente.executeQuery("SELECT COUNT(*) FROM sgp.T_Bno"));
		Funcionario pedro = funcionarios.buscarPorLogin("pedro");
		pedro.setEmail("pedro.alvares@tribunal.example");
		cliente.fecharDadosBasicos(pedro);
		// The email set on Pedro's object is visible both through SQL and through
		// FuncionarioRestClient.buscarEmail.
		assertEquals(List.of("pedro.alvares@tribunal.example"), cliente.executeQuery("SELECT DS_Eml FROM sgp.T_Fnc WHERE CD_Fnc = 1003"));
		assertEquals("pedro.alvares@tribunal.example", funcionarios.buscarEmail(1003, 1));
	}
}
