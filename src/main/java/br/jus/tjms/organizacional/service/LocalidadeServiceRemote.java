/*
 * Gives callers outside the container every LocalidadeService operation through the EJB remote
 * view.
 */
package br.jus.tjms.organizacional.service;

import javax.ejb.Remote;

@Remote
public interface LocalidadeServiceRemote extends LocalidadeService {

}
