/*
 * Holds a prayer group's id and name, set once by the constructor and only read afterwards.
 */
package com.allelia.ahmadimarthoma.model;

public class PrayerGroupData {
    private String id;
    private String name;

    public PrayerGroupData(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
