package br.jus.tjms.stubs.guardian;

import br.jus.tjms.seguranca.share.beans.PapelTO;
import br.jus.tjms.seguranca.share.beans.PerfilTO;
import br.jus.tjms.seguranca.share.beans.ResponseMessage;
import br.jus.tjms.seguranca.share.beans.UsuarioTO;
import br.jus.tjms.seguranca.share.parameters.ParamAcessoDelegado;
import br.jus.tjms.seguranca.share.parameters.ParamMudarSenha;
import br.jus.tjms.seguranca.share.parameters.ParamPapelUsuario;
import br.jus.tjms.seguranca.share.parameters.ParamPerfilUsuario;
import br.jus.tjms.seguranca.share.parameters.ParamResetSenha;
import br.jus.tjms.seguranca.share.parameters.ParamSistema;
import br.jus.tjms.seguranca.share.parameters.ParamSistemaPapel;
import br.jus.tjms.seguranca.share.parameters.ParamSistemaPerfil;
import br.jus.tjms.seguranca.share.parameters.ParamSistemaUsername;
import br.jus.tjms.seguranca.share.parameters.ParamUserName;
import br.jus.tjms.seguranca.share.parameters.ParamUsuarioPapel;
import br.jus.tjms.seguranca.share.parameters.ParamUsuarioPerfil;
import br.jus.tjms.stubs.guardian.CadastroGuardian.Acesso;
import br.jus.tjms.stubs.guardian.CadastroGuardian.Conta;
import br.jus.tjms.stubs.guardian.CadastroGuardian.Sistema;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * STAND-IN of the authentication/authorization service (a plain sign-in service, not the real
 * one), /admin: users (include, find, merge, update, (de)activate, passwords, delegated access)
 * and the profiles and roles of systems and users, on the records of CadastroGuardian. Refusals
 * come as a status other than 200 with the text in reponseErrors, or as "false".
 */
@Path("/admin")
@Produces(MediaType.APPLICATION_JSON)
public class AdminStandIn {

	private final CadastroGuardian cadastro;

	public AdminStandIn(CadastroGuardian cadastro) {
		this.cadastro = cadastro;
	}

	@POST
	@Path("incluir-usuario")
	public UsuarioTO incluirUsuario(UsuarioTO usuario) {
		if (cadastro.conta(usuario.getUsername()) != null) {
			return CadastroGuardian.resposta(usuario, 409, "Usuario ja cadastrado");
		}
		Conta conta = new Conta();
		conta.usuario = CadastroGuardian.resposta(usuario, 200, null);
		cadastro.usuarios.add(conta);
		return usuario;
	}

	@POST
	@Path("merge-usuario")
	public UsuarioTO mergeUsuario(UsuarioTO usuario) {
		return atualizaUsuario(usuario).equals("true") ? usuario : incluirUsuario(usuario);
	}

	@POST
	@Path("atualiza-usuario")
	@Produces(MediaType.TEXT_PLAIN)
	public String atualizaUsuario(UsuarioTO usuario) {
		Conta conta = cadastro.conta(usuario.getUsername());
		if (conta != null) {
			conta.usuario = CadastroGuardian.resposta(usuario, 200, null);
		}
		return String.valueOf(conta != null);
	}

	@POST
	@Path("buscar-usuario-completo")
	public UsuarioTO buscarUsuario(ParamUserName param) {
		Conta conta = cadastro.conta(param.getUserName());
		return conta != null ? conta.usuario : CadastroGuardian.resposta(new UsuarioTO(), 404, "Usuario nao encontrado");
	}

	@POST
	@Path("ativar-usuario")
	@Produces(MediaType.TEXT_PLAIN)
	public String ativarUsuario(ParamUserName param) {
		return ativo(param, true);
	}

	@POST
	@Path("desativar-usuario")
	@Produces(MediaType.TEXT_PLAIN)
	public String desativarUsuario(ParamUserName param) {
		return ativo(param, false);
	}

	private String ativo(ParamUserName param, boolean ativo) {
		Conta conta = cadastro.conta(param.getUserName());
		if (conta != null) {
			conta.usuario.setAtivo(ativo);
		}
		return String.valueOf(conta != null);
	}

	/**
	 * A new temporary password replaces the old one and the user must renew it (desatualizado);
	 * the stand-in sends no e-mail, it prints the password on its console.
	 */
	@POST
	@Path("recuperar-senha")
	public ResponseMessage resetarSenha(ParamResetSenha param) {
		Conta conta = cadastro.conta(param.getUserName());
		if (conta == null) {
			return CadastroGuardian.erro(404, "Usuario nao encontrado");
		}
		if (!String.valueOf(conta.usuario.getEmail()).equalsIgnoreCase(param.getEmail())) {
			return CadastroGuardian.erro(400, "E-mail nao confere com o cadastro do usuario");
		}
		String senha = UUID.randomUUID().toString().substring(0, 8);
		conta.senha = DigestUtils.md5Hex(senha);
		conta.usuario.setDesatualizado(true);
		System.out.println("[guardian stand-in] nova senha de " + param.getUserName() + " para " + param.getEmail() + " = " + senha);
		return CadastroGuardian.ok(null);
	}

	@POST
	@Path("reset-senha-emergencial")
	public ResponseMessage resetarSenhaEmergencial(ParamResetSenha param) {
		return resetarSenha(param);
	}

	/** Both passwords come as md5, as at login. */
	@POST
	@Path("alterar-senha-com-atual")
	public ResponseMessage mudarSenhaComSenhaAtual(ParamMudarSenha param) {
		Conta conta = cadastro.conta(param.getUserName());
		if (conta == null || conta.senha == null || !conta.senha.equalsIgnoreCase(param.getSenhaAtual())) {
			return CadastroGuardian.erro(400, "Senha atual nao confere");
		}
		conta.senha = param.getNovaSenha();
		conta.usuario.setDesatualizado(false);
		return CadastroGuardian.ok(null);
	}

	/** Refused (false) without both dates: the delegation holds only within its period. */
	@POST
	@Path("incluir-acesso-delegado-usuario")
	@Produces(MediaType.TEXT_PLAIN)
	public String incluirAcessoDelegadoUsuario(ParamAcessoDelegado param) {
		boolean existem = cadastro.conta(param.getUserName()) != null && cadastro.sistema(param.getNomeSistema()) != null
				&& param.getDataInicial() != null && param.getDataFinal() != null;
		if (existem) {
			cadastro.acessosDelegados.add(param);
		}
		return String.valueOf(existem);
	}

	@POST
	@Path("propriedades-sistema")
	public String[][] buscarPropriedadesSistema(ParamSistema param) {
		Sistema sistema = cadastro.sistema(param.getSistemaNome());
		return sistema != null ? sistema.propriedades : new String[0][];
	}

	@POST
	@Path("papeis-sistema")
	public List<PapelTO> buscarPapeisSistema(ParamSistema param) {
		Sistema sistema = cadastro.sistema(param.getSistemaNome());
		return lista(sistema == null ? null : sistema.papeis.keySet(), PapelTO::new);
	}

	@POST
	@Path("perfis-sistema")
	public List<PerfilTO> buscarPerfisSistema(ParamSistema param) {
		Sistema sistema = cadastro.sistema(param.getSistemaNome());
		return lista(sistema == null ? null : sistema.perfis, PerfilTO::new);
	}

	@POST
	@Path("papeis-usuario")
	public List<PapelTO> buscarPapeisUsuario(ParamSistemaUsername param) {
		Acesso acesso = acesso(param.getSistemaNome(), param.getUserName());
		return lista(acesso == null ? null : acesso.papeis, PapelTO::new);
	}

	@POST
	@Path("perfis-usuario")
	public List<PerfilTO> buscarPerfisUsuario(ParamSistemaUsername param) {
		Acesso acesso = acesso(param.getSistemaNome(), param.getUserName());
		return lista(acesso == null ? null : acesso.perfis, PerfilTO::new);
	}

	@POST
	@Path("usuarios-papel")
	public List<String> buscarUsuariosPapel(ParamSistemaPapel param) {
		Sistema sistema = cadastro.sistema(param.getSistemaNome());
		return sistema == null ? Collections.emptyList() : sistema.acessos.entrySet().stream()
				.filter(e -> e.getValue().papeis.contains(param.getPapelNome())).map(e -> e.getKey()).collect(Collectors.toList());
	}

	@POST
	@Path("usuarios-perfil")
	public List<String> buscarUsuariosPerfil(ParamSistemaPerfil param) {
		Sistema sistema = cadastro.sistema(param.getSistemaNome());
		return sistema == null ? Collections.emptyList() : sistema.acessos.entrySet().stream()
				.filter(e -> e.getValue().perfis.contains(param.getPerfilNome())).map(e -> e.getKey()).collect(Collectors.toList());
	}

	@POST
	@Path("adiciona-perfil-usuario")
	public ResponseMessage adicionarPerfilUsuario(ParamUsuarioPerfil param) {
		return atribuir(param.getSistemaNome(), param.getUserName(), param.getPerfilNome(), false, true);
	}

	@POST
	@Path("remove-perfil-usuario")
	public ResponseMessage removerPerfilUsuario(ParamUsuarioPerfil param) {
		return atribuir(param.getSistemaNome(), param.getUserName(), param.getPerfilNome(), false, false);
	}

	@POST
	@Path("adiciona-papel-usuario")
	public ResponseMessage adicionarPapelUsuario(ParamUsuarioPapel param) {
		return atribuir(param.getSistemaNome(), param.getUserName(), param.getPapelNome(), true, true);
	}

	@POST
	@Path("remove-papel-usuario")
	public ResponseMessage removerPapelUsuario(ParamUsuarioPapel param) {
		return atribuir(param.getSistemaNome(), param.getUserName(), param.getPapelNome(), true, false);
	}

	/** Gives the user the profile, first creating it in the system when it is new. */
	@POST
	@Path("incluir-perfil-usuario")
	@Produces(MediaType.TEXT_PLAIN)
	public String incluirPerfilUsuario(ParamPerfilUsuario param) {
		Sistema sistema = cadastro.sistema(param.getSistemaNome());
		if (sistema != null && cadastro.conta(param.getUserName()) != null) {
			sistema.perfis.add(param.getPerfilNome());
		}
		return String.valueOf(atribuir(param.getSistemaNome(), param.getUserName(), param.getPerfilNome(), false, true).getResponseStatus() == 200);
	}

	/** Gives the user the role, first creating it (with no permissions) in the system when it is new. */
	@POST
	@Path("incluir-papel-usuario")
	@Produces(MediaType.TEXT_PLAIN)
	public String incluirPapelUsuario(ParamPapelUsuario param) {
		Sistema sistema = cadastro.sistema(param.getSistemaNome());
		if (sistema != null && cadastro.conta(param.getUserName()) != null) {
			sistema.papeis.putIfAbsent(param.getPapelNome(), new ArrayList<>());
		}
		return String.valueOf(atribuir(param.getSistemaNome(), param.getUserName(), param.getPapelNome(), true, true).getResponseStatus() == 200);
	}

	private Acesso acesso(String sistemaNome, String username) {
		Sistema sistema = cadastro.sistema(sistemaNome);
		return sistema == null ? null : sistema.acessos.get(username);
	}

	/** Adds or removes a role (papel) or a profile of the system to or from the user. */
	private ResponseMessage atribuir(String sistemaNome, String username, String nome, boolean papel, boolean adicionar) {
		Sistema sistema = cadastro.sistema(sistemaNome);
		if (sistema == null) {
			return CadastroGuardian.erro(404, "Sistema nao encontrado");
		}
		if (cadastro.conta(username) == null) {
			return CadastroGuardian.erro(404, "Usuario nao encontrado");
		}
		if (!(papel ? sistema.papeis.keySet() : sistema.perfis).contains(nome)) {
			return CadastroGuardian.erro(404, (papel ? "Papel" : "Perfil") + " nao existe no sistema");
		}
		Acesso acesso = sistema.acesso(cadastro.conta(username).usuario.getUsername());
		Set<String> nomes = papel ? acesso.papeis : acesso.perfis;
		if (adicionar ? !nomes.add(nome) : !nomes.remove(nome)) {
			return CadastroGuardian.erro(409, "Usuario " + (adicionar ? "ja possui " : "nao possui ") + (papel ? "o papel" : "o perfil"));
		}
		return CadastroGuardian.ok(null);
	}

	private static <T> List<T> lista(Collection<String> nomes, Function<String, T> criar) {
		return nomes == null ? Collections.emptyList() : nomes.stream().map(criar).collect(Collectors.toList());
	}
}
