/*
 * Mutable holder for five request values, filled through setters and read back through getters
 * with no checks or conversion. The implicit no-argument constructor leaves every field null until
 * set, and toString renders the fields in declaration order for logging.
 */
package br.jus.tjms.seguranca.share.parameters;

public class ParamAcessoDelegado {
    private String userName;
    /**
     * Start and end dates are kept as raw strings, and no format or ordering between dataInicial
     * and dataFinal is enforced here.
     */
    private String dataInicial;
    private String dataFinal;
    /**
     * Boxed Integer, so an unset code stays null rather than zero; toString prints it without
     * quotes.
     */
    private Integer codigoReduzido;
    private String nomeSistema;

    public String getUserName() {
        return userName;
    }

    public String getDataInicial() {
        return dataInicial;
    }

    public String getDataFinal() {
        return dataFinal;
    }

    public Integer getCodigoReduzido() {
        return codigoReduzido;
    }

    public String getNomeSistema() {
        return nomeSistema;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDataInicial(String dataInicial) {
        this.dataInicial = dataInicial;
    }

    public void setDataFinal(String dataFinal) {
        this.dataFinal = dataFinal;
    }

    public void setCodigoReduzido(Integer codigoReduzido) {
        this.codigoReduzido = codigoReduzido;
    }

    public void setNomeSistema(String nomeSistema) {
        this.nomeSistema = nomeSistema;
    }

    @Override
    public String toString() {
        return "ParamAcessoDelegado{" +
                "userName='" + userName + '\'' +
                ", dataInicial='" + dataInicial + '\'' +
                ", dataFinal='" + dataFinal + '\'' +
                ", codigoReduzido=" + codigoReduzido +
                ", nomeSistema='" + nomeSistema + '\'' +
                '}';
    }


}
