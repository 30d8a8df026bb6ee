/*
 * Read-only record of an id, history text, our_bishops text and last_modified, all Strings with no
 * setters; HistoryData carries one of these as its history field.
 */
package com.allelia.ahmadimarthoma.model.church_history;

public class History {
    private String id;
    private String history_text;
    private String last_modified;
    private String our_bishops;

    public String getOur_bishops() {
        return our_bishops;
    }

    public String getId() {
        return id;
    }

    public String getHistory_text() {
        return history_text;
    }

    public String getLast_modified() {
        return last_modified;
    }

}
