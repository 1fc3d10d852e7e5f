package br.jus.tjms.seguranca.share.parameters;

/**
 * Password reset: the user and the e-mail on record that must match it; both null after the no-arg
 * constructor.
 */
public class ParamResetSenha {

    private String userName;
    private String email;

    public ParamResetSenha() {
    }

    /**
     * Argument order is user, then e-mail.
     */
    public ParamResetSenha(String userName, String email) {
        this.userName = userName;
        this.email = email;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String toString() {
        return "ParamResetSenha{" +
                "userName='" + userName + '\'' +
                ", email='" + email + '\'' +
                '}';
    }
}
