/*
 * Unchecked base of DaoException, ServiceException and ApplicationException. The constructors
 * resolve a message key through ResourceUtils, under "tjms" by default or under a named bundle,
 * optionally with vargs. createMessage adds the cause's message after "\n Causa: ". getMessage
 * hands that text through clearMessageException before returning it.
 */
package br.jus.tjms.comuns.exceptions;

import br.jus.tjms.comuns2.resource.ResourceUtils;

import java.io.Serializable;

public abstract class BaseException extends RuntimeException implements Serializable {

	
	/**
	 * Serialiação.
	 */
	private static final long serialVersionUID = 6681088332121843618L;

	public BaseException(Throwable throwable) {
		super(throwable);
	}
	
	public BaseException(String strMsgKey) {
		// Falls back to the key itself when the lookup returns null, so the message is never lost.
		super(getMessage(strMsgKey));
	}
	
	public BaseException(String strMsgKey, String... vargs){
		super(ResourceUtils.getString("tjms", strMsgKey, vargs));
	}
	
	/**
	 * With exactly two strings, Java chooses this fixed-arity constructor over the varargs one, so
	 * the first string is taken as the bundle name.
	 */
	public BaseException(String strBundleName, String strMsgKey){
		super(ResourceUtils.getString(strBundleName, strMsgKey, new String[0]));
	}
	
	public BaseException(String strBundleName, String strMsgKey, String... vargs){
		super(ResourceUtils.getString(strBundleName, strMsgKey, vargs));
	}
	
	
	public BaseException(String strMsgKey, Throwable throwable, String... vargs) {
		super(createMessage("tjms", strMsgKey, throwable, vargs), throwable);
	}
	
	public BaseException(String strBundleName, String strMsgKey, Throwable throwable, String... vargs) {
		super(createMessage(strBundleName, strMsgKey, throwable, vargs), throwable);
	}
	
	
	public static String createMessage(String strBundleName, String strMsgKey, Throwable throwable, String... vargs)  {
		
		StringBuilder oBuffer = new StringBuilder();
		oBuffer.append(ResourceUtils.getString(strBundleName, strMsgKey, vargs));
		
		if (throwable != null) {
			oBuffer.append("\n Causa: ");
			oBuffer.append(throwable.getMessage());
		}
		
		return oBuffer.toString();
		
	}
	
	private static String getMessage(String strMsgKey){
		String strMsg = ResourceUtils.getString("tjms", strMsgKey);
		return (strMsg != null) ? strMsg : strMsgKey;
	}
	
	
	/**
	 * @see java.lang.Throwable#getMessage()
	 */
	@Override
	public String getMessage() {
		// Every read strips the text up to the first colon before the cause. For example, "ERR01:
		// falha" becomes " falha", keeping the leading space.
		return clearMessageException(super.getMessage());
	}
	
	/**
	 * Remove da mensagem o prefixo que vai até o primeiro ":", antes da causa que createMessage anexa.
	 */
	private String clearMessageException(String m){
		// Null becomes an empty string, so getMessage never returns null, e.g. when built from a
		// null throwable.
		if(m==null){
			return "";
		}
		int causa = m.indexOf("\n Causa: ");
		// A colon at index 0 is kept, and a colon found only in the cause text is ignored, so
		// "Erro\n Causa: x:y" comes back whole; a wrapped cause's "java.io.IOException: disco"
		// becomes " disco".
		if(m.indexOf(":") > 0 && (causa < 0 || m.indexOf(":") < causa)){
			return m.substring(m.indexOf(":")+1);
		}
		return m;
	}
	
	
}
