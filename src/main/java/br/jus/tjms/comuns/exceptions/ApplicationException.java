/*
 * Unchecked exception whose constructors each forward to BaseException, so message lookup, cause
 * appending and prefix stripping all happen there.
 */
package br.jus.tjms.comuns.exceptions;

public class ApplicationException extends BaseException {

	private static final long serialVersionUID = 8061273651274261435L;

	public ApplicationException(Throwable throwable) {
		super(throwable);
	}
	
	public ApplicationException(String strMsgKey) {
		super(strMsgKey);
	}
	
	/**
	 * A call with exactly two strings picks this bundle-and-key form over the varargs one, because
	 * Java prefers fixed arity.
	 */
	public ApplicationException(String strBundleErr, String strErroKey) {
		super(strBundleErr, strErroKey);
	}
	
	
	public ApplicationException(String strMsg, String... vargs) {
		super(strMsg, vargs);
	}
	
	public ApplicationException(String strBundleErr, String strMsg, String... vargs) {
		super(strBundleErr, strMsg, vargs);
	}
	
	
	public ApplicationException(String strMsg, Throwable throwable, String... vargs) {
		super(strMsg, throwable, vargs);
	}

	public ApplicationException(String strBundleErr, String strMsg, Throwable throwable, String... vargs) {
		super(strBundleErr, strMsg, throwable, vargs);
	}

	
	
}
