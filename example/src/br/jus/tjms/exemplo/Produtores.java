package br.jus.tjms.exemplo;

import br.jus.tjms.client.GuardianServiceClient;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;

@ApplicationScoped
public class Produtores {

	@Produces
	public GuardianServiceClient guardianServiceClient() {
		return new GuardianServiceClient(System.getProperty("guardian.url", GuardianServiceClient.URL_LOCAL));
	}
}
