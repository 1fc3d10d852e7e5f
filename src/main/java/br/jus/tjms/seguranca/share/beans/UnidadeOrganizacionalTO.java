/*
 * Carries one organizational unit's codes and descriptions as a serializable transfer object that
 * can be rebuilt from JSON through fromString. Identity rests only on codigoAto and
 * codigoReduzido, because equals and hashCode read just those two. Units sharing both codes are
 * therefore interchangeable in hash collections and in list lookups such as
 * SegurancaUtil.inserirOuAtualizarItemDaLista, whatever their other fields hold. Every other field
 * is plain state set and read through its accessors, with no validation or defaults, so any of
 * them may be null.
 */
package br.jus.tjms.seguranca.share.beans;

import br.jus.tjms.organizacional.rest.ResteasyUtil;

import java.io.Serializable;

public class UnidadeOrganizacionalTO extends ResponseMessage implements Serializable {

    private static final long serialVersionUID = 4772653342019483407L;
    
    /**
     * Together with codigoReduzido, this is the only state that takes part in equals and hashCode.
     * Changing either one while the object is a HashSet element or a HashMap key leaves it in the
     * wrong bucket.
     */
    private Integer			codigoAto;
    private Integer			codigoReduzido;
    private Integer			codigoComarcaSecretaria;
        private Integer			codigoVaraDepartamento;
    private Integer			codigoTipoVaraSetor;
    private Integer			codigoSetor;
    private Integer			codigoInstancia;
    private Integer			codigoNivel;
    private Integer			codigoCircunscricao;
    private Integer			codigoLocalidade;
    private String			nomeLocalidade;
    /**
     * Only the getter is marked deprecated; setFlag still writes this field without any warning.
     */
    private Integer			flag;
    private Integer                     codigoTipoForo;
    private Integer						codigoTipoCartorio;

    private String			descricaoComarcaSecretaria;
    private String			descricaoVaraDepartamento;
    private String			descricaoTipoVaraSetor;
    private String			descricaoSetor;
    private String			descricaoCompleta;

    
    
    /**
     * Combines the two identity codes with the usual 31 multiplier, and a null code counts as 0.
     * For codigoAto 2 and codigoReduzido 5 the steps are 31*1+2 = 33, then 31*33+5 = 1028. It must
     * stay in step with equals, which compares the same two fields.
     */
    @Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((codigoAto == null) ? 0 : codigoAto.hashCode());
		result = prime * result
				+ ((codigoReduzido == null) ? 0 : codigoReduzido.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// This compares exact classes rather than using instanceof, so a subclass instance never
		// equals an instance of this class even when both codes match.
		if (getClass() != obj.getClass())
			return false;
		UnidadeOrganizacionalTO other = (UnidadeOrganizacionalTO) obj;
		// Two null codes count as equal; a null code against a non-null code does not.
		if (codigoAto == null) {
			if (other.codigoAto != null)
				return false;
		} else if (!codigoAto.equals(other.codigoAto))
			return false;
		if (codigoReduzido == null) {
			if (other.codigoReduzido != null)
				return false;
		} else if (!codigoReduzido.equals(other.codigoReduzido))
			return false;
		return true;
	}
	public Integer getCodigoSetor() {
		return codigoSetor;
	}
	public void setCodigoSetor(Integer codigoSetor) {
		this.codigoSetor = codigoSetor;
	}
	public Integer getCodigoAto() {
		return codigoAto;
	}

	public void setCodigoAto(Integer codigoAto) {
		this.codigoAto = codigoAto;
	}

	public Integer getCodigoComarcaSecretaria() {
		return codigoComarcaSecretaria;
	}
	public void setCodigoComarcaSecretaria(Integer codigoComarcaSecretaria) {
		this.codigoComarcaSecretaria = codigoComarcaSecretaria;
	}

	public Integer getCodigoVaraDepartamento() {
		return codigoVaraDepartamento;
	}
	public void setCodigoVaraDepartamento(Integer codigoVaraDepartamento) {
		this.codigoVaraDepartamento = codigoVaraDepartamento;
	}

	public Integer getCodigoTipoVaraSetor() {
		return codigoTipoVaraSetor;
	}
   
	public void setCodigoTipoVaraSetor(Integer codigoTipoVaraSetor) {
		this.codigoTipoVaraSetor = codigoTipoVaraSetor;
	}
	public Integer getCodigoInstancia() {
		return codigoInstancia;
	}

	public void setCodigoInstancia(Integer codigoInstancia) {
		this.codigoInstancia = codigoInstancia;
	}

	public Integer getCodigoNivel() {
		return codigoNivel;
	}

	public void setCodigoNivel(Integer codigoNivel) {
		this.codigoNivel = codigoNivel;
	}

	public Integer getCodigoReduzido() {
		return codigoReduzido;
	}
   
	public void setCodigoReduzido(Integer codigoReduzido) {
		this.codigoReduzido = codigoReduzido;
	}

	public String getDescricaoComarcaSecretaria() {
		return descricaoComarcaSecretaria;
	}

	public void setDescricaoComarcaSecretaria(String descricaoComarcaSecretaria) {
		this.descricaoComarcaSecretaria = descricaoComarcaSecretaria;
	}

	public String getDescricaoVaraDepartamento() {
		return descricaoVaraDepartamento;
	}

	public void setDescricaoVaraDepartamento(String descricaoVaraDepartamento) {
		this.descricaoVaraDepartamento = descricaoVaraDepartamento;
	}

	public String getDescricaoTipoVaraSetor() {
		return descricaoTipoVaraSetor;
	}
    
 
   
	public void setDescricaoTipoVaraSetor(String descricaoTipoVaraSetor) {
		this.descricaoTipoVaraSetor = descricaoTipoVaraSetor;
	}

	public String getDescricaoCompleta() {
		return descricaoCompleta;
	}

	public void setDescricaoCompleta(String descricaoCompleta) {
		this.descricaoCompleta = descricaoCompleta;
	}

	public String getDescricaoSetor() {
		return descricaoSetor;
	}

	public void setDescricaoSetor(String descricaoSetor) {
		this.descricaoSetor = descricaoSetor;
	}

    @Deprecated
    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

	public Integer getCodigoCircunscricao() {
		return codigoCircunscricao;
	}

	public void setCodigoCircunscricao(Integer codigoCircunscricao) {
		this.codigoCircunscricao = codigoCircunscricao;
	}

	public Integer getCodigoTipoForo() {
		return codigoTipoForo;
	}

  
	public void setCodigoTipoForo(Integer codigoTipoForo) {
		this.codigoTipoForo = codigoTipoForo;
	}

	public Integer getCodigoLocalidade() {
		return codigoLocalidade;
	}

  
	public void setCodigoLocalidade(Integer codigoLocalidade) {
		this.codigoLocalidade = codigoLocalidade;
	}

	public String getNomeLocalidade() {
		return nomeLocalidade;
	}

	public void setNomeLocalidade(String nomeLocalidade) {
		this.nomeLocalidade = nomeLocalidade;
	}

	public Integer getCodigoTipoCartorio() {
		return codigoTipoCartorio;
	}
	public void setCodigoTipoCartorio(Integer codigoTipoCartorio) {
		this.codigoTipoCartorio = codigoTipoCartorio;
	}
	
	/**
	 * Shows only the reduced code and the full description. A null in either prints as the text
	 * null, so a freshly built unit renders as "null -> null".
	 */
	@Override
    public String toString(){
    	return codigoReduzido+" -> "+descricaoCompleta;
    }

    /**
     * Builds a new instance from JSON using the Gson returned by ResteasyUtil.createGson.
     * Properties missing from the JSON leave their fields null, a null or empty string yields
     * null, and malformed JSON makes Gson throw rather than return a value.
     */
    public static UnidadeOrganizacionalTO fromString(String jsonString) {
        return ResteasyUtil.createGson().fromJson(jsonString, UnidadeOrganizacionalTO.class);
    }
}
