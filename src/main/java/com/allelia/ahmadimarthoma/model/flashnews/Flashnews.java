/*
 * One flash news item whose id, news text, display_status, last_modified and del_status are all
 * Strings, so status checks compare text rather than numbers or booleans.
 */
package com.allelia.ahmadimarthoma.model.flashnews;

public class Flashnews {
    private String id;
    private String news;
    private String display_status;
    private String last_modified;
    private String del_status;

    public String getId() {
        return id;
    }

    public String getNews() {
        return news;
    }

    public String getDisplay_status() {
        return display_status;
    }

    public String getLast_modified() {
        return last_modified;
    }

    public String getDel_status() {
        return del_status;
    }

}
