/*
 * Declares the contract that the local and remote organizational EJB views share, with no
 * web-service annotations.
 */
package br.jus.tjms.organizacional.service;

import br.jus.tjms.comuns.exceptions.ServiceException;
import br.jus.tjms.organizacional.beans.Dominio;
import br.jus.tjms.organizacional.beans.Funcionario;

import java.util.List;

public interface OrganizacionalService {

	/**
	 * The row type is left open as List<?>, so callers must cast each element themselves.
	 */
	public List<?> executeQuery(String sql) throws ServiceException;
	
	public void fecharDadosBasicos(Funcionario funcionario) throws ServiceException;
	
	public List<Dominio> buscarDominios() throws ServiceException;
	
	public List<Dominio> buscarDominiosPorNome(String nome) throws ServiceException;
}
