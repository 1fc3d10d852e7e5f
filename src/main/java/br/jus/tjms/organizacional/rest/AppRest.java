/*
 * Registers the JAX-RS application with no resources listed, so its resources are served under the
 * /rest path.
 */
package br.jus.tjms.organizacional.rest;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

@ApplicationPath("/rest")
public class AppRest extends Application {
}
