/*
 * Tests ResourceUtils reading typed values from properties bundles, including the default bundle
 * and the named one. It also checks how missing keys, a missing bundle and unparseable values
 * behave: most give null, and only getClass throws.
 */
package br.jus.tjms.comuns2.resource;

import static org.junit.jupiter.api.Assertions.*;

import br.jus.tjms.comuns.context.Ambiente;

import org.junit.jupiter.api.Test;

class ResourceUtilsTest {

	@Test
	void leTextoNumeroBooleanoEClasse() throws Exception {
		assertEquals("exemplo", ResourceUtils.getString("sistema.nome"));
		// Extra arguments fill the placeholders of the text, so 7 and 10 are placed into the
		// message.
		assertEquals("Valor 7 de 10", ResourceUtils.getString("tjms", "teste.mensagem", "7", "10"));
		assertEquals(Integer.valueOf(42), ResourceUtils.getInteger("teste.inteiro"));
		assertTrue(ResourceUtils.getBoolean("teste.booleano"));
		assertEquals(Ambiente.class, ResourceUtils.getClass("teste.classe"));
	}

	@Test
	void faltasEValoresInvalidos() {
		assertNull(ResourceUtils.getString("tjms", "nao.existe"));
		assertNull(ResourceUtils.getString("nao-existe", "sistema.nome"));
		// With arguments, a missing key produces text that contains the key, unlike the null
		// returned when no arguments are passed.
		assertTrue(ResourceUtils.getString("tjms", "nao.existe", "x").contains("nao.existe"));
		assertNull(ResourceUtils.getInteger("teste.inteiroInvalido"));
		assertNull(ResourceUtils.getBoolean("nao.existe"));
		// A value that is present but is not a boolean reads as false; only a missing key gives
		// null.
		assertFalse(ResourceUtils.getBoolean("sistema.nome"));
		// A missing class name is not guarded, so it fails with NullPointerException.
		assertThrows(NullPointerException.class, () -> ResourceUtils.getClass("nao.existe"));
	}
}
