package br.jus.tjms.stubs.organizacional;

import br.jus.tjms.organizacional.beans.Atributo;
import br.jus.tjms.organizacional.beans.AtributoTipoOcorrencia;
import br.jus.tjms.organizacional.beans.AtributoTipoOcorrenciaPK;
import br.jus.tjms.organizacional.beans.Funcionario;
import br.jus.tjms.organizacional.beans.OcorrenciaFuncionario;
import br.jus.tjms.organizacional.beans.OcorrenciaLotacao;
import br.jus.tjms.organizacional.beans.TipoOcorrencia;
import br.jus.tjms.organizacional.beans.ValorAtributoOcorrencia;
import br.jus.tjms.organizacional.beans.ValorAtributoOcorrenciaPK;
import br.jus.tjms.organizacional.to.CargoTO;
import br.jus.tjms.organizacional.to.MudancaLotacao;
import br.jus.tjms.stubs.Dados;

import com.fasterxml.jackson.core.type.TypeReference;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;

/**
 * STAND-IN of the organizational service, /ocorrencias: employees' occurrences with their types,
 * attributes and attribute values, and the period reports over them, answered from the seed
 * stubs/data/organizacional/ocorrencias.json (not from the real service) and kept in memory, so
 * what is included, altered, excluded or launched is seen by the next call, with its alteration
 * date. Each occurrence's employee (login, name, lotação) is read, by matricula and empresa, from
 * the employees' data that /funcionarios serves. Occurrences and keys posted in form fields are
 * read through the beans' fromString. The reports tell the types apart by their classification:
 * SUB substitution, DES dismissal, LOT lotação change. A new occurrence without a code gets the
 * highest code plus one.
 */
@Path("/ocorrencias")
@Produces(MediaType.APPLICATION_JSON)
public class OcorrenciaStandIn {

	private static final String SUBSTITUICAO = "SUB", DESLIGAMENTO = "DES", LOTACAO = "LOT";

	/** The seed file's shape. */
	public static class Semente {
		public List<Atributo> atributos;
		public List<TipoOcorrencia> tipos;
		public List<AtributoTipoOcorrencia> atributosTipo;
		public List<CargoTO> cargos;
		public Map<Integer, String> lotacoes;
		public List<OcorrenciaFuncionario> ocorrencias;
	}

	@Context
	private HttpServletRequest pedido;

	private final Semente dados = Dados.ler("organizacional/ocorrencias.json", new TypeReference<Semente>() {});

	public OcorrenciaStandIn() {
		for (AtributoTipoOcorrencia a : dados.atributosTipo) {
			a.setTipoOcorrencia(tipo(a.getAtributoTipoOcorrenciaPK().getCodigoTipoOcorrencia()));
			a.setAtributo(obterAtributo(a.getAtributoTipoOcorrenciaPK().getCodigoAtributo()));
		}
		dados.ocorrencias.forEach(this::completar);
	}

	@GET
	@Path("/obter-atributo/{id}")
	public Atributo obterAtributo(@PathParam("id") Integer id) {
		return dados.atributos.stream().filter(a -> a.getCodigoAtributo().equals(id)).findFirst().orElse(null);
	}

	@GET
	@Path("/obter-atributos")
	public List<Atributo> obterAtributos() {
		return dados.atributos;
	}

	@POST
	@Path("/obter-atributo-tipo-ocorrencia")
	public AtributoTipoOcorrencia obterAtributoTipoOcorrencia(@FormParam("idAtributoTipoOcorrencia") AtributoTipoOcorrenciaPK pk) {
		return dados.atributosTipo.stream().filter(a -> a.getAtributoTipoOcorrenciaPK().equals(pk)).findFirst().orElse(null);
	}

	@GET
	@Path("/obter-atributos/tipo-ocorrencia/{id}")
	public List<AtributoTipoOcorrencia> obterAtributosTipoOcorrencia(@PathParam("id") Integer id) {
		return dados.atributosTipo.stream().filter(a -> a.getAtributoTipoOcorrenciaPK().getCodigoTipoOcorrencia().equals(id)).collect(Collectors.toList());
	}

	@POST
	@Path("/obter-valor-atributo-tipo-ocorrencia")
	public ValorAtributoOcorrencia obterValorAtributoTipoOcorrencia(@FormParam("idValorAtributoTipoOcorrencia") ValorAtributoOcorrenciaPK pk) {
		return valores().filter(v -> v.getValorAtributoOcorrenciaPK().equals(pk)).findFirst().orElse(null);
	}

	@GET
	@Path("/obter-valores-atributo-tipo-ocorrencia/codigo-ocorrencia-funcionario/{id}")
	public List<ValorAtributoOcorrencia> obterValoresAtributoTipoOcorrencia(@PathParam("id") Integer id) {
		return valores().filter(v -> id.equals(v.getValorAtributoOcorrenciaPK().getCodigoOcorrencia())).collect(Collectors.toList());
	}

	@GET
	@Path("/obter-ocorrencia/codigo-ocorrencia-funcionario/{id}")
	public OcorrenciaFuncionario obterOcorrencia(@PathParam("id") Integer id) {
		return ocorrencias().stream().filter(o -> o.getCodigo().equals(id)).findFirst().orElse(null);
	}

	@GET
	@Path("/obter-ocorrencias/login/{login}")
	public List<OcorrenciaFuncionario> obterOcorrencias(@PathParam("login") String login) {
		return filtrar(o -> login.equals(o.getFuncionario().getLogin()));
	}

	/** Without an empresa, the employees' empresa (1), as the service's contract says. */
	@POST
	@Path("/obter-ocorrencias")
	public List<OcorrenciaFuncionario> obterOcorrencias(@FormParam("matriculaFuncionario") Integer matricula, @FormParam("empresaFuncionario") Integer empresa) {
		return filtrar(o -> mesmoFuncionario(o, matricula, empresa == null ? 1 : empresa));
	}

	@POST
	@Path("/obter-ocorrencias-por-tipo")
	public List<OcorrenciaFuncionario> obterOcorrenciasPorTipo(@FormParam("matriculaFuncionario") Integer matricula, @FormParam("empresaFuncionario") Integer empresa,
			@FormParam("tipoOcorrencia") Integer tipo) {
		return filtrar(o -> mesmoFuncionario(o, matricula, empresa == null ? 1 : empresa) && o.getTipoOcorrencia().getCodigo().equals(tipo));
	}

	@POST
	@Path("/incluir")
	public synchronized Boolean incluirOcorrencia(@FormParam("ocorrencia") OcorrenciaFuncionario o) {
		if (o == null || dados.ocorrencias.contains(o)) return false;
		if (o.getCodigo() == null) o.setCodigo(proximoCodigo());
		o.setDataAlteracao(new Date());
		return completar(o) && dados.ocorrencias.add(o);
	}

	@POST
	@Path("/alterar")
	public synchronized Boolean alterarOcorrencia(@FormParam("ocorrencia") OcorrenciaFuncionario o) {
		int posicao = dados.ocorrencias.indexOf(o);
		if (posicao < 0 || !completar(o)) return false;
		o.setDataAlteracao(new Date());
		dados.ocorrencias.set(posicao, o);
		return true;
	}

	/** Occurrences are equal by their code. */
	@POST
	@Path("/excluir")
	public synchronized Boolean excluirOcorrencia(@FormParam("ocorrencia") OcorrenciaFuncionario o) {
		return o != null && dados.ocorrencias.remove(o);
	}

	/**
	 * A lotação-change occurrence for the employee of that login: to the unit given, from the unit
	 * of the employee's last change up to that date (or the employee's lotação if none).
	 */
	@POST
	@Path("/lancar-ocorrencia-lotacao/login/{login}")
	public synchronized Boolean lancarOcorrenciaLotacao(@PathParam("login") String login, @FormParam("lotacao") OcorrenciaLotacao lotacao) {
		Funcionario funcionario = funcionarios().stream().filter(f -> login.equals(f.getLogin())).findFirst().orElse(null);
		if (lotacao == null || funcionario == null) return false;
		List<OcorrenciaFuncionario> doFuncionario = obterOcorrencias(login);
		OcorrenciaFuncionario o = new OcorrenciaFuncionario(proximoCodigo());
		o.setFuncionario(funcionario);
		o.setDataAlteracao(new Date());
		o.setTipoOcorrencia(dados.tipos.stream().filter(t -> classificada(t, LOTACAO)).findFirst().get());
		o.setData(lotacao.getData() != null ? lotacao.getData() : new Date());
		o.setCodigoReduzidoOrganograma(lotacao.getCodigoReduzido());
		o.setObservacoes(lotacao.getObservacoes());
		o.setCodigoReduzidoOrganogramaOrigem(o.getFuncionario().getLotacao() == null ? null : o.getFuncionario().getLotacao().getCodigoReduzido());
		for (OcorrenciaFuncionario anterior : doFuncionario) {
			if (classificada(anterior.getTipoOcorrencia(), LOTACAO) && !anterior.getData().after(o.getData())) {
				o.setCodigoReduzidoOrganogramaOrigem(anterior.getCodigoReduzidoOrganograma());
			}
		}
		return dados.ocorrencias.add(o);
	}

	/** One cargo for each substitution in the period, in the order of the occurrences. */
	@POST
	@Path("/obter-ocorrencia-substituicao")
	public List<CargoTO> obterOcorrenciasSubstituicao(@FormParam("dataInicial") String inicio, @FormParam("dataFinal") String fim) throws ParseException {
		return noPeriodo(SUBSTITUICAO, inicio, fim).stream()
				.map(o -> dados.cargos.stream().filter(c -> c.getCodigo().equals(o.getCodigoReduzidoCargo())).findFirst().orElse(null))
				.collect(Collectors.toList());
	}

	@POST
	@Path("/obter-ocorrencias-desligamento")
	public List<OcorrenciaFuncionario> obterOcorrenciasDesligamento(@FormParam("dataInicial") String inicio, @FormParam("dataFinal") String fim) throws ParseException {
		return noPeriodo(DESLIGAMENTO, inicio, fim);
	}

	@POST
	@Path("/obter-ocorrencias-mudanca-lotacao")
	public List<MudancaLotacao> obterOcorrenciasMudancaLotacao(@FormParam("dataInicial") String inicio, @FormParam("dataFinal") String fim) throws ParseException {
		return noPeriodo(LOTACAO, inicio, fim).stream().map(o -> {
			MudancaLotacao m = new MudancaLotacao();
			m.setEmpresa(o.getFuncionario().getCodigoEmpresa());
			m.setMatricula(o.getFuncionario().getMatricula());
			m.setUserName(o.getFuncionario().getLogin());
			m.setNome(o.getFuncionario().getNome());
			m.setDataInicio(o.getData());
			m.setDataTermino(o.getDataFim());
			m.setCodigoLotacaoOrigem(o.getCodigoReduzidoOrganogramaOrigem());
			m.setDescricaoLotacaoOrigem(dados.lotacoes.get(o.getCodigoReduzidoOrganogramaOrigem()));
			m.setCodigoLotacaoDestino(o.getCodigoReduzidoOrganograma());
			m.setDescricaoLotacaoDestino(dados.lotacoes.get(o.getCodigoReduzidoOrganograma()));
			return m;
		}).collect(Collectors.toList());
	}

	/** Gives the occurrence its full type and its values their key and attribute; false without employee or type. */
	private boolean completar(OcorrenciaFuncionario o) {
		if (o.getFuncionario() == null || o.getTipoOcorrencia() == null) return false;
		o.setTipoOcorrencia(tipo(o.getTipoOcorrencia().getCodigo()));
		if (o.getAtributos() != null) {
			for (ValorAtributoOcorrencia v : o.getAtributos()) {
				ValorAtributoOcorrenciaPK pk = v.getValorAtributoOcorrenciaPK();
				pk.setCodigoOcorrencia(o.getCodigo());
				v.setAtributoTipoOcorrencia(obterAtributoTipoOcorrencia(
						new AtributoTipoOcorrenciaPK(pk.getCodigoTipoOcorrencia(), pk.getCodigoAtributo(), pk.getNumeroSequencialAtributo())));
			}
		}
		return o.getTipoOcorrencia() != null;
	}

	private List<Funcionario> funcionarios() {
		return FuncionarioDados.de(pedido.getServletContext()).funcionarios;
	}

	/** The occurrences, each with its employee as /funcionarios serves it now. */
	private List<OcorrenciaFuncionario> ocorrencias() {
		List<Funcionario> funcionarios = funcionarios();
		for (OcorrenciaFuncionario o : dados.ocorrencias) {
			funcionarios.stream().filter(f -> mesmoFuncionario(o, f.getMatricula(), f.getCodigoEmpresa())).findFirst().ifPresent(o::setFuncionario);
		}
		return dados.ocorrencias;
	}

	private TipoOcorrencia tipo(Integer codigo) {
		return dados.tipos.stream().filter(t -> t.getCodigo().equals(codigo)).findFirst().orElse(null);
	}

	private Stream<ValorAtributoOcorrencia> valores() {
		return dados.ocorrencias.stream().filter(o -> o.getAtributos() != null).flatMap(o -> o.getAtributos().stream());
	}

	private Integer proximoCodigo() {
		return dados.ocorrencias.stream().mapToInt(OcorrenciaFuncionario::getCodigo).max().orElse(0) + 1;
	}

	private static boolean mesmoFuncionario(OcorrenciaFuncionario o, Integer matricula, Integer empresa) {
		return Objects.equals(o.getFuncionario().getMatricula(), matricula) && Objects.equals(o.getFuncionario().getCodigoEmpresa(), empresa);
	}

	private static boolean classificada(TipoOcorrencia t, String classificacao) {
		return t != null && t.getClassificacaoTipoOcorrencia() != null && classificacao.equals(t.getClassificacaoTipoOcorrencia().getCodigo());
	}

	/** The occurrences that pass the filter, by date. */
	private List<OcorrenciaFuncionario> filtrar(Predicate<OcorrenciaFuncionario> filtro) {
		return ocorrencias().stream().filter(filtro)
				.sorted(Comparator.comparing(OcorrenciaFuncionario::getData, Comparator.nullsLast(Comparator.naturalOrder())))
				.collect(Collectors.toList());
	}

	/** Occurrences of the classification dated in the period, given as the client writes it. */
	private List<OcorrenciaFuncionario> noPeriodo(String classificacao, String inicio, String fim) throws ParseException {
		SimpleDateFormat formato = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		Date de = formato.parse(inicio), ate = formato.parse(fim);
		return filtrar(o -> classificada(o.getTipoOcorrencia(), classificacao) && o.getData() != null && !o.getData().before(de) && !o.getData().after(ate));
	}
}
