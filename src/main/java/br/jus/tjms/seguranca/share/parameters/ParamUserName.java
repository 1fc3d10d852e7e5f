/*
 * Holds one user name as the request body for calls that act on a single user, such as fetching,
 * activating or deactivating that user in the client test.
 */
package br.jus.tjms.seguranca.share.parameters;

/**
 * Wraps a single user name; null after the no-arg constructor.
 */
public class ParamUserName {

    private String userName;

    public ParamUserName() {
    }

    public ParamUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "ParamUserName{" +
                "userName='" + userName + '\'' +
                '}';
    }
}
