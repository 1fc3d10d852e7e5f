/*
 * Serializable role hashed and compared by nome alone. toString returns the bare nome, which is
 * null for an instance built with the no-arg constructor.
 */
package br.jus.tjms.seguranca.share.beans;

import java.io.Serializable;

/**
 * Papel do usuario num sistema. Igualdade pelo nome, para os conjuntos do AcessoTO.
 */
public class PapelTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String nome;

	public PapelTO() {
	}

	public PapelTO(String nome) {
		this.nome = nome;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	@Override
	public int hashCode() {
		return (nome == null) ? 0 : nome.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof PapelTO))
			return false;
		PapelTO other = (PapelTO) obj;
		// The comparison is case-sensitive, so "Admin" and "admin" are different roles, while two
		// null names are equal.
		return (nome == null) ? other.nome == null : nome.equals(other.nome);
	}

	@Override
	public String toString() {
		return nome;
	}
}
