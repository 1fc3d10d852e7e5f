/*
 * JPA entity for table T_RgmTrl (catalog SAD, schema sgp), keyed by codigo. equals and hashCode
 * are not overridden, so two loaded instances compare by identity.
 */
package br.jus.tjms.organizacional.beans;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Regime trabalhista de uma ocorrencia.
 */
@Entity
@Table(name = "T_RgmTrl", catalog = "SAD", schema = "sgp")
public class RegimeTrabalho implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "Cd_RgmTrl")
	private Integer codigo;

	/**
	 * Column DS_RgmTrl, the only non-key column mapped.
	 */
	@Column(name = "DS_RgmTrl")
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
}
