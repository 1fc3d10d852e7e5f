/*
 * Tests CriteriaUtil on a Hibernate Criteria built from a JPA EntityManager. Five Bienio rows
 * numbered 1 to 5 are stored once before the tests, then a filtered, ordered and paged query is
 * checked against its page and its total count.
 */
package br.jus.tjms.comuns2.utils;

import static org.junit.jupiter.api.Assertions.*;

import br.jus.tjms.organizacional.beans.Bienio;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CriteriaUtilTest {

	static EntityManagerFactory emf;
	static EntityManager em;

	@BeforeAll
	static void iniciar() {
		// Uses the test persistence unit; the same manager serves setup and every query.
		emf = Persistence.createEntityManagerFactory("tjms-teste");
		em = emf.createEntityManager();
		em.getTransaction().begin();
		for (int numero = 1; numero <= 5; numero++) {
			Bienio b = new Bienio();
			b.setNumero(numero);
			b.setNomePresidente("Presidente " + numero);
			em.persist(b);
		}
		em.getTransaction().commit();
		// Detaching the inserted entities means the queries read rows from the database instead of
		// the persistence context.
		em.clear();
	}

	@AfterAll
	static void parar() {
		em.close();
		emf.close();
	}

	@Test
	void consultaEContaComPaginacaoEOrdem() {
		// Numbers of at least 2 give 2, 3, 4, 5; sorted descending they become 5, 4, 3, 2;
		// skipping one and taking two leaves 4 and 3.
		Criteria c = CriteriaUtil.createCriteria(em, Bienio.class, "b").add(Restrictions.ge("b.numero", 2))
				.addOrder(Order.desc("b.numero")).setFirstResult(1).setMaxResults(2);
		List<Bienio> pagina = c.list();
		assertEquals(2, pagina.size());
		assertEquals(Integer.valueOf(4), pagina.get(0).getNumero());
		// The count ignores paging and order: it returns all 4 matching rows, not the 2 on the
		// page.
		assertEquals(Integer.valueOf(4), CriteriaUtil.rowCount(c));
		// A query that matches nothing counts as 0 rather than null, and an alias is optional.
		assertEquals(Integer.valueOf(0), CriteriaUtil.rowCount(CriteriaUtil.createCriteria(em, Bienio.class).add(Restrictions.gt("numero", 9))));
	}
}
