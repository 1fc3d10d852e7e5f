/*
 * Gives in-container callers every OrganizacionalService operation through the EJB local view.
 */
package br.jus.tjms.organizacional.service;

import javax.ejb.Local;

@Local
public interface OrganizacionalServiceLocal extends OrganizacionalService {

}
