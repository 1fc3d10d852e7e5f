/*
 * Concrete AbstractApplicationContext that CDI keeps one instance of per HTTP session, adding no
 * behaviour.
 */
package br.jus.tjms.exemplo;

import br.jus.tjms.comuns.context.AbstractApplicationContext;

import javax.enterprise.context.SessionScoped;

@SessionScoped
public class ApplicationContextExemplo extends AbstractApplicationContext {
	private static final long serialVersionUID = 1L;
}
