package br.jus.tjms.stubs.organizacional;

import javax.ws.rs.Path;

/**
 * STAND-IN of the organizational service, /unidade-organizacional (to be filled by its issue).
 */
@Path("/unidade-organizacional")
public class UnidadeOrganizacionalStandIn {
}
