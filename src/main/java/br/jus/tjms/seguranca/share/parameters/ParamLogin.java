package br.jus.tjms.seguranca.share.parameters;

/**
 * Login by user name and password in a system; all null after the no-arg constructor.
 */
public class ParamLogin {

    private String sistema;
    private String userName;
    /**
     * md5 of the password, as SegurancaHandler sends it.
     */
    private String senha;
    /**
     * Free text describing the request (addresses, headers), kept by the service.
     */
    private String dados;

    public ParamLogin() {
    }

    /**
     * Argument order is system, user, password, request data.
     */
    public ParamLogin(String sistema, String userName, String senha, String dados) {
        this.sistema = sistema;
        this.userName = userName;
        this.senha = senha;
        this.dados = dados;
    }

    public String getSistema() {
        return sistema;
    }

    public void setSistema(String sistema) {
        this.sistema = sistema;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public String getDados() {
        return dados;
    }

    public void setDados(String dados) {
        this.dados = dados;
    }

    @Override
    public String toString() {
        return "ParamLogin{" +
                "sistema='" + sistema + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }
}
