package br.jus.tjms.stubs.guardian;

import br.jus.tjms.seguranca.share.beans.ResponseMessage;
import br.jus.tjms.seguranca.share.parameters.ParamContainerUsuario;
import br.jus.tjms.seguranca.share.parameters.ParamCopiaAD;
import br.jus.tjms.seguranca.share.parameters.ParamUserName;
import br.jus.tjms.stubs.guardian.CadastroGuardian.Container;
import br.jus.tjms.stubs.guardian.CadastroGuardian.Conta;

import java.util.ArrayList;
import java.util.stream.Collectors;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * STAND-IN of the authentication/authorization service (a plain sign-in service, not the real
 * one), /ad: the directory groups and the container (OU) of each user and the list of OUs, from
 * the records of CadastroGuardian, answered in ResponseMessage.data.
 */
@Path("/ad")
@Produces(MediaType.APPLICATION_JSON)
public class DiretorioStandIn {

	private final CadastroGuardian cadastro;

	public DiretorioStandIn(CadastroGuardian cadastro) {
		this.cadastro = cadastro;
	}

	@POST
	@Path("grupos-por-usuario")
	public ResponseMessage buscarGrupoADPorUsuario(ParamUserName param) {
		Conta conta = cadastro.conta(param.getUserName());
		return conta == null ? naoEncontrado() : CadastroGuardian.ok(new ArrayList<>(conta.gruposAD));
	}

	/** The destination user gets the source user's groups. */
	@POST
	@Path("copia-permissoes")
	public ResponseMessage copiarPermissoesAD(ParamCopiaAD param) {
		Conta origem = cadastro.conta(param.getUsernameOrigem());
		Conta destino = cadastro.conta(param.getUsernameDestino());
		if (origem == null || destino == null) {
			return naoEncontrado();
		}
		destino.gruposAD.addAll(origem.gruposAD);
		return CadastroGuardian.ok(null);
	}

	/** The CanonicalName of the user's OU. */
	@POST
	@Path("container-usuario")
	public ResponseMessage buscarContainerUsuario(ParamUserName param) {
		Conta conta = cadastro.conta(param.getUserName());
		if (conta == null) {
			return naoEncontrado();
		}
		Container container = cadastro.container(conta.container);
		return CadastroGuardian.ok(container == null ? null : container.canonicalName);
	}

	/** Moves the user to the OU of the given objectGUID. */
	@POST
	@Path("atribuir-container-usuario")
	public ResponseMessage atribuirContainerUsuario(ParamContainerUsuario param) {
		Conta conta = cadastro.conta(param.getUserName());
		if (conta == null) {
			return naoEncontrado();
		}
		if (cadastro.container(param.getContainer()) == null) {
			return CadastroGuardian.erro(404, "Container nao encontrado");
		}
		conta.container = param.getContainer();
		return CadastroGuardian.ok(null);
	}

	/** "key : value" lines, objectGUID before CanonicalName, a blank line after each OU. */
	@POST
	@Path("buscar-ous")
	public ResponseMessage buscarContainersAD() {
		return CadastroGuardian.ok(cadastro.containers.stream()
				.map(c -> "objectGUID    : " + c.objectGUID + "\r\nCanonicalName : " + c.canonicalName + "\r\n")
				.collect(Collectors.joining("\r\n")));
	}

	private static ResponseMessage naoEncontrado() {
		return CadastroGuardian.erro(404, "Usuario nao encontrado");
	}
}
