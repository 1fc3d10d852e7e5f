/*
 * A client for a remote REST service about places, states and holidays, implementing
 * LocalidadeService. The base URL is fixed when the client is built, either given directly or
 * picked from the environment name in Config. Simple lookups put their key in the URL path and
 * send a GET. Holiday and business-day queries send a POST with a parameter map that carries dates
 * as formatted strings. In every method, the JSON text returned by ResteasyUtil is turned into
 * beans by the Gson from ResteasyUtil.createGson, and no state other than the base URL is shared
 * between calls.
 */
package br.jus.tjms.organizacional.rest;

import br.jus.tjms.comuns.context.Config;
import br.jus.tjms.comuns.exceptions.ServiceException;
import br.jus.tjms.organizacional.beans.Estado;
import br.jus.tjms.organizacional.beans.Feriado;
import br.jus.tjms.organizacional.beans.Localidade;
import br.jus.tjms.organizacional.enums.TipoFeriado;
import br.jus.tjms.organizacional.service.LocalidadeService;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ws.rs.WebApplicationException;

public class LocalidadeRestClient implements LocalidadeService, Serializable {

	private static final long serialVersionUID = -763424094812321014L;

	public static final String URL_PRODUCAO = "http://prod.tribunal.example/organizacionalServices/rest/localidades";
	public static final String URL_HOMOLOGACAO = "http://hml.tribunal.example/organizacionalServices/rest/localidades";
	public static final String URL_TESTE = "http://tst.tribunal.example/organizacionalServices/rest/localidades";
	public static final String URL_LOCAL = "http://localhost:8080/organizacionalServices/rest/localidades";
	
	/**
	 * Base URL that every method puts in front of its own path. Only the constructors assign it,
	 * and nothing changes it afterwards.
	 */
	private String urlMain;
	
	private Config config;
	
	/**
	 * Config is required even when a URL is passed. A null or empty urlMain falls back to the
	 * environment URL, so urlMain "" with ambiente "TESTE" yields URL_TESTE.
	 */
	public LocalidadeRestClient(Config config, String urlMain) {
		if(config == null){
			throw new ServiceException("atributo config e obrigatorio");
		}
		
		this.urlMain = urlMain;
		if(urlMain == null || urlMain.isEmpty()){
			this.urlMain = urlPorAmbiente(config);
		}
	}
	
	/**
	 * Only null is rejected. An empty string is accepted and gives bare paths such as "/estados"
	 * as request URLs.
	 */
	public LocalidadeRestClient(String urlMain) {
		if(urlMain == null){
			throw new ServiceException("Url é obrigatória");
		}
		this.urlMain = urlMain;
	}

	
	/**
	 * Compares the ambiente string with exact, case-sensitive equals, so "producao" in lower case
	 * matches nothing and gets URL_HOMOLOGACAO. A null config gets the same homologation URL.
	 */
	private String urlPorAmbiente(Config config) {
		String url = "";
		
		if (config == null) {
			url = URL_HOMOLOGACAO;
		} else if (config.getAmbiente().equals("LOCAL")) {
			url = URL_LOCAL;
		} else if (config.getAmbiente().equals("TESTE")) {
			url = URL_TESTE;
		} else if (config.getAmbiente().equals("HOMOLOGACAO")) {
			url = URL_HOMOLOGACAO;
		} else if (config.getAmbiente().equals("PRODUCAO")) {
			url = URL_PRODUCAO;
		} else {
			url = URL_HOMOLOGACAO;
		}
		
		return url;
	}	

	@Override
	public List<Localidade> buscarMunicipiosDoEstado(String siglaEstado)
			throws WebApplicationException {
		// The state code is concatenated as is, so "MS" gives urlMain + "/municipios/sigla/MS",
		// and a null code gives the literal segment "null".
		String path = "/municipios/sigla/" + siglaEstado;
		String url = urlMain + path;
		String json = ResteasyUtil.get(url, null);

		Gson gson = ResteasyUtil.createGson();
		// The anonymous TypeToken subclass keeps the generic type List<Localidade>, which erasure
		// would drop. Gson then builds Localidade elements instead of generic maps.
		Type listType = new TypeToken<List<Localidade>>() {
		}.getType();
		List<Localidade> resultado = gson.fromJson(json, listType);
		return resultado;
	}

	
	@Override
	public List<Estado> buscarEstados() throws WebApplicationException {
		// Same GET-then-decode pattern as buscarEstadosBrasileiros. Only the path segment decides
		// which list the server returns.
		String url = urlMain + "/estados";
		String json = ResteasyUtil.get(url, null);

		Gson gson = ResteasyUtil.createGson();
		Type listType = new TypeToken<List<Estado>>() {
		}.getType();
		List<Estado> resultado = gson.fromJson(json, listType);
		return resultado;
	}
	
	@Override
	public List<Estado> buscarEstadosBrasileiros() throws WebApplicationException {
		String url = urlMain + "/estados-brasileiros";
		String json = ResteasyUtil.get(url, null);

		Gson gson = ResteasyUtil.createGson();
		Type listType = new TypeToken<List<Estado>>() {
		}.getType();
		List<Estado> resultado = gson.fromJson(json, listType);
		return resultado;
	}
	

	@Override
	public Localidade buscarLocalidadePorCodigo(Integer codigoLocalidadeIbge)
			throws WebApplicationException {
		// The Integer is turned into text by concatenation. For example, 5002704 gives
		// ".../codigo/5002704".
		String path = "/codigo/" + codigoLocalidadeIbge;
		String url = urlMain + path;
		String json = ResteasyUtil.get(url, null);

		Gson gson = ResteasyUtil.createGson();
		Localidade resultado = gson.fromJson(json, Localidade.class);
		return resultado;
	}

	@Override
	public Estado buscarEstadoPorSigla(String siglaUf)
			throws WebApplicationException {
		String path = "/estado/sigla/" + siglaUf;
		String url = urlMain + path;
		String json = ResteasyUtil.get(url, null);

		Gson gson = ResteasyUtil.createGson();
		Estado resultado = gson.fromJson(json, Estado.class);
		return resultado;
	}

	@Override
	public Localidade buscarPorId(Integer id) throws WebApplicationException {
		// The id goes directly after the base URL with its own leading slash, so a base URL ending
		// in "/" would produce a double slash.
		String path = "/" + id;
		String url = urlMain + path;
		String json = ResteasyUtil.get(url, null);

		Gson gson = ResteasyUtil.createGson();
		Localidade resultado = gson
				.fromJson(json, Localidade.class);
		return resultado;
	}

	@Override
	public Localidade buscarPorCodigoReduzido(Integer codigoReduzidoIbge)
			throws WebApplicationException {
		// Uses a different path from buscarLocalidadePorCodigo, so the server can tell the reduced
		// code from the full one although both are Integers.
		String path = "/codigo-reduzido/" + codigoReduzidoIbge;
		String url = urlMain + path;
		String json = ResteasyUtil.get(url, null);

		Gson gson = ResteasyUtil.createGson();
		Localidade resultado = gson.fromJson(json, Localidade.class);
		return resultado;
	}

	@Override
	public Estado buscarEstadoPorId(Integer id) throws WebApplicationException {
		// The "/estado/" prefix keeps this id lookup apart from buscarPorId, which asks for a
		// Localidade at "/" + id.
		String path = "/estado/" + id;
		String url = urlMain + path;
		String json = ResteasyUtil.get(url, null);

		Gson gson = ResteasyUtil.createGson();
		Estado resultado = gson.fromJson(json, Estado.class);
		return resultado;
	}

	@Override
	public boolean isFeriado(Date data) throws WebApplicationException {
		String path = "/e-feriado";
		String url = urlMain + path;
		// Pattern gives a four-digit year, slashes, and 24-hour time in the JVM default time zone.
		// A new formatter per call is needed because SimpleDateFormat keeps mutable state and is
		// not thread-safe.
		String dataStr = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(data);
		
		//Parametros da requisicao
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("data", dataStr);
		
		// Unlike the lookups, holiday queries send their inputs as a parameter map through POST.
		// How the map is encoded is left to ResteasyUtil.post.
		String json = ResteasyUtil.post(url, parameters);

		Gson gson = ResteasyUtil.createGson();
		// The JSON body is decoded as a Boolean and unboxed to the primitive return type.
		Boolean resultado = gson.fromJson(json, Boolean.class);
		return resultado;
	}
	
	@Override
	public boolean isFeriadoNaLocalidade(Date data, Integer codigoIbgeMunicipio)
			throws WebApplicationException {
		String path = "/feriado";
		String url = urlMain + path;
		String dataStr = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(data);
		
		//Parametros da requisicao
		Map<String, Object> parameters = new HashMap<String, Object>();
		// The municipality code goes into the map as an Integer object, while the date goes as a
		// preformatted string.
		parameters.put("codigoLocalidade", codigoIbgeMunicipio);
		parameters.put("data", dataStr);

		String json = ResteasyUtil.post(url, parameters);

		Gson gson = ResteasyUtil.createGson();
		Boolean resultado = gson.fromJson(json, Boolean.class);
		return resultado;
	}

	@Override
	public boolean isFeriadoMunicipal(Date data, Integer codigoIbgeMunicipio)
			throws WebApplicationException {
		// Takes the same parameters as isFeriadoNaLocalidade. Only the endpoint differs, and the
		// server decides which holidays count.
		String path = "/feriado-municipal";
		String url = urlMain + path;
		String dataStr = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(data);
		
		//Parametros da requisicao
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("codigoLocalidade", codigoIbgeMunicipio);
		parameters.put("data", dataStr);
		
		String json = ResteasyUtil.post(url, parameters);

		Gson gson = ResteasyUtil.createGson();
		Boolean resultado = gson.fromJson(json, Boolean.class);
		return resultado;
	}

	@SuppressWarnings("serial")
	@Override
	public List<Feriado> buscarFeriadosNaLocalidade(Integer codigoIbgeMunicipio, Date inicioPeriodo, Date fimPeriodo)
			throws WebApplicationException {
		String path = "/feriados";
		String url = urlMain + path;
		
		// One formatter handles both period bounds, so start and end reach the server in the same
		// textual form.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		String inicioPeriodoStr = sdf.format(inicioPeriodo);
		String fimPeriodoStr = sdf.format(fimPeriodo);
		
		//Parametros da requisicao
		Map<String, Object> parameters = new HashMap<String, Object>();
		// Three entries are sent. Inclusion of the bounds is decided by the server.
		parameters.put("codigoLocalidade", codigoIbgeMunicipio);
		parameters.put("inicioPeriodo", inicioPeriodoStr);
		parameters.put("fimPeriodo", fimPeriodoStr);

		//Requisicao na Url
		String json = ResteasyUtil.post(url, parameters);
		
		Gson gson = ResteasyUtil.createGson();
		List<Feriado> resultado = gson.fromJson(json,
				new TypeToken<List<Feriado>>() {
				}.getType());
		return resultado;
	}

	@Override
	public Date buscarProximoDiaUtilNaLocalidade(Integer codigoLocalidade, Date data)
			throws WebApplicationException {
		String path = "/proximo-dia-util-na-localidade";
		String url = urlMain + path;
		String dataStr = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(data);
		
		//Parametros da requisicao
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("codigoLocalidade", codigoLocalidade);
		parameters.put("data", dataStr);
		
		//Requisicao na Url
		String json = ResteasyUtil.post(url, parameters);

		Gson gson = ResteasyUtil.createGson();
		// The Date is decoded by the Gson from createGson, so the response must match whatever
		// date format that instance expects.
		Date resultado = gson.fromJson(json, Date.class);
		return resultado;
	}

	@Override
	public Date buscarNDiaUtilNaLocalidade(Integer codigoLocalidade, Date data, Integer nDiasUteis)
			throws WebApplicationException {
		String path = "/ndia-util-na-localidade";
		String url = urlMain + path;
		String dataStr = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(data);
		
		//Parametros da requisicao
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("codigoLocalidade", codigoLocalidade);
		parameters.put("data", dataStr);
		// The business-day count is sent under the key "nDias" as an Integer.
		parameters.put("nDias", nDiasUteis);
		
		String json = ResteasyUtil.post(url, parameters);

		Gson gson = ResteasyUtil.createGson();
		Date resultado = gson.fromJson(json, Date.class);
		return resultado;
	}
	
	@SuppressWarnings("serial")
	@Override
	public List<Feriado> buscarFeriadosPorTipoNaLocalidade(Integer codigoLocalidade, Date inicioPeriodo, Date fimPeriodo,
			List<TipoFeriado> tiposFeriados) throws WebApplicationException {
		String path = "/feriados-por-tipo-na-localidade";
		String url = urlMain + path;
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		String inicioPeriodoStr = sdf.format(inicioPeriodo);
		String fimPeriodoStr = sdf.format(fimPeriodo);
		
		//Parametros da requisicao
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("codigoLocalidade", codigoLocalidade);
		parameters.put("inicioPeriodo", inicioPeriodoStr);
		parameters.put("fimPeriodo", fimPeriodoStr);
		// The enum list is put into the map as a List object, and its serialization is left to
		// ResteasyUtil.post.
		parameters.put("tiposFeriados", tiposFeriados);

		//Requisicao na Url
		String json = ResteasyUtil.post(url, parameters);
		
		Gson gson = ResteasyUtil.createGson();
		List<Feriado> resultado = gson.fromJson(json,
				new TypeToken<List<Feriado>>() {
				}.getType());
		return resultado;
	}

	@Override
	public Date buscarProximoDiaUtilNaLocalidadePorTipo(Integer codigoLocalidade, Date data,
			List<TipoFeriado> tiposFeriados) throws WebApplicationException {
		String path = "/proximo-dia-util-por-tipo-na-localidade";
		String url = urlMain + path;
		
		String dataStr = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(data);
		
		//Parametros da requisicao
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("codigoLocalidade", codigoLocalidade);
		parameters.put("data", dataStr);
		// Same as buscarProximoDiaUtilNaLocalidade plus the list of holiday types to consider.
		parameters.put("tiposFeriados", tiposFeriados);
		
		//Requisicao na Url
		String json = ResteasyUtil.post(url, parameters);

		Gson gson = ResteasyUtil.createGson();
		Date resultado = gson.fromJson(json, Date.class);
		return resultado;
	}

	@Override
	public Date buscarNDiaUtilNaLocalidadePorTipo(Integer codigoLocalidade, Date data, Integer nDias,
			List<TipoFeriado> tipoFeriado) throws WebApplicationException {
		String path = "/ndia-util-por-tipo-na-localidade";
		String url = urlMain + path;
		String dataStr = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(data);
		
		//Parametros da requisicao
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("codigoLocalidade", codigoLocalidade);
		parameters.put("data", dataStr);
		parameters.put("nDias", nDias);
		// This method sends the type list under the singular key "tipoFeriado", whereas the other
		// type-filtered methods use "tiposFeriados".
		parameters.put("tipoFeriado", tipoFeriado);
		
		String json = ResteasyUtil.post(url, parameters);

		Gson gson = ResteasyUtil.createGson();
		Date resultado = gson.fromJson(json, Date.class);
		return resultado;
	}
	
	@SuppressWarnings("serial")
	@Override
	public List<Feriado> buscarFeriados(Date inicioPeriodo, Date fimPeriodo) throws WebApplicationException {
		// No locality parameter is sent here, only the two formatted bounds.
		String path = "/feriados-no-periodo";
		String url = urlMain + path;
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		String inicioPeriodoStr = sdf.format(inicioPeriodo);
		String fimPeriodoStr = sdf.format(fimPeriodo);
		
		//Parametros da requisicao
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("inicioPeriodo", inicioPeriodoStr);
		parameters.put("fimPeriodo", fimPeriodoStr);

		//Requisicao na Url
		String json = ResteasyUtil.post(url, parameters);
		
		Gson gson = ResteasyUtil.createGson();
		List<Feriado> resultado = gson.fromJson(json,
				new TypeToken<List<Feriado>>() {
				}.getType());
		return resultado;
	}
	
	
	@SuppressWarnings("serial")
	@Override
	public List<Feriado> buscarFeriadosPorTipo(Date inicioPeriodo, Date fimPeriodo, List<TipoFeriado> tiposFeriados)
			throws WebApplicationException {
		// Period query without a locality, narrowed by the given holiday types.
		String path = "/feriados-por-tipo";
		String url = urlMain + path;
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		String inicioPeriodoStr = sdf.format(inicioPeriodo);
		String fimPeriodoStr = sdf.format(fimPeriodo);
		
		//Parametros da requisicao
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("inicioPeriodo", inicioPeriodoStr);
		parameters.put("fimPeriodo", fimPeriodoStr);
		parameters.put("tiposFeriados", tiposFeriados);

		//Requisicao na Url
		String json = ResteasyUtil.post(url, parameters);
		
		Gson gson = ResteasyUtil.createGson();
		List<Feriado> resultado = gson.fromJson(json,
				new TypeToken<List<Feriado>>() {
				}.getType());
		return resultado;
	}
	
	
	@Override
	public Date buscarProximoDiaUtil(Date data) throws WebApplicationException {
		// The only parameter is the formatted date, so the result does not depend on any locality.
		String path = "/proximo-dia-util";
		String url = urlMain + path;
		String dataStr = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(data);
		
		//Parametros da requisicao
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("data", dataStr);
		
		//Requisicao na Url
		String json = ResteasyUtil.post(url, parameters);

		Gson gson = ResteasyUtil.createGson();
		Date resultado = gson.fromJson(json, Date.class);
		return resultado;
	}
	
	
	@Override
	public Date buscarProximoDiaUtilPorTipo(Date dataBase, List<TipoFeriado> tiposFeriados)
			throws WebApplicationException {
		String path = "/proximo-dia-util-por-tipo";
		String url = urlMain + path;
		// The dataBase argument is formatted with the same pattern as every other date parameter
		// in this class.
		String dataStr = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(dataBase);
		
		//Parametros da requisicao
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("data", dataStr);
		parameters.put("tiposFeriados", tiposFeriados);
		
		//Requisicao na Url
		String json = ResteasyUtil.post(url, parameters);

		Gson gson = ResteasyUtil.createGson();
		Date resultado = gson.fromJson(json, Date.class);
		return resultado;
	}
	
	
	@Override
	public Date buscarNDiaUtil(Date dataBase, Integer nDias) throws WebApplicationException {
		String path = "/ndia-util";
		String url = urlMain + path;
		String dataStr = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(dataBase);
		
		//Parametros da requisicao
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("data", dataStr);
		// nDias is passed on as given, and any rules for zero or negative counts are up to the
		// server.
		parameters.put("nDias", nDias);
		
		//Requisicao na Url
		String json = ResteasyUtil.post(url, parameters);

		Gson gson = ResteasyUtil.createGson();
		Date resultado = gson.fromJson(json, Date.class);
		return resultado;
	}
	
	
	@Override
	public Date buscarNDiaUtilPorTipo(Date dataBase, Integer nDias, List<TipoFeriado> tiposFeriados)
			throws WebApplicationException {
		String path = "/ndia-util-por-tipo";
		String url = urlMain + path;
		String dataStr = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(dataBase);
		
		//Parametros da requisicao
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("data", dataStr);
		parameters.put("nDias", nDias);
		// Sends the date, the day count and the type list under the key "tiposFeriados".
		parameters.put("tiposFeriados", tiposFeriados);
		
		//Requisicao na Url
		String json = ResteasyUtil.post(url, parameters);

		Gson gson = ResteasyUtil.createGson();
		Date resultado = gson.fromJson(json, Date.class);
		return resultado;
	}

	@SuppressWarnings("serial")
	@Override
	public List<Feriado> buscarFeriadosTodosOsTipos(Date inicioPeriodo, Date fimPeriodo)
			throws WebApplicationException {
		// Same request shape as buscarFeriados, posting only the period bounds to a different
		// endpoint.
		String path = "/feriados-todos-tipos-no-periodo";
		String url = urlMain + path;
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		String inicioPeriodoStr = sdf.format(inicioPeriodo);
		String fimPeriodoStr = sdf.format(fimPeriodo);
		
		//Parametros da requisicao
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("inicioPeriodo", inicioPeriodoStr);
		parameters.put("fimPeriodo", fimPeriodoStr);

		//Requisicao na Url
		String json = ResteasyUtil.post(url, parameters);
		
		Gson gson = ResteasyUtil.createGson();
		// The anonymous TypeToken carries List<Feriado> to Gson so that each element is decoded as
		// a Feriado.
		List<Feriado> resultado = gson.fromJson(json,
				new TypeToken<List<Feriado>>() {
				}.getType());
		return resultado;
	}


}
