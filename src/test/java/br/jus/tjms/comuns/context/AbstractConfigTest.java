/*
 * Tests how AbstractConfig reads bundle settings and JVM system properties. The environment and
 * scheduler settings come from system properties that each test sets, and limpar removes them
 * after every test because they are global to the JVM.
 */
package br.jus.tjms.comuns.context;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class AbstractConfigTest {

	Config config = new AbstractConfig() {};

	@AfterEach
	void limpar() {
		System.clearProperty("SRV_AMBIENTE");
		System.clearProperty("tjms.servidor.agendamento");
		System.clearProperty("tjms.servidor.host");
	}

	@Test
	void leConfiguracaoDoBundleTjms() {
		assertEquals("exemplo", config.getNomeSistema());
		assertEquals("default", config.getPerfilPadraoSistema());
		assertEquals("/publico/login.xhtml", config.getUrlLogin());
		assertTrue(config.autorizacaoEstaAtivada());
	}

	@Test
	void ambienteDoServidor() {
		assertEquals(Ambiente.LOCAL, config.getAmbiente());
		// The value is trimmed and compared without regard to case, so " teste " selects TESTE.
		System.setProperty("SRV_AMBIENTE", " teste ");
		assertEquals(Ambiente.TESTE, config.getAmbiente());
		System.setProperty("SRV_AMBIENTE", "Producao");
		assertTrue(config.isAmbienteProducao());
		// An unrecognised value falls back to LOCAL, the same result as when the property is
		// unset.
		System.setProperty("SRV_AMBIENTE", "desconhecido");
		assertEquals(Ambiente.LOCAL, config.getAmbiente());
	}

	@Test
	void agendamento() {
		assertFalse(config.executarScheduler());
		assertFalse(config.isHostNameScheduler());
		// "TRUE" in capitals still enables the scheduler; the host check accepts SERVIDOR1 but
		// rejects servidor2.
		System.setProperty("tjms.servidor.agendamento", "TRUE");
		System.setProperty("tjms.servidor.host", "SERVIDOR1");
		assertTrue(config.executarScheduler());
		assertTrue(config.isHostNameScheduler());
		System.setProperty("tjms.servidor.host", "servidor2");
		assertFalse(config.isHostNameScheduler());
	}
}
