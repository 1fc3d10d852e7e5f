package br.jus.tjms.seguranca.share.parameters;

/**
 * Sign-on with a token issued earlier (the tjmsauth cookie); all null after the no-arg
 * constructor.
 */
public class ParamSingleSignOn {

    private String sistema;
    private String token;
    private String dados;

    public ParamSingleSignOn() {
    }

    /**
     * Argument order is system, token, request data.
     */
    public ParamSingleSignOn(String sistema, String token, String dados) {
        this.sistema = sistema;
        this.token = token;
        this.dados = dados;
    }

    public String getSistema() {
        return sistema;
    }

    public void setSistema(String sistema) {
        this.sistema = sistema;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDados() {
        return dados;
    }

    public void setDados(String dados) {
        this.dados = dados;
    }

    @Override
    public String toString() {
        return "ParamSingleSignOn{" +
                "sistema='" + sistema + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
