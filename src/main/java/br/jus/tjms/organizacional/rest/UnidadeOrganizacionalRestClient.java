/*
 * Implements UnidadeOrganizacionalService as an HTTP client: each query method appends a fixed
 * path to the base address urlMain, calls ResteasyUtil, and has a Gson instance parse the JSON
 * reply into a UnidadeOrganizacional, a list of them, a map or an Integer. The base address is set
 * at construction, either given directly or, when the two-argument constructor gets a null or
 * empty one, chosen by urlPorAmbiente from the environment name in Config. Lookups by code, ato or
 * description put their arguments in the URL path and use GET. Lookups by a related unit send that
 * unit in a small map through POST. Many queries come in pairs, one plain and one whose path also
 * ends in "/ato/" plus the ato, and urlMain is assigned only in the constructors.
 */
package br.jus.tjms.organizacional.rest;

import br.jus.tjms.comuns.context.Config;
import br.jus.tjms.comuns.exceptions.ServiceException;
import br.jus.tjms.organizacional.beans.UnidadeOrganizacional;
import br.jus.tjms.organizacional.service.UnidadeOrganizacionalService;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ws.rs.WebApplicationException;

import org.springframework.web.util.UriUtils;

public class UnidadeOrganizacionalRestClient implements UnidadeOrganizacionalService, Serializable {

	private static final long serialVersionUID = -763424094812321014L;

	/**
	 * Base addresses that urlPorAmbiente picks from; each already ends at the
	 * unidade-organizacional resource, so every method appends a path that starts with a slash.
	 */
	public static final String URL_PRODUCAO = "http://producao.example/organizacionalServices/rest/unidade-organizacional";
	public static final String URL_HOMOLOGACAO = "http://homologacao.example/organizacionalServices/rest/unidade-organizacional";
	public static final String URL_TESTE = "http://teste.example/organizacionalServices/rest/unidade-organizacional";
	public static final String URL_LOCAL = "http://localhost:8080/organizacionalServices/rest/unidade-organizacional";

	/**
	 * Prefix of every request URL, read by every query method.
	 */
	private String urlMain;
	private Config config;
	
	/**
	 * Keeps the given base URL unless it is null or empty, in which case the environment in config
	 * decides; for example, a config whose ambiente is "TESTE" and an empty urlMain give
	 * URL_TESTE. The null check on config runs first, so urlPorAmbiente only ever receives a
	 * non-null config from here.
	 */
	public UnidadeOrganizacionalRestClient(Config config, String urlMain) {
		super();
		if(config==null)
			throw new ServiceException("atributo config e obrigatorio");
		this.urlMain = urlMain;
		// A blank but non-empty value such as " " is not empty, so it is kept as the base URL.
		if (urlMain == null || urlMain.isEmpty()) {
			this.urlMain = urlPorAmbiente(config);
		}
	}
	
	public UnidadeOrganizacionalRestClient(String urlMain) {		
		// Only null is rejected. An empty string is accepted and stored.
		if (urlMain != null)
			this.urlMain = urlMain;
		else
			throw new ServiceException("Url é obrigatória");
	}

	/**
	 * Maps the environment name to one of the four constants by exact, case-sensitive comparison;
	 * a null config, or any other name such as "local" or "PROD", falls back to URL_HOMOLOGACAO.
	 * getAmbiente() must not return null, since equals is called on its result.
	 */
	private String urlPorAmbiente(Config config) {
		if (config == null)
			return URL_HOMOLOGACAO;
		if (config.getAmbiente().equals("LOCAL"))
			return URL_LOCAL;
		if (config.getAmbiente().equals("TESTE"))
			return URL_TESTE;
		if (config.getAmbiente().equals("HOMOLOGACAO"))
			return URL_HOMOLOGACAO;
		if (config.getAmbiente().equals("PRODUCAO"))
			return URL_PRODUCAO;
		return URL_HOMOLOGACAO;
	}

	/**
	 * Fetches with GET and lets Gson build the list; the anonymous TypeToken subclass keeps the
	 * element type UnidadeOrganizacional at run time, whereas a plain List.class would make Gson
	 * fill the list with generic maps.
	 */
	@Override
	public List<UnidadeOrganizacional> buscarComarcasSecretarias() throws WebApplicationException {
		String resposta = ResteasyUtil.get(urlMain + "/comarcas-secretarias",null);
		return ResteasyUtil.createGson().fromJson(resposta, new TypeToken<List<UnidadeOrganizacional>>() {}.getType());
	}

	@Override
	public List<UnidadeOrganizacional> buscarSecretarias() throws WebApplicationException {
		String resposta = ResteasyUtil.get(urlMain + "/secretarias",null);
		return ResteasyUtil.createGson().fromJson(resposta, new TypeToken<List<UnidadeOrganizacional>>() {}.getType());
	}

	@Override
	public List<UnidadeOrganizacional> buscarSecretarias(Integer ato) throws WebApplicationException {
		// The ato is concatenated as is. For example, ato 12 gives "/secretarias/ato/12", and a
		// null ato gives "/secretarias/ato/null".
		String url = "/secretarias/ato/" + ato;
		String resposta = ResteasyUtil.get(urlMain + url,null);
		return ResteasyUtil.createGson().fromJson(resposta, new TypeToken<List<UnidadeOrganizacional>>() {}.getType());
	}

	@Override
	public List<UnidadeOrganizacional> buscarComarcas() throws WebApplicationException {
		String resposta = ResteasyUtil.get(urlMain + "/comarcas",null);
		return ResteasyUtil.createGson().fromJson(resposta, new TypeToken<List<UnidadeOrganizacional>>() {}.getType());
	}

	/**
	 * Same path scheme as buscarSecretarias(Integer): ato 7 gives "/comarcas/ato/7".
	 */
	@Override
	public List<UnidadeOrganizacional> buscarComarcas(Integer ato) throws WebApplicationException {
		String url = "/comarcas/ato/" + ato;
		String resposta = ResteasyUtil.get(urlMain + url,null);
		return ResteasyUtil.createGson().fromJson(resposta, new TypeToken<List<UnidadeOrganizacional>>() {}.getType());
	}

	/**
	 * Sends the secretaria in the request body under the key "secretaria" by POST rather than in
	 * the path; the key name is part of the request, so renaming it changes what is sent.
	 */
	@Override
	public List<UnidadeOrganizacional> buscarDepartamentos(UnidadeOrganizacional secretaria) throws WebApplicationException {
		String url = urlMain + "/departamentos";
		Map<String, Object> mapParam = new HashMap<String, Object>();
		mapParam.put("secretaria", secretaria);
		String resposta = ResteasyUtil.post(url, mapParam);
		return ResteasyUtil.createGson().fromJson(resposta, new TypeToken<List<UnidadeOrganizacional>>() {}.getType());
	}

	/**
	 * The ato goes only into the path and the secretaria only into the body, so ato 3 posts to
	 * urlMain plus "/departamentos/ato/3".
	 */
	@Override
	public List<UnidadeOrganizacional> buscarDepartamentos(UnidadeOrganizacional secretaria, Integer ato) throws WebApplicationException {
		String url = "/departamentos/ato/" + ato;
		url = urlMain + url;
		Map<String, Object> mapParam = new HashMap<String, Object>();
		mapParam.put("secretaria", secretaria);
		String resposta = ResteasyUtil.post(url, mapParam);
		return ResteasyUtil.createGson().fromJson(resposta, new TypeToken<List<UnidadeOrganizacional>>() {}.getType());
	}

	/**
	 * Same POST pattern as buscarDepartamentos, with the comarca under the key "comarca".
	 */
	@Override
	public List<UnidadeOrganizacional> buscarVaras(UnidadeOrganizacional comarca) throws WebApplicationException {
		String url = urlMain + "/varas";
		Map<String, Object> mapParam = new HashMap<String, Object>();
		mapParam.put("comarca", comarca);
		String resposta = ResteasyUtil.post(url, mapParam);
		return ResteasyUtil.createGson().fromJson(resposta, new TypeToken<List<UnidadeOrganizacional>>() {}.getType());
	}

	@Override
	public List<UnidadeOrganizacional> buscarVaras(UnidadeOrganizacional comarca, Integer ato) throws WebApplicationException {
		String url = "/varas/ato/" + ato;
		url = urlMain + url;
		Map<String, Object> mapParam = new HashMap<String, Object>();
		mapParam.put("comarca", comarca);
		String resposta = ResteasyUtil.post(url, mapParam);
		return ResteasyUtil.createGson().fromJson(resposta, new TypeToken<List<UnidadeOrganizacional>>() {}.getType());
	}

	@Override
	public List<UnidadeOrganizacional> buscarTodos() throws WebApplicationException {
		String resposta = ResteasyUtil.get(urlMain + "/todos",null);
		return ResteasyUtil.createGson().fromJson(resposta, new TypeToken<List<UnidadeOrganizacional>>() {}.getType());
	}

	/**
	 * Parses the reply as a single object with UnidadeOrganizacional.class, which is enough
	 * because that type is not generic; a null reply string makes Gson return null.
	 */
	@Override
	public UnidadeOrganizacional buscarPorCodigoReduzido(Integer codigoUnidadeOrganizacional) throws WebApplicationException {
		String url = "/codigo-reduzido/codigo/" + codigoUnidadeOrganizacional;
		String resposta = ResteasyUtil.get(urlMain + url,null);
		return ResteasyUtil.createGson().fromJson(resposta, UnidadeOrganizacional.class);
	}

	@Override
	public UnidadeOrganizacional buscarPorCodigoReduzido(Integer codigoUnidadeOrganizacional, Integer ato) throws WebApplicationException {
		// Code and ato both go into the path: code 5 with ato 12 gives
		// "/codigo-reduzido/codigo/5/ato/12".
		String url = "/codigo-reduzido/codigo/" + codigoUnidadeOrganizacional + "/ato/" + ato;
		String resposta = ResteasyUtil.get(urlMain + url,null);
		return ResteasyUtil.createGson().fromJson(resposta, UnidadeOrganizacional.class);
	}

	@Override
	public List<UnidadeOrganizacional> buscarUnidadesPorSecretariaComarca(Integer codigoSecretariaComarca, Integer ato)
			throws WebApplicationException {
		// Code 40 with ato 2 gives "/unidades-por-secretaria-comarca/codigo/40/ato/2".
		String url = "/unidades-por-secretaria-comarca/codigo/" + codigoSecretariaComarca + "/ato/" + ato;
		String resposta = ResteasyUtil.get(urlMain + url,null);
		return ResteasyUtil.createGson().fromJson(resposta, new TypeToken<List<UnidadeOrganizacional>>() {}.getType());
	}

	@Override
	public UnidadeOrganizacional buscarComarcaSecretaria(Integer codigoUnidadeOrganizacional) throws WebApplicationException {
		String url = "/comarca-secretaria/codigo/" + codigoUnidadeOrganizacional;
		String resposta = ResteasyUtil.get(urlMain + url,null);
		return ResteasyUtil.createGson().fromJson(resposta, UnidadeOrganizacional.class);
	}

	@Override
	public UnidadeOrganizacional buscarComarcaSecretaria(Integer codigoUnidadeOrganizacional, Integer ato)
			throws WebApplicationException {
		String url = "/comarca-secretaria/codigo/" + codigoUnidadeOrganizacional + "/ato/" + ato;
		String resposta = ResteasyUtil.get(urlMain + url,null);
		return ResteasyUtil.createGson().fromJson(resposta, UnidadeOrganizacional.class);
	}

	/**
	 * The reply is read as one JSON number and boxed into an Integer.
	 */
	@Override
	public Integer buscarCodigoUltimoAto() throws WebApplicationException {
		String resposta = ResteasyUtil.get(urlMain + "/codigo-ultimo-ato",null);
		return ResteasyUtil.createGson().fromJson(resposta, Integer.class);
	}

	/**
	 * Sends the example unit in the body under the key "exemplo" and reads back a list.
	 */
	@Override
	public List<UnidadeOrganizacional> buscarUnidadesPorExemplo(UnidadeOrganizacional unidadeOrganizacionalExemplo)
			throws WebApplicationException {
		String url = urlMain + "/unidades-por-exemplo";
		Map<String, Object> mapParam = new HashMap<String, Object>();
		mapParam.put("exemplo", unidadeOrganizacionalExemplo);
		String resposta = ResteasyUtil.post(url, mapParam);
		return ResteasyUtil.createGson().fromJson(resposta, new TypeToken<List<UnidadeOrganizacional>>() {}.getType());
	}

	@Override
	public List<UnidadeOrganizacional> buscarVarasDepartamentos(UnidadeOrganizacional comarcaSecretaria) throws WebApplicationException {
		String url = urlMain + "/varas-departamentos";
		Map<String, Object> mapParam = new HashMap<String, Object>();
		mapParam.put("comarcaSecretaria", comarcaSecretaria);
		String resposta = ResteasyUtil.post(url, mapParam);
		return ResteasyUtil.createGson().fromJson(resposta, new TypeToken<List<UnidadeOrganizacional>>() {}.getType());
	}

	/**
	 * Unlike buscarDepartamentos and buscarVaras with an ato, this variant carries the ato twice,
	 * in the path and again in the body under "codigoAto", so ato 4 posts to
	 * "/varas-departamentos/ato/4" with codigoAto 4 in the map.
	 */
	@Override
	public List<UnidadeOrganizacional> buscarVarasDepartamentos(UnidadeOrganizacional comarcaSecretaria, Integer ato)
			throws WebApplicationException {
		String url = "/varas-departamentos/ato/" + ato;
		url = urlMain + url;
		Map<String, Object> mapParam = new HashMap<String, Object>();
		mapParam.put("comarcaSecretaria", comarcaSecretaria);
		mapParam.put("codigoAto", ato);
		String resposta = ResteasyUtil.post(url, mapParam);
		return ResteasyUtil.createGson().fromJson(resposta, new TypeToken<List<UnidadeOrganizacional>>() {}.getType());
	}

	@Override
	public List<UnidadeOrganizacional> buscarSecoesCoordenadorias(UnidadeOrganizacional varaDepartamento)
			throws WebApplicationException {
		String url = urlMain + "/secoes-coordenadorias";
		Map<String, Object> mapParam = new HashMap<String, Object>();
		mapParam.put("varaDepartamento", varaDepartamento);
		String resposta = ResteasyUtil.post(url, mapParam);
		return ResteasyUtil.createGson().fromJson(resposta, new TypeToken<List<UnidadeOrganizacional>>() {}.getType());
	}

	/**
	 * Carries the ato both in the path and under "codigoAto" in the body, like
	 * buscarVarasDepartamentos with an ato.
	 */
	@Override
	public List<UnidadeOrganizacional> buscarSecoesCoordenadorias(UnidadeOrganizacional varaDepartamento, Integer ato)
			throws WebApplicationException {
		String url = "/secoes-coordenadorias/ato/" + ato;
		url = urlMain + url;
		Map<String, Object> mapParam = new HashMap<String, Object>();
		mapParam.put("varaDepartamento", varaDepartamento);
		mapParam.put("codigoAto", ato);
		String resposta = ResteasyUtil.post(url, mapParam);
		return ResteasyUtil.createGson().fromJson(resposta, new TypeToken<List<UnidadeOrganizacional>>() {}.getType());
	}

	/**
	 * The descricao is percent-encoded in UTF-8 as one path segment, so "Vara Civel" becomes
	 * "Vara%20Civel" and a slash becomes "%2F", keeping the whole text in a single segment.
	 */
	@Override
	public List<UnidadeOrganizacional> buscarUnidadesPorDescricao(String descricao) throws WebApplicationException {
		String url = "/unidades-por-descricao/descricao/" + UriUtils.encodePathSegment(descricao, "UTF-8");
		String resposta = ResteasyUtil.get(urlMain + url,null);
		return ResteasyUtil.createGson().fromJson(resposta, new TypeToken<List<UnidadeOrganizacional>>() {}.getType());
	}

	/**
	 * Same encoding as buscarUnidadesPorDescricao, under the external-bodies path.
	 */
	@Override
	public List<UnidadeOrganizacional> buscarOrgaosExternosPorDescricao(String descricao) throws WebApplicationException {
		String url = "/orgaos-externos-por-descricao/descricao/" + UriUtils.encodePathSegment(descricao, "UTF-8");
		String resposta = ResteasyUtil.get(urlMain + url,null);
		return ResteasyUtil.createGson().fromJson(resposta, new TypeToken<List<UnidadeOrganizacional>>() {}.getType());
	}

	/**
	 * Posts the whole code set under "codigosReduzidos" and reads back a map; JSON object keys are
	 * text, and the TypeToken with Integer keys makes Gson convert each one, so a reply key "15"
	 * becomes the Integer 15.
	 */
	@Override
	public Map<Integer, UnidadeOrganizacional> buscarPorCodigosReduzidos(Set<Integer> codigosReduzidos)
			throws ServiceException {
		String url = urlMain + "/buscar-por-codigos-reduzidos";
		Map<String, Object> mapParam = new HashMap<String, Object>();
		mapParam.put("codigosReduzidos", codigosReduzidos);
		String resposta = ResteasyUtil.post(url, mapParam);
		return ResteasyUtil.createGson().fromJson(resposta, new TypeToken<Map<Integer, UnidadeOrganizacional>>() {}.getType());
	}
	
	/**
	 * Variant of buscarUnidadesPorSecretariaComarca without ato; the path ends right after the
	 * code.
	 */
	@Override
	public List<UnidadeOrganizacional> buscarUnidadesPorSecretariaComarca(Integer codigoSecretariaComarca)
			throws ServiceException {
		String url = "/unidades-por-secretaria-comarca/codigo/" + codigoSecretariaComarca;
		String resposta = ResteasyUtil.get(urlMain + url,null);
		return ResteasyUtil.createGson().fromJson(resposta, new TypeToken<List<UnidadeOrganizacional>>() {}.getType());
	}

	/**
	 * Code 30 gives "/buscar-tipo-vara-setor/codigo/30"; the reply is a single object.
	 */
	@Override
	public UnidadeOrganizacional buscarTipoVaraSetor(Integer codigoVaraSetor) throws ServiceException {
		String url = "/buscar-tipo-vara-setor/codigo/" + codigoVaraSetor;
		String resposta = ResteasyUtil.get(urlMain + url,null);
		return ResteasyUtil.createGson().fromJson(resposta, UnidadeOrganizacional.class);
	}

	@Override
	public UnidadeOrganizacional buscarTipoVaraSetor(Integer codigoVaraSetor, Integer ato) throws ServiceException {
		String url = "/buscar-tipo-vara-setor/codigo/" + codigoVaraSetor + "/ato/" + ato;
		String resposta = ResteasyUtil.get(urlMain + url,null);
		return ResteasyUtil.createGson().fromJson(resposta, UnidadeOrganizacional.class);
	}

	@Override
	public UnidadeOrganizacional buscarVaraDepartamento(Integer codigoVaraDepartamento) throws ServiceException {
		String url = "/buscar-vara-departamento/codigo/" + codigoVaraDepartamento;
		String resposta = ResteasyUtil.get(urlMain + url,null);
		return ResteasyUtil.createGson().fromJson(resposta, UnidadeOrganizacional.class);
	}

	/**
	 * Posts the whole unit under "unidadeOrganizacional" to its own path instead of putting a code
	 * in the path as the Integer overloads do, and still returns one object.
	 */
	@Override
	public UnidadeOrganizacional buscarVaraDepartamento(UnidadeOrganizacional unidadeOrganizacional)
			throws ServiceException {
		String url = urlMain + "/buscar-vara-departamento-por-unidade-organizacional";
		Map<String, Object> mapParam = new HashMap<String, Object>();
		mapParam.put("unidadeOrganizacional", unidadeOrganizacional);
		String resposta = ResteasyUtil.post(url, mapParam);
		return ResteasyUtil.createGson().fromJson(resposta, UnidadeOrganizacional.class);
	}

	@Override
	public UnidadeOrganizacional buscarVaraDepartamento(Integer codigoVaraDepartamento, Integer ato)
			throws ServiceException {
		String url = "/buscar-vara-departamento/codigo/" + codigoVaraDepartamento + "/ato/" + ato;
		String resposta = ResteasyUtil.get(urlMain + url,null);
		return ResteasyUtil.createGson().fromJson(resposta, UnidadeOrganizacional.class);
	}

	@Override
	public List<UnidadeOrganizacional> buscarUnidadesSubordinadas(UnidadeOrganizacional unidadeSuperior)
			throws ServiceException {
		String url = urlMain + "/buscar-unidades-subordinadas";
		Map<String, Object> mapParam = new HashMap<String, Object>();
		mapParam.put("unidadeSuperior", unidadeSuperior);
		String resposta = ResteasyUtil.post(url, mapParam);
		return ResteasyUtil.createGson().fromJson(resposta, new TypeToken<List<UnidadeOrganizacional>>() {}.getType());
	}

	/**
	 * The ato goes only into the path; the body holds just "unidadeSuperior".
	 */
	@Override
	public List<UnidadeOrganizacional> buscarUnidadesSubordinadas(UnidadeOrganizacional unidadeSuperior, Integer ato)
			throws ServiceException {
		String url = "/buscar-unidades-subordinadas/ato/" + ato;
		url = urlMain + url;
		Map<String, Object> mapParam = new HashMap<String, Object>();
		mapParam.put("unidadeSuperior", unidadeSuperior);
		String resposta = ResteasyUtil.post(url, mapParam);
		return ResteasyUtil.createGson().fromJson(resposta, new TypeToken<List<UnidadeOrganizacional>>() {}.getType());
	}

	/**
	 * Uses the fixed path with no ato and no parameters.
	 */
	@Override
	public List<UnidadeOrganizacional> buscarTodasVarasJuizados() throws ServiceException {
		String resposta = ResteasyUtil.get(urlMain + "/buscar-todas-varas-juizados",null);
		return ResteasyUtil.createGson().fromJson(resposta, new TypeToken<List<UnidadeOrganizacional>>() {}.getType());
	}

	@Override
	public List<UnidadeOrganizacional> buscarTodasVarasJuizados(Integer ato) throws ServiceException {
		String url = "/buscar-todas-varas-juizados/ato/" + ato;
		String resposta = ResteasyUtil.get(urlMain + url,null);
		return ResteasyUtil.createGson().fromJson(resposta, new TypeToken<List<UnidadeOrganizacional>>() {}.getType());
	}

	/**
	 * The code follows "comarca-secretaria/" with no "codigo/" segment, unlike most code lookups
	 * here: code 9 gives "/buscar-varas-juizados/comarca-secretaria/9".
	 */
	@Override
	public List<UnidadeOrganizacional> buscarVarasJuizadosPorComarca(Integer codigoUnidadeOrganizacionalComarcaSecretaria)
			throws ServiceException {
		String url = "/buscar-varas-juizados/comarca-secretaria/"
				+ codigoUnidadeOrganizacionalComarcaSecretaria;
		String resposta = ResteasyUtil.get(urlMain + url,null);
		return ResteasyUtil.createGson().fromJson(resposta, new TypeToken<List<UnidadeOrganizacional>>() {}.getType());
	}

	/**
	 * The ato is appended after the code: code 9 with ato 2 gives
	 * "/buscar-varas-juizados/comarca-secretaria/9/ato/2".
	 */
	@Override
	public List<UnidadeOrganizacional> buscarVarasJuizadosPorComarca(Integer codigoUnidadeOrganizacionalComarcaSecretaria,
			Integer ato) throws ServiceException {
		String url = "/buscar-varas-juizados/comarca-secretaria/"
				+ codigoUnidadeOrganizacionalComarcaSecretaria + "/ato/" + ato;
		String resposta = ResteasyUtil.get(urlMain + url,null);
		return ResteasyUtil.createGson().fromJson(resposta, new TypeToken<List<UnidadeOrganizacional>>() {}.getType());
	}

}
