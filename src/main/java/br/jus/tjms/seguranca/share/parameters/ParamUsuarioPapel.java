/*
 * Mutable holder for a user name, a system name and a role name, the same three strings as
 * ParamPapelUsuario but in a separate type.
 */
package br.jus.tjms.seguranca.share.parameters;

public class ParamUsuarioPapel {

    private String userName;
    private String sistemaNome;
    private String papelNome;


    public ParamUsuarioPapel() {

    }

    /**
     * Assigns userName, sistemaNome and papelNome in parameter order; all are strings, so the
     * compiler does not flag swapped arguments.
     */
    public ParamUsuarioPapel(String userName, String sistemaNome, String papelNome) {
        this.userName = userName;
        this.sistemaNome = sistemaNome;
        this.papelNome = papelNome;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSistemaNome() {
        return sistemaNome;
    }

    public void setSistemaNome(String sistemaNome) {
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
        // Lists the fields in declaration order with quoted values.
        return "ParamUsuarioPapel{" +
                "userName='" + userName + '\'' +
                ", sistemaNome='" + sistemaNome + '\'' +
                ", papelNome='" + papelNome + '\'' +
                '}';
    }

}
