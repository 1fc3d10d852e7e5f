/*
 * Tests the session context built on an anonymous AbstractConfig: default profile and system name
 * come from configuration, messages can be added and cleared, and equality depends only on the
 * user name.
 */
package br.jus.tjms.comuns.context;

import static org.junit.jupiter.api.Assertions.*;

import br.jus.tjms.seguranca.share.beans.UsuarioTO;

import java.util.List;

import org.junit.jupiter.api.Test;

class AbstractApplicationContextTest {

	static AbstractApplicationContext contexto(String username) {
		// Both classes are abstract, so empty anonymous subclasses are enough to create the
		// context with its default configuration.
		AbstractApplicationContext c = new AbstractApplicationContext(new AbstractConfig() {}) {};
		UsuarioTO u = new UsuarioTO();
		u.setUsername(username);
		c.setUsuario(u);
		return c;
	}

	@Test
	void perfilPadraoEInformacoes() {
		AbstractApplicationContext c = contexto("joao");
		assertEquals("default", c.getPerfil());
		assertEquals("exemplo", c.getSistema());
		c.setPerfil("gestor");
		assertEquals("gestor", c.getPerfil());
		c.addInformacao("Bem-vindo");
		List<String> antes = c.getInformacoes();
		c.clearInformacoes();
		assertTrue(c.getInformacoes().isEmpty());
		// The list read before clearInformacoes still holds the message, so clearing does not
		// empty a list already handed out.
		assertEquals(List.of("Bem-vindo"), antes);
	}

	@Test
	void igualdadePeloUsuario() {
		AbstractApplicationContext a = contexto("joao"), b = contexto("joao");
		b.setPerfil("outro");
		// Contexts with the same user name are equal and hash alike even when their profiles
		// differ.
		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());
		assertNotEquals(a, contexto("maria"));
	}
}
