/*
 * Tests how ServiceClientUtils instantiates the implementation class named in the client
 * properties for an interface. When an interface has no entry there and no JNDI binding exists,
 * the lookup returns null instead of throwing.
 */
package br.jus.tjms.comuns2.remote;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ServiceClientUtilsTest {

	public interface Eco {
		String eco(String texto);
	}

	/** Nomeada em jboss-ejb-client.properties (Eco.implementation). */
	public static class EcoImpl implements Eco {
		public String eco(String texto) {
			return texto;
		}
	}

	@Test
	void criaAImplementacaoNomeadaNoBundle() {
		assertEquals("ola", ServiceClientUtils.getService(Eco.class).eco("ola"));
		assertInstanceOf(EcoImpl.class, ServiceClientUtils.getService("exemplo", Eco.class));
	}

	@Test
	void semImplementacaoNemJndiDaNull() {
		assertNull(ServiceClientUtils.getService("exemplo", Runnable.class));
		// A plain name string in place of an interface class finds nothing and returns null.
		assertNull(ServiceClientUtils.getService("exemplo", "Eco"));
	}
}
