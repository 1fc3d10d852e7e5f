package br.jus.tjms.stubs.organizacional;

import br.jus.tjms.organizacional.beans.Afastamento;
import br.jus.tjms.organizacional.beans.Bienio;
import br.jus.tjms.organizacional.beans.Dependente;
import br.jus.tjms.organizacional.beans.Dominio;
import br.jus.tjms.organizacional.beans.Funcionario;
import br.jus.tjms.organizacional.beans.NomeacaoExoneracao;
import br.jus.tjms.organizacional.to.SegurancaTO;
import br.jus.tjms.stubs.Dados;

import com.fasterxml.jackson.core.type.TypeReference;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.servlet.ServletContext;
import javax.ws.rs.BadRequestException;

/**
 * STAND-IN support: the data of the organizational stand-in's /funcionarios and /organizacional,
 * read from the seed files under stubs/data/organizacional. One copy per started server (kept in
 * its servlet context), so an employee saved by /funcionarios/atualizar or
 * /organizacional/fechar-dados-basicos is what the next look-up or query sees.
 */
public class FuncionarioDados {

	final List<Funcionario> funcionarios = new CopyOnWriteArrayList<>(Dados.ler("organizacional/funcionarios.json", new TypeReference<List<Funcionario>>() {}));
	final List<Bienio> bienios = Dados.ler("organizacional/bienios.json", new TypeReference<List<Bienio>>() {});
	final List<Dependente> dependentes = Dados.ler("organizacional/dependentes.json", new TypeReference<List<Dependente>>() {});
	final List<Afastamento> afastamentos = Dados.ler("organizacional/afastamentos.json", new TypeReference<List<Afastamento>>() {});
	final List<NomeacaoExoneracao> nomeacoes = Dados.ler("organizacional/nomeacoes-exoneracoes.json", new TypeReference<List<NomeacaoExoneracao>>() {});
	final List<SegurancaTO> seguranca = Dados.ler("organizacional/seguranca.json", new TypeReference<List<SegurancaTO>>() {});
	final List<Dominio> dominios = Dados.ler("organizacional/dominios.json", new TypeReference<List<Dominio>>() {});

	static FuncionarioDados de(ServletContext contexto) {
		synchronized (contexto) {
			FuncionarioDados dados = (FuncionarioDados) contexto.getAttribute(FuncionarioDados.class.getName());
			if (dados == null) {
				dados = new FuncionarioDados();
				contexto.setAttribute(FuncionarioDados.class.getName(), dados);
			}
			return dados;
		}
	}

	/** Replaces the stored employee with the same empresa and matricula. */
	void salvar(Funcionario funcionario) {
		int i = funcionarios.indexOf(funcionario);
		if (i >= 0) {
			funcionarios.set(i, funcionario);
		}
	}

	/** Today, or the day in the system property stubs.hoje (yyyy-MM-dd), so tests can fix it. */
	static Date hoje() {
		String hoje = System.getProperty("stubs.hoje");
		return hoje == null ? new Date() : data(hoje, "yyyy-MM-dd");
	}

	/** A form value as a date; one that can't be read is a bad request (400). */
	static Date data(String valor, String formato) {
		try {
			SimpleDateFormat leitor = new SimpleDateFormat(formato);
			leitor.setLenient(false);
			return leitor.parse(valor);
		} catch (ParseException | NullPointerException e) {
			throw new BadRequestException("Data invalida: " + valor);
		}
	}
}
