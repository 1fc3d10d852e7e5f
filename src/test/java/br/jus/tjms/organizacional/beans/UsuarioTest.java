package br.jus.tjms.organizacional.beans;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class UsuarioTest {

	@Test
	void semFuncionarioNoServicoOsDadosFicamVazios() {
		// No service here (no implementation, no JNDI): the lookup fails and no Funcionario is held.
		Usuario usuario = new Usuario(9999, 1);
		assertNull(usuario.getNome());
		assertEquals("", usuario.getEmail());
		assertNull(usuario.getLogin());
		assertNull(usuario.getCargo());
	}
}
