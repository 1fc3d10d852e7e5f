package br.jus.tjms.stubs.guardian;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.core.Application;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

/**
 * STAND-IN of the authentication/authorization service (a plain sign-in service, not the real
 * one), at /guardian-service: each instance reads the seed data afresh and serves /autenticacao,
 * /autorizacao, /admin and /ad from it. Every call but login, single sign-on and token validation
 * needs, in the Authorization header, a token issued at login and not logged out: otherwise 401.
 */
public class GuardianStandIn extends Application {

	private final Set<Object> singletons = new HashSet<>();

	public GuardianStandIn() {
		CadastroGuardian cadastro = CadastroGuardian.ler();
		singletons.add(new AutenticacaoStandIn(cadastro));
		singletons.add(new AdminStandIn(cadastro));
		singletons.add(new DiretorioStandIn(cadastro));
		singletons.add(new FiltroToken(cadastro));
	}

	@Override
	public Set<Object> getSingletons() {
		return singletons;
	}

	@Provider
	public static class FiltroToken implements ContainerRequestFilter {

		private static final List<String> LIVRES = Arrays.asList("autenticacao/login", "autenticacao/single-sign-on", "autenticacao/valida-token");

		private final CadastroGuardian cadastro;

		public FiltroToken(CadastroGuardian cadastro) {
			this.cadastro = cadastro;
		}

		@Override
		public void filter(ContainerRequestContext requisicao) {
			String caminho = requisicao.getUriInfo().getPath();
			if (LIVRES.stream().noneMatch(caminho::endsWith) && cadastro.credencial(requisicao.getHeaderString("Authorization")) == null) {
				requisicao.abortWith(Response.status(Response.Status.UNAUTHORIZED).type(MediaType.TEXT_PLAIN).entity("Token invalido ou expirado").build());
			}
		}
	}
}
