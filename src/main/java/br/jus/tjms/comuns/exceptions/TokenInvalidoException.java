/*
 * Unchecked exception outside BaseException, so its message is used as given; the no-argument form
 * uses fixed text.
 */
package br.jus.tjms.comuns.exceptions;

public class TokenInvalidoException extends RuntimeException {

	private static final long serialVersionUID = 4960684432081006074L;

	public TokenInvalidoException(String message){
		super(message);
	}

	
	public TokenInvalidoException(){
		super("Token Inválido");
	}
	
	
}
