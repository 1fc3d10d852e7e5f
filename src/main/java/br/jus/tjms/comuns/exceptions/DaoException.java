/*
 * BaseException subtype whose constructors each forward to the matching BaseException constructor,
 * so messages are resolved and prefix-stripped there.
 */
package br.jus.tjms.comuns.exceptions;

public class DaoException extends BaseException {

	/**
	 * Serial.
	 */
	private static final long serialVersionUID = 421244208553728639L;

	public DaoException(Throwable throwable) {
		super(throwable);
	}
	
	public DaoException(String strMsgKey) {
		super(strMsgKey);
	}
	
	/**
	 * Two plain strings select this bundle-and-key form rather than the varargs key form, since
	 * Java prefers fixed arity.
	 */
	public DaoException(String strBundleErr, String strErroKey) {
		super(strBundleErr, strErroKey);
	}
	
	
	public DaoException(String strMsg, String... vargs) {
		super(strMsg, vargs);
	}
	
	public DaoException(String strBundleErr, String strMsg, String... vargs) {
		super(strBundleErr, strMsg, vargs);
	}
	
	
	public DaoException(String strMsg, Throwable throwable, String... vargs) {
		super(strMsg, throwable, vargs);
	}

	public DaoException(String strBundleErr, String strMsg, Throwable throwable, String... vargs) {
		super(strBundleErr, strMsg, throwable, vargs);
	}

	
	
}
