package br.jus.tjms.stubs.organizacional;

import javax.ws.rs.Path;

/**
 * STAND-IN of the organizational service, /funcionarios (to be filled by its issue).
 */
@Path("/funcionarios")
public class FuncionarioStandIn {
}
