package br.jus.tjms.exemplo;

import br.jus.tjms.seguranca.filter.SegurancaFilter;

import java.net.InetSocketAddress;
import java.util.EnumSet;

import javax.enterprise.inject.spi.BeanManager;
import javax.naming.InitialContext;
import javax.servlet.DispatcherType;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

public class ExemploWeb {

	public static void main(String[] args) throws Exception {
		Server s = iniciar(Integer.getInteger("exemplo.porta", 8081));
		s.join();
	}

	public static Server iniciar(int porta) throws Exception {
		Server server = new Server(new InetSocketAddress("localhost", porta));
		ServletContextHandler ctx = new ServletContextHandler(ServletContextHandler.SESSIONS);
		ctx.setContextPath("/exemplo");
		ctx.setResourceBase("example/webapp");
		ctx.setInitParameter("javax.faces.PROJECT_STAGE", "Development");
		ctx.setInitParameter("com.sun.faces.forceLoadConfiguration", "true");
		ctx.setInitParameter("org.jboss.weld.environment.servlet.archive.isolation", "false");
		ctx.addEventListener(new org.jboss.weld.environment.servlet.Listener());
		ctx.addEventListener(new ServletContextListener() {
			public void contextInitialized(ServletContextEvent e) {
				try {
					BeanManager bm = javax.enterprise.inject.spi.CDI.current().getBeanManager();
					new InitialContext().bind("java:comp/BeanManager", bm);
					System.out.println("BOUND " + bm);
				} catch (Exception ex) { throw new RuntimeException(ex); }
			}
			public void contextDestroyed(ServletContextEvent e) {}
		});
		ctx.addEventListener(new com.sun.faces.config.ConfigureListener());
		ServletHolder faces = new ServletHolder(new javax.faces.webapp.FacesServlet());
		faces.setInitOrder(1);
		ctx.addServlet(faces, "*.xhtml");
		ctx.addFilter(new FilterHolder(SegurancaFilter.class), "/*", EnumSet.of(DispatcherType.REQUEST));
		server.setHandler(ctx);
		server.start();
		return server;
	}
}
