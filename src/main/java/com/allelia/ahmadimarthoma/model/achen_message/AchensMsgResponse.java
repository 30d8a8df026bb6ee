/*
 * Envelope of an int status, response text, a modified date and one Messages object; nothing here
 * assigns the fields, so getters return null or 0 until something fills them.
 */
package com.allelia.ahmadimarthoma.model.achen_message;

public class AchensMsgResponse {
    private int status;
    private String response;
    private String modified_date;
    private Messages messages;

    public int getStatus() {
        return status;
    }

    public String getResponse() {
        return response;
    }

    public String getModified_date() {
        return modified_date;
    }

    public Messages getMessages() {
        return messages;
    }

}
