/*
 * BaseException subtype whose constructors each forward unchanged to BaseException, which resolves
 * the message key, appends any cause and strips the colon prefix on read.
 */
package br.jus.tjms.comuns.exceptions;

public class ServiceException extends BaseException {

	/**
	 * Serial.
	 */
	private static final long serialVersionUID = -5384234599840991889L;

	public ServiceException(Throwable throwable) {
		super(throwable);
	}
	
	public ServiceException(String strMsgKey) {
		super(strMsgKey);
	}
	
	/**
	 * Two plain strings select this bundle-and-key form over the varargs key form, because Java
	 * prefers fixed arity.
	 */
	public ServiceException(String strBundleName, String strMsgKey) {
		super(strBundleName, strMsgKey);
	}
	
	public ServiceException(String strMsgKey, String... vargs) {
		super(strMsgKey, vargs);
	}
	
	public ServiceException(String strBundleName, String strMsgKey, String... vargs) {
		super(strBundleName, strMsgKey, vargs);
	}
	
	public ServiceException(String strMsgKey, Throwable throwable, String... vargs) {
		super(strMsgKey, throwable, vargs);
	}
	
	public ServiceException(String strBundleName, String strMsgKey, Throwable throwable, String... vargs) {
		super(strBundleName, strMsgKey, throwable, vargs);
	}

	
	
	
}
