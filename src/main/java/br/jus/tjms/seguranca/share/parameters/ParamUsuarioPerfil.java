/*
 * Mutable holder for a user name, a system name and a profile name, read and written through plain
 * accessors with no checks.
 */
package br.jus.tjms.seguranca.share.parameters;

public class ParamUsuarioPerfil {
    private String userName;
    private String sistemaNome;
    private String perfilNome;

    /**
     * Leaves all three fields null.
     */
    public ParamUsuarioPerfil() {
    }

    /**
     * The parameter order is userName, sistemaNome, perfilNome; passing the strings in another
     * order still compiles and stores them under the wrong names.
     */
    public ParamUsuarioPerfil(String userName, String sistemaNome, String perfilNome) {
        this.userName = userName;
        this.sistemaNome = sistemaNome;
        this.perfilNome = perfilNome;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPerfilNome() {
        return perfilNome;
    }

    public void setPerfilNome(String perfilNome) {
        this.perfilNome = perfilNome;
    }

    public String getSistemaNome() {
        return sistemaNome;
    }

    public void setSistemaNome(String sistemaNome) {
        this.sistemaNome = sistemaNome;
    }

    @Override
    public String toString() {
        // Quotes each value, so unset fields print as 'null'.
        return "ParamUsuarioPerfil{" +
                "userName='" + userName + '\'' +
                ", sistemaNome='" + sistemaNome + '\'' +
                ", perfilNome='" + perfilNome + '\'' +
                '}';
    }
}
