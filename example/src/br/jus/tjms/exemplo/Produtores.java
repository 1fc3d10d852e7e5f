package br.jus.tjms.exemplo;

import br.jus.tjms.client.GuardianServiceClient;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;

@ApplicationScoped
public class Produtores {

	/** The URL comes from the setting guardian.url (ExemploWeb.main points it at the stand-ins). */
	@Produces
	public GuardianServiceClient guardianServiceClient() {
		return new GuardianServiceClient(System.getProperty(ExemploWeb.PROPRIEDADE_GUARDIAN, GuardianServiceClient.URL_LOCAL));
	}
}
