/*
 * Gives each constant a fixed integer code from 1 to 9 in declaration order, read through
 * getCodigoDDS_Dmn and independent of ordinal().
 */
package br.jus.tjms.organizacional.enums;

public enum TipoFeriado {

	UNIVERSAL(1),
	NACIONAL(2), 
	ESTADUAL(3), 
	MUNICIPAL(4), 
	JUDICIONARIO_MS(5), 
	PONTO_FACULTATIVO_SEM_REPOSICAO(6),
	RECESSO(7),
	PONTO_FACULTATIVO_COM_REPOSICAO(8),
	DISPENSA_DECISAO_ADMINISTRATIVA(9);
	
	
	private int codigoDDS_Dmn;
	
	private TipoFeriado(int id){
		this.codigoDDS_Dmn = id;
	}
	
	public int getCodigoDDS_Dmn() {
		return this.codigoDDS_Dmn;
	}
}
