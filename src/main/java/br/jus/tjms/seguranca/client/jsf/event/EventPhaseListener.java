package br.jus.tjms.seguranca.client.jsf.event;

import javax.enterprise.inject.spi.BeanManager;
import javax.enterprise.util.AnnotationLiteral;
import javax.faces.event.PhaseEvent;
import javax.faces.event.PhaseId;
import javax.faces.event.PhaseListener;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class EventPhaseListener implements PhaseListener {

	private static final long serialVersionUID = 5136403698633832635L;

	private BeanManager beanManager;

	/**
	 * Looks up the BeanManager through JNDI on first use and caches it. While the lookup fails the
	 * field stays null, and the lookup is retried on the next call.
	 */
	private BeanManager getBeanManager() {
		if (this.beanManager == null)
			try {
				Context context = new InitialContext();
				this.beanManager = (BeanManager) context.lookup("java:comp/BeanManager");
			} catch (NamingException e) {
				e.printStackTrace();
			}
		return this.beanManager;
	}

	@Override
	public void afterPhase(PhaseEvent event) {
		// Fires the phase event with both @After and @RestoreView, so CDI observers qualified with
		// either or both are notified. Without a BeanManager there is no observer to notify.
		if (getBeanManager() != null)
			getBeanManager().fireEvent(event, new AnnotationLiteral<After>() {
				}, new AnnotationLiteral<RestoreView>() {
				});

	}

	@Override
	public void beforePhase(PhaseEvent event) {
	}

	@Override
	public PhaseId getPhaseId() {
		return PhaseId.RESTORE_VIEW;
	}
}
