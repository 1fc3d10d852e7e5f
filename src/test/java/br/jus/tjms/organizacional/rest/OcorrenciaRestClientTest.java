/*
 * Runs OcorrenciaRestClient against the server from StandIns to check attribute, type and
 * occurrence lookups, the period reports, and the include, change and delete cycle. The server and
 * client are shared by the whole class, so the occurrences written here stay on the server until
 * it stops. The codigos helper reduces occurrence lists to their codes in order, so the assertions
 * check the order the server returns.
 */
package br.jus.tjms.organizacional.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.jus.tjms.organizacional.beans.AtributoTipoOcorrenciaPK;
import br.jus.tjms.organizacional.beans.Funcionario;
import br.jus.tjms.organizacional.beans.OcorrenciaFuncionario;
import br.jus.tjms.organizacional.beans.OcorrenciaLotacao;
import br.jus.tjms.organizacional.beans.TipoOcorrencia;
import br.jus.tjms.organizacional.beans.ValorAtributoOcorrenciaPK;
import br.jus.tjms.organizacional.to.MudancaLotacao;
import br.jus.tjms.stubs.StandIns;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OcorrenciaRestClientTest {

	private static Server server;
	private static OcorrenciaRestClient client;

	@BeforeAll
	static void iniciar() throws Exception {
		server = StandIns.iniciar(0);
		client = new OcorrenciaRestClient(StandIns.url(server) + "/organizacionalServices/rest/ocorrencias");
	}

	@AfterAll
	static void parar() throws Exception {
		server.stop();
	}

	/**
	 * Midnight in the JVM default time zone; a fresh formatter is made on each call.
	 */
	private static Date dia(String data) throws Exception {
		return new SimpleDateFormat("yyyy-MM-dd").parse(data);
	}

	private static List<Integer> codigos(List<OcorrenciaFuncionario> ocorrencias) {
		return ocorrencias.stream().map(OcorrenciaFuncionario::getCodigo).collect(Collectors.toList());
	}

	@Test
	void atributosDosTiposEValoresDasOcorrencias() {
		assertEquals("Data de publicação", client.obterAtributo(2).getDescricaoLongaRelatorio());
		assertEquals(3, client.obterAtributos().size());
		// Composite key built from three integers, in the order the constructor takes them.
		assertEquals("Cargo substituído", client.obterAtributoTipoOcorrencia(new AtributoTipoOcorrenciaPK(10, 3, 1)).getAtributo().getDescricaoLongaRelatorio());
		assertEquals(2, client.obterAtributosTipoOcorrencia(20).size());
		assertEquals("123/2024", client.obterValorAtributoTipoOcorrencia(new ValorAtributoOcorrenciaPK(2, 10, 1, 1)).getValor());
		// Occurrence 7's attribute values come back in this order, each as a string, the date
		// included.
		assertEquals(Arrays.asList("350/2024", "2024-04-30"),
				client.obterValoresAtributoTipoOcorrencia(7).stream().map(v -> v.getValor()).collect(Collectors.toList()));
	}

	@Test
	void ocorrenciasDoFuncionarioPorCodigoLoginMatriculaETipo() {
		OcorrenciaFuncionario ocorrencia = client.obterOcorrencia(2);
		assertEquals("joao", ocorrencia.getFuncionario().getLogin());
		assertEquals("Substituição de cargo", ocorrencia.getTipoOcorrencia().getDescricao());
		assertEquals(Arrays.asList(1, 2, 3, 8), codigos(client.obterOcorrencias("joao")));
		// matricula first, then empresa, as OcorrenciaService declares
		assertEquals(Arrays.asList(4, 5, 7), codigos(client.obterOcorrencias(1003, 1)));
		assertEquals(Arrays.asList(4), codigos(client.obterOcorrenciasPorTipo(1003, 1, 10)));
		// The audit string carries the change date as dd/MM/yyyy followed by a space and the time.
		assertTrue(client.obterOcorrencia(5).toStringFormatoAuditoria().contains(";DT_AltOcr = '15/03/2024 "));
	}

	@Test
	void incluirAlterarEExcluirOcorrencia() {
		OcorrenciaFuncionario ferias = new OcorrenciaFuncionario();
		// Only matricula and empresa are set on the employee, enough to identify whose occurrence
		// it is.
		Funcionario maria = new Funcionario();
		maria.setMatricula(1002);
		maria.setCodigoEmpresa(1);
		ferias.setFuncionario(maria);
		ferias.setTipoOcorrencia(new TipoOcorrencia(40));
		ferias.setData(new Date());
		ferias.setObservacoes("Férias de julho");
		assertTrue(client.incluirOcorrencia(ferias));

		// The code is assigned by the server, so it is read back by type 40; get(0) relies on
		// employee 1002 in empresa 1 having only this type-40 occurrence.
		OcorrenciaFuncionario incluida = client.obterOcorrenciasPorTipo(1002, 1, 40).get(0);
		assertEquals("Férias de julho", incluida.getObservacoes());
		assertTrue(codigos(client.obterOcorrencias("maria")).contains(incluida.getCodigo()));
		assertTrue(incluida.toStringFormatoAuditoria().contains("DS_Obs = 'Férias de julho'"));
		incluida.setObservacoes("Férias adiadas");
		assertTrue(client.alterarOcorrencia(incluida));
		assertEquals("Férias adiadas", client.obterOcorrencia(incluida.getCodigo()).getObservacoes());

		assertTrue(client.excluirOcorrencia(incluida));
		// Once deleted, the lookup by code gives null rather than an error.
		assertNull(client.obterOcorrencia(incluida.getCodigo()));
	}

	@Test
	void lancarOcorrenciaLotacaoApareceNasMudancasDoDia() throws Exception {
		OcorrenciaLotacao lotacao = new OcorrenciaLotacao();
		lotacao.setCodigoReduzido(100);
		lotacao.setData(dia("2025-02-10"));
		// The second argument is the login recorded as the user who made the change.
		assertTrue(client.lancarOcorrenciaLotacao(lotacao, "maria"));

		List<MudancaLotacao> mudancas = client.obterOcorrenciasMudancaLotacao(dia("2025-02-10"), dia("2025-02-10"));
		assertEquals(1, mudancas.size());
		// 101 is the origin, Maria's lotação before the change, and 100 the destination just
		// posted.
		assertEquals(Arrays.asList("maria", 101, 100), Arrays.asList(mudancas.get(0).getUserName(), mudancas.get(0).getCodigoLotacaoOrigem(), mudancas.get(0).getCodigoLotacaoDestino()));
	}

	@Test
	void relatoriosDoPeriodo() throws Exception {
		// Order is kept and repeats are not merged: CJ-3 appears twice.
		assertEquals(Arrays.asList("CJ-3", "CJ-2", "CJ-3"), client.obterOcorrenciasSubstituicao(dia("2024-02-01"), dia("2024-04-30")).stream()
				.map(c -> c.getSigla()).collect(Collectors.toList()));
		assertEquals(Arrays.asList(7), codigos(client.obterOcorrenciasDesligamento(dia("2024-04-01"), dia("2024-04-30"))));
		// the whole month, not only its first instant
		List<MudancaLotacao> marco = client.obterOcorrenciasMudancaLotacao(dia("2024-03-01"), dia("2024-03-31"));
		assertEquals(1, marco.size());
		assertEquals("Pedro Álvares", marco.get(0).getNome());
		assertEquals("1ª Vara Cível de Campo Grande", marco.get(0).getDescricaoLotacaoDestino());
	}

	@Test
	void urlDeTesteApontaParaOcorrencias() throws Exception {
		// Only the path is compared, so the two URLs may differ in scheme, host and port.
		assertEquals(new URL(OcorrenciaRestClient.URL_PRODUCAO).getPath(), new URL(OcorrenciaRestClient.URL_TESTE).getPath());
	}
}
