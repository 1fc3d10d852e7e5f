package br.jus.tjms.stubs.organizacional;

import javax.ws.rs.Path;

/**
 * STAND-IN of the organizational service, /localidades (to be filled by its issue).
 */
@Path("/localidades")
public class LocalidadeStandIn {
}
