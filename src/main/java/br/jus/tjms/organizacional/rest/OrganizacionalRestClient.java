/*
 * Implements OrganizacionalService over HTTP in the same way as the ocorrencias client. The base
 * URL is either chosen from Config or given explicitly, plain lookups use GET, and the rest use
 * POST form requests through ResteasyUtil. Responses are turned into beans with the
 * epoch-milliseconds Gson from ResteasyUtil.createGson().
 */
package br.jus.tjms.organizacional.rest;

import br.jus.tjms.comuns.context.Config;
import br.jus.tjms.comuns.exceptions.ServiceException;
import br.jus.tjms.organizacional.beans.Dominio;
import br.jus.tjms.organizacional.beans.Funcionario;
import br.jus.tjms.organizacional.service.OrganizacionalService;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.web.util.UriUtils;

public class OrganizacionalRestClient implements OrganizacionalService, Serializable {
    
    private static final long serialVersionUID = -763424094812321014L;
    public static final String URL_PRODUCAO = "http://sistemas.example/organizacionalServices/rest/organizacional";
    public static final String URL_HOMOLOGACAO = "http://sistemas-hml.example/organizacionalServices/rest/organizacional";
    public static final String URL_TESTE = "http://sistemas-tst.example/organizacionalServices/rest/organizacional";
    public static final String URL_LOCAL = "http://localhost:8080/organizacionalServices/rest/organizacional";
    
    private String urlMain;
    private Config config;
    
    /**
     * Config must be non-null; a null or empty urlMain is replaced by the environment's URL.
     */
    public OrganizacionalRestClient(Config config, String urlMain) {
        if (config == null) throw new ServiceException("atributo config e obrigatorio");
        this.urlMain = urlMain;
        if (urlMain == null || urlMain.isEmpty()) {
            this.urlMain = urlPorAmbiente(config);
        }
    }
    
    /**
     * Case-sensitive match on getAmbiente(); unrecognized values and a null config fall back to
     * the homologacao URL.
     */
    private String urlPorAmbiente(Config config) {
        if (config == null) return URL_HOMOLOGACAO;
        if (config.getAmbiente().equals("LOCAL")) {
            return URL_LOCAL;
        } else if (config.getAmbiente().equals("TESTE")) {
            return URL_TESTE;
        } else if (config.getAmbiente().equals("HOMOLOGACAO")) {
            return URL_HOMOLOGACAO;
        } else if (config.getAmbiente().equals("PRODUCAO")) {
            return URL_PRODUCAO;
        } else {
            return URL_HOMOLOGACAO;
        }
    }

    @Override
    public List<?> executeQuery(String query) throws ServiceException {
        String url = this.urlMain + "/execute-query";
        Map<String, Object> params = new HashMap<String, Object>();
        // The query text goes as a plain form field, which post sends as its toString value.
        params.put("query", query);
        String json = ResteasyUtil.post(url, params);
        // With a wildcard element type, Gson builds generic values, so JSON objects come back as
        // maps and numbers as Double.
        Type type = new TypeToken<List<?>>() {}.getType();
        List<?> list = ResteasyUtil.createGson().fromJson(json, type);
        return list;
    }

    @Override
    public void fecharDadosBasicos(Funcionario funcionario) throws ServiceException {
        String url = this.urlMain + "/fechar-dados-basicos";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("funcionario", funcionario);
        // The response body is discarded. Error statuses still throw from post, and a 204 reply is
        // accepted.
        ResteasyUtil.post(url, params);
    }
    
    @SuppressWarnings("serial")
    @Override
    public List<Dominio> buscarDominios() throws ServiceException {
        String url = this.urlMain + "/buscar-dominios";
        String json = ResteasyUtil.get(url, null);
        Type type = new TypeToken<List<Dominio>>() {}.getType();
        List<Dominio> list = ResteasyUtil.createGson().fromJson(json, type);
        return list;
    }
    
    @SuppressWarnings("serial")
    @Override
    public List<Dominio> buscarDominiosPorNome(String nome) throws ServiceException {
        // The name is percent-encoded as a path segment here, and get(String) leaves the resulting
        // %XX escapes intact. So "a/b" travels as "a%2Fb" instead of splitting the path.
        String url = this.urlMain + "/buscar-dominios-por-nome/"+UriUtils.encodePathSegment(nome, "UTF-8");
        String json = ResteasyUtil.get(url, null);
        Type type = new TypeToken<List<Dominio>>() {}.getType();
        List<Dominio> list = ResteasyUtil.createGson().fromJson(json, type);
        return list;
    }
    
}
