/*
 * Answers employee queries by filtering the lists of FuncionarioDados, reached through the
 * request's servlet context, with predicates built from empresa, matricula, cargo sigla, lotacao
 * fields and a name match that ignores case and accents. Form dates are parsed with
 * FuncionarioDados.data, which turns an unreadable date into 400, and period checks include both
 * ends. Single look-ups give null when nothing matches, and list queries may be empty. /atualizar
 * replaces a stored employee in place, so later queries see the change. Biennium queries map the
 * presidente, vice-presidente and corregedor matriculas to empresa 2 records and drop those not
 * found.
 */
package br.jus.tjms.stubs.organizacional;

import br.jus.tjms.organizacional.beans.Afastamento;
import br.jus.tjms.organizacional.beans.Bienio;
import br.jus.tjms.organizacional.beans.Dependente;
import br.jus.tjms.organizacional.beans.Funcionario;
import br.jus.tjms.organizacional.beans.NomeacaoExoneracao;
import br.jus.tjms.organizacional.rest.ResteasyUtil;
import br.jus.tjms.organizacional.to.LotacaoTO;
import br.jus.tjms.organizacional.to.SegurancaTO;

import com.fasterxml.jackson.databind.node.TextNode;

import java.text.Normalizer;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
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
 * STAND-IN of the organizational service's /funcionarios (not the real service): employees
 * (empresa 1) and magistrates (empresa 2), biennia, dependents, absences, appointments and
 * dismissals, and the security feed, answered from the seeds under stubs/data/organizacional by
 * the request's own values. Form dates come as yyyy/MM/dd HH:mm:ss, the security feed's as
 * yyyy-MM-dd; a date that can't be read gives 400, a look-up that finds nothing an empty list or
 * 204. Written from FuncionarioRestClient's calls.
 */
@Path("/funcionarios")
@Produces(MediaType.APPLICATION_JSON)
public class FuncionarioStandIn {

	private static final String FORMATO = "yyyy/MM/dd HH:mm:ss";

	@Context
	private HttpServletRequest pedido;

	private FuncionarioDados dados() {
		return FuncionarioDados.de(pedido.getServletContext());
	}

	private List<Funcionario> filtrar(Predicate<Funcionario> filtro) {
		return dados().funcionarios.stream().filter(filtro).collect(Collectors.toList());
	}

	private Funcionario um(Predicate<Funcionario> filtro) {
		return dados().funcionarios.stream().filter(filtro).findFirst().orElse(null);
	}

	private static Predicate<Funcionario> empresa(int empresa) {
		return f -> f.getCodigoEmpresa() == empresa;
	}

	private static Predicate<Funcionario> chave(int matricula, int empresa) {
		return empresa(empresa).and(f -> f.getMatricula() == matricula);
	}

	private static Predicate<Funcionario> cargo(String... siglas) {
		return f -> f.getCargo() != null && Arrays.asList(siglas).contains(f.getCargo().getSigla());
	}

	private static Predicate<Funcionario> lotacao(Function<LotacaoTO, Integer> campo, Integer codigo) {
		return f -> f.getLotacao() != null && Objects.equals(campo.apply(f.getLotacao()), codigo);
	}

	/** Part of the name, with no regard to case or accents. */
	private static Predicate<Funcionario> nome(String nome) {
		return f -> semAcento(f.getNome()).contains(semAcento(nome));
	}

	private static String semAcento(String texto) {
		return Normalizer.normalize(texto, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
	}

	private static boolean entre(Date data, Date inicio, Date fim) {
		return data != null && !data.before(inicio) && !data.after(fim);
	}

	@GET
	public List<Funcionario> buscarFuncionarios() {
		return filtrar(empresa(1));
	}

	@GET
	@Path("/{matricula}")
	public Funcionario buscarFuncionarioPorId(@PathParam("matricula") Integer matricula) {
		return um(chave(matricula, 1));
	}

	@GET
	@Path("/matriculas{matriculas: (/.*)?}")
	public List<Funcionario> buscarFuncionariosPorMatricula(@PathParam("matriculas") String matriculas) {
		List<String> lista = Arrays.stream(matriculas.split("\\D+")).filter(m -> !m.isEmpty()).collect(Collectors.toList());
		return filtrar(empresa(1).and(f -> lista.isEmpty() || lista.contains(f.getMatricula().toString())));
	}

	@GET
	@Path("/lotacao/codigo/{codigo}")
	public List<Funcionario> buscarFuncionariosPorLotacao(@PathParam("codigo") Integer codigo) {
		return filtrar(lotacao(LotacaoTO::getCodigoReduzido, codigo));
	}

	@GET
	@Path("/magistrado/matricula/{matricula}")
	public Funcionario buscarMagistradoPorId(@PathParam("matricula") Integer matricula) {
		return um(chave(matricula, 2));
	}

	@GET
	@Path("/magistrados")
	public List<Funcionario> buscarMagistrados() {
		return filtrar(empresa(2));
	}

	@GET
	@Path("/matricula/{matricula}/empresa/{empresa}")
	public Funcionario buscarPorId(@PathParam("matricula") Integer matricula, @PathParam("empresa") Integer empresa) {
		return um(chave(matricula, empresa));
	}

	@GET
	@Path("/login/{login}")
	public Funcionario buscarPorLogin(@PathParam("login") String login) {
		return um(f -> login.equalsIgnoreCase(f.getLogin()));
	}

	@GET
	@Path("/cpf/{cpf}")
	public Funcionario buscarPorCpf(@PathParam("cpf") String cpf) {
		return um(f -> cpf.replaceAll("\\D", "").equals(f.getCpf()));
	}

	@GET
	@Path("/cpf/{cpf}/empresa/{empresa}")
	public Funcionario buscaPorCpfEmpresa(@PathParam("cpf") String cpf, @PathParam("empresa") Integer empresa) {
		return um(empresa(empresa).and(f -> cpf.replaceAll("\\D", "").equals(f.getCpf())));
	}

	@GET
	@Path("/pesquisa/nome/{nome}")
	public List<Funcionario> buscarPorNome(@PathParam("nome") String nome) {
		return filtrar(nome(nome));
	}

	@GET
	@Path("/nome/{nome}")
	public List<Funcionario> buscarFuncionariosPorNome(@PathParam("nome") String nome) {
		return filtrar(empresa(1).and(nome(nome)));
	}

	@GET
	@Path("/magistrados/nome/{nome}")
	public List<Funcionario> buscarMagistradosPorNome(@PathParam("nome") String nome) {
		return filtrar(empresa(2).and(nome(nome)));
	}

	@GET
	@Path("/todos")
	public List<Funcionario> buscarTodos() {
		return filtrar(f -> true);
	}

	@GET
	@Path("/todos-por-empresa/empresa/{empresa}")
	public List<Funcionario> buscarTodosPorEmpresa(@PathParam("empresa") Integer empresa) {
		return filtrar(empresa(empresa));
	}

	@GET
	@Path("/comarca-secretaria/codigo/{codigo}")
	public List<Funcionario> buscarFuncionariosPorComarcaSecretaria(@PathParam("codigo") Integer codigo) {
		return filtrar(empresa(1).and(lotacao(LotacaoTO::getCodigoComarcaSecretaria, codigo)));
	}

	@GET
	@Path("/comarca-secretaria/codigo/{codigo}/vara-departamento/{vara}")
	public List<Funcionario> buscarFuncionariosPorVaraDepartamento(@PathParam("codigo") Integer codigo, @PathParam("vara") Integer vara) {
		return filtrar(empresa(1).and(lotacao(LotacaoTO::getCodigoComarcaSecretaria, codigo)).and(lotacao(LotacaoTO::getCodigoVaraDepartamento, vara)));
	}

	@GET
	@Path("/magistrados/comarca-secretaria/codigo/{codigo}")
	public List<Funcionario> buscarMagistradosPorComarcaSecretaria(@PathParam("codigo") Integer codigo) {
		return filtrar(empresa(2).and(lotacao(LotacaoTO::getCodigoComarcaSecretaria, codigo)));
	}

	/** Same comarca/secretaria and the same level as the posted lotacao (JSON, as the client writes it). */
	@POST
	@Path("/lotacao-mesmo-nivel")
	public List<Funcionario> buscarFuncionariosPorLotacaoMesmoNivel(@FormParam("lotacao") String json) {
		LotacaoTO lotacao = ResteasyUtil.createGson().fromJson(ResteasyUtil.urlDecoder(json), LotacaoTO.class);
		return filtrar(lotacao(LotacaoTO::getCodigoComarcaSecretaria, lotacao.getCodigoComarcaSecretaria())
				.and(lotacao(LotacaoTO::getCodigoNivel, lotacao.getCodigoNivel())));
	}

	@GET
	@Path("/desembargadores")
	public List<Funcionario> buscarDesembargadores() {
		return filtrar(cargo("DES"));
	}

	@GET
	@Path("/juizes-leigos-conciliadores")
	public List<Funcionario> buscarJuizesLeigosEConciliadores() {
		return filtrar(cargo("JL", "CON"));
	}

	@GET
	@Path("/mediadores-e-conciliadores")
	public List<Funcionario> buscarMediadoresEConciliadores() {
		return filtrar(cargo("MED", "CON"));
	}

	/** Lay judges and conciliators with a dismissal from three months ago to today. */
	@GET
	@Path("/jlc-desligado-ultimos-tres-meses")
	public List<Funcionario> buscaJLCDesligadoUltimosTresMeses() {
		Calendar inicio = Calendar.getInstance();
		inicio.setTime(FuncionarioDados.hoje());
		inicio.add(Calendar.MONTH, -3);
		return filtrar(empresa(1).and(cargo("JL", "CON")).and(f -> dados().nomeacoes.stream().anyMatch(n -> n.getMatricula().equals(f.getMatricula())
				&& n.getCodigoEmpresa() == 1 && entre(n.getDataExoneracao(), inicio.getTime(), FuncionarioDados.hoje()))));
	}

	@GET
	@Path("/aniversariantes/mes/{mes}/empresa/{empresa}")
	public List<Funcionario> buscaAniversariantesDoMes(@PathParam("mes") int mes, @PathParam("empresa") int empresa) {
		Calendar nascimento = Calendar.getInstance();
		return filtrar(empresa(empresa).and(f -> {
			nascimento.setTime(f.getDataNascimento());
			return nascimento.get(Calendar.MONTH) + 1 == mes;
		}));
	}

	/** The e-mail as a JSON string, what the client parses. */
	@GET
	@Path("/email/matricula/{matricula}/empresa/{empresa}")
	public TextNode buscarEmail(@PathParam("matricula") Integer matricula, @PathParam("empresa") Integer empresa) {
		Funcionario funcionario = um(chave(matricula, empresa));
		return funcionario == null || funcionario.getEmail() == null ? null : TextNode.valueOf(funcionario.getEmail());
	}

	@POST
	@Path("/atualizar")
	public void atualizarFuncionario(@FormParam("funcionario") Funcionario funcionario) {
		dados().salvar(funcionario);
	}

	@GET
	@Path("/bienios")
	public List<Bienio> buscarBienios() {
		return dados().bienios;
	}

	@GET
	@Path("/bienio/numero/{numero}")
	public Bienio buscarBienioPorNumero(@PathParam("numero") Integer numero) {
		return dados().bienios.stream().filter(b -> b.getNumero().equals(numero)).findFirst().orElse(null);
	}

	@POST
	@Path("/bienio/data")
	public Bienio buscarBienioPorData(@FormParam("data") String data) {
		Date dia = FuncionarioDados.data(data, FORMATO);
		return dados().bienios.stream().filter(b -> entre(dia, b.getInicio(), b.getFim())).findFirst().orElse(null);
	}

	/** The biennium's presidente, vice-presidente and corregedor. */
	private List<Funcionario> funcionariosDoBienio(Bienio bienio) {
		return bienio == null ? Arrays.asList() : Stream.of(bienio.getMatriculaPresidente(), bienio.getMatriculaVicePresidente(), bienio.getMatriculaCorregedor())
				.map(matricula -> um(chave(matricula, 2))).filter(Objects::nonNull).collect(Collectors.toList());
	}

	@GET
	@Path("/bienio-funcionarios/numero/{numero}")
	public List<Funcionario> buscarFuncionariosBienioPorNumero(@PathParam("numero") Integer numero) {
		return funcionariosDoBienio(buscarBienioPorNumero(numero));
	}

	@POST
	@Path("/bienio-funcionarios")
	public List<Funcionario> buscarFuncionariosBienioPorData(@FormParam("data") String data) {
		return funcionariosDoBienio(buscarBienioPorData(data));
	}

	/** The members of the current biennium: the latest one begun by today. */
	@GET
	@Path("/membros-administracao")
	public List<Funcionario> buscarMembrosAdministracao() {
		return funcionariosDoBienio(dados().bienios.stream().filter(b -> !b.getInicio().after(FuncionarioDados.hoje()))
				.max(Comparator.comparing(Bienio::getInicio)).orElse(null));
	}

	private List<Dependente> dependentes(int matricula, int empresa) {
		return dados().dependentes.stream().filter(d -> d.getMatricula() == matricula && d.getCodigoEmpresa() == empresa)
				.sorted(Comparator.comparing(Dependente::getNome)).collect(Collectors.toList());
	}

	@GET
	@Path("/dependentes-funcionario/matricula/{matricula}")
	public List<Dependente> buscarDependentesFuncionario(@PathParam("matricula") int matricula) {
		return dependentes(matricula, 1);
	}

	@GET
	@Path("/dependentes-magistrado/matricula/{matricula}")
	public List<Dependente> buscarDependentesMagistrado(@PathParam("matricula") int matricula) {
		return dependentes(matricula, 2);
	}

	/** Absences that overlap the period. */
	@POST
	@Path("/afastamentos")
	public List<Afastamento> buscarAfastamentos(@FormParam("matricula") int matricula, @FormParam("empresa") int empresa,
			@FormParam("dataInicial") String dataInicial, @FormParam("dataFinal") String dataFinal) {
		Date inicio = FuncionarioDados.data(dataInicial, FORMATO), fim = FuncionarioDados.data(dataFinal, FORMATO);
		return dados().afastamentos.stream().filter(a -> a.getMatricula() == matricula && a.getCodigoEmpresa() == empresa
				&& !a.getDataInicio().after(fim) && !a.getDataFim().before(inicio)).collect(Collectors.toList());
	}

	/** Appointments or dismissals dated in the period, of the matriculas (comma-separated). */
	private List<NomeacaoExoneracao> nomeacoes(String matriculas, String dataInicial, String dataFinal) {
		Date inicio = FuncionarioDados.data(dataInicial, FORMATO), fim = FuncionarioDados.data(dataFinal, FORMATO);
		List<String> lista = Arrays.asList(matriculas.split("\\s*,\\s*"));
		return dados().nomeacoes.stream().filter(n -> lista.contains(n.getMatricula().toString())
				&& (entre(n.getDataNomeacao(), inicio, fim) || entre(n.getDataExoneracao(), inicio, fim))).collect(Collectors.toList());
	}

	@POST
	@Path("/nomeacoes-exoneracoes")
	public List<NomeacaoExoneracao> buscarNomeacoesExoneracoes(@FormParam("matricula") String matricula,
			@FormParam("dataInicial") String dataInicial, @FormParam("dataFinal") String dataFinal) {
		return nomeacoes(matricula, dataInicial, dataFinal);
	}

	@POST
	@Path("/nomeacoes-exoneracoes-matriculas")
	public List<NomeacaoExoneracao> buscarNomeacoesExoneracoesPorMatricula(@FormParam("matriculas") String matriculas,
			@FormParam("dataInicial") String dataInicial, @FormParam("dataFinal") String dataFinal) {
		return nomeacoes(matriculas, dataInicial, dataFinal);
	}

	/** The latest appointment of the mediator/conciliator (empresa 1) in the period, or 204. */
	@POST
	@Path("/ultima-designacao-mediador-conciliador")
	public Date buscarUltimaDesignacaoMediadorConciliador(@FormParam("matricula") Integer matricula,
			@FormParam("dataInicial") String dataInicial, @FormParam("dataFinal") String dataFinal) {
		Date inicio = FuncionarioDados.data(dataInicial, FORMATO), fim = FuncionarioDados.data(dataFinal, FORMATO);
		return dados().nomeacoes.stream().filter(n -> n.getMatricula().equals(matricula) && n.getCodigoEmpresa() == 1)
				.map(NomeacaoExoneracao::getDataNomeacao).filter(data -> entre(data, inicio, fim)).max(Date::compareTo).orElse(null);
	}

	/** The security feed's records of the empresa whose date (yyyy-MM-dd) falls in the period. */
	private List<SegurancaTO> seguranca(Integer empresa, String dataInicial, String dataFinal, Function<SegurancaTO, String> data) {
		Date inicio = FuncionarioDados.data(dataInicial, "yyyy-MM-dd"), fim = FuncionarioDados.data(dataFinal, "yyyy-MM-dd");
		return dados().seguranca.stream().filter(s -> s.getEmpresa().intValue() == empresa && data.apply(s) != null
				&& entre(FuncionarioDados.data(data.apply(s), "yyyy-MM-dd"), inicio, fim)).collect(Collectors.toList());
	}

	@POST
	@Path("/desligados")
	public List<SegurancaTO> buscarDesligados(@FormParam("empresa") Integer empresa, @FormParam("dataInicial") String dataInicial,
			@FormParam("dataFinal") String dataFinal) {
		return seguranca(empresa, dataInicial, dataFinal, SegurancaTO::getDataDesligamento);
	}

	@POST
	@Path("/alteracoesLotacao")
	public List<SegurancaTO> buscarAlteracoesLotacao(@FormParam("empresa") Integer empresa, @FormParam("dataInicial") String dataInicial,
			@FormParam("dataFinal") String dataFinal) {
		return seguranca(empresa, dataInicial, dataFinal, SegurancaTO::getDataMudancaLotacao);
	}
}
