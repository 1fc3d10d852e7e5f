/*
 * Tests that the organizational beans' fromString methods rebuild objects from the text the REST
 * client sends. Bienio is read from URL-encoded JSON with its date as epoch milliseconds, while
 * Funcionario and OcorrenciaFuncionario are read from the Gson output that comoPost produces with
 * the client's date format. The ocorrência is then checked through its audit line, which shows how
 * each kind of null and each date is written.
 */
package br.jus.tjms.organizacional.beans;

import static org.junit.jupiter.api.Assertions.*;

import br.jus.tjms.organizacional.rest.ResteasyUtil;

import java.net.URLEncoder;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

/** Os beans chegam ao servico como ResteasyUtil.post os envia e sao lidos pelo fromString. */
class BeansFromStringTest {

	/**
	 * A shared fixed instant, built from local calendar fields, so it matches the date formatting
	 * done in the default zone.
	 */
	static final Date DATA = new GregorianCalendar(2024, 2, 15, 10, 30).getTime();

	/**
	 * Builds the JSON that ResteasyUtil.post would send, using the same Gson date adapter.
	 */
	static String comoPost(Object bean) {
		return ResteasyUtil.createGson(ResteasyUtil.ADAPTER.YYYY_MM_DD_HH_MM_SS).toJson(bean);
	}

	@Test
	void bienioDoJsonDoServico() throws Exception {
		// The date is given as epoch milliseconds, and the whole JSON is URL-encoded before
		// fromString reads it.
		String json = "{\"numero\":12,\"inicio\":" + DATA.getTime() + ",\"nomePresidente\":\"Jos\u00e9 Ara\u00fajo\"}";
		Bienio b = Bienio.fromString(URLEncoder.encode(json, "UTF-8"));
		assertEquals(Integer.valueOf(12), b.getNumero());
		assertEquals(DATA, b.getInicio());
		assertEquals("Jos\u00e9 Ara\u00fajo", b.getNomePresidente());
	}

	@Test
	void ocorrenciaDoFormularioELinhaDeAuditoria() {
		Funcionario f = new Funcionario();
		f.setCodigoEmpresa(1);
		f.setMatricula(1001);
		f.setNome("Jo\u00e3o da Silva");
		assertEquals("Jo\u00e3o da Silva", Funcionario.fromString(comoPost(f)).getNome());

		OcorrenciaFuncionario o = new OcorrenciaFuncionario(7);
		o.setFuncionario(f);
		o.setTipoOcorrencia(new TipoOcorrencia(3));
		o.setData(DATA);
		o.setDataAlteracao(DATA);
		o.setNumeroBienio(12);
		o.setObservacoes("Mudan\u00e7a de lota\u00e7\u00e3o; 100% +");
		// The audit line is built from the copy read back, so it also shows the date surviving the
		// JSON round trip.
		String linha = OcorrenciaFuncionario.fromString(comoPost(o)).toStringFormatoAuditoria();
		// Dates are written quoted as dd/MM/yyyy HH:mm:ss and a null date as ''; CD_Fnc takes the
		// matrícula of the linked Funcionario.
		assertTrue(linha.startsWith("CD_OcrFnc = 7;CD_Fnc = 1001;DT_OcrFnc = '15/03/2024 10:30:00';CD_TpoOcr = 3;DT_CnlRlt = '';"), linha);
		// The empresa code comes from the Funcionario, and a null number field is written as null
		// without quotes.
		assertTrue(linha.contains(";NR_Bno = 12;CD_EmpSGP = 1;Cd_RgmTrl = null;"), linha);
		// Semicolons and percent signs in observations are written unescaped inside the quotes.
		assertTrue(linha.contains(";DS_Obs = 'Mudan\u00e7a de lota\u00e7\u00e3o; 100% +';"), linha);
		// A null text field is written quoted as 'null', unlike the unquoted null used for
		// numbers.
		assertTrue(linha.endsWith(";ID_OrgOcr = 'null';"), linha);
	}
}
