/*
 * Wraps one system name, set by the constructor or the setter and printed by toString; the
 * no-argument constructor leaves it null.
 */
package br.jus.tjms.seguranca.share.parameters;

public class ParamSistema {

    private String sistemaNome;

    public ParamSistema() {
    }

    public ParamSistema(String sistemaNome) {
        this.sistemaNome = sistemaNome;
    }

    public String getSistemaNome() {
        return sistemaNome;
    }

    public void setSistemaNome(String sistemaNome) {
        this.sistemaNome = sistemaNome;
    }

    @Override
    public String toString() {
        return "ParamSistema{" +
                "sistemaNome='" + sistemaNome + '\'' +
                '}';
    }
}
