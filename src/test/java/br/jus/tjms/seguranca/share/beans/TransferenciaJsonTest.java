/*
 * Checks that the shared transfer objects survive a JSON round trip through their toJson and
 * fromString methods. It also checks that empty TokenTO instances are equal and hash alike, and
 * that TokenTO keeps its dates exact when many threads build tokens at once.
 */
package br.jus.tjms.seguranca.share.beans;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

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
		// Two of the three profiles are equal "gestor" ones, so the set check below shows that
		// after the round trip they collapse into two profiles compared by PerfilTO equality.
		acesso.getPerfis().addAll(Arrays.asList(new PerfilTO("gestor"), new PerfilTO("gestor"), new PerfilTO("leitor")));
		acesso.getPermissoes().add("relatorio.ler");
		acesso.setPropriedadesSistema(new String[][] {{"tema", "azul"}});
		// The object is written with toJson and parsed back with fromString, so each assertion
		// below shows one field surviving both directions.
		AcessoTO lido = AcessoTO.fromString(acesso.toJson());
		assertEquals(200, lido.getResponseStatus());
		assertEquals("abc123", lido.getToken());
		// The parsed user is a new object, so this passes only through UsuarioTO.equals, not
		// identity.
		assertEquals(usuario, lido.getUsuario());
		assertEquals(new HashSet<>(Arrays.asList(new PerfilTO("gestor"), new PerfilTO("leitor"))), lido.getPerfis());
		assertEquals(acesso.getPermissoes(), lido.getPermissoes());
		// The two-dimensional array comes back as rows of pairs, and [0][1] is the value of the
		// first row.
		assertEquals("azul", lido.getPropriedadesSistema()[0][1]);
	}

	@Test
	void permissaoEUnidade() {
		PermissaoTO p = PermissaoTO.fromString(new PermissaoTO("joao", "btnSalvar", new PapelTO("admin")).toJson());
		assertEquals("joao", p.getUsername());
		assertEquals("btnSalvar", p.getIdComponente());
		assertEquals(new PapelTO("admin"), p.getPapel());
		// codigoAto is in the JSON but must not reach toString, which joins codigoReduzido and
		// descricaoCompleta with " -> ".
		UnidadeOrganizacionalTO u = UnidadeOrganizacionalTO.fromString(
				"{\"codigoAto\":3,\"codigoReduzido\":100,\"descricaoCompleta\":\"Secretaria\"}");
		assertEquals("100 -> Secretaria", u.toString());
	}

	@Test
	void tokenSemCamposNumConjunto() {
		// With every field null, equals and hashCode must still agree, so the HashSet keeps a
		// single element.
		assertEquals(new TokenTO(), new TokenTO());
		assertEquals(1, new HashSet<>(Arrays.asList(new TokenTO(), new TokenTO())).size());
	}

	@Test
	void tokensFeitosEmVariasThreadsAoMesmoTempo() throws Exception {
		// Four tasks run at once, and each counts tokens whose expiry, read back after rebuilding,
		// differs from the date put in.
		ExecutorService threads = Executors.newFixedThreadPool(4);
		List<Future<Integer>> erradas = new ArrayList<>();
		for (int i = 0; i < 4; i++) {
			// i times 86400000 ms is i whole days, so each task works on its own range of dates.
			long inicio = 1700000000000L + i * 86400000L;
			erradas.add(threads.submit(() -> {
				int n = 0;
				for (int j = 0; j < 3000; j++) {
					// A step of 61000 ms (61 s) moves the seconds as well as the minutes, and 3000
					// steps span about 50.8 hours.
					Date data = new Date(inicio + j * 61000L);
					TokenTO token = new TokenTO("t", data, data, null);
					// The second token is built from the first one's getters, so any garbling in
					// either conversion shows as a mismatch.
					if (!Long.valueOf(data.getTime()).equals(new TokenTO("t", token.getCreate(), token.getExpires(), null).getExpiresLong())) {
						n++;
					}
				}
				return n;
			}));
		}
		// f.get blocks until a task ends, and an exception thrown in a task is raised here as
		// ExecutionException.
		threads.shutdown();
		for (Future<Integer> f : erradas) {
			assertEquals(0, f.get());
		}
	}
}
