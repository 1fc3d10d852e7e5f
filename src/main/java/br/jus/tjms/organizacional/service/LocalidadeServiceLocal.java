/*
 * Gives in-container callers every LocalidadeService operation through the EJB local view.
 */
package br.jus.tjms.organizacional.service;

import javax.ejb.Local;

@Local
public interface LocalidadeServiceLocal extends LocalidadeService {

}
