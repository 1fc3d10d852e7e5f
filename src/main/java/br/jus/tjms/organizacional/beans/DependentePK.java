/*
 * Composite key of three nullable fields. equals and hashCode compare all three, and two nulls in
 * the same field count as a match, so instances behave consistently as map or set keys and as an
 * identifier class.
 */
package br.jus.tjms.organizacional.beans;

import java.io.Serializable;

/**
 * Chave de Dependente (IdClass): codigo do dependente, matricula e empresa do funcionario.
 */
public class DependentePK implements Serializable {

	private static final long serialVersionUID = 1L;

	private Short codigo;
	private Integer matricula;
	private Integer codigoEmpresa;

	public Short getCodigo() {
		return codigo;
	}

	public void setCodigo(Short codigo) {
		this.codigo = codigo;
	}

	public Integer getMatricula() {
		return matricula;
	}

	public void setMatricula(Integer matricula) {
		this.matricula = matricula;
	}

	public Integer getCodigoEmpresa() {
		return codigoEmpresa;
	}

	public void setCodigoEmpresa(Integer codigoEmpresa) {
		this.codigoEmpresa = codigoEmpresa;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// This is the usual 31-multiplier fold. With codigo 1, matricula 10 and empresa 2 it gives
		// ((31+1)*31+10)*31+2 = 31064, and a null field adds 0.
		result = prime * result + ((codigo == null) ? 0 : codigo.hashCode());
		result = prime * result + ((matricula == null) ? 0 : matricula.hashCode());
		result = prime * result + ((codigoEmpresa == null) ? 0 : codigoEmpresa.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The test uses instanceof, so an instance of a subclass can compare equal, and a null obj
		// returns false here.
		if (!(obj instanceof DependentePK))
			return false;
		DependentePK other = (DependentePK) obj;
		if (codigo == null) {
			if (other.codigo != null)
				return false;
		} else if (!codigo.equals(other.codigo))
			return false;
		if (matricula == null) {
			if (other.matricula != null)
				return false;
		} else if (!matricula.equals(other.matricula))
			return false;
		if (codigoEmpresa == null) {
			if (other.codigoEmpresa != null)
				return false;
		} else if (!codigoEmpresa.equals(other.codigoEmpresa))
			return false;
		return true;
	}
}
