/*
 * Concrete AbstractConfig that CDI keeps as one shared instance for the whole application.
 */
package br.jus.tjms.exemplo;

import br.jus.tjms.comuns.context.AbstractConfig;

import javax.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class ConfigExemplo extends AbstractConfig {
	private static final long serialVersionUID = 1L;
}
