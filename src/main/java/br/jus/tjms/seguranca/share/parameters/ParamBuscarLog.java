/*
 * Mutable filter object for a log search: a system name, a date range held as strings and three
 * optional criteria, all passed through setters and getters unchanged. toString lists the fields
 * in a fixed order and quotes each value.
 */
package br.jus.tjms.seguranca.share.parameters;

public class ParamBuscarLog {
    /**
     * These three stay null until set, unlike the criteria below; string concatenation in toString
     * prints a null here as 'null' inside the quotes.
     */
    private String sistema;
    private String dataInicial;
    private String dataFinal;

    /**
     * These start as empty strings rather than null, so a fresh instance can be read without a
     * null check, though the setters can still store null.
     */
    private String quemAlterou = "";
    private String quemFoiAlterado = "";
    private String tipoAlteracao = "";

    public String getQuemAlterou() {
        return quemAlterou;
    }

    public void setQuemAlterou(String quemAlterou) {
        this.quemAlterou = quemAlterou;
    }

    public String getQuemFoiAlterado() {
        return quemFoiAlterado;
    }

    public void setQuemFoiAlterado(String quemFoiAlterado) {
        this.quemFoiAlterado = quemFoiAlterado;
    }

    public String getTipoAlteracao() {
        return tipoAlteracao;
    }

    public void setTipoAlteracao(String tipoAlteracao) {
        this.tipoAlteracao = tipoAlteracao;
    }

    public String getDataInicial() {
        return dataInicial;
    }

    public void setDataInicial(String dataInicial) {
        this.dataInicial = dataInicial;
    }

    public String getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(String dataFinal) {
        this.dataFinal = dataFinal;
    }

    public String getSistema() {
        return sistema;
    }

    public void setSistema(String sistema) {
        this.sistema = sistema;
    }

    @Override
    public String toString() {
        return "ParamBuscarLog{" +
                "sistema='" + sistema + '\'' +
                ", dataInicial='" + dataInicial + '\'' +
                ", dataFinal='" + dataFinal + '\'' +
                ", quemAlterou='" + quemAlterou + '\'' +
                ", quemFoiAlterado='" + quemFoiAlterado + '\'' +
                ", tipoAlteracao='" + tipoAlteracao + '\'' +
                '}';
    }
}
