package br.jus.tjms.stubs.guardian;

import br.jus.tjms.seguranca.share.beans.AreaPessoaTO;
import br.jus.tjms.seguranca.share.beans.ResponseMessage;
import br.jus.tjms.seguranca.share.beans.TokenTO;
import br.jus.tjms.seguranca.share.beans.UsuarioTO;
import br.jus.tjms.seguranca.share.parameters.ParamAcessoDelegado;
import br.jus.tjms.stubs.Dados;

import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * STAND-IN of the authentication/authorization service (a plain sign-in service, not the real
 * one): its records, read from stubs/data/guardian.json (users with md5 passwords, systems with
 * profiles, roles and their permissions, properties and who holds what, areas, delegated access,
 * directory groups and containers), changed by the calls, and the tokens it issued.
 */
public class CadastroGuardian {

	/** Validade de um token emitido no login. */
	private static final long VALIDADE_TOKEN = 8 * 60 * 60 * 1000L;

	public static class Conta {
		@JsonUnwrapped
		public UsuarioTO usuario = new UsuarioTO();
		/** md5 da senha; null (usuario incluido sem senha) nao entra. */
		public String senha;
		public Integer lotacao;
		public Set<String> gruposAD = new LinkedHashSet<>();
		/** objectGUID da OU do usuario. */
		public String container;
	}

	public static class Sistema {
		public String nome;
		public String[][] propriedades = new String[0][];
		/** Papel e os componentes (permissoes) que ele libera. */
		public Map<String, List<String>> papeis = new LinkedHashMap<>();
		public Set<String> perfis = new LinkedHashSet<>();
		/** Perfis e papeis de cada usuario neste sistema. */
		public Map<String, Acesso> acessos = new LinkedHashMap<>();

		public Acesso acesso(String username) {
			return acessos.computeIfAbsent(username, u -> new Acesso());
		}
	}

	public static class Acesso {
		public Set<String> perfis = new LinkedHashSet<>();
		public Set<String> papeis = new LinkedHashSet<>();
	}

	public static class Container {
		public String objectGUID;
		public String canonicalName;
	}

	public List<Conta> usuarios = new ArrayList<>();
	public List<Sistema> sistemas = new ArrayList<>();
	public List<AreaPessoaTO> areas = new ArrayList<>();
	public List<ParamAcessoDelegado> acessosDelegados = new ArrayList<>();
	public List<Container> containers = new ArrayList<>();

	/** Token emitido e a credencial (com o usuario em data) que ele representa. */
	private final Map<String, TokenTO> tokens = new ConcurrentHashMap<>();
	private final Map<String, String> donos = new ConcurrentHashMap<>();

	public static CadastroGuardian ler() {
		CadastroGuardian cadastro = Dados.ler("guardian.json", new TypeReference<CadastroGuardian>() {});
		cadastro.usuarios.forEach(c -> c.usuario.setResponseStatus(200));
		return cadastro;
	}

	public Conta conta(String username) {
		return usuarios.stream().filter(c -> String.valueOf(username).equalsIgnoreCase(c.usuario.getUsername())).findFirst().orElse(null);
	}

	public Sistema sistema(String nome) {
		return sistemas.stream().filter(s -> s.nome.equalsIgnoreCase(String.valueOf(nome))).findFirst().orElse(null);
	}

	public Container container(String objectGUID) {
		return containers.stream().filter(c -> c.objectGUID.equalsIgnoreCase(String.valueOf(objectGUID))).findFirst().orElse(null);
	}

	public TokenTO emitir(String username, String dados) {
		Date agora = new Date();
		TokenTO token = new TokenTO(UUID.randomUUID().toString(), agora, new Date(agora.getTime() + VALIDADE_TOKEN), dados);
		token.setResponseStatus(200);
		tokens.put(token.getToken(), token);
		donos.put(token.getToken(), username);
		return token;
	}

	/** Credencial de um token emitido, nao encerrado e dentro da validade; senao null. */
	public TokenTO credencial(String token) {
		TokenTO credencial = token == null ? null : tokens.get(token);
		if (credencial != null && credencial.getExpiresLong() < System.currentTimeMillis()) {
			encerrar(token);
			return null;
		}
		return credencial;
	}

	public String dono(String token) {
		return donos.get(token);
	}

	public boolean encerrar(String token) {
		donos.remove(token);
		return tokens.remove(token) != null;
	}

	public static <T extends ResponseMessage> T resposta(T resposta, int status, String erro) {
		resposta.setResponseStatus(status);
		resposta.setReponseErrors(erro);
		return resposta;
	}

	public static ResponseMessage ok(Object data) {
		ResponseMessage resposta = resposta(new ResponseMessage(), 200, null);
		resposta.setData(data);
		return resposta;
	}

	public static ResponseMessage erro(int status, String texto) {
		return resposta(new ResponseMessage(), status, texto);
	}
}
