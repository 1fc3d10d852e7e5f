package br.jus.tjms.stubs.organizacional;

import br.jus.tjms.organizacional.beans.UnidadeOrganizacional;
import br.jus.tjms.organizacional.rest.ResteasyUtil;
import br.jus.tjms.stubs.Dados;

import com.fasterxml.jackson.core.type.TypeReference;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * STAND-IN of the organizational service, /unidade-organizacional: the administrative structure
 * (units of each administrative act) for UnidadeOrganizacionalRestClient, answered from the seed
 * stubs/data/organizacional/unidades.json. Not the real service. Rules it follows:
 * <ul>
 * <li>Every unit belongs to an act (codigoAto). The latest act is the highest codigoAto of the
 * seed; plain paths use it, paths ending in /ato/{ato} use the act given.</li>
 * <li>codigoNivel is the unit's level: 1 comarca/secretaria (codigoComarcaSecretaria), 2
 * vara/departamento (codigoVaraDepartamento), 3 seção/coordenadoria (codigoTipoVaraSetor), 4
 * setor (codigoSetor). A unit carries the codes of its own level and of every level above it; a
 * unit is below another when its level is deeper and the codes agree down to the other's level.
 * Codes of one level are unique within an act.</li>
 * <li>codigoInstancia says the side: 1 first instance (a level-1 unit is a comarca), 2 the
 * court's administration (a level-1 unit is a secretaria, level 2 a departamento), 3 external
 * body (órgão externo).</li>
 * <li>codigoTipoCartorio says what a level-2 unit of a comarca is: 1 vara, 2 juizado, none for
 * the others (e.g. the forum's direction). Varas of a comarca are the level-2 units with 1, varas
 * and juizados those with 1 or 2.</li>
 * <li>Units posted in form fields are read through UnidadeOrganizacional.fromString; only their
 * codes are used. Descriptions match as substrings of descricaoCompleta, ignoring case;
 * "unidades" are the court's units, "órgãos externos" the external bodies. In the example search
 * every filled field must be equal (an example without codigoAto looks in the latest act).</li>
 * <li>A single unit not found gives null (204), a list with no unit an empty list.</li>
 * </ul>
 */
@Path("/unidade-organizacional")
@Produces(MediaType.APPLICATION_JSON)
public class UnidadeOrganizacionalStandIn {

	private static final String ATO = "{ato : (/ato/\\d+)?}";
	private static final int COMARCA = 1, SECRETARIA = 2, EXTERNO = 3;
	private static final int VARA = 1, JUIZADO = 2;

	private final List<UnidadeOrganizacional> unidades = Dados.ler("organizacional/unidades.json",
			new TypeReference<List<UnidadeOrganizacional>>() {});

	@GET
	@Path("/codigo-ultimo-ato")
	public Integer buscarCodigoUltimoAto() {
		return unidades.stream().mapToInt(UnidadeOrganizacional::getCodigoAto).max().getAsInt();
	}

	@GET
	@Path("/todos")
	public List<UnidadeOrganizacional> buscarTodos() {
		return lista(doAto(""));
	}

	@GET
	@Path("/comarcas" + ATO)
	public List<UnidadeOrganizacional> buscarComarcas(@PathParam("ato") String ato) {
		return lista(doAto(ato).filter(u -> nivel(u, 1) && lado(u, COMARCA)));
	}

	@GET
	@Path("/secretarias" + ATO)
	public List<UnidadeOrganizacional> buscarSecretarias(@PathParam("ato") String ato) {
		return lista(doAto(ato).filter(u -> nivel(u, 1) && lado(u, SECRETARIA)));
	}

	@GET
	@Path("/comarcas-secretarias")
	public List<UnidadeOrganizacional> buscarComarcasSecretarias() {
		return lista(doAto("").filter(u -> nivel(u, 1) && !lado(u, EXTERNO)));
	}

	@GET
	@Path("/comarca-secretaria/codigo/{codigo}" + ATO)
	public UnidadeOrganizacional buscarComarcaSecretaria(@PathParam("codigo") Integer codigo, @PathParam("ato") String ato) {
		return primeira(doAto(ato).filter(u -> nivel(u, 1) && !lado(u, EXTERNO) && codigo.equals(u.getCodigoComarcaSecretaria())));
	}

	@GET
	@Path("/unidades-por-secretaria-comarca/codigo/{codigo}" + ATO)
	public List<UnidadeOrganizacional> buscarUnidadesPorSecretariaComarca(@PathParam("codigo") Integer codigo,
			@PathParam("ato") String ato) {
		return lista(doAto(ato).filter(u -> codigo.equals(u.getCodigoComarcaSecretaria())));
	}

	@POST
	@Path("/departamentos" + ATO)
	public List<UnidadeOrganizacional> buscarDepartamentos(@FormParam("secretaria") UnidadeOrganizacional secretaria,
			@PathParam("ato") String ato) {
		return lista(abaixo(ato, secretaria, 1, true).filter(u -> lado(u, SECRETARIA)));
	}

	@POST
	@Path("/varas" + ATO)
	public List<UnidadeOrganizacional> buscarVaras(@FormParam("comarca") UnidadeOrganizacional comarca, @PathParam("ato") String ato) {
		return lista(abaixo(ato, comarca, 1, true).filter(u -> Objects.equals(u.getCodigoTipoCartorio(), VARA)));
	}

	@POST
	@Path("/varas-departamentos" + ATO)
	public List<UnidadeOrganizacional> buscarVarasDepartamentos(@FormParam("comarcaSecretaria") UnidadeOrganizacional comarcaSecretaria,
			@PathParam("ato") String ato) {
		return lista(abaixo(ato, comarcaSecretaria, 1, true));
	}

	@POST
	@Path("/secoes-coordenadorias" + ATO)
	public List<UnidadeOrganizacional> buscarSecoesCoordenadorias(@FormParam("varaDepartamento") UnidadeOrganizacional varaDepartamento,
			@PathParam("ato") String ato) {
		return lista(abaixo(ato, varaDepartamento, 2, true));
	}

	@POST
	@Path("/buscar-unidades-subordinadas" + ATO)
	public List<UnidadeOrganizacional> buscarUnidadesSubordinadas(@FormParam("unidadeSuperior") UnidadeOrganizacional unidadeSuperior,
			@PathParam("ato") String ato) {
		return lista(abaixo(ato, unidadeSuperior, unidadeSuperior == null ? null : unidadeSuperior.getCodigoNivel(), false));
	}

	@GET
	@Path("/buscar-todas-varas-juizados" + ATO)
	public List<UnidadeOrganizacional> buscarTodasVarasJuizados(@PathParam("ato") String ato) {
		return lista(doAto(ato).filter(UnidadeOrganizacionalStandIn::varaJuizado));
	}

	@GET
	@Path("/buscar-varas-juizados/comarca-secretaria/{codigo}" + ATO)
	public List<UnidadeOrganizacional> buscarVarasJuizadosPorComarca(@PathParam("codigo") Integer codigo, @PathParam("ato") String ato) {
		return lista(doAto(ato).filter(u -> varaJuizado(u) && codigo.equals(u.getCodigoComarcaSecretaria())));
	}

	@GET
	@Path("/codigo-reduzido/codigo/{codigo}" + ATO)
	public UnidadeOrganizacional buscarPorCodigoReduzido(@PathParam("codigo") Integer codigo, @PathParam("ato") String ato) {
		return primeira(doAto(ato).filter(u -> codigo.equals(u.getCodigoReduzido())));
	}

	/**
	 * The codes arrive as a JSON array in one form field; the answer is keyed by code.
	 */
	@POST
	@Path("/buscar-por-codigos-reduzidos")
	public Map<Integer, UnidadeOrganizacional> buscarPorCodigosReduzidos(@FormParam("codigosReduzidos") String codigosReduzidos) {
		List<Integer> codigos = codigosReduzidos == null ? Arrays.asList()
				: Arrays.asList(ResteasyUtil.createGson().fromJson(codigosReduzidos, Integer[].class));
		return doAto("").filter(u -> codigos.contains(u.getCodigoReduzido()))
				.collect(Collectors.toMap(UnidadeOrganizacional::getCodigoReduzido, u -> u, (a, b) -> a, LinkedHashMap::new));
	}

	@GET
	@Path("/buscar-tipo-vara-setor/codigo/{codigo}" + ATO)
	public UnidadeOrganizacional buscarTipoVaraSetor(@PathParam("codigo") Integer codigo, @PathParam("ato") String ato) {
		return primeira(doAto(ato).filter(u -> nivel(u, 3) && codigo.equals(u.getCodigoTipoVaraSetor())));
	}

	@GET
	@Path("/buscar-vara-departamento/codigo/{codigo}" + ATO)
	public UnidadeOrganizacional buscarVaraDepartamento(@PathParam("codigo") Integer codigo, @PathParam("ato") String ato) {
		return primeira(doAto(ato).filter(u -> nivel(u, 2) && codigo.equals(u.getCodigoVaraDepartamento())));
	}

	/**
	 * The vara/departamento the given unit belongs to (itself when it is one).
	 */
	@POST
	@Path("/buscar-vara-departamento-por-unidade-organizacional")
	public UnidadeOrganizacional buscarVaraDepartamento(@FormParam("unidadeOrganizacional") UnidadeOrganizacional unidade) {
		return unidade == null ? null : primeira(doAto("").filter(u -> nivel(u, 2) && mesmosCodigos(u, unidade, 2)));
	}

	@GET
	@Path("/unidades-por-descricao/descricao/{descricao}")
	public List<UnidadeOrganizacional> buscarUnidadesPorDescricao(@PathParam("descricao") String descricao) {
		return lista(doAto("").filter(u -> !lado(u, EXTERNO) && contem(u, descricao)));
	}

	@GET
	@Path("/orgaos-externos-por-descricao/descricao/{descricao}")
	public List<UnidadeOrganizacional> buscarOrgaosExternosPorDescricao(@PathParam("descricao") String descricao) {
		return lista(doAto("").filter(u -> lado(u, EXTERNO) && contem(u, descricao)));
	}

	@POST
	@Path("/unidades-por-exemplo")
	public List<UnidadeOrganizacional> buscarUnidadesPorExemplo(@FormParam("exemplo") UnidadeOrganizacional exemplo) {
		if (exemplo == null)
			return lista(Stream.empty());
		if (exemplo.getCodigoAto() == null)
			exemplo.setCodigoAto(buscarCodigoUltimoAto());
		return lista(unidades.stream().filter(preenchidosIguais(exemplo)));
	}

	/**
	 * Units of the act in the path suffix ("" for the latest act, "/ato/12" for act 12).
	 */
	private Stream<UnidadeOrganizacional> doAto(String ato) {
		int codigoAto = ato == null || ato.isEmpty() ? buscarCodigoUltimoAto() : Integer.parseInt(ato.substring("/ato/".length()));
		return unidades.stream().filter(u -> u.getCodigoAto() == codigoAto);
	}

	/**
	 * Units of the act below superior, whose level is nivelSuperior: the next level only, or every
	 * level below.
	 */
	private Stream<UnidadeOrganizacional> abaixo(String ato, UnidadeOrganizacional superior, Integer nivelSuperior, boolean soProximo) {
		if (superior == null || nivelSuperior == null)
			return Stream.empty();
		return doAto(ato).filter(u -> u.getCodigoNivel() > nivelSuperior && (!soProximo || nivel(u, nivelSuperior + 1))
				&& mesmosCodigos(u, superior, nivelSuperior));
	}

	private static boolean mesmosCodigos(UnidadeOrganizacional a, UnidadeOrganizacional b, int ateNivel) {
		return IntStream.rangeClosed(1, ateNivel).allMatch(n -> codigo(a, n) != null && codigo(a, n).equals(codigo(b, n)));
	}

	private static Integer codigo(UnidadeOrganizacional u, int nivel) {
		switch (nivel) {
		case 1:
			return u.getCodigoComarcaSecretaria();
		case 2:
			return u.getCodigoVaraDepartamento();
		case 3:
			return u.getCodigoTipoVaraSetor();
		default:
			return u.getCodigoSetor();
		}
	}

	private static boolean nivel(UnidadeOrganizacional u, int nivel) {
		return Objects.equals(u.getCodigoNivel(), nivel);
	}

	private static boolean lado(UnidadeOrganizacional u, int instancia) {
		return Objects.equals(u.getCodigoInstancia(), instancia);
	}

	private static boolean varaJuizado(UnidadeOrganizacional u) {
		return nivel(u, 2) && (Objects.equals(u.getCodigoTipoCartorio(), VARA) || Objects.equals(u.getCodigoTipoCartorio(), JUIZADO));
	}

	private static boolean contem(UnidadeOrganizacional u, String descricao) {
		return u.getDescricaoCompleta() != null
				&& u.getDescricaoCompleta().toLowerCase(Locale.ROOT).contains(descricao.toLowerCase(Locale.ROOT));
	}

	private static Predicate<UnidadeOrganizacional> preenchidosIguais(UnidadeOrganizacional exemplo) {
		return u -> Arrays.stream(UnidadeOrganizacional.class.getDeclaredFields()).filter(f -> !Modifier.isStatic(f.getModifiers()))
				.allMatch(f -> {
					Object valor = valor(f, exemplo);
					return valor == null || valor.equals(valor(f, u));
				});
	}

	private static Object valor(Field campo, UnidadeOrganizacional u) {
		try {
			campo.setAccessible(true);
			return campo.get(u);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static UnidadeOrganizacional primeira(Stream<UnidadeOrganizacional> encontradas) {
		return encontradas.findFirst().orElse(null);
	}

	private static List<UnidadeOrganizacional> lista(Stream<UnidadeOrganizacional> encontradas) {
		return encontradas.collect(Collectors.toList());
	}
}
