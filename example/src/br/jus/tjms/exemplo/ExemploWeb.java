package br.jus.tjms.exemplo;

import br.jus.tjms.organizacional.rest.FuncionarioRestClient;
import br.jus.tjms.organizacional.rest.UnidadeOrganizacionalRestClient;
import br.jus.tjms.seguranca.filter.SegurancaFilter;
import br.jus.tjms.stubs.StandIns;

import java.net.InetSocketAddress;
import java.util.EnumSet;

import javax.enterprise.inject.spi.CDI;
import javax.faces.webapp.FacesServlet;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.DispatcherType;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.eclipse.jetty.jndi.NamingUtil;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

import com.sun.faces.config.ConfigureListener;

/**
 * The example web app: the host a caller of the library provides (embedded Jetty + Weld +
 * Mojarra) at http://localhost:PORT/exemplo, with SegurancaFilter over the pages and
 * EventPhaseListener (faces-config.xml). main starts the stand-ins first (port stubs.porta,
 * default 8080) and then the example (port exemplo.porta, default 8081) calling them.
 */
public class ExemploWeb {

	/** Base of the authentication service, read by Produtores. */
	public static final String PROPRIEDADE_GUARDIAN = "guardian.url";
	/** Base of the organizational service (.../organizacionalServices/rest), read by the JNDI binding below. */
	public static final String PROPRIEDADE_ORGANIZACIONAL = "organizacional.url";

	public static void main(String[] args) throws Exception {
		String standIns = StandIns.url(StandIns.iniciar(Integer.getInteger(StandIns.PROPRIEDADE_PORTA, 8080)));
		System.setProperty(PROPRIEDADE_GUARDIAN, System.getProperty(PROPRIEDADE_GUARDIAN, standIns + "/guardian-service"));
		System.setProperty(PROPRIEDADE_ORGANIZACIONAL, System.getProperty(PROPRIEDADE_ORGANIZACIONAL, standIns + "/organizacionalServices/rest"));
		Server server = iniciar(Integer.getInteger("exemplo.porta", 8081));
		System.out.println("Stand-ins em " + standIns + "; exemplo em " + StandIns.url(server) + "/exemplo/publico/login.xhtml");
		server.join();
	}

	/**
	 * Starts the example on the given port (0 picks a free one); the resource base example/webapp
	 * is read from the working directory (the repository root).
	 */
	public static Server iniciar(int porta) throws Exception {
		Server server = new Server(new InetSocketAddress("localhost", porta));
		ServletContextHandler ctx = new ServletContextHandler(ServletContextHandler.SESSIONS);
		ctx.setContextPath("/exemplo");
		ctx.setResourceBase("example/webapp");
		ctx.setInitParameter("javax.faces.PROJECT_STAGE", "Development");
		ctx.setInitParameter("com.sun.faces.forceLoadConfiguration", "true");
		// One flat bean archive, so the beans of the library and of the example see each other.
		ctx.setInitParameter("org.jboss.weld.environment.servlet.archive.isolation", "false");
		ctx.addEventListener(new org.jboss.weld.environment.servlet.Listener());
		ctx.addEventListener(new ServletContextListener() {
			public void contextInitialized(ServletContextEvent e) {
				// What an application server binds: the BeanManager (EventPhaseListener looks it up)
				// and the services named in jboss-ejb-client.properties (ServiceClientUtils).
				String organizacional = System.getProperty(PROPRIEDADE_ORGANIZACIONAL, "http://localhost:8080/organizacionalServices/rest");
				try {
					InitialContext jndi = new InitialContext();
					NamingUtil.bind(jndi, "java:comp/BeanManager", CDI.current().getBeanManager());
					NamingUtil.bind(jndi, "java:global/organizacional/FuncionarioService", new FuncionarioRestClient(organizacional + "/funcionarios"));
					NamingUtil.bind(jndi, "java:global/organizacional/UnidadeOrganizacionalService",
							new UnidadeOrganizacionalRestClient(organizacional + "/unidade-organizacional"));
				} catch (NamingException ex) {
					throw new IllegalStateException(ex);
				}
			}

			public void contextDestroyed(ServletContextEvent e) {
			}
		});
		ctx.addEventListener(new ConfigureListener());
		ServletHolder faces = new ServletHolder(new FacesServlet());
		faces.setInitOrder(1);
		ctx.addServlet(faces, "*.xhtml");
		// The filter's own annotation maps only /SegurancaFilter; the host maps it over the pages.
		ctx.addFilter(new FilterHolder(SegurancaFilter.class), "/*", EnumSet.of(DispatcherType.REQUEST));
		server.setHandler(ctx);
		server.start();
		return server;
	}
}
