/*
 * Maps table T_ClsTpoOcr to two required string columns, codigo (the key) and descricao. It
 * declares three named JPQL queries: all rows, rows by exact codigo, and rows by exact descricao.
 * Equality and hashing use codigo alone, and fromString builds an instance from an encoded JSON
 * parameter.
 */
package br.jus.tjms.organizacional.beans;

import br.jus.tjms.organizacional.rest.ResteasyUtil;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "T_ClsTpoOcr", catalog = "SAD", schema = "sgp")
@NamedQueries({
    // Callers bind :codigo or :descricao by name; both filters are exact equality, not pattern
    // matches.
    @NamedQuery(name = "ClassificacaoTipoOcorrencia.findAll", query = "SELECT c FROM ClassificacaoTipoOcorrencia c"),
    @NamedQuery(name = "ClassificacaoTipoOcorrencia.findByCodigo", query = "SELECT c FROM ClassificacaoTipoOcorrencia c WHERE c.codigo = :codigo"),
    @NamedQuery(name = "ClassificacaoTipoOcorrencia.findByDescricao", query = "SELECT c FROM ClassificacaoTipoOcorrencia c WHERE c.descricao = :descricao")})
public class ClassificacaoTipoOcorrencia implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic(optional = false)
	@Column(name = "CD_ClsTpoOcr")
	private String codigo;
    
	@Basic(optional = false)
	@Column(name = "DS_ClsTpoOcr")
	private String descricao;

	// JPA needs a no-argument constructor to instantiate entities read from the database.
	public ClassificacaoTipoOcorrencia() {}

	public ClassificacaoTipoOcorrencia(String codigo, String descricao) {
		this.codigo = codigo;
		this.descricao = descricao;
	}

	public ClassificacaoTipoOcorrencia(String codigo) {
		this.codigo = codigo;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		// Because this compares getClass, an instance of any subclass never equals a plain
		// instance, even with the same codigo.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final ClassificacaoTipoOcorrencia other = (ClassificacaoTipoOcorrencia) obj;
		return this.codigo == null ? other.codigo == null : this.codigo.equals(other.codigo);
	}

	@Override
	public int hashCode() {
		int hash = 7;
		// Seed 7 and factor 23: codigo "A" (hash 65) gives 23 * 7 + 65 = 226, and a null codigo
		// gives 161.
		hash = 23 * hash + (this.codigo != null ? this.codigo.hashCode() : 0);
		return hash;
	}

	@Override
	public String toString() {
		return "ClassificacaoTipoOcorrencia{" + "codigo=" + codigo + ", descricao=" + descricao + '}';
	}

	public static ClassificacaoTipoOcorrencia fromString(String param) {
		return ResteasyUtil.createGson().fromJson(ResteasyUtil.urlDecoder(param), ClassificacaoTipoOcorrencia.class);
	}
}
