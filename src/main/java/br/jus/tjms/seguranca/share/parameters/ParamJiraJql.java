/*
 * Holds a single query string that is empty by default rather than null.
 */
package br.jus.tjms.seguranca.share.parameters;

public class ParamJiraJql {
    String jql = "";

    public String getJql() {
        return jql;
    }

    public void setJql(String jql) {
        this.jql = jql;
    }
}
