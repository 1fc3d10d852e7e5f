/*
 * Serializable bag of issue fields: a project and issue type held as nested objects, text fields,
 * an attachment list and several numbered custom fields. Some custom fields have a second,
 * descriptive accessor that reads or writes the same backing field, so both names always see the
 * same value. Nothing is copied or validated; lists are stored and returned by reference.
 */
package br.jus.tjms.seguranca.share.parameters;

import java.io.Serializable;
import java.util.List;

public class ParamJiraIssue_Fields implements Serializable {
    private ParamJiraIssue_FieldProject project;

    private String summary;

    private String description;

    /**
     * The creation moment is kept as a plain string, and no parsing is done here.
     */
    private String created;

    private ParamJiraIssue_FieldIssueType issuetype;

    /**
     * The element type is Object, so any attachment representation can be stored without
     * conversion.
     */
    private List<Object> attachment;

    private List<String> customfield_22107;

    private String customfield_10212;

    private String customfield_10900;

    private List<String> customfield_22100;

    private List<String> customfield_22101;

    private List<String> customfield_22102;

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public List<Object> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<Object> attachment) {
        this.attachment = attachment;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getCustomfield_22107() {
        return customfield_22107;
    }

    public void setCustomfield_22107(List<String> customfield_22107) {
        this.customfield_22107 = customfield_22107;
    }

    public String getCustomfield_10212() {
        return customfield_10212;
    }

    public void setCustomfield_10212(String customfield_10212) {
        this.customfield_10212 = customfield_10212;
    }

    /**
     * Alias of getCustomfield_10212 that reads the same field, so setting either name changes what
     * both getters return.
     */
    public String getNomeSolicitanteExterno() {
        return customfield_10212;
    }

    public void setNomeSolicitanteExterno(String customfield_10212) {
        this.customfield_10212 = customfield_10212;
    }

    public String getCustomfield_10900() {
        return customfield_10900;
    }

    public void setCustomfield_10900(String customfield_10900) {
        this.customfield_10900 = customfield_10900;
    }

    /**
     * Alias of getCustomfield_10900, backed by the same field in the same way as the pair above.
     */
    public String getEmailSolicitanteExterno() {
        return customfield_10900;
    }

    public void setEmailSolicitanteExterno(String customfield_10900) {
        this.customfield_10900 = customfield_10900;
    }

    public List<String> getCustomfield_22100() {
        return customfield_22100;
    }

    public void setCustomfield_22100(List<String> customfield_22100) {
        this.customfield_22100 = customfield_22100;
    }

    /**
     * Returns the same list reference as getCustomfield_22100; writes go only through
     * setCustomfield_22100, since this name has no setter.
     */
    public List<String> getCategoriaServico() {
        return customfield_22100;
    }

    public List<String> getCustomfield_22101() {
        return customfield_22101;
    }

    /**
     * Returns the same list as getCustomfield_22101, so a change made to the returned list is
     * visible through both getters.
     */
    public List<String> getDescricaoCategoria() {
        return customfield_22101;
    }

    public void setCustomfield_22101(List<String> customfield_22101) {
        this.customfield_22101 = customfield_22101;
    }

    public List<String> getCustomfield_22102() {
        return customfield_22102;
    }

    /**
     * Shares customfield_22102 by reference with getCustomfield_22102.
     */
    public List<String> getServicoASerSolicitado() {
        return customfield_22102;
    }

    public void setCustomfield_22102(List<String> customfield_22102) {
        this.customfield_22102 = customfield_22102;
    }

    public ParamJiraIssue_FieldIssueType getIssuetype() {
        return issuetype;
    }

    public void setIssuetype(ParamJiraIssue_FieldIssueType issuetype) {
        this.issuetype = issuetype;
    }

    public ParamJiraIssue_FieldProject getProject() {
        return project;
    }

    public void setProject(ParamJiraIssue_FieldProject project) {
        this.project = project;
    }

}
