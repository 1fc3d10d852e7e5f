/*
 * Carries a pair of user names, an origin and a destination, passed either to the two-argument
 * constructor or through the setters afterwards.
 */
package br.jus.tjms.seguranca.share.parameters;

public class ParamCopiaAD {
    /**
     * The fields are package-private, so classes in the same package can read or write them
     * without the accessors.
     */
    String usernameOrigem;
    String usernameDestino;

    /**
     * Leaves both names null for setter-based filling.
     */
    public ParamCopiaAD() {
    }

    public ParamCopiaAD(String usernameOrigem, String usernameDestino) {
        this.usernameOrigem = usernameOrigem;
        this.usernameDestino = usernameDestino;
    }

    public String getUsernameOrigem() {
        return usernameOrigem;
    }

    public void setUsernameOrigem(String usernameOrigem) {
        this.usernameOrigem = usernameOrigem;
    }

    public String getUsernameDestino() {
        return usernameDestino;
    }

    public void setUsernameDestino(String usernameDestino) {
        this.usernameDestino = usernameDestino;
    }

    @Override
    public String toString() {
        return "ParamCopiaAD{" +
                "usernameOrigem='" + usernameOrigem + '\'' +
                ", usernameDestino='" + usernameDestino + '\'' +
                '}';
    }
}
