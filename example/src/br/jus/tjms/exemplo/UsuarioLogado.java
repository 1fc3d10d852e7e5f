package br.jus.tjms.exemplo;

import br.jus.tjms.comuns.context.ApplicationContext;
import br.jus.tjms.organizacional.beans.UnidadeOrganizacional;
import br.jus.tjms.organizacional.beans.Usuario;
import br.jus.tjms.seguranca.share.beans.UsuarioTO;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * The organizational Usuario of the logged-in user (its matricula and empresa from the session's
 * UsuarioTO); Usuario looks its data up through ServiceClientUtils.
 */
@Named
@RequestScoped
public class UsuarioLogado {

	@Inject
	private ApplicationContext applicationContext;
	private Usuario usuario;
	private UnidadeOrganizacional lotacao;

	public Usuario getUsuario() {
		UsuarioTO to = applicationContext.getUsuario();
		if (usuario == null && to != null) {
			usuario = new Usuario(to.getMatricula(), to.getCodigoEmpresa());
		}
		return usuario;
	}

	public UnidadeOrganizacional getLotacao() {
		if (lotacao == null && getUsuario() != null) {
			lotacao = usuario.getLotacao();
		}
		return lotacao;
	}
}
