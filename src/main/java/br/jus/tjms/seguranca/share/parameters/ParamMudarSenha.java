/*
 * Carries a password change that must prove the current password before the new one is accepted.
 * It holds the user name, the current password and the new password; the client test fills both
 * passwords with md5 hex text. The no-arg constructor and setters support binding. toString prints
 * only the user name, so neither password appears in logged output.
 */
package br.jus.tjms.seguranca.share.parameters;

/**
 * Password change that proves the current one; all null after the no-arg constructor.
 */
public class ParamMudarSenha {

    private String userName;
    /**
     * The service checks this value against the stored password; in the client test a wrong value
     * comes back as a ServiceException reading "Senha atual nao confere".
     */
    private String senhaAtual;
    private String novaSenha;

    public ParamMudarSenha() {
    }

    /**
     * Argument order is user, current password, new password.
     */
    public ParamMudarSenha(String userName, String senhaAtual, String novaSenha) {
        this.userName = userName;
        this.senhaAtual = senhaAtual;
        this.novaSenha = novaSenha;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSenhaAtual() {
        return senhaAtual;
    }

    public void setSenhaAtual(String senhaAtual) {
        this.senhaAtual = senhaAtual;
    }

    public String getNovaSenha() {
        return novaSenha;
    }

    public void setNovaSenha(String novaSenha) {
        this.novaSenha = novaSenha;
    }

    @Override
    public String toString() {
        return "ParamMudarSenha{" +
                "userName='" + userName + '\'' +
                '}';
    }
}
