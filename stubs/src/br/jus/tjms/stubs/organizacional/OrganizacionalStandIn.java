package br.jus.tjms.stubs.organizacional;

import br.jus.tjms.organizacional.beans.Bienio;
import br.jus.tjms.organizacional.beans.Dependente;
import br.jus.tjms.organizacional.beans.Dominio;
import br.jus.tjms.organizacional.beans.Funcionario;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringJoiner;
import java.util.stream.Collectors;

import javax.persistence.Column;
import javax.persistence.Table;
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
 * STAND-IN of the organizational service's /organizacional (not the real service): value domains
 * from stubs/data/organizacional/dominios.json; fechar-dados-basicos saves the posted employee;
 * execute-query runs the caller's query, as given, in an embedded H2 database (catalog SAD, SQL
 * Server mode) loaded with the stand-in's current employees, biennia and dependents in the tables
 * and columns of the beans' @Table and @Column (e.g. sgp.T_Fnc with CD_EmpSGP, CD_Fnc, NM_Fnc).
 * A row comes back as an array of its values, or as the value alone when it has one column; a
 * query that fails gives 500.
 */
@Path("/organizacional")
@Produces(MediaType.APPLICATION_JSON)
public class OrganizacionalStandIn {

	@Context
	private HttpServletRequest pedido;

	private FuncionarioDados dados() {
		return FuncionarioDados.de(pedido.getServletContext());
	}

	@GET
	@Path("/buscar-dominios")
	public List<Dominio> buscarDominios() {
		return dados().dominios;
	}

	@GET
	@Path("/buscar-dominios-por-nome/{nome}")
	public List<Dominio> buscarDominiosPorNome(@PathParam("nome") String nome) {
		return dados().dominios.stream().filter(d -> d.getNome().equalsIgnoreCase(nome)).collect(Collectors.toList());
	}

	@POST
	@Path("/fechar-dados-basicos")
	public void fecharDadosBasicos(@FormParam("funcionario") Funcionario funcionario) {
		dados().salvar(funcionario);
	}

	@POST
	@Path("/execute-query")
	public List<Object> executeQuery(@FormParam("query") String query) throws Exception {
		FuncionarioDados dados = dados();
		// One fresh in-memory database per query, dropped when its connection closes.
		synchronized (OrganizacionalStandIn.class) {
			try (Connection conexao = DriverManager.getConnection("jdbc:h2:mem:SAD;MODE=MSSQLServer")) {
				carregar(conexao, Funcionario.class, dados.funcionarios);
				carregar(conexao, Bienio.class, dados.bienios);
				carregar(conexao, Dependente.class, dados.dependentes);
				List<Object> linhas = new ArrayList<>();
				try (Statement consulta = conexao.createStatement(); ResultSet resultado = consulta.executeQuery(query)) {
					int colunas = resultado.getMetaData().getColumnCount();
					while (resultado.next()) {
						Object[] linha = new Object[colunas];
						for (int i = 0; i < colunas; i++) {
							linha[i] = resultado.getObject(i + 1);
						}
						linhas.add(colunas == 1 ? linha[0] : linha);
					}
				}
				return linhas;
			}
		}
	}

	/** Creates the bean's table with its @Column fields and inserts the rows. */
	private static void carregar(Connection conexao, Class<?> classe, List<?> linhas) throws SQLException, IllegalAccessException {
		Table tabela = classe.getAnnotation(Table.class);
		String nome = tabela.schema() + "." + tabela.name();
		List<Field> campos = new ArrayList<>();
		StringJoiner colunas = new StringJoiner(", "), valores = new StringJoiner(", ");
		for (Field campo : classe.getDeclaredFields()) {
			if (campo.isAnnotationPresent(Column.class)) {
				campo.setAccessible(true);
				campos.add(campo);
				colunas.add(campo.getAnnotation(Column.class).name() + " " + tipo(campo.getType()));
				valores.add("?");
			}
		}
		try (Statement ddl = conexao.createStatement()) {
			ddl.execute("CREATE SCHEMA IF NOT EXISTS " + tabela.schema());
			ddl.execute("CREATE TABLE " + nome + " (" + colunas + ")");
		}
		try (PreparedStatement insert = conexao.prepareStatement("INSERT INTO " + nome + " VALUES (" + valores + ")")) {
			for (Object linha : linhas) {
				for (int i = 0; i < campos.size(); i++) {
					Object valor = campos.get(i).get(linha);
					insert.setObject(i + 1, valor instanceof Date ? new Timestamp(((Date) valor).getTime()) : valor);
				}
				insert.executeUpdate();
			}
		}
	}

	private static String tipo(Class<?> classe) {
		return classe == Integer.class ? "INT" : classe == Short.class ? "SMALLINT" : classe == Date.class ? "TIMESTAMP" : "VARCHAR";
	}
}
