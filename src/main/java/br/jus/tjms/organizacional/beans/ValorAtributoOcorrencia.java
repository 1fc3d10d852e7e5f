/*
 * Maps one row of table T_RslAtbOcr in catalog SAD, schema sgp, holding a text value for one
 * attribute of an occurrence. Rows are keyed by the four-part ValorAtributoOcorrenciaPK, and three
 * of its columns double as the join to AtributoTipoOcorrencia, which is loaded with the row.
 * Equality and hashing rest on the key alone.
 */
package br.jus.tjms.organizacional.beans;

import br.jus.tjms.organizacional.rest.ResteasyUtil;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@Entity
@Table(name = "T_RslAtbOcr", catalog = "SAD", schema = "sgp")
@NamedQueries({
	// findByPK binds :pk to a whole key; the last query binds :codigo to the codigoOcorrencia part
	// only and orders the rows by the embedded key.
	@NamedQuery(name = "ValorAtributoOcorrencia.findAll", query = "SELECT v FROM ValorAtributoOcorrencia v"),
	@NamedQuery(name = "ValorAtributoOcorrencia.findByPK", query = "SELECT v FROM ValorAtributoOcorrencia v WHERE v.valorAtributoOcorrenciaPK = :pk"),
	@NamedQuery(name = "ValorAtributoOcorrencia.findByCodigoOcorrenciaFuncionarioOrderByPK", query = "SELECT v FROM ValorAtributoOcorrencia v WHERE v.valorAtributoOcorrenciaPK.codigoOcorrencia = :codigo order by v.valorAtributoOcorrenciaPK") })
public class ValorAtributoOcorrencia implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	@EmbeddedId
    protected ValorAtributoOcorrenciaPK valorAtributoOcorrenciaPK;
    
	/**
     * Valor do atributo de ocorrência
     */
    @Column(name = "DS_RslAtbOcr")
    private String valor;
    
    /**
     * Atributo da ocorrência
     */
    @JoinColumns({
        // These columns are already written through the embedded key, so this mapping is
        // read-only; setting atributoTipoOcorrencia does not change them on save.
        // NotFoundAction.IGNORE leaves the field null when no matching row exists, instead of
        // failing.
        @JoinColumn(name = "CD_TpoOcr", referencedColumnName = "CD_TpoOcr", insertable = false, updatable = false),
        @JoinColumn(name = "CD_Atb", referencedColumnName = "CD_Atb", insertable = false, updatable = false),
        @JoinColumn(name = "NR_SeqAtb", referencedColumnName = "NR_SeqAtb", insertable = false, updatable = false) })
    @NotFound(action = NotFoundAction.IGNORE)
    @ManyToOne(fetch = FetchType.EAGER)
    private AtributoTipoOcorrencia atributoTipoOcorrencia;

    public ValorAtributoOcorrencia() {
    	super();
    }
    
    public ValorAtributoOcorrencia(ValorAtributoOcorrenciaPK valorAtributoOcorrenciaPK) {
		super();
		this.valorAtributoOcorrenciaPK = valorAtributoOcorrenciaPK;
	}
    
	public AtributoTipoOcorrencia getAtributoTipoOcorrencia() {
		return atributoTipoOcorrencia;
	}
	
	public void setAtributoTipoOcorrencia(AtributoTipoOcorrencia atributoTipoOcorrencia) {
		this.atributoTipoOcorrencia = atributoTipoOcorrencia;
	}
	
	public String getValor() {
		return valor;
	}
	
	public void setValor(String valor) {
		this.valor = valor;
	}

	public ValorAtributoOcorrenciaPK getValorAtributoOcorrenciaPK() {
		return valorAtributoOcorrenciaPK;
	}

	public void setValorAtributoOcorrenciaPK(ValorAtributoOcorrenciaPK valorAtributoOcorrenciaPK) {
		this.valorAtributoOcorrenciaPK = valorAtributoOcorrenciaPK;
	}

        @Override
        public boolean equals(Object o){
            if( o==null  ){
                return false;
            }else if( this.getClass() != o.getClass() ){
                return false;
            }else{
                ValorAtributoOcorrencia  other = (ValorAtributoOcorrencia)o;
               // True when both keys are the same reference, both null included, or this key is
               // non-null and equals the other; getClass must match exactly.
               return this.valorAtributoOcorrenciaPK== other.valorAtributoOcorrenciaPK ||  this.valorAtributoOcorrenciaPK != null && this.valorAtributoOcorrenciaPK.equals(other.valorAtributoOcorrenciaPK);
            }
            
        }

    @Override
    public int hashCode() {
        int hash = 7;
        // A null key gives 67*7 = 469; key (1, 2, 3, 4), whose hash is 4977129, gives 469 +
        // 4977129 = 4977598.
        hash = 67 * hash +  ( this.valorAtributoOcorrenciaPK != null ? this.valorAtributoOcorrenciaPK.hashCode(): 0);
        return hash;
    }

    @Override
    public String toString() {
        return "ValorAtributoOcorrencia{" + "valorAtributoOcorrenciaPK=" + valorAtributoOcorrenciaPK + ", valor=" + valor + ", atributoTipoOcorrencia=" + atributoTipoOcorrencia + '}';
    }


    

    /**
     * Métodos usados para comunicação via REST
     */
    public static ValorAtributoOcorrencia fromString(String json) {
	// URL-decodes, then parses JSON with ResteasyUtil's Gson; the result is a new object that JPA
	// does not manage.
	return ResteasyUtil.createGson().fromJson(ResteasyUtil.urlDecoder(json),
			ValorAtributoOcorrencia.class);
    }

}
