/*
 * Runs UnidadeOrganizacionalRestClient against the server from StandIns to check the unit tree,
 * code and description lookups, and query by example. Where a method takes a trailing act number,
 * 11 selects the older act; without it the latest act, 12, is used, and the two differ as the
 * class comment says. The codigos helper reduces units to their reduced codes in order, so the
 * assertions check the order returned.
 */
package br.jus.tjms.organizacional.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import br.jus.tjms.organizacional.beans.UnidadeOrganizacional;
import br.jus.tjms.stubs.StandIns;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * UnidadeOrganizacionalRestClient against the organizational stand-in: act 12 is the latest, act
 * 11 the older one (without the 2ª Vara Cível, the Juizado of Dourados, and with unit 100 under
 * another name).
 */
class UnidadeOrganizacionalRestClientTest {

	private static Server server;
	private static UnidadeOrganizacionalRestClient client;

	@BeforeAll
	static void iniciar() throws Exception {
		server = StandIns.iniciar(0);
		client = new UnidadeOrganizacionalRestClient(StandIns.url(server) + "/organizacionalServices/rest/unidade-organizacional");
	}

	@AfterAll
	static void parar() throws Exception {
		server.stop();
	}

	private static List<Integer> codigos(List<UnidadeOrganizacional> unidades) {
		return unidades.stream().map(UnidadeOrganizacional::getCodigoReduzido).collect(Collectors.toList());
	}

	@Test
	void arvoreDoUltimoAtoEDeUmAtoAnterior() {
		// Comarcas are 30 and 40 and secretarias 10 and 20, and buscarComarcasSecretarias returns
		// all four in code order.
		assertEquals(Arrays.asList(30, 40), codigos(client.buscarComarcas()));
		assertEquals(Arrays.asList(10, 20), codigos(client.buscarSecretarias(11)));
		assertEquals(Arrays.asList(10, 20, 30, 40), codigos(client.buscarComarcasSecretarias()));
		UnidadeOrganizacional campoGrande = client.buscarComarcaSecretaria(3);
		UnidadeOrganizacional secretaria = client.buscarComarcaSecretaria(1, 11);
		assertEquals("Comarca de Campo Grande", campoGrande.toString());
		assertEquals(Arrays.asList(300, 310), codigos(client.buscarVaras(campoGrande)));
		// Act 11 has only vara 300 under Campo Grande, because 310 is not in it.
		assertEquals(Arrays.asList(300), codigos(client.buscarVaras(campoGrande, 11)));
		assertEquals(Arrays.asList(100, 110), codigos(client.buscarDepartamentos(secretaria)));
		// A comarca has no departamentos, so the result is an empty list rather than null.
		assertEquals(Arrays.asList(), codigos(client.buscarDepartamentos(campoGrande)));
		assertEquals(Arrays.asList(300, 310, 320, 330), codigos(client.buscarVarasDepartamentos(campoGrande)));
		UnidadeOrganizacional departamento = client.buscarPorCodigoReduzido(100);
		// Only 101 exists under unit 100 in act 11, while the latest act also has 102.
		assertEquals(Arrays.asList(101), codigos(client.buscarSecoesCoordenadorias(departamento, 11)));
		assertEquals(Arrays.asList(101, 102), codigos(client.buscarUnidadesSubordinadas(departamento)));
		assertEquals(Arrays.asList(10, 100, 101, 102), codigos(client.buscarUnidadesPorSecretariaComarca(1, 11)));
		assertEquals(Arrays.asList(300, 310, 320, 400, 410), codigos(client.buscarTodasVarasJuizados()));
		assertEquals(Arrays.asList(400), codigos(client.buscarVarasJuizadosPorComarca(4, 11)));
	}

	@Test
	void consultasPorCodigoDescricaoEExemplo() {
		assertEquals(Integer.valueOf(12), client.buscarCodigoUltimoAto());
		assertEquals("Departamento de Sistemas", client.buscarPorCodigoReduzido(100).toString());
		assertEquals("Departamento de Informática", client.buscarPorCodigoReduzido(100, 11).toString());
		// Code 999 matches nothing and is simply missing from the map, with no null entry.
		Map<Integer, UnidadeOrganizacional> porCodigo = client.buscarPorCodigosReduzidos(new HashSet<>(Arrays.asList(100, 300, 999)));
		assertEquals(new HashSet<>(Arrays.asList(100, 300)), porCodigo.keySet());
		assertEquals("1ª Vara Cível", porCodigo.get(300).toString());
		assertEquals(Integer.valueOf(101), client.buscarTipoVaraSetor(111).getCodigoReduzido());
		assertEquals(Integer.valueOf(310), client.buscarVaraDepartamento(32).getCodigoReduzido());
		// Unit 32 has no vara or departamento in act 11, so the result is null.
		assertNull(client.buscarVaraDepartamento(32, 11));
		assertEquals(Integer.valueOf(100), client.buscarVaraDepartamento(client.buscarPorCodigoReduzido(102)).getCodigoReduzido());
		// a description with a space and an accent travels in the path
		assertEquals(Arrays.asList(300, 301, 310), codigos(client.buscarUnidadesPorDescricao("vara CÍVEL")));
		assertEquals(Arrays.asList(900), codigos(client.buscarOrgaosExternosPorDescricao("Eleitoral de")));
		// a slash or a question mark is part of the description, not of the path
		assertEquals(Arrays.asList(300, 301), codigos(client.buscarUnidadesPorDescricao("Grande / 1ª Vara")));
		// The question mark is escaped, so it does not start a query string; no external body
		// matches.
		assertEquals(Arrays.asList(), codigos(client.buscarOrgaosExternosPorDescricao("Grande?")));
		// Only the fields set here filter the search: level, locality name and registry type.
		UnidadeOrganizacional exemplo = new UnidadeOrganizacional();
		exemplo.setCodigoNivel(2);
		exemplo.setNomeLocalidade("Campo Grande");
		exemplo.setCodigoTipoCartorio(1);
		assertEquals(Arrays.asList(300, 310), codigos(client.buscarUnidadesPorExemplo(exemplo)));
		// 18 units in total, across both acts.
		assertEquals(18, client.buscarTodos().size());
	}
}
