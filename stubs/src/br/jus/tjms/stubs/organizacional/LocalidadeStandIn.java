package br.jus.tjms.stubs.organizacional;

import br.jus.tjms.organizacional.beans.Estado;
import br.jus.tjms.organizacional.beans.Feriado;
import br.jus.tjms.organizacional.beans.Localidade;
import br.jus.tjms.organizacional.enums.TipoFeriado;
import br.jus.tjms.stubs.Dados;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.ws.rs.BadRequestException;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * STAND-IN of the organizational service, /localidades: states, municipalities, holidays and
 * business days, as LocalidadeRestClient calls them, answered from the seed
 * stubs/data/organizacional/localidades.json. Not the real service. The rules it follows (from
 * LocalidadeService's javadoc and the client's calls):
 * <ul>
 * <li>Dates come in form fields as the client writes them, "yyyy/MM/dd HH:mm:ss" (local time
 * zone), and only their day counts; dates go back as epoch milliseconds, days at 00:00.</li>
 * <li>codigoLocalidade is the municipality's IBGE code (Localidade.codigo, Campo Grande 5002704);
 * its codigo reduzido, which the service's javadoc names, is taken as well.</li>
 * <li>A MUNICIPAL holiday applies only in its own codigoLocalidade, every other type everywhere;
 * the calls without a locality leave municipal holidays out.</li>
 * <li>Types: when a non-empty list is sent (tiposFeriados; tipoFeriado in
 * /ndia-util-por-tipo-na-localidade, as that call sends it) only those types count, else all.</li>
 * <li>Periods are closed, [inicioPeriodo, fimPeriodo], by day.</li>
 * <li>A business day is a Monday to Friday with no holiday that applies.</li>
 * <li>Proximo dia util: the first business day after the date ("depois da data"), even when the
 * date is itself one. N-esimo dia util: the n-th business day after the date (nDias missing
 * counts as 1, so n = 1 gives the proximo dia util).</li>
 * </ul>
 */
@Path("/localidades")
@Produces(MediaType.APPLICATION_JSON)
public class LocalidadeStandIn {

	private static final DateTimeFormatter FORMATO_DATA = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");

	private final Cadastro cadastro = Dados.ler("organizacional/localidades.json", new TypeReference<Cadastro>() {
	});

	/** The seed: states, municipalities and holidays. */
	static class Cadastro {
		public List<Estado> estados;
		public List<Localidade> localidades;
		public List<Feriado> feriados;
	}

	// Lugares

	@GET
	@Path("/estados")
	public List<Estado> buscarEstados() {
		return cadastro.estados;
	}

	@GET
	@Path("/estados-brasileiros")
	public List<Estado> buscarEstadosBrasileiros() {
		return cadastro.estados.stream().filter(e -> "Brasil".equals(e.getPais())).collect(Collectors.toList());
	}

	@GET
	@Path("/estado/sigla/{sigla}")
	public Estado buscarEstadoPorSigla(@PathParam("sigla") String sigla) {
		return cadastro.estados.stream().filter(e -> e.getSigla().equalsIgnoreCase(sigla)).findFirst().orElse(null);
	}

	@GET
	@Path("/estado/{id}")
	public Estado buscarEstadoPorId(@PathParam("id") Integer id) {
		return cadastro.estados.stream().filter(e -> e.getId().equals(id)).findFirst().orElse(null);
	}

	@GET
	@Path("/municipios/sigla/{sigla}")
	public List<Localidade> buscarMunicipiosDoEstado(@PathParam("sigla") String sigla) {
		return cadastro.localidades.stream().filter(l -> l.getSiglaEstado().equalsIgnoreCase(sigla)).collect(Collectors.toList());
	}

	@GET
	@Path("/{id}")
	public Localidade buscarPorId(@PathParam("id") Integer id) {
		return cadastro.localidades.stream().filter(l -> l.getId().equals(id)).findFirst().orElse(null);
	}

	@GET
	@Path("/codigo/{codigo}")
	public Localidade buscarLocalidadePorCodigo(@PathParam("codigo") Integer codigo) {
		return cadastro.localidades.stream().filter(l -> l.getCodigo().equals(codigo)).findFirst().orElse(null);
	}

	@GET
	@Path("/codigo-reduzido/{codigo}")
	public Localidade buscarPorCodigoReduzido(@PathParam("codigo") Integer codigo) {
		return cadastro.localidades.stream().filter(l -> l.getCodigoReduzido().equals(codigo)).findFirst().orElse(null);
	}

	// Feriados

	@POST
	@Path("/e-feriado")
	public boolean isFeriado(@FormParam("data") String data) {
		return !feriados(null, dia(data), dia(data), null).isEmpty();
	}

	@POST
	@Path("/feriado")
	public boolean isFeriadoNaLocalidade(@FormParam("codigoLocalidade") Integer codigoLocalidade, @FormParam("data") String data) {
		return !feriados(codigoLocalidade, dia(data), dia(data), null).isEmpty();
	}

	@POST
	@Path("/feriado-municipal")
	public boolean isFeriadoMunicipal(@FormParam("codigoLocalidade") Integer codigoLocalidade, @FormParam("data") String data) {
		List<TipoFeriado> municipal = new ArrayList<>();
		municipal.add(TipoFeriado.MUNICIPAL);
		return codigoLocalidade != null && !feriados(codigoLocalidade, dia(data), dia(data), municipal).isEmpty();
	}

	@POST
	@Path("/feriados-no-periodo")
	public List<Feriado> buscarFeriados(@FormParam("inicioPeriodo") String inicio, @FormParam("fimPeriodo") String fim) {
		return feriados(null, dia(inicio), dia(fim), null);
	}

	@POST
	@Path("/feriados-todos-tipos-no-periodo")
	public List<Feriado> buscarFeriadosTodosOsTipos(@FormParam("inicioPeriodo") String inicio, @FormParam("fimPeriodo") String fim) {
		return feriados(null, dia(inicio), dia(fim), null);
	}

	@POST
	@Path("/feriados-por-tipo")
	public List<Feriado> buscarFeriadosPorTipo(@FormParam("inicioPeriodo") String inicio, @FormParam("fimPeriodo") String fim,
			@FormParam("tiposFeriados") String tipos) {
		return feriados(null, dia(inicio), dia(fim), tipos(tipos));
	}

	@POST
	@Path("/feriados")
	public List<Feriado> buscarFeriadosNaLocalidade(@FormParam("codigoLocalidade") Integer codigoLocalidade,
			@FormParam("inicioPeriodo") String inicio, @FormParam("fimPeriodo") String fim) {
		return feriados(codigoLocalidade, dia(inicio), dia(fim), null);
	}

	@POST
	@Path("/feriados-por-tipo-na-localidade")
	public List<Feriado> buscarFeriadosPorTipoNaLocalidade(@FormParam("codigoLocalidade") Integer codigoLocalidade,
			@FormParam("inicioPeriodo") String inicio, @FormParam("fimPeriodo") String fim, @FormParam("tiposFeriados") String tipos) {
		return feriados(codigoLocalidade, dia(inicio), dia(fim), tipos(tipos));
	}

	// Dias uteis

	@POST
	@Path("/proximo-dia-util")
	public Date buscarProximoDiaUtil(@FormParam("data") String data) {
		return nDiaUtil(null, data, 1, null);
	}

	@POST
	@Path("/proximo-dia-util-por-tipo")
	public Date buscarProximoDiaUtilPorTipo(@FormParam("data") String data, @FormParam("tiposFeriados") String tipos) {
		return nDiaUtil(null, data, 1, tipos);
	}

	@POST
	@Path("/proximo-dia-util-na-localidade")
	public Date buscarProximoDiaUtilNaLocalidade(@FormParam("codigoLocalidade") Integer codigoLocalidade, @FormParam("data") String data) {
		return nDiaUtil(codigoLocalidade, data, 1, null);
	}

	@POST
	@Path("/proximo-dia-util-por-tipo-na-localidade")
	public Date buscarProximoDiaUtilNaLocalidadePorTipo(@FormParam("codigoLocalidade") Integer codigoLocalidade,
			@FormParam("data") String data, @FormParam("tiposFeriados") String tipos) {
		return nDiaUtil(codigoLocalidade, data, 1, tipos);
	}

	@POST
	@Path("/ndia-util")
	public Date buscarNDiaUtil(@FormParam("data") String data, @FormParam("nDias") Integer nDias) {
		return nDiaUtil(null, data, nDias, null);
	}

	@POST
	@Path("/ndia-util-por-tipo")
	public Date buscarNDiaUtilPorTipo(@FormParam("data") String data, @FormParam("nDias") Integer nDias,
			@FormParam("tiposFeriados") String tipos) {
		return nDiaUtil(null, data, nDias, tipos);
	}

	@POST
	@Path("/ndia-util-na-localidade")
	public Date buscarNDiaUtilNaLocalidade(@FormParam("codigoLocalidade") Integer codigoLocalidade, @FormParam("data") String data,
			@FormParam("nDias") Integer nDias) {
		return nDiaUtil(codigoLocalidade, data, nDias, null);
	}

	@POST
	@Path("/ndia-util-por-tipo-na-localidade")
	public Date buscarNDiaUtilNaLocalidadePorTipo(@FormParam("codigoLocalidade") Integer codigoLocalidade,
			@FormParam("data") String data, @FormParam("nDias") Integer nDias, @FormParam("tipoFeriado") String tipos) {
		return nDiaUtil(codigoLocalidade, data, nDias, tipos);
	}

	/**
	 * The holidays of the seed in [inicio, fim] that apply in the locality (none municipal when it
	 * is null), of the given types (all when none are given).
	 */
	private List<Feriado> feriados(Integer codigoLocalidade, LocalDate inicio, LocalDate fim, List<TipoFeriado> tipos) {
		Integer municipio = codigoIbge(codigoLocalidade);
		List<Feriado> resultado = new ArrayList<>();
		for (Feriado feriado : cadastro.feriados) {
			LocalDate dia = feriado.getData().toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
			boolean vale = feriado.getTipoFeriado() != TipoFeriado.MUNICIPAL
					|| (municipio != null && municipio.equals(feriado.getCodigoLocalidade()));
			if (vale && !dia.isBefore(inicio) && !dia.isAfter(fim)
					&& (tipos == null || tipos.isEmpty() || tipos.contains(feriado.getTipoFeriado()))) {
				resultado.add(feriado);
			}
		}
		return resultado;
	}

	/** The n-th business day after the date (n missing counts as 1). */
	private Date nDiaUtil(Integer codigoLocalidade, String data, Integer nDias, String tipos) {
		List<TipoFeriado> lista = tipos(tipos);
		LocalDate dia = dia(data);
		int contados = 0;
		while (contados < (nDias == null ? 1 : nDias)) {
			dia = dia.plusDays(1);
			if (dia.getDayOfWeek() != DayOfWeek.SATURDAY && dia.getDayOfWeek() != DayOfWeek.SUNDAY
					&& feriados(codigoLocalidade, dia, dia, lista).isEmpty()) {
				contados++;
			}
		}
		return Date.from(dia.atStartOfDay(ZoneId.systemDefault()).toInstant());
	}

	/** The IBGE code of the locality given by its IBGE code or by its codigo reduzido. */
	private Integer codigoIbge(Integer codigoLocalidade) {
		return cadastro.localidades.stream().filter(l -> Objects.equals(l.getCodigoReduzido(), codigoLocalidade))
				.map(Localidade::getCodigo).findFirst().orElse(codigoLocalidade);
	}

	private static LocalDate dia(String data) {
		return LocalDateTime.parse(data, FORMATO_DATA).toLocalDate();
	}

	/** The types as the client posts them: a JSON list of the enum's names. */
	private static List<TipoFeriado> tipos(String json) {
		try {
			return json == null ? null : new ObjectMapper().readValue(json, new TypeReference<List<TipoFeriado>>() {
			});
		} catch (IOException e) {
			throw new BadRequestException("tipos de feriado invalidos: " + json);
		}
	}
}
