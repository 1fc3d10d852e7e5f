/*
 * CDI calls aoRestaurar for each PhaseEvent fired with both the After and RestoreView qualifiers,
 * and getEventos reads back the counter that the method increments.
 */
package br.jus.tjms.exemplo;

import br.jus.tjms.seguranca.client.jsf.event.After;
import br.jus.tjms.seguranca.client.jsf.event.RestoreView;

import java.io.Serializable;

import javax.enterprise.context.SessionScoped;
import javax.enterprise.event.Observes;
import javax.faces.event.PhaseEvent;
import javax.inject.Named;

/**
 * Counts, per session, the restore-view events EventPhaseListener fires (the pages show the count).
 */
@Named
@SessionScoped
public class ObservadorRestoreView implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Starts at 0 in each new session and is serialized along with the session bean.
	 */
	private int eventos;

	public void aoRestaurar(@Observes @After @RestoreView PhaseEvent evento) {
		eventos++;
	}

	public int getEventos() {
		return eventos;
	}
}
