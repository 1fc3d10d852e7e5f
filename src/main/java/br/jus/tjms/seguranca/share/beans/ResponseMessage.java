package br.jus.tjms.seguranca.share.beans;

import java.io.Serializable;

/**
 * Envelope das respostas do servico de autenticacao/autorizacao: status (200 quando deu certo),
 * texto do erro e dados da resposta.
 */
public class ResponseMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	private int responseStatus;
	private String reponseErrors;
	/**
	 * transient: TokenTO tem seu proprio campo data (String), e o Gson nao aceita dois campos com o
	 * mesmo nome na hierarquia. O JSON le e escreve pelos getters e setters.
	 */
	private transient Object data;

	public int getResponseStatus() {
		return responseStatus;
	}

	public void setResponseStatus(int responseStatus) {
		this.responseStatus = responseStatus;
	}

	public String getReponseErrors() {
		return reponseErrors;
	}

	public void setReponseErrors(String reponseErrors) {
		this.reponseErrors = reponseErrors;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}
}
