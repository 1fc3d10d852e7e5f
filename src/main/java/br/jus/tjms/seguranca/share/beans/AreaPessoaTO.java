/*
 * Serializable area that equals and hashCode compare by codigoReduzido alone, ignoring descricao.
 * In a HashSet, two entries with the same code but different descriptions collapse into the one
 * added first.
 */
package br.jus.tjms.seguranca.share.beans;

import java.io.Serializable;

/**
 * Area (unidade organizacional) a que a pessoa pertence. Igualdade pelo codigo reduzido, para o
 * conjunto do AcessoTO.
 */
public class AreaPessoaTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer codigoReduzido;
	private String descricao;

	public Integer getCodigoReduzido() {
		return codigoReduzido;
	}

	public void setCodigoReduzido(Integer codigoReduzido) {
		this.codigoReduzido = codigoReduzido;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	@Override
	public int hashCode() {
		// Returns the Integer's own hash, so codigoReduzido 15 hashes to 15 and null hashes to 0.
		return (codigoReduzido == null) ? 0 : codigoReduzido.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof AreaPessoaTO))
			return false;
		AreaPessoaTO other = (AreaPessoaTO) obj;
		return (codigoReduzido == null) ? other.codigoReduzido == null : codigoReduzido.equals(other.codigoReduzido);
	}
}
