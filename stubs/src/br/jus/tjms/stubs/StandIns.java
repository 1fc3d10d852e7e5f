package br.jus.tjms.stubs;

import br.jus.tjms.organizacional.rest.AppRest;
import br.jus.tjms.stubs.guardian.GuardianStandIn;
import br.jus.tjms.stubs.organizacional.FuncionarioStandIn;
import br.jus.tjms.stubs.organizacional.JsonOrganizacional;
import br.jus.tjms.stubs.organizacional.LocalidadeStandIn;
import br.jus.tjms.stubs.organizacional.OcorrenciaStandIn;
import br.jus.tjms.stubs.organizacional.OrganizacionalStandIn;
import br.jus.tjms.stubs.organizacional.UnidadeOrganizacionalStandIn;

import java.net.InetSocketAddress;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.jboss.resteasy.core.ResteasyDeploymentImpl;
import org.jboss.resteasy.plugins.server.servlet.HttpServlet30Dispatcher;
import org.jboss.resteasy.plugins.server.servlet.ResteasyContextParameters;
import org.jboss.resteasy.spi.ResteasyDeployment;

/**
 * STAND-IN: starts, on localhost, small replacements of the two outside services the program
 * calls and that can't be had here: the authentication/authorization service at
 * /guardian-service and the organizational service at /organizacionalServices/rest (mounted under
 * the project's own AppRest). They answer from the seed data in stubs/data, not from the real
 * services. Port from the system property stubs.porta, default 8080, the port of the clients'
 * URL_LOCAL constants.
 */
public class StandIns {

	public static final String PROPRIEDADE_PORTA = "stubs.porta";

	public static void main(String[] args) throws Exception {
		Server server = iniciar(Integer.getInteger(PROPRIEDADE_PORTA, 8080));
		System.out.println("Stand-ins em http://localhost:" + porta(server) + "/guardian-service e http://localhost:"
				+ porta(server) + "/organizacionalServices/rest");
		server.join();
	}

	/**
	 * Starts both stand-ins on the given port (0 picks a free one), each with fresh seed data.
	 */
	public static Server iniciar(int porta) throws Exception {
		Server server = new Server(new InetSocketAddress("localhost", porta));
		ContextHandlerCollection contextos = new ContextHandlerCollection();
		contextos.addHandler(contexto("/guardian-service", "", new GuardianStandIn()));
		contextos.addHandler(contexto("/organizacionalServices", AppRest.class.getAnnotation(ApplicationPath.class).value(), new AppRest(),
				new JsonOrganizacional(), new FuncionarioStandIn(), new OrganizacionalStandIn(), new LocalidadeStandIn(),
				new UnidadeOrganizacionalStandIn(), new OcorrenciaStandIn()));
		server.setHandler(contextos);
		server.start();
		return server;
	}

	public static int porta(Server server) {
		return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
	}

	public static String url(Server server) {
		return "http://localhost:" + porta(server);
	}

	/**
	 * A JAX-RS application under contextPath + prefixo; the objects are its providers and its
	 * resources (singletons, so what one call changes the next call sees).
	 */
	private static ServletContextHandler contexto(String contextPath, String prefixo, Application aplicacao, Object... objetos) {
		ResteasyDeployment deployment = new ResteasyDeploymentImpl();
		deployment.setApplication(aplicacao);
		for (Object objeto : objetos) {
			if (objeto.getClass().isAnnotationPresent(javax.ws.rs.ext.Provider.class)) {
				deployment.getProviders().add(objeto);
			} else {
				deployment.getResources().add(objeto);
			}
		}
		deployment.start();
		ServletContextHandler contexto = new ServletContextHandler();
		contexto.setContextPath(contextPath);
		contexto.setAttribute(ResteasyDeployment.class.getName(), deployment);
		ServletHolder servlet = new ServletHolder(new HttpServlet30Dispatcher());
		servlet.setInitParameter(ResteasyContextParameters.RESTEASY_SERVLET_MAPPING_PREFIX, prefixo);
		contexto.addServlet(servlet, prefixo + "/*");
		return contexto;
	}
}
