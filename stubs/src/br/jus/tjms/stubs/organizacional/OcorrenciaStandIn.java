package br.jus.tjms.stubs.organizacional;

import javax.ws.rs.Path;

/**
 * STAND-IN of the organizational service, /ocorrencias (to be filled by its issue).
 */
@Path("/ocorrencias")
public class OcorrenciaStandIn {
}
