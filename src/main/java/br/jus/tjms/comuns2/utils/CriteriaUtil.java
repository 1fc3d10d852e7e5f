package br.jus.tjms.comuns2.utils;

import java.util.Iterator;

import javax.persistence.EntityManager;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Projections;
import org.hibernate.internal.CriteriaImpl;

public class CriteriaUtil {

	/**
	 * Remove todas as cláusulas order by já adicionadas ao Criteria.
	 * 
	 * @param criteria
	 *            O Criteria que deseja limpar as cláusulas order by
	 */
	public static void clearOrderByCriteria(Criteria criteria) {
		// Accepts only Hibernate's CriteriaImpl; any other Criteria implementation throws
		// ClassCastException.
		Iterator orderIter = ((CriteriaImpl) criteria).iterateOrderings();
		while (orderIter.hasNext()) {
			orderIter.next();
			orderIter.remove();
		}
	}

	public static Criteria createCriteria(EntityManager em, Class<?> clazz) {
		Session session = em.unwrap(Session.class);
		Criteria criteria = session.createCriteria(clazz);
		return criteria;
	}

	public static Criteria createCriteria(EntityManager em, Class<?> clazz, String alias) {
		Session session = em.unwrap(Session.class);
		Criteria criteria = session.createCriteria(clazz, alias);
		return criteria;
	}

	/**
	 * Mutates the given criteria: it removes orderings, resets paging and replaces the projection.
	 * Callers must rebuild the criteria before fetching rows with it. Paging is reset to the first
	 * row with no limit: Hibernate 5 rejects a negative first row and answers max results 0 with
	 * an empty list, without querying.
	 */
	public static Integer rowCount(Criteria criteria) {
		CriteriaUtil.clearOrderByCriteria(criteria);
		criteria.setFirstResult(0);
		criteria.setMaxResults(Integer.MAX_VALUE);
		criteria.setProjection(Projections.rowCount());
		Long retornoLong = (Long) criteria.uniqueResult();
		// A null result counts as 0; intValue wraps counts above Integer.MAX_VALUE.
		if(retornoLong == null){
			return 0;
		}else{
			return retornoLong.intValue();
		}
	}

}
