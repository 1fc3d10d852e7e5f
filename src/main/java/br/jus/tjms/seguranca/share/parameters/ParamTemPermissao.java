/*
 * Groups the three inputs of a permission query, a system, a user name and a component, all
 * strings stored exactly as given.
 */
package br.jus.tjms.seguranca.share.parameters;

public class ParamTemPermissao {

    private String sistema;
    private String username;
    private String componente;


    public String getSistema() {
        return sistema;
    }

    public void setSistema(String sistema) {
        this.sistema = sistema;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getComponente() {
        return componente;
    }

    public void setComponente(String componente) {
        this.componente = componente;
    }

    /**
     * Leaves every field null so they can be filled through the setters.
     */
    public ParamTemPermissao() {

    }

    /**
     * Arguments go in the order sistema, username, componente; the field here is named username,
     * not userName as in the sibling classes.
     */
    public ParamTemPermissao(String sistema, String username, String componente) {

        this.sistema = sistema;
        this.username = username;
        this.componente = componente;
    }

    @Override
    public String toString() {
        return "ParamTemPermissao{" +
                "sistema='" + sistema + '\'' +
                ", username='" + username + '\'' +
                ", componente='" + componente + '\'' +
                '}';
    }
}
