/*
 * Mutable holder for a user name, a system name and a profile name, with no validation; values
 * that are set are read back unchanged.
 */
package br.jus.tjms.seguranca.share.parameters;

public class ParamPerfilUsuario {
    private String userName;
    private String sistemaNome;

    private String perfilNome;

    /**
     * Leaves all three fields null until the setters run.
     */
    public ParamPerfilUsuario() {
    }

    /**
     * The parameter order userName, sistemaNome, perfilNome matches the field order; all three are
     * strings, so the compiler cannot catch swapped arguments.
     */
    public ParamPerfilUsuario(
            String userName
            , String sistemaNome
            , String perfilNome
    ) {
        this.userName = userName;
        this.sistemaNome = sistemaNome;
        this.perfilNome = perfilNome;
    }

    public void setPerfilNome(String perfilNome) {
        this.perfilNome = perfilNome;
    }

    public void setSistemaNome(String sistemaNome) {
        this.sistemaNome = sistemaNome;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public String getPerfilNome() {
        return perfilNome;
    }

    public String getSistemaNome() {
        return sistemaNome;
    }

    @Override
    public String toString() {
        return "ParamPerfilUsuario{" +
                "userName='" + userName + '\'' +
                ", sistemaNome='" + sistemaNome + '\'' +
                ", perfilNome='" + perfilNome + '\'' +
                '}';
    }
}
