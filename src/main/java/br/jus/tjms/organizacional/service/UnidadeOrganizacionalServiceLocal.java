/*
 * Exposes the same operations as an EJB local business view and adds none.
 */
package br.jus.tjms.organizacional.service;

import javax.ejb.Local;

@Local
public interface UnidadeOrganizacionalServiceLocal extends UnidadeOrganizacionalService {

}
