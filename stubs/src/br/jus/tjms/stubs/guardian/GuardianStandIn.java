package br.jus.tjms.stubs.guardian;

import javax.ws.rs.core.Application;

/**
 * STAND-IN of the authentication/authorization service (to be filled by its issue).
 */
public class GuardianStandIn extends Application {
}
