/*
 * Composite primary key embedded as the id of ValorAtributoOcorrencia: occurrence code, occurrence
 * type code, attribute code and attribute sequence number, each in a non-optional column. The last
 * three columns are also the join columns ValorAtributoOcorrencia uses to reach
 * AtributoTipoOcorrencia. equals compares the four parts null-safely, while hashCode unboxes them.
 */
package br.jus.tjms.organizacional.beans;

import br.jus.tjms.organizacional.rest.ResteasyUtil;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ValorAtributoOcorrenciaPK implements Serializable {

	
	private static final long serialVersionUID = -8628959112432970980L;

	/**
	 * Código da ocorrência do funcionário
	 */
	@Basic(optional = false)
	@Column(name = "CD_OcrFnc")
	private Integer codigoOcorrencia;

	/**
	 * Código do tipo de ocorrência
	 */
	@Basic(optional = false)
	@Column(name = "CD_TpoOcr")
	private Integer codigoTipoOcorrencia;

	/**
	 * Código do atributo
	 */
	@Basic(optional = false)
	@Column(name = "CD_Atb")
	private Integer codigoAtributo;

	/**
	 * Código numérico sequencial do atributo
	 */
	@Basic(optional = false)
	@Column(name = "NR_SeqAtb")
	private Integer numeroSequencialAtributo;
	
	/**
	 * Leaves all four parts null; every one must be set before hashCode runs or the key goes into
	 * a hash-based collection.
	 */
	public ValorAtributoOcorrenciaPK() {
		super();
	}

	/**
	 * Argument order is occurrence, occurrence type, attribute, sequence; swapping two Integer
	 * arguments still compiles but builds a different key.
	 */
	public ValorAtributoOcorrenciaPK(
			Integer codigoOcorrencia,
			Integer codigoTipoOcorrencia,
			Integer codigoAtributo,
			Integer numeroSequencialAtributo) {
		super();
		this.codigoOcorrencia = codigoOcorrencia;
		this.codigoTipoOcorrencia = codigoTipoOcorrencia;
		this.codigoAtributo = codigoAtributo;
		this.numeroSequencialAtributo = numeroSequencialAtributo;
	}

	public Integer getCodigoAtributo() {
		return codigoAtributo;
	}

	public void setCodigoAtributo(Integer codigoAtributo) {
		this.codigoAtributo = codigoAtributo;
	}

	public Integer getCodigoOcorrencia() {
		return codigoOcorrencia;
	}

	public void setCodigoOcorrencia(Integer codigoOcorrencia) {
		this.codigoOcorrencia = codigoOcorrencia;
	}

	public Integer getCodigoTipoOcorrencia() {
		return codigoTipoOcorrencia;
	}

	public void setCodigoTipoOcorrencia(Integer codigoTipoOcorrencia) {
		this.codigoTipoOcorrencia = codigoTipoOcorrencia;
	}

	public Integer getNumeroSequencialAtributo() {
		return numeroSequencialAtributo;
	}

	public void setNumeroSequencialAtributo(Integer numeroSequencialAtributo) {
		this.numeroSequencialAtributo = numeroSequencialAtributo;
	}

    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;
        // Requires the exact same class; each of the four parts must then match, with two nulls
        // counting as a match.
        if (getClass() != o.getClass())
            return false;

        final ValorAtributoOcorrenciaPK other = (ValorAtributoOcorrenciaPK) o;
        if (!Objects.equals(this.codigoOcorrencia, other.codigoOcorrencia))
            return false;

        if (!Objects.equals(this.codigoTipoOcorrencia, other.codigoTipoOcorrencia)) {
            return false;
        }

         if (!Objects.equals(this.codigoAtributo, other.codigoAtributo)) {
            return false;
        }
        if (!Objects.equals(this.numeroSequencialAtributo, other.numeroSequencialAtributo)) {
            return false;
        }
        
        return true;
    }

    /**
     * All four fields must be set, because unboxing a null part throws NullPointerException.
     * Example (1, 2, 3, 4): 7, then 204, 5918, 171625, 4977129. Large values wrap around in int
     * arithmetic.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 29 * hash + this.codigoOcorrencia;
        hash = 29 * hash + this.codigoTipoOcorrencia;
        hash = 29 * hash + this.codigoAtributo;
        hash = 29 * hash + this.numeroSequencialAtributo;
        return hash;
    }

    @Override
    public String toString() {
        // For key (1, 2, 3, 4) this gives ValorAtributoOcorrenciaPK{codigoOcorrencia=1,
        // codigoTipoOcorrencia=2, codigoAtributo=3, numeroSequencialAtributo=4}.
        return "ValorAtributoOcorrenciaPK{" + "codigoOcorrencia=" + codigoOcorrencia + ", codigoTipoOcorrencia=" + codigoTipoOcorrencia + ", codigoAtributo=" + codigoAtributo + ", numeroSequencialAtributo=" + numeroSequencialAtributo + '}';
    }
	

    

    /**
     * Métodos usados para comunicação via REST
     */
    public static ValorAtributoOcorrenciaPK fromString(String json) {
	// URL-decodes, then parses JSON with ResteasyUtil's Gson; any part absent from the JSON stays
	// null, which hashCode cannot unbox.
	return ResteasyUtil.createGson().fromJson(ResteasyUtil.urlDecoder(json),
			ValorAtributoOcorrenciaPK.class);
    }
	
	
	
	
}
