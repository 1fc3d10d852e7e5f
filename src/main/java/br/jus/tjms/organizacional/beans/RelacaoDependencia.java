/*
 * JPA entity for table T_RlcDpn (catalog SAD, schema sgp) whose equals and hashCode use only
 * codigo. Two instances with the same codigo but a different descricao are therefore equal.
 */
package br.jus.tjms.organizacional.beans;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Relacao de dependencia (filho, conjuge...). Igualdade pelo codigo.
 */
@Entity
@Table(name = "T_RlcDpn", catalog = "SAD", schema = "sgp")
public class RelacaoDependencia implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "CD_RlcDpn")
	private Integer codigo;

	@Column(name = "DS_RlcDpn")
	private String descricao;

	public Integer getCodigo() {
		return codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Codigo 3 gives 31*1+3 = 34. A null codigo gives 31, the same hash as codigo 0.
		result = prime * result + ((codigo == null) ? 0 : codigo.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof RelacaoDependencia))
			return false;
		RelacaoDependencia other = (RelacaoDependencia) obj;
		// Two unsaved instances that both have a null codigo are equal, so adding both to a
		// HashSet keeps only the first.
		if (codigo == null) {
			if (other.codigo != null)
				return false;
		} else if (!codigo.equals(other.codigo))
			return false;
		return true;
	}
}
