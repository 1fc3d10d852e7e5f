/*
 * Maps one row of table T_Bno in schema sgp to an object keyed by numero. It holds start and end
 * dates, plus the names and integer codes stored in the Presidente, VicePresidente and Corregedor
 * fields. equals and hashCode rest on numero alone, and fromString builds an instance from an
 * encoded JSON parameter.
 */
package br.jus.tjms.organizacional.beans;

import br.jus.tjms.organizacional.rest.ResteasyUtil;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "T_Bno", schema = "sgp")
public class Bienio implements Serializable {

	private static final long serialVersionUID = 8790593379708278100L;

	/**
	 * Primary key and the only field that takes part in equals and hashCode.
	 */
	@Id
	@Column(name = "NR_Bno")
	private Integer numero;
	
    @Column(name = "DT_IncBno")
    private Date inicio;
    
    @Column(name = "DT_FnlBno")
    private Date fim;
    
    @Column(name = "NM_Psd")
    private String nomePresidente;
    
    @Column(name = "NM_VcePsd")
    private String nomeVicePresidente;

    @Column(name = "NM_Crd")
    private String nomeCorregedor;
    
    @Column(name = "CD_Psd")
    private Integer matriculaPresidente;
    
    @Column(name = "CD_VcePsd")
    private Integer matriculaVicePresidente;
    
    @Column(name = "CD_Crd")
    private Integer matriculaCorregedor;

    public Integer getNumero() {
		return numero;
	}

	public void setNumero(Integer numero) {
		this.numero = numero;
	}

	public Date getInicio() {
		return inicio;
	}

	public void setInicio(Date inicio) {
		this.inicio = inicio;
	}

	public Date getFim() {
		return fim;
	}

	public void setFim(Date fim) {
		this.fim = fim;
	}

	public String getNomePresidente() {
		return nomePresidente;
	}

	public void setNomePresidente(String nomePresidente) {
		this.nomePresidente = nomePresidente;
	}

	public String getNomeVicePresidente() {
		return nomeVicePresidente;
	}

	public void setNomeVicePresidente(String nomeVicePresidente) {
		this.nomeVicePresidente = nomeVicePresidente;
	}

	public String getNomeCorregedor() {
		return nomeCorregedor;
	}

	public void setNomeCorregedor(String nomeCorregedor) {
		this.nomeCorregedor = nomeCorregedor;
	}

	public Integer getMatriculaPresidente() {
		return matriculaPresidente;
	}

	public void setMatriculaPresidente(Integer matriculaPresidente) {
		this.matriculaPresidente = matriculaPresidente;
	}

	public Integer getMatriculaVicePresidente() {
		return matriculaVicePresidente;
	}

	public void setMatriculaVicePresidente(Integer matriculaVicePresidente) {
		this.matriculaVicePresidente = matriculaVicePresidente;
	}

	public Integer getMatriculaCorregedor() {
		return matriculaCorregedor;
	}

	public void setMatriculaCorregedor(Integer matriculaCorregedor) {
		this.matriculaCorregedor = matriculaCorregedor;
	}

	/**
	 * The hash uses only numero so that it agrees with equals: numero 5 gives 31 * 1 + 5 = 36, and
	 * a null numero gives 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((numero == null) ? 0 : numero.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// instanceof also accepts subclasses, so a subclass instance with the same numero compares
		// equal.
		if (!(obj instanceof Bienio))
			return false;
		Bienio other = (Bienio) obj;
		// Two instances whose numero are both null are equal, whatever their other fields hold.
		if (numero == null) {
			if (other.numero != null)
				return false;
		} else if (!numero.equals(other.numero))
			return false;
		return true;
	}

	/**
	 * Passes param through ResteasyUtil.urlDecoder, then parses the result as JSON into a new
	 * Bienio with the Gson from ResteasyUtil.createGson. A static fromString(String) is one of the
	 * forms JAX-RS accepts for turning a request parameter into an object.
	 */
	public static Bienio fromString(String param) {
		return ResteasyUtil.createGson().fromJson(ResteasyUtil.urlDecoder(param), Bienio.class);
	}
	
}
