/*
 * Pairs a system name with a role name, both plain mutable strings with no checks.
 */
package br.jus.tjms.seguranca.share.parameters;

public class ParamSistemaPapel {

    private String papelNome;
    private String sistemaNome;

    public ParamSistemaPapel() {
    }

    public String getSistemaNome() {
        return sistemaNome;
    }

    public void setSistemaNome(String sistemaNome) {
        this.sistemaNome = sistemaNome;
    }

    /**
     * Takes sistemaNome first and papelNome second, the reverse of the field declaration order, so
     * callers must follow the parameter list, not the field list.
     */
    public ParamSistemaPapel(String sistemaNome, String papelNome) {
        this.papelNome = papelNome;
        this.sistemaNome = sistemaNome;
    }

    public String getPapelNome() {
        return papelNome;
    }

    public void setPapelNome(String papelNome) {
        this.papelNome = papelNome;
    }

    @Override
    public String toString() {
        return "ParamSistemaPapel{" +
                "papelNome='" + papelNome + '\'' +
                ", sistemaNome='" + sistemaNome + '\'' +
                '}';
    }
}
