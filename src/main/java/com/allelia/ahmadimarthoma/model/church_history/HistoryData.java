/*
 * Envelope pairing an int status, response text and modified date with a single History, which
 * getHistory returns as null when none was filled in.
 */
package com.allelia.ahmadimarthoma.model.church_history;

public class HistoryData {
    private int status;
    private String response;
    private String modified_date;
    private History history;

    public int getStatus() {
        return status;
    }

    public String getResponse() {
        return response;
    }

    public String getModified_date() {
        return modified_date;
    }

    public History getHistory() {
        return history;
    }

}
