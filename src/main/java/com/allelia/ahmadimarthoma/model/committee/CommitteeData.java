/*
 * Envelope of status, response text, modified date and a list of Commitee entries; getCommitee
 * hands out the stored list itself, so a caller's changes to it show in later calls.
 */
package com.allelia.ahmadimarthoma.model.committee;

import java.util.List;

public class CommitteeData {
    private String response;
    private int status;
    private String modified_date;
    private List<Commitee> commitee;

    public String getResponse() {
        return response;
    }

    public int getStatus() {
        return status;
    }

    public List<Commitee> getCommitee() {
        return commitee;
    }

    public String getModified_date() {
        return modified_date;
    }


}
