/*
 * Envelope of status, response text, modified date and the flash news list; getFlashnews returns
 * the stored list itself, or null when none was filled.
 */
package com.allelia.ahmadimarthoma.model.flashnews;

import java.util.List;

public class FlashNewsResponse {
    private int status;
    private String response;
    private String modified_date;
    private List<Flashnews> flashnews;

    public String getResponse() {
        return response;
    }

    public int getStatus() {
        return status;
    }

    public List<Flashnews> getFlashnews() {
        return flashnews;
    }

    public String getModified_date() {
        return modified_date;
    }

}
