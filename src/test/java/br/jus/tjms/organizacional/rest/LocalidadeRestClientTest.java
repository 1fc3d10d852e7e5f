/*
 * Runs LocalidadeRestClient against the server from StandIns to check state and municipality
 * lookups, holiday queries and business-day arithmetic. The expected dates are worked out by hand
 * from the 2024 calendar given in the class comment. The dia helper turns each date into midnight
 * in the system default time zone, and holidays are compared against those values. Holidays are
 * counted either generally or per municipality, and optionally only for the listed TipoFeriado
 * values.
 */
package br.jus.tjms.organizacional.rest;

import static br.jus.tjms.organizacional.enums.TipoFeriado.ESTADUAL;
import static br.jus.tjms.organizacional.enums.TipoFeriado.MUNICIPAL;
import static br.jus.tjms.organizacional.enums.TipoFeriado.NACIONAL;
import static br.jus.tjms.organizacional.enums.TipoFeriado.PONTO_FACULTATIVO_SEM_REPOSICAO;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.jus.tjms.organizacional.beans.Estado;
import br.jus.tjms.organizacional.beans.Feriado;
import br.jus.tjms.organizacional.beans.Localidade;
import br.jus.tjms.stubs.StandIns;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * LocalidadeRestClient against the organizational stand-in (seed: 2024 calendar, Campo Grande
 * 5002704 with its municipal holiday on Monday 2024-08-26, Dourados 5003702, MS state holiday on
 * Friday 2024-10-11).
 */
class LocalidadeRestClientTest {

	/**
	 * Municipality codes in the form buscarLocalidadePorCodigo and the NaLocalidade methods take.
	 */
	private static final Integer CAMPO_GRANDE = 5002704;
	private static final Integer DOURADOS = 5003702;

	private static Server servidor;
	private static LocalidadeRestClient cliente;

	@BeforeAll
	static void iniciar() throws Exception {
		servidor = StandIns.iniciar(0);
		cliente = new LocalidadeRestClient(StandIns.url(servidor) + "/organizacionalServices/rest/localidades");
	}

	@AfterAll
	static void parar() throws Exception {
		servidor.stop();
	}

	private static Date dia(String data) {
		// Midnight in the system default zone, the same instant the returned dates are expected to
		// carry, so assertEquals on Date compares exact milliseconds.
		return Date.from(LocalDate.parse(data).atStartOfDay(ZoneId.systemDefault()).toInstant());
	}

	@Test
	void buscaEstadosEMunicipios() {
		List<String> estados = cliente.buscarEstados().stream().map(Estado::getSigla).collect(Collectors.toList());
		List<String> brasileiros = cliente.buscarEstadosBrasileiros().stream().map(Estado::getSigla).collect(Collectors.toList());
		// buscarEstados also lists the non-Brazilian entry "AMB", which buscarEstadosBrasileiros
		// leaves out.
		assertTrue(estados.containsAll(Arrays.asList("MS", "AMB")));
		assertTrue(brasileiros.contains("MS"));
		assertFalse(brasileiros.contains("AMB"));

		Estado ms = cliente.buscarEstadoPorSigla("MS");
		assertEquals("Mato Grosso do Sul", cliente.buscarEstadoPorId(ms.getId()).getNome());

		List<String> municipios = cliente.buscarMunicipiosDoEstado("MS").stream().map(Localidade::getNome).collect(Collectors.toList());
		assertTrue(municipios.containsAll(Arrays.asList("Campo Grande", "Dourados")));
		assertFalse(municipios.contains("São Paulo"));

		Localidade campoGrande = cliente.buscarLocalidadePorCodigo(CAMPO_GRANDE);
		assertEquals("MS", campoGrande.getSiglaEstado());
		assertEquals("Campo Grande", cliente.buscarPorId(campoGrande.getId()).getNome());
		assertEquals(CAMPO_GRANDE, cliente.buscarPorCodigoReduzido(campoGrande.getCodigoReduzido()).getCodigo());
		// An unknown code gives null rather than an error.
		assertNull(cliente.buscarLocalidadePorCodigo(1));
	}

	@Test
	void buscaFeriados() {
		assertTrue(cliente.isFeriado(dia("2024-10-11")));
		// isFeriado without a municipality ignores the Campo Grande holiday, which only the
		// NaLocalidade and Municipal variants see.
		assertFalse(cliente.isFeriado(dia("2024-08-26")));
		assertTrue(cliente.isFeriadoNaLocalidade(dia("2024-08-26"), CAMPO_GRANDE));
		assertFalse(cliente.isFeriadoNaLocalidade(dia("2024-08-26"), DOURADOS));
		assertTrue(cliente.isFeriadoMunicipal(dia("2024-08-26"), CAMPO_GRANDE));
		assertFalse(cliente.isFeriadoMunicipal(dia("2024-10-11"), CAMPO_GRANDE));

		Date inicio = dia("2024-10-01"), fim = dia("2024-10-31");
		assertEquals(3, cliente.buscarFeriados(inicio, fim).size());
		assertEquals(3, cliente.buscarFeriadosTodosOsTipos(inicio, fim).size());
		// October has 3 holidays of all types, and only 2 of them are NACIONAL or ESTADUAL.
		assertEquals(2, cliente.buscarFeriadosPorTipo(inicio, fim, Arrays.asList(NACIONAL, ESTADUAL)).size());

		List<Feriado> agosto = cliente.buscarFeriadosNaLocalidade(CAMPO_GRANDE, dia("2024-08-01"), dia("2024-08-31"));
		assertEquals(1, agosto.size());
		assertEquals(dia("2024-08-26"), agosto.get(0).getData());
		assertEquals(MUNICIPAL, agosto.get(0).getTipoFeriado());
		// The window runs from August to October, yet Dourados has no MUNICIPAL holiday in it.
		assertEquals(0, cliente.buscarFeriadosPorTipoNaLocalidade(DOURADOS, dia("2024-08-01"), fim, Arrays.asList(MUNICIPAL)).size());
	}

	@Test
	void calculaDiasUteis() {
		// Thursday: Friday is the state holiday, then the weekend
		assertEquals(dia("2024-10-14"), cliente.buscarProximoDiaUtil(new Date(dia("2024-10-10").getTime() + 52200000L)));
		// Counting starts after the start day: Friday 11 is a holiday and the weekend is skipped,
		// so Monday 14 is day 1, Tuesday 15 day 2 and Wednesday 16 day 3.
		assertEquals(dia("2024-10-16"), cliente.buscarNDiaUtil(dia("2024-10-10"), 3));
		// Friday before Campo Grande's municipal holiday: skipped only there
		assertEquals(dia("2024-08-27"), cliente.buscarProximoDiaUtilNaLocalidade(CAMPO_GRANDE, dia("2024-08-23")));
		assertEquals(dia("2024-08-26"), cliente.buscarProximoDiaUtilNaLocalidade(DOURADOS, dia("2024-08-23")));
		// After Friday 23, Monday 26 is the Campo Grande holiday, so Tuesday 27 is day 1 and
		// Wednesday 28 day 2.
		assertEquals(dia("2024-08-28"), cliente.buscarNDiaUtilNaLocalidade(CAMPO_GRANDE, dia("2024-08-23"), 2));
		// only the types asked for count (Corpus Christi: optional day without, then with make-up)
		assertEquals(dia("2024-08-26"), cliente.buscarProximoDiaUtilNaLocalidadePorTipo(CAMPO_GRANDE, dia("2024-08-23"), Arrays.asList(NACIONAL)));
		// With only NACIONAL counted, Monday 26 is a working day (day 1) and Tuesday 27 is day 2.
		assertEquals(dia("2024-08-27"), cliente.buscarNDiaUtilNaLocalidadePorTipo(CAMPO_GRANDE, dia("2024-08-23"), 2, Arrays.asList(NACIONAL)));
		assertEquals(dia("2024-05-30"), cliente.buscarProximoDiaUtilPorTipo(dia("2024-05-29"), Arrays.asList(NACIONAL)));
		// Thursday 30 is now skipped, Friday 31 counts as day 1, and after the weekend Monday 3 is
		// day 2.
		assertEquals(dia("2024-06-03"), cliente.buscarNDiaUtilPorTipo(dia("2024-05-29"), 2, Arrays.asList(NACIONAL, PONTO_FACULTATIVO_SEM_REPOSICAO)));
	}
}
