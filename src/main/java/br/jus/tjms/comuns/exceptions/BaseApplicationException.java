/*
 * Checked counterpart of BaseException that builds its message by resolving a key through
 * ResourceUtils, under "tjms" by default or under a named bundle, optionally with vargs. When a
 * cause is given, its message is appended. Unlike BaseException it does not override getMessage,
 * so no prefix is stripped.
 */
package br.jus.tjms.comuns.exceptions;

import br.jus.tjms.comuns2.resource.ResourceUtils;

import java.io.Serializable;

public abstract class BaseApplicationException extends Exception implements Serializable{
	
	/**
	 *	Identificador de serialização.
	 */
	private static final long serialVersionUID = -5368383795571300931L;

	public BaseApplicationException(Throwable throwable) {
		super(throwable);
	}
	
	public BaseApplicationException(String strMsgKey) {
		// Only this single-key form falls back to the key itself when the lookup gives null; the
		// other forms pass the lookup result through as it is.
		super(getMessage(strMsgKey));
	}
	
	public BaseApplicationException(String strMsgKey, String... vargs){
		super(ResourceUtils.getString("tjms", strMsgKey, vargs));
	}
	
	public BaseApplicationException(String strBundleName, String strMsgKey){
		// Passes an empty argument array, so the lookup gets no format arguments.
		super(ResourceUtils.getString(strBundleName, strMsgKey, new String[0]));
	}
	
	public BaseApplicationException(String strBundleName, String strMsgKey, String... vargs){
		super(ResourceUtils.getString(strBundleName, strMsgKey, vargs));
	}
	
	public BaseApplicationException(String strMsgKey, Throwable throwable, String... vargs) {
		super(createMessage("tjms", strMsgKey, throwable, vargs), throwable);
	}
	
	public BaseApplicationException(String strBundleName, String strMsgKey, Throwable throwable, String... vargs) {
		super(createMessage(strBundleName, strMsgKey, throwable, vargs), throwable);
	}
	
	
	public static String createMessage(String strBundleName, String strMsgKey, Throwable throwable, String... vargs)  {
		
		StringBuilder oBuffer = new StringBuilder();
		oBuffer.append(ResourceUtils.getString(strBundleName, strMsgKey, vargs));
		
		if (throwable != null) {
			// For example, a resolved text "Falha ao salvar" with a cause whose message is
			// "timeout" gives "Falha ao salvar\n Causa: timeout".
			oBuffer.append("\n Causa: ");
			oBuffer.append(throwable.getMessage());
		}
		
		return oBuffer.toString();
		
	}
	
	
	private static String getMessage(String strMsgKey){
		String strMsg = ResourceUtils.getString("tjms", strMsgKey);
		return (strMsg != null) ? strMsg : strMsgKey;
	}

	
}
