/*
 * Serializable entity contract that exposes only an Integer identifier.
 */
package br.jus.tjms.comuns2.entity;

import java.io.Serializable;

public interface IGenericEntity extends Serializable{

	public Integer getId();
}
