/*
 * Answers sign-in and authorization calls from the records and token maps of a shared
 * CadastroGuardian. Login compares the stored password text with the sent one, ignoring case, and
 * issues a token; single sign-on, validation and logout look the token up there. The access call
 * finds the token's owner and gathers that user's profiles, roles, the permissions of those roles,
 * the user's own area, areas delegated in the system for a period covering today, and the system's
 * properties.
 */
package br.jus.tjms.stubs.guardian;

import br.jus.tjms.seguranca.share.beans.AcessoTO;
import br.jus.tjms.seguranca.share.beans.AreaPessoaTO;
import br.jus.tjms.seguranca.share.beans.PapelTO;
import br.jus.tjms.seguranca.share.beans.PerfilTO;
import br.jus.tjms.seguranca.share.beans.TokenTO;
import br.jus.tjms.seguranca.share.beans.UsuarioTO;
import br.jus.tjms.seguranca.share.parameters.ParamLogin;
import br.jus.tjms.seguranca.share.parameters.ParamSingleSignOn;
import br.jus.tjms.seguranca.share.parameters.ParamSistema;
import br.jus.tjms.seguranca.share.parameters.ParamTemPermissao;
import br.jus.tjms.seguranca.share.parameters.ParamUserName;
import br.jus.tjms.stubs.guardian.CadastroGuardian.Acesso;
import br.jus.tjms.stubs.guardian.CadastroGuardian.Conta;
import br.jus.tjms.stubs.guardian.CadastroGuardian.Sistema;

import java.time.LocalDate;
import java.util.Collections;

import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * STAND-IN of the authentication/authorization service (a plain sign-in service, not the real
 * one), /autenticacao and /autorizacao: login by md5 password, single sign-on, token check and
 * logout; a user's access to a system (profiles, roles, permissions, areas, properties) and
 * permission checks, from the records of CadastroGuardian. Areas: the user's own (lotacao) and
 * those delegated to the user in the system for a period that holds today (dates yyyy-MM-dd).
 */
@Path("/")
@Produces(MediaType.APPLICATION_JSON)
public class AutenticacaoStandIn {

	private final CadastroGuardian cadastro;

	public AutenticacaoStandIn(CadastroGuardian cadastro) {
		this.cadastro = cadastro;
	}

	@POST
	@Path("autenticacao/login")
	public TokenTO login(ParamLogin param) {
		Conta conta = cadastro.conta(param.getUserName());
		if (conta == null || conta.senha == null || !conta.senha.equalsIgnoreCase(param.getSenha())) {
			return CadastroGuardian.resposta(new TokenTO(), 401, "Login ou senha invalidos");
		}
		if (!conta.usuario.getAtivo()) {
			return CadastroGuardian.resposta(new TokenTO(), 403, "Usuario desativado");
		}
		return cadastro.emitir(conta.usuario.getUsername(), param.getDados());
	}

	@POST
	@Path("autenticacao/single-sign-on")
	public TokenTO singleSignOn(ParamSingleSignOn param) {
		TokenTO credencial = cadastro.credencial(param.getToken());
		if (credencial == null) {
			return CadastroGuardian.resposta(new TokenTO(), 401, "Token invalido ou expirado");
		}
		return credencial;
	}

	@POST
	@Path("autenticacao/valida-token")
	@Produces(MediaType.TEXT_PLAIN)
	public String validaToken(@HeaderParam("Authorization") String token) {
		return String.valueOf(cadastro.credencial(token) != null);
	}

	@POST
	@Path("autenticacao/logout")
	@Produces(MediaType.TEXT_PLAIN)
	public String logout(@HeaderParam("Authorization") String token) {
		return String.valueOf(cadastro.encerrar(token));
	}

	@POST
	@Path("autenticacao/usuario")
	public UsuarioTO usuario(ParamUserName param) {
		Conta conta = cadastro.conta(param.getUserName());
		return conta != null ? conta.usuario : CadastroGuardian.resposta(new UsuarioTO(), 404, "Usuario nao encontrado");
	}

	@POST
	@Path("autorizacao/acesso")
	public AcessoTO acesso(@HeaderParam("Authorization") String token, ParamSistema param) {
		Sistema sistema = cadastro.sistema(param.getSistemaNome());
		if (sistema == null) {
			return CadastroGuardian.resposta(new AcessoTO(), 404, "Sistema nao encontrado");
		}
		Conta conta = cadastro.conta(cadastro.dono(token));
		Acesso acesso = sistema.acessos.getOrDefault(conta.usuario.getUsername(), new Acesso());
		AcessoTO to = CadastroGuardian.resposta(new AcessoTO(), 200, null);
		to.setToken(token);
		to.setCredencial(cadastro.credencial(token));
		to.setUsuario(conta.usuario);
		to.setSistema(sistema.nome);
		acesso.perfis.forEach(p -> to.getPerfis().add(new PerfilTO(p)));
		acesso.papeis.forEach(p -> {
			to.getPapeis().add(new PapelTO(p));
			to.getPermissoes().addAll(sistema.papeis.getOrDefault(p, Collections.emptyList()));
		});
		area(conta.lotacao, to);
		String hoje = LocalDate.now().toString();
		cadastro.acessosDelegados.stream()
				.filter(d -> d.getUserName().equalsIgnoreCase(conta.usuario.getUsername()) && sistema.nome.equalsIgnoreCase(d.getNomeSistema())
						&& hoje.compareTo(d.getDataInicial()) >= 0 && hoje.compareTo(d.getDataFinal()) <= 0)
				.forEach(d -> area(d.getCodigoReduzido(), to));
		to.setPropriedadesSistema(sistema.propriedades);
		return to;
	}

	@POST
	@Path("autorizacao/tem-permissao")
	@Produces(MediaType.TEXT_PLAIN)
	public String temPermissao(ParamTemPermissao param) {
		Sistema sistema = cadastro.sistema(param.getSistema());
		Acesso acesso = sistema == null ? null : sistema.acessos.get(param.getUsername());
		return String.valueOf(acesso != null && acesso.papeis.stream()
				.anyMatch(p -> sistema.papeis.getOrDefault(p, Collections.<String>emptyList()).contains(param.getComponente())));
	}

	/** Area de codigo reduzido dado, com a descricao do cadastro. */
	private void area(Integer codigoReduzido, AcessoTO to) {
		if (codigoReduzido != null) {
			AreaPessoaTO area = new AreaPessoaTO();
			area.setCodigoReduzido(codigoReduzido);
			cadastro.areas.stream().filter(a -> codigoReduzido.equals(a.getCodigoReduzido())).findFirst()
					.ifPresent(a -> area.setDescricao(a.getDescricao()));
			to.getAreas().add(area);
		}
	}
}
