/*
 * Serializable carrier for one lotação record. It holds a reduced code and description, an act
 * code, and code-and-description pairs for the hierarchy, comarca/secretaria, vara/departamento
 * and tipo vara/setor levels, plus nivel and localidade codes. Every field is a nullable wrapper
 * behind a plain getter and setter, with no checks, defaults or links between fields, so a code
 * can be set without its description.
 */
package br.jus.tjms.organizacional.to;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field makes earlier serialized forms incompatible.
 */
public class LotacaoTO implements Serializable
{
    /**
     * Integer wrapper, so an unset code stays null rather than 0.
     */
    private Integer codigoReduzido;
    private String descricao;
    private Integer codigoAtoEstAdm;
    private Integer codigoHierarquia;
    /**
     * Spelled descricaHierarquia, and its accessors match, so bean tools and serializers see the
     * property under that exact name; renaming only the field or only the accessors splits the
     * property.
     */
    private String descricaHierarquia;
    /**
     * From here down each Integer code sits next to a description field, and the two are set
     * independently.
     */
    private Integer codigoComarcaSecretaria;
    private String descricaoComarcaSecretaria;
    private Integer codigoVaraDepartamento;
    private String descricaoVaraDepartamento;
    private Integer codigoTipoVaraSetor;
    private String descricaoTipoVaraSetor;
    private Integer codigoNivel;
    private Integer codigoLocalidade;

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

    public Integer getCodigoAtoEstAdm() {
        return codigoAtoEstAdm;
    }

    public void setCodigoAtoEstAdm(Integer codigoAtoEstAdm) {
        this.codigoAtoEstAdm = codigoAtoEstAdm;
    }

    public Integer getCodigoHierarquia() {
        return codigoHierarquia;
    }

    public void setCodigoHierarquia(Integer codigoHierarquia) {
        this.codigoHierarquia = codigoHierarquia;
    }

    public String getDescricaHierarquia() {
        return descricaHierarquia;
    }

    public void setDescricaHierarquia(String descricaHierarquia) {
        this.descricaHierarquia = descricaHierarquia;
    }

    public Integer getCodigoComarcaSecretaria() {
        return codigoComarcaSecretaria;
    }

    public void setCodigoComarcaSecretaria(Integer codigoComarcaSecretaria) {
        this.codigoComarcaSecretaria = codigoComarcaSecretaria;
    }

    public String getDescricaoComarcaSecretaria() {
        return descricaoComarcaSecretaria;
    }

    public void setDescricaoComarcaSecretaria(String descricaoComarcaSecretaria) {
        this.descricaoComarcaSecretaria = descricaoComarcaSecretaria;
    }

    public Integer getCodigoVaraDepartamento() {
        return codigoVaraDepartamento;
    }

    public void setCodigoVaraDepartamento(Integer codigoVaraDepartamento) {
        this.codigoVaraDepartamento = codigoVaraDepartamento;
    }

    public String getDescricaoVaraDepartamento() {
        return descricaoVaraDepartamento;
    }

    public void setDescricaoVaraDepartamento(String descricaoVaraDepartamento) {
        this.descricaoVaraDepartamento = descricaoVaraDepartamento;
    }

    public Integer getCodigoTipoVaraSetor() {
        return codigoTipoVaraSetor;
    }

    public void setCodigoTipoVaraSetor(Integer codigoTipoVaraSetor) {
        this.codigoTipoVaraSetor = codigoTipoVaraSetor;
    }

    public String getDescricaoTipoVaraSetor() {
        return descricaoTipoVaraSetor;
    }

    public void setDescricaoTipoVaraSetor(String descricaoTipoVaraSetor) {
        this.descricaoTipoVaraSetor = descricaoTipoVaraSetor;
    }

    public Integer getCodigoNivel() {
        return codigoNivel;
    }

    public void setCodigoNivel(Integer codigoNivel) {
        this.codigoNivel = codigoNivel;
    }

    public Integer getCodigoLocalidade() {
        return codigoLocalidade;
    }

    public void setCodigoLocalidade(Integer codigoLocalidade) {
        this.codigoLocalidade = codigoLocalidade;
    }
}
