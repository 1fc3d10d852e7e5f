package br.jus.tjms.seguranca.share.beans;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

class TransferenciaJsonTest {

	@Test
	void acessoIdaEVolta() {
		AcessoTO acesso = new AcessoTO();
		acesso.setResponseStatus(200);
		acesso.setToken("abc123");
		acesso.setSistema("exemplo");
		UsuarioTO usuario = new UsuarioTO();
		usuario.setUsername("joao");
		acesso.setUsuario(usuario);
		acesso.getPerfis().addAll(Arrays.asList(new PerfilTO("gestor"), new PerfilTO("gestor"), new PerfilTO("leitor")));
		acesso.getPermissoes().add("relatorio.ler");
		acesso.setPropriedadesSistema(new String[][] {{"tema", "azul"}});
		AcessoTO lido = AcessoTO.fromString(acesso.toJson());
		assertEquals(200, lido.getResponseStatus());
		assertEquals("abc123", lido.getToken());
		assertEquals(usuario, lido.getUsuario());
		assertEquals(new HashSet<>(Arrays.asList(new PerfilTO("gestor"), new PerfilTO("leitor"))), lido.getPerfis());
		assertEquals(acesso.getPermissoes(), lido.getPermissoes());
		assertEquals("azul", lido.getPropriedadesSistema()[0][1]);
	}

	@Test
	void permissaoEUnidade() {
		PermissaoTO p = PermissaoTO.fromString(new PermissaoTO("joao", "btnSalvar", new PapelTO("admin")).toJson());
		assertEquals("joao", p.getUsername());
		assertEquals("btnSalvar", p.getIdComponente());
		assertEquals(new PapelTO("admin"), p.getPapel());
		UnidadeOrganizacionalTO u = UnidadeOrganizacionalTO.fromString(
				"{\"codigoAto\":3,\"codigoReduzido\":100,\"descricaoCompleta\":\"Secretaria\"}");
		assertEquals("100 -> Secretaria", u.toString());
	}
}
