/*
 * Wraps a single user-type code as a boxed Integer, so an unset code is null rather than zero.
 */
package br.jus.tjms.seguranca.share.parameters;

public class ParamTipoUsuario{

    private Integer codigoTipoUsuario;

    public ParamTipoUsuario() {
    }

    public ParamTipoUsuario(Integer codigoTipoUsuario) {
        this.codigoTipoUsuario = codigoTipoUsuario;
    }

    public Integer getCodigoTipoUsuario() {
        return codigoTipoUsuario;
    }

    public void setCodigoTipoUsuario(Integer codigoTipoUsuario) {
        this.codigoTipoUsuario = codigoTipoUsuario;
    }

    /**
     * Prints the code unquoted, so a null code appears as the word null.
     */
    @Override
    public String toString() {
        return "ParamTipoUsuario{" +
                "codigoTipoUsuario=" + codigoTipoUsuario +
                '}';
    }
}
