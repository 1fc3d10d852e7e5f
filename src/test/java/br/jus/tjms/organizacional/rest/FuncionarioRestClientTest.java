/*
 * Runs FuncionarioRestClient over real HTTP against the Jetty server that StandIns.iniciar starts,
 * and checks every lookup against that server's seeded records. One server and one client serve
 * the whole class: they are made once before any test and the server is stopped after the last
 * one. Data written by a test therefore stays for later tests, as the update of login "maria"
 * does. The helpers de and chaves turn result lists into plain values, so a single assertion
 * checks both content and order.
 */
package br.jus.tjms.organizacional.rest;

import static org.junit.jupiter.api.Assertions.*;

import br.jus.tjms.organizacional.beans.Afastamento;
import br.jus.tjms.organizacional.beans.Bienio;
import br.jus.tjms.organizacional.beans.Dependente;
import br.jus.tjms.organizacional.beans.Funcionario;
import br.jus.tjms.organizacional.beans.NomeacaoExoneracao;
import br.jus.tjms.organizacional.to.SegurancaTO;
import br.jus.tjms.stubs.StandIns;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FuncionarioRestClientTest {

	static Server servidor;
	static FuncionarioRestClient cliente;

	@BeforeAll
	static void iniciar() throws Exception {
		// Set before the server starts so the value is already there when it reads it; the period
		// checks such as buscaJLCDesligadoUltimosTresMeses expect results that agree with this
		// fixed date.
		System.setProperty("stubs.hoje", "2026-12-17");
		// Port 0 lets the operating system pick a free port; StandIns.url then builds the base
		// address from the port actually bound.
		servidor = StandIns.iniciar(0);
		cliente = new FuncionarioRestClient(StandIns.url(servidor) + "/organizacionalServices/rest/funcionarios");
	}

	@AfterAll
	static void parar() throws Exception {
		servidor.stop();
		// Cleared only after the server has stopped, so the property does not leak into other test
		// classes that run in the same JVM.
		System.clearProperty("stubs.hoje");
	}

	/**
	 * Parses to midnight in the JVM default time zone; a new SimpleDateFormat is made on each call
	 * because instances are not thread-safe.
	 */
	static Date d(String data) throws Exception {
		return new SimpleDateFormat("yyyy-MM-dd").parse(data);
	}

	/**
	 * Maps each element through campo and keeps the order, so comparing with List.of checks the
	 * sequence as well as the members.
	 */
	static <T> List<Object> de(List<T> lista, Function<T, Object> campo) {
		return lista.stream().map(campo).collect(Collectors.toList());
	}

	static List<Object> chaves(List<Funcionario> lista) {
		// Builds "matricula-empresa", e.g. matricula 1001 in empresa 2 gives "1001-2"; the same
		// matricula exists in both empresas, so the matricula alone would not tell the records
		// apart.
		return de(lista, f -> f.getMatricula() + "-" + f.getCodigoEmpresa());
	}

	@Test
	void buscaPorMatriculaEmpresaLoginCpfEEmail() throws Exception {
		Funcionario joao = cliente.buscarFuncionarioPorId(1001);
		assertEquals("João da Silva", joao.getNome());
		assertEquals(100, joao.getLotacao().getCodigoReduzido());
		assertEquals(d("1980-03-15"), joao.getDataNascimento());
		// The same id 1001 gives a different person as a magistrate, so buscarMagistradoPorId and
		// buscarFuncionarioPorId do not read the same records.
		assertEquals("Paulo da Silva Santos", cliente.buscarMagistradoPorId(1001).getNome());
		assertEquals("2", cliente.buscarPorId(1001, 2).getCodigoEmpresa().toString());
		assertEquals(joao, cliente.buscarPorLogin("joao"));
		// The punctuated CPF finds joao, while the digits-only CPF with empresa 2 yields null
		// rather than an exception.
		assertEquals(joao, cliente.buscarPorCpf("123.456.789-09"));
		assertNull(cliente.buscaPorCpfEmpresa("12345678909", 2));
		assertEquals("joao@tribunal.example", cliente.buscarEmail(1001, 1));
	}

	@Test
	void buscaPorNomeEMatriculas() {
		// "da Silva" matches records in both empresas; the upper-case, unaccented "JOAO" is still
		// expected to match "João".
		assertEquals(List.of("1001-1", "1001-2"), chaves(cliente.buscarPorNome("da Silva")));
		assertEquals(List.of("1001-1"), chaves(cliente.buscarFuncionariosPorNome("JOAO")));
		assertEquals(List.of("1001-2"), chaves(cliente.buscarMagistradosPorNome("silva")));
		assertEquals(List.of("1001-1", "1003-1"), chaves(cliente.buscarFuncionarios("1001,1003")));
		assertEquals(7, cliente.buscarFuncionarios().size());
		// An empty matricula list gives the same 7 records as the no-argument call, while
		// buscarTodos returns 14, counting both empresas.
		assertEquals(7, cliente.buscarFuncionarios("").size());
		assertEquals(14, cliente.buscarTodos().size());
		assertEquals(chaves(cliente.buscarMagistrados()), chaves(cliente.buscarTodosPorEmpresa(2)));
	}

	@Test
	void listasPorLotacaoCargoEAniversario() {
		assertEquals(List.of("1004-1", "1005-1", "1006-1", "1007-1"), chaves(cliente.buscarFuncionariosPorLotacao(201)));
		assertEquals(List.of("1003-1"), chaves(cliente.buscarFuncionariosPorVaraDepartamento(2, 20)));
		assertEquals(5, cliente.buscarFuncionariosPorComarcaSecretaria(2).size());
		assertEquals(List.of("2004-2"), chaves(cliente.buscarMagistradosPorComarcaSecretaria(2)));
		assertEquals(List.of("1001-1", "1002-1"), chaves(cliente.buscarFuncionariosPorLotacaoMesmoNivel(cliente.buscarFuncionarioPorId(1001).getLotacao())));
		assertEquals(List.of("2001-2", "2002-2", "2003-2", "2006-2"), chaves(cliente.buscarDesembargadores()));
		assertEquals(List.of("1004-1", "1005-1", "1007-1"), chaves(cliente.buscarJuizesLeigosEConciliadores()));
		assertEquals(List.of("1005-1", "1006-1"), chaves(cliente.buscarMediadoresEConciliadores()));
		// João (born 1980-03-15) and Maria (1985-03-02) are both in the result for 3, which agrees
		// with 3 being the month.
		assertEquals(List.of("1001-1", "1002-1", "1007-1"), chaves(cliente.buscaAniversariantesDoMes(3, 1)));
	}

	@Test
	void bieniosEMembrosDaAdministracao() throws Exception {
		assertEquals(List.of(1, 2), de(cliente.buscarBienios(), Bienio::getNumero));
		assertEquals(2001, cliente.buscarBienioPorNumero(2).getMatriculaPresidente());
		// 2024-06-01 falls inside biennium 1.
		assertEquals(1, cliente.buscarBienioPorData(d("2024-06-01")).getNumero());
		assertEquals(List.of("2002-2", "2003-2", "2006-2"), chaves(cliente.buscarFuncionariosBienioPorNumero(1)));
		assertEquals(List.of("2001-2", "2002-2", "2003-2"), chaves(cliente.buscarFuncionariosBienioPorData(d("2026-01-10"))));
		assertEquals(List.of("2001-2", "2002-2", "2003-2"), chaves(cliente.buscarMembrosAdministracao()));
		assertTrue(cliente.isMembroAdministracao(2001, 2));
		// 2006 is in biennium 1's list but not in the current administration, and 2001 counts only
		// under empresa 2.
		assertFalse(cliente.isMembroAdministracao(2006, 2));
		assertFalse(cliente.isMembroAdministracao(2001, 1));
	}

	@Test
	void dependentesAfastamentosNomeacoesEDesligamentosNoPeriodo() throws Exception {
		assertEquals(List.of("Clara da Silva", "Lucas da Silva"), de(cliente.buscarDependentesFuncionario(1001), Dependente::getNome));
		assertEquals(List.of("Sofia Santos"), de(cliente.buscarDependentesMagistrado(1001), Dependente::getNome));
		// The absence starting 2026-01-05, before the window opens, still comes back, so results
		// are not filtered by start date alone.
		List<Afastamento> afastamentos = cliente.buscarAfastamentos(1001, 1, d("2026-01-20"), d("2026-06-30"));
		assertEquals(List.of(d("2026-01-05"), d("2026-06-10")), de(afastamentos, Afastamento::getDataInicio));
		assertEquals(List.of(d("2026-11-10")), de(cliente.buscarNomeacoesExoneracoes(1004, d("2026-01-01"), d("2026-12-31")), NomeacaoExoneracao::getDataExoneracao));
		// A comma-separated list of matriculas returns the appointments of both people, including
		// two "Mediador" entries.
		assertEquals(List.of("Chefe de Seção", "Mediador", "Mediador"),
				de(cliente.buscarNomeacoesExoneracoes("1002,1006", d("2026-01-01"), d("2026-12-31")), NomeacaoExoneracao::getDescricaoCargo));
		assertEquals(d("2025-04-01"), cliente.buscarUltimaDesignacaoMediadorConciliador(1006, d("2025-01-01"), d("2025-12-31")));
		// Depends on the date fixed through "stubs.hoje" when the class started.
		assertEquals(List.of("1004-1"), chaves(cliente.buscaJLCDesligadoUltimosTresMeses()));
	}

	@Test
	void atualizacaoApareceNaBuscaSeguinte() throws Exception {
		Funcionario maria = cliente.buscarPorLogin("maria");
		maria.setNome("Maria Souza Araújo");
		maria.setEmail("maria.souza@tribunal.example");
		// The whole object read by login is sent back, so fields left untouched, such as the birth
		// date, are expected to come back unchanged.
		cliente.atualizarFuncionario(maria);
		Funcionario lida = cliente.buscarFuncionarioPorId(1002);
		assertEquals("Maria Souza Araújo", lida.getNome());
		assertEquals(d("1985-03-02"), lida.getDataNascimento());
		assertEquals("maria.souza@tribunal.example", cliente.buscarEmail(1002, 1));
	}

	@Test
	void desligadosEAlteracoesDeLotacaoDaSeguranca() {
		// The dates go as strings; ResteasyUtilTest shows that unparseable ones give a 400 error.
		assertEquals(List.of(1004, 1007), de(cliente.buscarDesligados(1, "2026-01-01", "2026-12-31"), SegurancaTO::getMatricula));
		List<SegurancaTO> magistrados = cliente.buscarDesligados(2, "2026-01-01", "2026-12-31");
		assertEquals(List.of(true), de(magistrados, SegurancaTO::getDesligamentoTemporario));
		assertEquals(List.of(101), de(cliente.buscarAlteracoesLotacao(1, "2026-09-01", "2026-12-31"), SegurancaTO::getCdRdzOrnAtual));
	}

	@Test
	void buscaQueNadaEncontra() throws Exception {
		// A lookup for a single record yields null when nothing matches, and a list lookup yields
		// an empty list.
		assertNull(cliente.buscarPorLogin("ninguem"));
		assertNull(cliente.buscarUltimaDesignacaoMediadorConciliador(1006, d("2020-01-01"), d("2020-12-31")));
		assertEquals(List.of(), cliente.buscarPorNome("Ninguém"));
	}
}
