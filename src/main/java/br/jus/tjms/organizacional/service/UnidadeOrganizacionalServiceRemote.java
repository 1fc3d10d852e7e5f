/*
 * Exposes the same operations as an EJB remote business view and adds none.
 */
package br.jus.tjms.organizacional.service;

import javax.ejb.Remote;

@Remote
public interface UnidadeOrganizacionalServiceRemote extends UnidadeOrganizacionalService {

}
