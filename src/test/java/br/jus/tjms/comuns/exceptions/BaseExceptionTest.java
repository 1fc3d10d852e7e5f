/*
 * Tests how the exception hierarchy builds messages from bundle keys, format arguments and a
 * cause. ServiceException, DaoException and ApplicationException remove the text up to the first
 * colon of the resolved message, while BaseApplicationException keeps it; a cause adds a line with
 * "Causa:".
 */
package br.jus.tjms.comuns.exceptions;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class BaseExceptionTest {

	@Test
	void mensagemDoBundleComArgumentosECausa() {
		ServiceException e = new ServiceException("erro.busca", new IllegalStateException("sem conexao"), "Bienio");
		// The resolved text "ERRO01: Falha ao buscar Bienio" loses everything through its first
		// colon, leaving the leading space, and the cause's message is then appended.
		assertEquals(" Falha ao buscar Bienio\n Causa: sem conexao", e.getMessage());
		// without a colon of its own the message stays whole; the cause's colon strips nothing
		assertEquals("Falha simples\n Causa: sem conexao", new ServiceException("erro.simples", new IllegalStateException("sem conexao")).getMessage());
		assertEquals("Falha simples", new DaoException("erro.simples").getMessage());
		assertEquals(" Falha ao buscar X", new ApplicationException("tjms", "erro.busca", new String[] {"X"}).getMessage());
	}

	@Test
	void semChaveOuSemPrefixo() {
		assertEquals("chave.inexistente", new DaoException("chave.inexistente").getMessage());
		// A null cause with no key gives an empty message; a key missing from the bundle is
		// returned unchanged, even one that starts with a colon.
		assertEquals("", new DaoException((Throwable) null).getMessage());
		assertEquals(":x", new DaoException(":x").getMessage());
	}

	@Test
	void baseApplicationExceptionNaoCortaOPrefixo() {
		BaseApplicationException e = new BaseApplicationException("erro.busca", new RuntimeException("c"), "Y") {};
		// The same key as above keeps its prefix here; an unknown key comes back as the bare key.
		assertEquals("ERRO01: Falha ao buscar Y\n Causa: c", e.getMessage());
		assertEquals("erro.outra", new BaseApplicationException("erro.outra") {}.getMessage());
	}
}
