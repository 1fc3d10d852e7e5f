/*
 * Implements FuncionarioService as an HTTP client. Each method builds a URL from the base address
 * urlMain plus a fixed sub-path, calls ResteasyUtil.get or ResteasyUtil.post, and turns the
 * returned JSON into beans with the Gson from ResteasyUtil.createGson. The base address is set
 * once by a constructor, either given directly or chosen from the environment name in a Config,
 * and it is the only state the calls share. Lookups by one key put that key into the path. Queries
 * with dates or whole objects send a parameter map through post, with Date values formatted as
 * yyyy/MM/dd HH:mm:ss. List results pass a Gson TypeToken so that the generic element type
 * survives deserialization.
 */
package br.jus.tjms.organizacional.rest;

import br.jus.tjms.comuns.context.Config;
import br.jus.tjms.comuns.exceptions.ServiceException;
import br.jus.tjms.organizacional.beans.Afastamento;
import br.jus.tjms.organizacional.beans.Bienio;
import br.jus.tjms.organizacional.beans.Dependente;
import br.jus.tjms.organizacional.beans.Funcionario;
import br.jus.tjms.organizacional.beans.NomeacaoExoneracao;
import br.jus.tjms.organizacional.service.FuncionarioService;
import br.jus.tjms.organizacional.to.LotacaoTO;
import br.jus.tjms.organizacional.to.SegurancaTO;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ws.rs.WebApplicationException;

public class FuncionarioRestClient implements FuncionarioService, Serializable {

	/**
	 * Fixed so that a serialized client stays compatible while the class changes.
	 */
	private static final long serialVersionUID = -763424094812321014L;
	
	/**
	 * Candidate base addresses returned by urlPorAmbiente. Each one already ends at the
	 * funcionarios resource, so the methods append only their sub-path.
	 */
	public static final String URL_PRODUCAO = "http://sistemas.example/organizacionalServices/rest/funcionarios";
	public static final String URL_HOMOLOGACAO = "http://sistemashml.example/organizacionalServices/rest/funcionarios";
	public static final String URL_TESTE = "http://sistemastst.example/organizacionalServices/rest/funcionarios";
	public static final String URL_LOCAL = "http://localhost:8080/organizacionalServices/rest/funcionarios";

	/**
	 * Base address every request starts from. It is set only in a constructor and never changes
	 * afterwards.
	 */
	private String urlMain;
	private Config config;

	/**
	 * Criar instancia do cliente rest e define o endereço dele através da
	 * seguinte regra: <br>
	 * Se o endereço for nulo ou vazio, a variavel de endereço sera definida através do
	 * {@link Config} informado.
	 * 
	 * @param config
	 *            obrigatorio (nao nulo)
	 * @param endereco
	 *            opcional (nulo)
	 */
	public FuncionarioRestClient(Config config, String endereco) {
		super();
		// Config is required even when an endereco is given, because it is the fallback source of
		// the address.
		if(config == null) throw new ServiceException("atributo config e obrigatorio");
		this.urlMain = endereco;
		// A null or an empty endereco both fall back to the environment lookup. Any other value is
		// used verbatim.
		if(endereco == null || endereco.isEmpty())
			this.urlMain = urlPorAmbiente(config);
	}
	
	/**
	 * Cria uma nova instancia do rest client. 
	 * Obrigatorio informar o endereço.
	 */
	public FuncionarioRestClient(String url) {
		super();
		// Unlike the other constructor, this one has no Config fallback, so only a non-null url is
		// accepted.
		if (url == null)
			throw new ServiceException("Url \u00e9 obrigat\u00f3ria");
		this.urlMain = url;
	}

	/**
	 * Retorna o endereço de acordo com o {@link Config}
	 * 
	 * @return {@link String}
	 */
	private String urlPorAmbiente(Config config) {
		// Compares the environment name exactly and case-sensitively with equals. An unrecognized
		// name, for example "PRODUCAO " with a trailing space, falls back to the homologacao
		// address.
		if (config == null)
			return URL_HOMOLOGACAO;
		else if (config.getAmbiente().equals("LOCAL"))
			return URL_LOCAL;
		else if (config.getAmbiente().equals("TESTE"))
			return URL_TESTE;
		else if (config.getAmbiente().equals("HOMOLOGACAO"))
			return URL_HOMOLOGACAO;
		else if (config.getAmbiente().equals("PRODUCAO"))
			return URL_PRODUCAO;
		else 
			return URL_HOMOLOGACAO;
	}

	/**
	 * Busca um funcionário pela matricula
	 * 
	 * @param matricula
	 */
	@Override
	public Funcionario buscarFuncionarioPorId(Integer matricula) throws WebApplicationException {
		// The matricula is appended as is, so matricula 123 requests urlMain/123. A null matricula
		// becomes the text null in the path.
		String path = "/" + matricula;
		String json = ResteasyUtil.get(urlMain + path, null);
		// Gson maps the JSON object onto Funcionario. A body containing JSON null yields null
		// instead of throwing.
		return ResteasyUtil.createGson().fromJson(json, Funcionario.class);
	}

	@Override
	public List<Funcionario> buscarFuncionarios() throws WebApplicationException {
		String json = ResteasyUtil.get(urlMain + "/" , null);
		// The anonymous TypeToken subclass captures List<Funcionario>, so Gson builds Funcionario
		// elements instead of generic maps.
		return ResteasyUtil.createGson().fromJson(json, new TypeToken<List<Funcionario>>() {}.getType());
	}

	/**
	 * Busca funcionario por array de matricula
	 * 
	 * @param matriculas
	 */
	@Override
	public List<Funcionario> buscarFuncionarios(String matriculas) throws WebApplicationException {
		// matriculas goes into the path as one unencoded string, so its format is whatever the
		// caller passes.
		String path = "/matriculas/" + matriculas;
		String json = ResteasyUtil.get(urlMain + path, null);
		return ResteasyUtil.createGson().fromJson(json, new TypeToken<List<Funcionario>>() {}.getType());
	}

	/**
	 * Busca um funcionario por lotacao
	 * 
	 * @param codigo
	 */
	@Override
	public List<Funcionario> buscarFuncionariosPorLotacao(Integer codigo) throws WebApplicationException {
		String path = "/lotacao/codigo/" + codigo;
		String json = ResteasyUtil.get(urlMain + path, null);
		return ResteasyUtil.createGson().fromJson(json, new TypeToken<List<Funcionario>>() {}.getType());
	}

	@Override
	public Funcionario buscarMagistradoPorId(Integer matricula) throws WebApplicationException {
		// Uses a different resource path from buscarFuncionarioPorId, although the key and the
		// result type are the same.
		String path = "/magistrado/matricula/" + matricula;
		String json = ResteasyUtil.get(urlMain + path, null);
		return ResteasyUtil.createGson().fromJson(json, Funcionario.class);
	}

	@Override
	public List<Funcionario> buscarMagistrados() throws WebApplicationException {
		String json = ResteasyUtil.get(urlMain + "/magistrados", null);
		return ResteasyUtil.createGson().fromJson(json, new TypeToken<List<Funcionario>>() {}.getType());
	}

	@Override
	public List<NomeacaoExoneracao> buscarNomeacoesExoneracoes(Integer matricula, Date dataInicial, Date dataFinal) throws WebApplicationException {
		String url = urlMain + "/nomeacoes-exoneracoes";
		// A new SimpleDateFormat is created on each call because one instance cannot be shared
		// across threads. The pattern is applied in the JVM default time zone, and a null date
		// fails here before any request is sent.
		SimpleDateFormat formatoData = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		String dataInicialFormatada = formatoData.format(dataInicial);
		String dataFinalFormatada = formatoData.format(dataFinal);
		// The parameters are handed to ResteasyUtil.post together with the URL instead of being
		// placed in the path. Map keys are the names the service reads.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("matricula", matricula);
		params.put("dataInicial", dataInicialFormatada);
		params.put("dataFinal", dataFinalFormatada);
		// post returns the response body as JSON text, which is then parsed into the list.
		String json = ResteasyUtil.post(url, params);
		return ResteasyUtil.createGson().fromJson(json, new TypeToken<List<NomeacaoExoneracao>>() {}.getType());	
	}
	
	@Override
	public List<NomeacaoExoneracao> buscarNomeacoesExoneracoes(String matriculas, Date dataInicial, Date dataFinal) throws WebApplicationException {
		// This String overload posts the key matriculas to its own endpoint instead of the key
		// matricula.
		String url = urlMain + "/nomeacoes-exoneracoes-matriculas";
		SimpleDateFormat formatoData = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		String dataInicialFormatada = formatoData.format(dataInicial);
		String dataFinalFormatada = formatoData.format(dataFinal);
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("matriculas", matriculas);
		params.put("dataInicial", dataInicialFormatada);
		params.put("dataFinal", dataFinalFormatada);
		String json = ResteasyUtil.post(url, params);
		return ResteasyUtil.createGson().fromJson(json, new TypeToken<List<NomeacaoExoneracao>>() {}.getType());	
	}

	@Override
	public Funcionario buscarPorId(Integer matricula, Integer empresa) throws WebApplicationException {
		// Unlike buscarFuncionarioPorId, the lookup is qualified by empresa. For example,
		// matricula 5 with empresa 1 gives /matricula/5/empresa/1.
		String path = "/matricula/" + matricula + "/empresa/" + empresa;
		String json = ResteasyUtil.get(urlMain + path, null);
		return ResteasyUtil.createGson().fromJson(json, Funcionario.class);
	}

	@Override
	public Funcionario buscarPorLogin(String login) throws WebApplicationException {
		// The login is concatenated without URL encoding, so it must already be valid inside a
		// path segment.
		String path = "/login/" + login;
		String json = ResteasyUtil.get(urlMain + path, null);
		return ResteasyUtil.createGson().fromJson(json, Funcionario.class);
	}

	@Override
	public List<Funcionario> buscarPorNome(String nome) throws WebApplicationException {
		// Goes through /pesquisa/nome, while buscarFuncionariosPorNome goes through /nome. Neither
		// path encodes nome.
		String path = "/pesquisa/nome/" + nome;
		String json = ResteasyUtil.get(urlMain + path, null);
		return ResteasyUtil.createGson().fromJson(json, new TypeToken<List<Funcionario>>() {}.getType());
	}

	@Override
	public List<Funcionario> buscarTodos() throws WebApplicationException {
		String json = ResteasyUtil.get(urlMain + "/todos", null);
		return ResteasyUtil.createGson().fromJson(json, new TypeToken<List<Funcionario>>() {}.getType());
	}

	@Override
	public List<Funcionario> buscarFuncionariosPorNome(String nome) throws WebApplicationException {
		String path = "/nome/" + nome;
		String json = ResteasyUtil.get(urlMain + path, null);
		return ResteasyUtil.createGson().fromJson(json, new TypeToken<List<Funcionario>>() {}.getType());
	}

	@Override
	public List<Funcionario> buscarMagistradosPorNome(String nome) throws WebApplicationException {
		String path = "/magistrados/nome/" + nome;
		String json = ResteasyUtil.get(urlMain + path, null);
		return ResteasyUtil.createGson().fromJson(json, new TypeToken<List<Funcionario>>() {}.getType());
	}

	@Override
	public List<Funcionario> buscarFuncionariosPorComarcaSecretaria(Integer codigo) throws WebApplicationException {
		String path = "/comarca-secretaria/codigo/" + codigo;
		String json = ResteasyUtil.get(urlMain + path, null);
		return ResteasyUtil.createGson().fromJson(json, new TypeToken<List<Funcionario>>() {}.getType());
	}

	@Override
	public List<Funcionario> buscarFuncionariosPorVaraDepartamento(Integer codigo, Integer varaDepartamento) throws WebApplicationException {
		// The vara-departamento segment is nested under the comarca-secretaria code, so both
		// values are required. For example, 3 and 8 give
		// /comarca-secretaria/codigo/3/vara-departamento/8.
		String path = "/comarca-secretaria/codigo/" + codigo + "/vara-departamento/" + varaDepartamento;
		String json = ResteasyUtil.get(urlMain + path, null);
		return ResteasyUtil.createGson().fromJson(json, new TypeToken<List<Funcionario>>() {}.getType());
	}

	@Override
	public List<Funcionario> buscarMagistradosPorComarcaSecretaria(Integer codigo) throws WebApplicationException {
		// This is the magistrates counterpart of buscarFuncionariosPorComarcaSecretaria, under the
		// /magistrados prefix.
		String path = "/magistrados/comarca-secretaria/codigo/" + codigo;
		String json = ResteasyUtil.get(urlMain + path, null);
		return ResteasyUtil.createGson().fromJson(json, new TypeToken<List<Funcionario>>() {}.getType());
	}

	@Override
	public String buscarEmail(Integer matricula, Integer empresa) throws WebApplicationException {
		String path = "/email/matricula/" + matricula + "/empresa/" + empresa;
		String json = ResteasyUtil.get(urlMain + path, null);
		// The body is parsed as a JSON string, so a quoted value comes back without its quotes.
		return ResteasyUtil.createGson().fromJson(json, String.class);
	}

	@Override
	public List<Bienio> buscarBienios() throws WebApplicationException {
		String json = ResteasyUtil.get(urlMain + "/bienios", null);
		return ResteasyUtil.createGson().fromJson(json, new TypeToken<List<Bienio>>() {}.getType());
	}

	@Override
	public Bienio buscarBienioPorNumero(Integer numero) throws WebApplicationException {
		String path = "/bienio/numero/" + numero;
		String json = ResteasyUtil.get(urlMain + path, null);
		return ResteasyUtil.createGson().fromJson(json, Bienio.class);
	}

	@Override
	public Bienio buscarBienioPorData(Date data) throws WebApplicationException {
		// A period found by date is posted, while buscarBienioPorNumero passes its key in the path
		// with get.
		String url = urlMain + "/bienio/data";
		SimpleDateFormat formatoData = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		String dataFormatada = formatoData.format(data);
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("data", dataFormatada);
		String json = ResteasyUtil.post(url, params);
		return ResteasyUtil.createGson().fromJson(json, Bienio.class);
	}

	@Override
	public List<Funcionario> buscarFuncionariosBienioPorNumero(Integer numero) throws WebApplicationException {
		// Passes the period number in the path. buscarFuncionariosBienioPorData posts a formatted
		// date to the same base segment instead.
		String path = "/bienio-funcionarios/numero/" + numero;
		String json = ResteasyUtil.get(urlMain + path, null);
		return ResteasyUtil.createGson().fromJson(json, new TypeToken<List<Funcionario>>() {}.getType());
	}

	@Override
	public List<Funcionario> buscarFuncionariosBienioPorData(Date data) throws WebApplicationException {
		String url = urlMain + "/bienio-funcionarios";
		SimpleDateFormat formatoData = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		// Formats with the same pattern and default time zone as the other date queries, so the
		// service receives one consistent layout.
		String dataFormatada = formatoData.format(data);
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("data", dataFormatada);
		String json = ResteasyUtil.post(url, params);
		return ResteasyUtil.createGson().fromJson(json, new TypeToken<List<Funcionario>>() {}.getType());
	}

	@Override
	public List<Funcionario> buscarDesembargadores() throws WebApplicationException {
		String json = ResteasyUtil.get(urlMain + "/desembargadores", null);
		return ResteasyUtil.createGson().fromJson(json, new TypeToken<List<Funcionario>>() {}.getType());
	}

	@Override
	public List<Funcionario> buscarFuncionariosPorLotacaoMesmoNivel(LotacaoTO lotacao) throws WebApplicationException {
		String url = urlMain + "/lotacao-mesmo-nivel";
		Map<String,Object> params = new HashMap<String,Object>();
		// The LotacaoTO is put into the map as an object. How it is written on the wire is left to
		// ResteasyUtil.post.
		params.put("lotacao", lotacao);
		String json = ResteasyUtil.post(url, params);
		return ResteasyUtil.createGson().fromJson(json, new TypeToken<List<Funcionario>>() {}.getType());
	}

	@Override
	public List<Funcionario> buscarJuizesLeigosEConciliadores() throws WebApplicationException {
		String json = ResteasyUtil.get(urlMain + "/juizes-leigos-conciliadores", null);
		return ResteasyUtil.createGson().fromJson(json, new TypeToken<List<Funcionario>>() {}.getType());
	}

	@Override
	public List<Dependente> buscarDependentesFuncionario(int matricula)
			throws WebApplicationException {
		// matricula is a primitive int here, so the path never contains null.
		String path = "/dependentes-funcionario/matricula/" + matricula;
		String json = ResteasyUtil.get(urlMain + path, null);
		return ResteasyUtil.createGson().fromJson(json, new TypeToken<List<Dependente>>() {}
				.getType());
	}

	@Override
	public List<Dependente> buscarDependentesMagistrado(int matricula)
			throws WebApplicationException {
		// Same shape as buscarDependentesFuncionario, but on the magistrado resource.
		String path = "/dependentes-magistrado/matricula/" + matricula;
		String json = ResteasyUtil.get(urlMain + path, null);
		return ResteasyUtil.createGson().fromJson(json, new TypeToken<List<Dependente>>() {}
				.getType());
	}

	@Override
	public Funcionario buscarPorCpf(String cpf) throws WebApplicationException {
		String path = "/cpf/" + cpf;
		String json = ResteasyUtil.get(urlMain + path, null);
		return ResteasyUtil.createGson().fromJson(json, Funcionario.class);
	}

	@Override
	public List<Funcionario> buscarMembrosAdministracao()
			throws WebApplicationException {
		String json = ResteasyUtil.get(urlMain + "/membros-administracao", null);
		return ResteasyUtil.createGson().fromJson(json, new TypeToken<List<Funcionario>>() {}.getType());
	}

	@Override
	public boolean isMembroAdministracao(int matricula, int empresa) throws WebApplicationException {
		// Fetches the whole member list on every call and scans it in order. A match needs both
		// matricula and codigoEmpresa, so matricula 7 in empresa 2 does not match a member with
		// matricula 7 in empresa 1.
		for (Funcionario membro : buscarMembrosAdministracao())
			if (membro.getMatricula() == matricula && membro.getCodigoEmpresa() == empresa)
				return true;
		// Reached when the list is empty or has no matching member.
		return false;
	}

	@Override
	public List<Funcionario> buscaAniversariantesDoMes(int mes, int empresa) throws WebApplicationException {
		// mes and empresa are not range-checked here. Any int is placed in the path and
		// interpreted by the service.
		String path = "/aniversariantes/mes/" + mes + "/empresa/" + empresa;
		String json = ResteasyUtil.get(urlMain + path, null);
		return ResteasyUtil.createGson().fromJson(json, new TypeToken<List<Funcionario>>() {}.getType());
	}

	@Override
	public void atualizarFuncionario(Funcionario funcionario) throws WebApplicationException {
		String url = urlMain + "/atualizar";
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("funcionario", funcionario);
		// The response body is discarded. Only a failure raised inside ResteasyUtil.post reaches
		// the caller.
		ResteasyUtil.post(url, params);
	}

	@Override
	public List<Afastamento> buscarAfastamentos(int matricula, int empresa, Date dataInicial, Date dataFinal) throws WebApplicationException {
		String url = urlMain + "/afastamentos";
		SimpleDateFormat formatoData = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		String dataInicialFormatada = formatoData.format(dataInicial);
		String dataFinalFormatada = formatoData.format(dataFinal);
		Map<String,Object> params = new HashMap<String,Object>();
		// The primitive matricula and empresa are autoboxed into the map. Both dates are formatted
		// before being added.
		params.put("matricula", matricula);
		params.put("empresa", empresa);
		params.put("dataInicial", dataInicialFormatada);
		params.put("dataFinal", dataFinalFormatada);
		String json = ResteasyUtil.post(url, params);
		return ResteasyUtil.createGson().fromJson(json, new TypeToken<List<Afastamento>>() {}.getType());
	}

	@Override
	public List<Funcionario> buscarTodosPorEmpresa(Integer empresa) throws WebApplicationException {
		String path = "/todos-por-empresa/empresa/" + empresa;
		String json = ResteasyUtil.get(urlMain + path, null);
		return ResteasyUtil.createGson().fromJson(json, new TypeToken<List<Funcionario>>() {}.getType());
	}

	@Override
	public List<Funcionario> buscarMediadoresEConciliadores() throws WebApplicationException {
		String json = ResteasyUtil.get(urlMain + "/mediadores-e-conciliadores", null);
		return ResteasyUtil.createGson().fromJson(json, new TypeToken<List<Funcionario>>() {}.getType());
	}

	@Override
	public Date buscarUltimaDesignacaoMediadorConciliador(Integer matricula,
			Date dataInicial, Date dataFinal) throws WebApplicationException {
		// Shares the parameter layout of buscarNomeacoesExoneracoes, matricula plus a formatted
		// date range, but expects one date back.
		String url = urlMain + "/ultima-designacao-mediador-conciliador";
		SimpleDateFormat formatoData = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		String dataInicialFormatada = formatoData.format(dataInicial);
		String dataFinalFormatada = formatoData.format(dataFinal);
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("matricula", matricula);
		params.put("dataInicial", dataInicialFormatada);
		params.put("dataFinal", dataFinalFormatada);
		String json = ResteasyUtil.post(url, params);
		// Parsing to Date depends on the date handling configured in ResteasyUtil.createGson.
		return ResteasyUtil.createGson().fromJson(json, Date.class);
	}

	@Override
	public List<Funcionario> buscaJLCDesligadoUltimosTresMeses() {
		// This query takes no parameters, so the time window is decided by the service.
		String json = ResteasyUtil.get(urlMain + "/jlc-desligado-ultimos-tres-meses", null);
		return ResteasyUtil.createGson().fromJson(json, new TypeToken<List<Funcionario>>() {}.getType());
	}
	
	@Override
	public Funcionario buscaPorCpfEmpresa(String cpf, int empresa)throws ServiceException {
		// Combines cpf with empresa in the path, unlike buscarPorCpf, which sends the cpf alone.
		String path = "/cpf/" + cpf + "/empresa/" + empresa;
		String json = ResteasyUtil.get(urlMain + path, null);
		return ResteasyUtil.createGson().fromJson(json,Funcionario.class);
	}

	@Override
	public List<SegurancaTO> buscarDesligados(Integer empresa, String dataInicial, String dataFinal) throws WebApplicationException {
		String url = urlMain + "/desligados";
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("empresa", empresa);
		// Here the dates arrive as strings and are forwarded unformatted, so the caller supplies
		// the layout the service expects.
		params.put("dataInicial", dataInicial);
		params.put("dataFinal", dataFinal);
		String json = ResteasyUtil.post(url, params);
		return ResteasyUtil.createGson().fromJson(json, new TypeToken<List<SegurancaTO>>() {}.getType());
	}

	@Override
	public List<SegurancaTO> buscarAlteracoesLotacao(Integer empresa, String dataInicial, String dataFinal) throws WebApplicationException {
		// Same parameters as buscarDesligados, posted to the alteracoesLotacao endpoint, and also
		// parsed into SegurancaTO items.
		String url = urlMain + "/alteracoesLotacao";
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("empresa", empresa);
		params.put("dataInicial", dataInicial);
		params.put("dataFinal", dataFinal);
		String json = ResteasyUtil.post(url, params);
		return ResteasyUtil.createGson().fromJson(json, new TypeToken<List<SegurancaTO>>() {}.getType());
			
	}



}
