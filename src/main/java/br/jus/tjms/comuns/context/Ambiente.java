/*
 * String constants for the four environments that AbstractConfig.getAmbiente can return.
 */
package br.jus.tjms.comuns.context;

public class Ambiente {

	public static final String LOCAL = "LOCAL";
	public static final String TESTE = "TESTE";
	public static final String HOMOLOGACAO = "HOMOLOGACAO";
	public static final String PRODUCAO = "PRODUCAO";

	
	
}
