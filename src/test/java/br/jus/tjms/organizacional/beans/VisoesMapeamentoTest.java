/*
 * Tests the view entities' JPA mappings on the persistence unit for the views by writing a
 * Funcionario, a ViewDesligados linked to it and a ViewAlteraLotacao in one transaction. It then
 * clears the context and reads them back by key. The lotação end date must survive to the
 * millisecond, and the desligado's link must still lead to the employee's name.
 */
package br.jus.tjms.organizacional.beans;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.jupiter.api.Test;

/** The views' entities over H2 (catalog ignored, tables made from the mapping). */
class VisoesMapeamentoTest {

	@Test
	void alteracaoDeLotacaoEDesligadoGravamELeem() {
		EntityManagerFactory emf = Persistence.createEntityManagerFactory("tjms-visoes");
		EntityManager em = emf.createEntityManager();
		try {
			Funcionario funcionario = new Funcionario();
			funcionario.setCodigoEmpresa(1);
			funcionario.setMatricula(1001);
			funcionario.setNome("João da Silva");
			ViewDesligados desligado = new ViewDesligados();
			desligado.setEmpresa((short) 1);
			desligado.setMatricula(1001);
			desligado.setFuncionario(funcionario);
			ViewAlteraLotacao alteracao = new ViewAlteraLotacao();
			alteracao.setCodigoOcorrencia(5);
			alteracao.setDataInicioLotacao(new Date(1710000000000L));
			alteracao.setDataFimLotacao(new Date(1720000000000L));
			em.getTransaction().begin();
			// The Funcionario is persisted first so that the desligado's reference points to a
			// managed row when the transaction commits.
			em.persist(funcionario);
			em.persist(desligado);
			em.persist(alteracao);
			em.getTransaction().commit();
			// Clearing forces the finds below to load from the database instead of returning the
			// same instances.
			em.clear();

			assertEquals(1720000000000L, em.find(ViewAlteraLotacao.class, 5).getDataFimLotacao().getTime());
			// The entity instance itself is passed as the primary key, so its empresa and
			// matrícula together identify the row.
			assertEquals("João da Silva", em.find(ViewDesligados.class, desligado).getFuncionario().getNome());
		} finally {
			// Closing in finally releases the manager and factory even when an assertion fails.
			em.close();
			emf.close();
		}
	}
}
