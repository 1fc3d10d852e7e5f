package br.jus.tjms.seguranca.share.parameters;

/**
 * User and directory container (the objectGUID of an OU); both null after the no-arg constructor.
 */
public class ParamContainerUsuario {

    private String userName;
    private String container;

    public ParamContainerUsuario() {
    }

    /**
     * Argument order is user, then container.
     */
    public ParamContainerUsuario(String userName, String container) {
        this.userName = userName;
        this.container = container;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContainer() {
        return container;
    }

    public void setContainer(String container) {
        this.container = container;
    }

    @Override
    public String toString() {
        return "ParamContainerUsuario{" +
                "userName='" + userName + '\'' +
                ", container='" + container + '\'' +
                '}';
    }
}
