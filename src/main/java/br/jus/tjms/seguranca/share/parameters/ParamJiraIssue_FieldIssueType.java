package br.jus.tjms.seguranca.share.parameters;

import java.io.Serializable;

/**
 * Type of a field of ParamJiraIssue_Fields; nothing reads or fills its content here.
 */
public class ParamJiraIssue_FieldIssueType implements Serializable {
}
