/*
 * Implements OcorrenciaService as an HTTP client. Each method builds a path or form map under
 * urlMain, calls ResteasyUtil.get or ResteasyUtil.post, and turns the JSON body back into beans
 * with ResteasyUtil.createGson(), whose Date reader expects epoch milliseconds. Lookups keyed by a
 * single id or login put the value in the URL path and use GET. Methods that send beans, keys or
 * date ranges use POST with form fields, where ResteasyUtil writes non-scalar values as JSON.
 * urlMain is set at construction and is the only state the methods read. HTTP failures surface as
 * RuntimeException from ResteasyUtil, not as the declared WebApplicationException.
 */
package br.jus.tjms.organizacional.rest;

import br.jus.tjms.comuns.context.Config;
import br.jus.tjms.comuns.exceptions.ServiceException;
import br.jus.tjms.organizacional.beans.Atributo;
import br.jus.tjms.organizacional.beans.AtributoTipoOcorrencia;
import br.jus.tjms.organizacional.beans.AtributoTipoOcorrenciaPK;
import br.jus.tjms.organizacional.beans.OcorrenciaFuncionario;
import br.jus.tjms.organizacional.beans.OcorrenciaLotacao;
import br.jus.tjms.organizacional.beans.ValorAtributoOcorrencia;
import br.jus.tjms.organizacional.beans.ValorAtributoOcorrenciaPK;
import br.jus.tjms.organizacional.service.OcorrenciaService;
import br.jus.tjms.organizacional.to.CargoTO;
import br.jus.tjms.organizacional.to.MudancaLotacao;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ws.rs.WebApplicationException;

public class OcorrenciaRestClient implements OcorrenciaService, Serializable {
    
    private static final long serialVersionUID = -763424094812321014L;
    /**
     * Base URLs per environment; urlPorAmbiente chooses among them when no explicit URL is given.
     */
    public static final String URL_PRODUCAO = "http://sistemas.example/organizacionalServices/rest/ocorrencias";
    public static final String URL_HOMOLOGACAO = "http://sistemas-hml.example/organizacionalServices/rest/ocorrencias";
    public static final String URL_LOCAL = "http://localhost:8080/organizacionalServices/rest/ocorrencias";
    public static final String URL_TESTE = "http://sistemas-tst.example/organizacionalServices/rest/ocorrencias";
    
    /**
     * Every request path is appended to this base, and each path starts with "/", so a trailing
     * slash here would produce a double slash.
     */
    private String urlMain;
    private Config config;
    
    /**
     * Requires a non-null Config. A null or empty urlMain falls back to the environment URL; any
     * other value is used as given.
     */
    public OcorrenciaRestClient(Config config, String urlMain) {
        if (config == null) throw new ServiceException("atributo config e obrigatorio");
        this.urlMain = urlMain;
        if (urlMain == null || urlMain.isEmpty()) {
            this.urlMain = urlPorAmbiente(config);
        }
    }
    
    /**
     * Null is rejected; any other value, including an empty string, is used unchanged as the base
     * URL.
     */
    public OcorrenciaRestClient(String urlMain) {
        if (urlMain == null) throw new ServiceException("Url é obrigatória");
        this.urlMain = urlMain;
    }
    
    /**
     * Matches Config.getAmbiente() exactly and case-sensitively. LOCAL, TESTE, HOMOLOGACAO and
     * PRODUCAO each get their own URL, while any other value or a null config gets the homologacao
     * URL; for example "producao" in lower case falls to homologacao.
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
    public Atributo obterAtributo(Integer id) throws WebApplicationException {
        // The id is concatenated as text, so a null id becomes the path segment "null".
        String path = "/obter-atributo/"+id;
        // Null parameters make get add no query string. A 204 reply gives a null body, which Gson
        // turns into a null bean.
        String json = ResteasyUtil.get(this.urlMain + path, null);
        Atributo bean = ResteasyUtil.createGson().fromJson(json, Atributo.class);
        return bean;
    }
    
    @SuppressWarnings("serial")
    @Override
    public List<Atributo> obterAtributos() throws WebApplicationException {
        String json = ResteasyUtil.get(this.urlMain + "/obter-atributos", null);
        // The anonymous TypeToken subclass captures List<Atributo>, so Gson builds Atributo
        // elements instead of generic maps.
        Type type = new TypeToken<List<Atributo>>() {}.getType();
        List<Atributo> list = ResteasyUtil.createGson().fromJson(json, type);
        return list;
    }
    
    @Override
    public AtributoTipoOcorrencia obterAtributoTipoOcorrencia(AtributoTipoOcorrenciaPK pk) throws WebApplicationException {
        String url = this.urlMain + "/obter-atributo-tipo-ocorrencia";
        Map<String, Object> params = new HashMap<String, Object>();
        // The composite key goes out as JSON text in this form field, written by post with the
        // yyyy-MM-dd HH:mm:ss Gson, so String fields inside the key are URL-encoded within that
        // JSON.
        params.put("idAtributoTipoOcorrencia", pk);
        String json = ResteasyUtil.post(url, params);
        AtributoTipoOcorrencia bean = ResteasyUtil.createGson().fromJson(json, AtributoTipoOcorrencia.class);
        return bean;
    }
    
    @SuppressWarnings("serial")
    @Override
    public List<AtributoTipoOcorrencia> obterAtributosTipoOcorrencia(Integer id) throws WebApplicationException {
        String path = "/obter-atributos/tipo-ocorrencia/"+id;
        String json = ResteasyUtil.get(this.urlMain + path, null);
        Type type = new TypeToken<List<AtributoTipoOcorrencia>>() {}.getType();
        List<AtributoTipoOcorrencia> list = ResteasyUtil.createGson().fromJson(json, type);
        return list;
    }
    
    @Override
    public ValorAtributoOcorrencia obterValorAtributoTipoOcorrencia(ValorAtributoOcorrenciaPK pk) throws WebApplicationException {
        String url = this.urlMain + "/obter-valor-atributo-tipo-ocorrencia";
        Map<String, Object> params = new HashMap<String, Object>();
        // Same form encoding as obterAtributoTipoOcorrencia: the key travels as JSON text.
        params.put("idValorAtributoTipoOcorrencia", pk);
        String json = ResteasyUtil.post(url, params);
        ValorAtributoOcorrencia bean = ResteasyUtil.createGson().fromJson(json, ValorAtributoOcorrencia.class);
        return bean;
    }
    
    @SuppressWarnings("serial")
    @Override
    public List<ValorAtributoOcorrencia> obterValoresAtributoTipoOcorrencia(Integer id) throws WebApplicationException {
        String path = "/obter-valores-atributo-tipo-ocorrencia/codigo-ocorrencia-funcionario/"+id;
        String json = ResteasyUtil.get(this.urlMain + path, null);
        Type type = new TypeToken<List<ValorAtributoOcorrencia>>() {}.getType();
        List<ValorAtributoOcorrencia> list = ResteasyUtil.createGson().fromJson(json, type);
        return list;
    }

    @Override
    public OcorrenciaFuncionario obterOcorrencia(Integer id) throws WebApplicationException {
        String path = "/obter-ocorrencia/codigo-ocorrencia-funcionario/"+id;
        String json = ResteasyUtil.get(this.urlMain + path, null);
        OcorrenciaFuncionario bean = ResteasyUtil.createGson().fromJson(json, OcorrenciaFuncionario.class);
        return bean;
    }

    @SuppressWarnings("serial")
    @Override
    public List<OcorrenciaFuncionario> obterOcorrencias(String login) throws WebApplicationException {
        // The login is appended raw; ResteasyUtil.get(String) percent-encodes what it needs before
        // sending, so "a b" goes out as "a%20b".
        String path = "/obter-ocorrencias/login/"+login;
        String json = ResteasyUtil.get(this.urlMain + path, null);
        Type type = new TypeToken<List<OcorrenciaFuncionario>>() {}.getType();
        List<OcorrenciaFuncionario> list = ResteasyUtil.createGson().fromJson(json, type);
        return list;
    }

    @Override
    public Boolean incluirOcorrencia(OcorrenciaFuncionario ocorrencia) throws WebApplicationException {
        String url = this.urlMain + "/incluir";
        Map<String, Object> params = new HashMap<String, Object>();
        // The whole bean is written as JSON into the "ocorrencia" field, so its Date fields go out
        // as yyyy-MM-dd HH:mm:ss text, while the reply is read with the epoch-milliseconds Gson.
        params.put("ocorrencia", ocorrencia);
        String json = ResteasyUtil.post(url, params);
        // The body is parsed as a JSON boolean such as true.
        Boolean resultado = ResteasyUtil.createGson().fromJson(json, Boolean.class);
        return resultado.booleanValue();
    }

    @Override
    public Boolean alterarOcorrencia(OcorrenciaFuncionario ocorrencia) throws WebApplicationException {
        String url = this.urlMain + "/alterar";
        Map<String, Object> params = new HashMap<String, Object>();
        // Same request shape as incluirOcorrencia; only the path differs.
        params.put("ocorrencia", ocorrencia);
        String json = ResteasyUtil.post(url, params);
        Boolean resultado = ResteasyUtil.createGson().fromJson(json, Boolean.class);
        return resultado.booleanValue();
    }

    @Override
    public Boolean excluirOcorrencia(OcorrenciaFuncionario ocorrencia) throws WebApplicationException {
        String url = this.urlMain + "/excluir";
        Map<String, Object> params = new HashMap<String, Object>();
        // Same request shape as incluirOcorrencia; only the path differs.
        params.put("ocorrencia", ocorrencia);
        String json = ResteasyUtil.post(url, params);
        Boolean resultado = ResteasyUtil.createGson().fromJson(json, Boolean.class);
        return resultado.booleanValue();
    }

    @Override
    public Boolean lancarOcorrenciaLotacao(OcorrenciaLotacao lotacao, String login) throws WebApplicationException {
        // The login is sent twice, in the path and as a form field. post does not encode the URL,
        // so the login is placed in the path exactly as given.
        String path = "/lancar-ocorrencia-lotacao/login/"+login;
        String url = this.urlMain + path;
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("lotacao", lotacao);
        params.put("login", login);
        String json = ResteasyUtil.post(url, params);
        Boolean resultado = ResteasyUtil.createGson().fromJson(json, Boolean.class);
        return resultado.booleanValue();
    }

    @SuppressWarnings("serial")
    @Override
    public List<CargoTO> obterOcorrenciasSubstituicao(Date dataInicial, Date dataFinal) throws WebApplicationException {
        String url = this.urlMain + "/obter-ocorrencia-substituicao";
        // The range is widened to whole days in the default time zone and sent as slash-separated
        // text. Start day D becomes "D 00:00:00" and end day E becomes "E 23:59:59" in yyyy/MM/dd
        // form, which differs from the dash pattern post uses for dates inside beans. A new
        // SimpleDateFormat is made per call because that class is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        // A null dataInicial or dataFinal throws NullPointerException from Calendar.setTime before
        // any request is made.
        String dataInicialFormatada = format.format(firstTime(dataInicial));
        String dataFinalFormatada = format.format(lastTime(dataFinal));
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("dataInicial", dataInicialFormatada);
        params.put("dataFinal", dataFinalFormatada);
        String json = ResteasyUtil.post(url, params);
        Type type = new TypeToken<List<CargoTO>>() {}.getType();
        List<CargoTO> list = ResteasyUtil.createGson().fromJson(json, type);
        return list;
    }

    @SuppressWarnings("serial")
    @Override
    public List<OcorrenciaFuncionario> obterOcorrenciasDesligamento(Date dataInicial, Date dataFinal) throws ServiceException {
        String url = this.urlMain + "/obter-ocorrencias-desligamento";
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String dataInicialFormatada = format.format(firstTime(dataInicial));
        String dataFinalFormatada = format.format(lastTime(dataFinal));
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("dataInicial", dataInicialFormatada);
        params.put("dataFinal", dataFinalFormatada);
        String json = ResteasyUtil.post(url, params);
        // A 204 reply returns null here directly; Gson would also give null for a null body, so
        // the check only skips building the TypeToken.
        if (json == null) return null; 
        Type type = new TypeToken<List<OcorrenciaFuncionario>>() {}.getType();
        List<OcorrenciaFuncionario> list = ResteasyUtil.createGson().fromJson(json, type);
        return list;
    }

    @SuppressWarnings("serial")
    @Override
    public List<MudancaLotacao> obterOcorrenciasMudancaLotacao(Date dataInicial, Date dataFinal) throws ServiceException {
        String url = this.urlMain + "/obter-ocorrencias-mudanca-lotacao";
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String dataInicialFormatada = format.format(firstTime(dataInicial));
        String dataFinalFormatada = format.format(lastTime(dataFinal));
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("dataInicial", dataInicialFormatada);
        params.put("dataFinal", dataFinalFormatada);
        String json = ResteasyUtil.post(url, params);
        if (json == null) return null; 
        Type type = new TypeToken<List<MudancaLotacao>>() {}.getType();
        List<MudancaLotacao> list = ResteasyUtil.createGson().fromJson(json, type);
        return list;
    }

    @SuppressWarnings("serial")
    @Override
    public List<OcorrenciaFuncionario> obterOcorrencias(Integer matriculaFuncionario, Integer empresaFuncionario) throws ServiceException {
        String url = urlMain + "/obter-ocorrencias";
        Map<String, Object> params = new HashMap<String, Object>();
        // Integer values go out via toString, and a null matricula or empresa is left out of the
        // form instead of being sent empty.
        params.put("empresaFuncionario", empresaFuncionario);
        params.put("matriculaFuncionario", matriculaFuncionario);
        String json = ResteasyUtil.post(url, params);
        Type type = new TypeToken<List<OcorrenciaFuncionario>>() {}.getType();
        List<OcorrenciaFuncionario> list = ResteasyUtil.createGson().fromJson(json, type);
        return list;
    }
    
    @SuppressWarnings("serial")
    @Override
    public List<OcorrenciaFuncionario> obterOcorrenciasPorTipo(Integer matriculaFuncionario, Integer empresaFuncionario, Integer tipoOcorrencia) throws ServiceException {
        String url = urlMain + "/obter-ocorrencias-por-tipo";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("empresaFuncionario", empresaFuncionario);
        params.put("matriculaFuncionario", matriculaFuncionario);
        // Same as obterOcorrencias(Integer, Integer), plus the tipoOcorrencia filter field.
        params.put("tipoOcorrencia", tipoOcorrencia);
        String json = ResteasyUtil.post(url, params);
        Type type = new TypeToken<List<OcorrenciaFuncionario>>() {}.getType();
        List<OcorrenciaFuncionario> list = ResteasyUtil.createGson().fromJson(json, type);
        return list;
    }
    
    // Metodos Diversos*********************************************
    private static Date firstTime(Date date){
        Calendar calendario = Calendar.getInstance();
        calendario.setTime(date);
        calendario.set(Calendar.HOUR_OF_DAY, 0);
        calendario.set(Calendar.MINUTE, 0);
        calendario.set(Calendar.SECOND, 0);
        calendario.set(Calendar.MILLISECOND, 0);
        return calendario.getTime();
    }
    /**
     * Returns a new Date at 23:59:59 on the same day. The millisecond field is set to 59, which
     * the yyyy/MM/dd HH:mm:ss format used by callers does not print.
     */
    private static Date lastTime(Date date){
        Calendar calendario = Calendar.getInstance();
        calendario.setTime(date);
        calendario.set(Calendar.HOUR_OF_DAY, 23);
        calendario.set(Calendar.MINUTE, 59);
        calendario.set(Calendar.SECOND, 59);
        calendario.set(Calendar.MILLISECOND, 59);
        return calendario.getTime();
    }
}
