/*
 * Checked exception outside the BaseException hierarchy; the no-argument form carries a fixed
 * invalid-login message.
 */
package br.jus.tjms.comuns.exceptions;

public class LoginOuSenhaInvalidosException extends Exception {

	private static final long serialVersionUID = 4960684432081006074L;

	public LoginOuSenhaInvalidosException(String message){
		super(message);
	}

	
	public LoginOuSenhaInvalidosException(){
		super("Login ou Senha invalidos.");
	}
	
	
}
