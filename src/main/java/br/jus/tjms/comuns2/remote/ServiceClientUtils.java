/*
 * Resolves a service object for a Java type in two stages, both keyed by the type's simple name in
 * the jboss-ejb-client resource bundle, which is read through ResourceUtils. First a
 * "<name>.implementation" entry names a class that is instantiated by reflection. If that yields
 * nothing, a "<name>.jndiName" entry is looked up through a JBoss EJB client JNDI context.
 * Failures end in a null return, logged when neither stage succeeds. Each call creates a new
 * instance or repeats the lookup, because nothing here keeps the result.
 */
package br.jus.tjms.comuns2.remote;

import br.jus.tjms.comuns2.resource.ResourceUtils;

import java.io.Serializable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServiceClientUtils implements Serializable {

	private static final long serialVersionUID = -3754491740746199554L;

	private static Logger logger = LoggerFactory.getLogger(ServiceClientUtils.class);

	private static final String PROPERTIES_NAME =	"jboss-ejb-client";

	private static final String SERVICE_IMPLEMENTATION_SUFIX = ".implementation";

	private static final String JNDI_NAME_SUFIX = ".jndiName";

	private static InitialContext getInitialContextJboss7(String name) throws NamingException {
		Properties jndiProperties = new Properties();
		// Makes JNDI resolve names through the JBoss EJB client naming package, so the lookup in
		// getEjb reaches remote EJBs.
		jndiProperties.put(Context.URL_PKG_PREFIXES, "org.jboss.ejb.client.naming");
		InitialContext context = null;
		try {
			context = new InitialContext(jndiProperties);
		} catch (Exception e) {
			// On failure the method returns a null context.
			logger.error("Erro ao Iniciar Contexto EBJ" +jndiProperties);
		}
		return context;
	}

	public static <T> T getService(String nomeSistema, Class<T> clazz) {
		if(nomeSistema == null || nomeSistema.isEmpty()){
			// The system name only prefixes log lines, so a missing one falls back to this class's
			// simple name.
			nomeSistema = ServiceClientUtils.class.getSimpleName();
		}
		String name =  clazz.getSimpleName();
		// A configured implementation class takes precedence, and the EJB lookup runs only when it
		// yields null.
		Object o = getImplementation(name);
		if(o == null) {
			o = getEjb(nomeSistema,name);
			if(o == null) {
				logger.error("["+nomeSistema+"] Nao foi encontrada uma implementacao nem um ejb para prover este servico: " + name);
				return null;
			}
			// The cast is unchecked, so an object of the wrong type fails with ClassCastException
			// where the caller assigns it, not here.
			return (T)o;
		}
		return (T)o;
	}
	
	public static <T> T getService(String nomeSistema, String nomeClasse) {
		// This overload skips the implementation stage and takes the JNDI key prefix from the
		// given name as is.
		Object o = getEjb(nomeSistema,nomeClasse);
		if(o == null) {
			logger.error("["+nomeSistema+"] Nao foi encontrada uma implementacao nem um ejb para prover este servico: " + nomeClasse);
			return null;
		}
		return (T)o;
	}

	public static <T> T getService(Class<T> clazz) {
		return getService(null,clazz);
	}

	private static Object getImplementation(String name){
		String className = ResourceUtils.getString(PROPERTIES_NAME,name+SERVICE_IMPLEMENTATION_SUFIX);
		try {
			if(className == null) {
				return null;
			}
			// Requires an accessible no-argument constructor. Any reflective failure gives null,
			// which sends getService to the EJB lookup.
			return Class.forName(className).newInstance();
		} catch (Exception e) {
			return null;
		}

	}
	
	private static Object getEjb(String nomeSistema, String name){

		Object o = null;
		try{
			InitialContext ctx = getInitialContextJboss7(name);
			String jndiName =ResourceUtils.getString(PROPERTIES_NAME,name+JNDI_NAME_SUFIX) ;
			logger.debug("["+nomeSistema+"]  localizando ejb :  " +jndiName+"....");
			// If the context could not be created, this line throws, and the catch below logs it,
			// so the method still returns null.
			o = ctx.lookup(jndiName);
			if(o!=null){
				logger.debug("["+nomeSistema+"]  localizado ejb "+jndiName+" com sucesso.");

			}
		} catch (Exception e) {
			if(nomeSistema != null){
				logger.error("["+nomeSistema+"] ServiceClientUtils - Erro ao buscar ejb:"+name,e);
			}else{
				logger.error("ServiceClientUtils - Erro ao buscar EBJ:"+name);
			}
		}
		return o;
	}
}
