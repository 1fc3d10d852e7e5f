package br.jus.tjms.stubs.organizacional;

import javax.ws.rs.Path;

/**
 * STAND-IN of the organizational service, /organizacional (to be filled by its issue).
 */
@Path("/organizacional")
public class OrganizacionalStandIn {
}
