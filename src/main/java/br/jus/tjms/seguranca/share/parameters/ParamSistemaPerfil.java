/*
 * Pairs a system name with a profile name as mutable strings; toString prints perfilNome before
 * sistemaNome.
 */
package br.jus.tjms.seguranca.share.parameters;

public class ParamSistemaPerfil {

    private String perfilNome;
    private String sistemaNome;

    public ParamSistemaPerfil() {
    }

    public String getSistemaNome() {
        return sistemaNome;
    }

    public void setSistemaNome(String sistemaNome) {
        this.sistemaNome = sistemaNome;
    }

    /**
     * The argument order is sistemaNome then perfilNome, the reverse of how the fields are
     * declared and printed; a swapped call still compiles.
     */
    public ParamSistemaPerfil(String sistemaNome, String perfilNome) {
        this.perfilNome = perfilNome;
        this.sistemaNome = sistemaNome;
    }

    public String getPerfilNome() {
        return perfilNome;
    }

    public void setPerfilNome(String perfilNome) {
        this.perfilNome = perfilNome;
    }

    @Override
    public String toString() {
        return "ParamSistemaPerfil{" +
                "perfilNome='" + perfilNome + '\'' +
                ", sistemaNome='" + sistemaNome + '\'' +
                '}';
    }
}
