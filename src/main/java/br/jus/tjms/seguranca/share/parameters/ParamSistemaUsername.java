/*
 * Pairs a user name with a system name, both mutable strings set through the constructor or the
 * setters.
 */
package br.jus.tjms.seguranca.share.parameters;

public class ParamSistemaUsername {
    private String userName;
    private String sistemaNome;

    /**
     * Quotes each value, so an unset field shows up as 'null'.
     */
    @Override
    public String toString() {
        return "ParamSistemaUsername{" +
                "userName='" + userName + '\'' +
                ", sistemaNome='" + sistemaNome + '\'' +
                '}';
    }

    public ParamSistemaUsername() {
    }

    /**
     * userName comes first and sistemaNome second; the no-argument constructor above leaves both
     * null.
     */
    public ParamSistemaUsername(String userName, String sistemaNome) {
        this.userName = userName;
        this.sistemaNome = sistemaNome;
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
}
