/*
 * Read-only holder of six text fields for one message record, nested in AchensMsgResponse; every
 * field, id and del_status included, is a String, so any numeric or flag test on them compares or
 * parses text.
 */
package com.allelia.ahmadimarthoma.model.achen_message;

public class Messages {
    private String secretary;
    private String id;
    private String vicar;
    private String assistant_vicar;
    private String last_modified;
    private String del_status;

    public String getSecretary() {
        return secretary;
    }

    public String getId() {
        return id;
    }

    public String getVicar() {
        return vicar;
    }

    public String getAssistant_vicar() {
        return assistant_vicar;
    }

    public String getLast_modified() {
        return last_modified;
    }

    public String getDel_status() {
        return del_status;
    }

}
