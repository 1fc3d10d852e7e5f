package br.jus.tjms.comuns.context;

import java.io.Serializable;

/**
 * Token de acesso guardado na sessao; a chave e o valor do token.
 */
public interface Token extends Serializable {

	String getKey();
}
