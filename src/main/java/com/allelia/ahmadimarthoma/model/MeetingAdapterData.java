/*
 * Holds one prayer meeting's stored values as strings, set once by the constructor and only read
 * after that. MeetingsAdapter shows the host's name, the address, the phones and the date, and
 * treats a null or empty phone2 as no second number.
 */
package com.allelia.ahmadimarthoma.model;

/**
 * One prayer meeting, as the meeting list shows it.
 */
public class MeetingAdapterData {
    private String id;
    private String hof_id;
    private String hof_name;
    private String hof_address;
    private String phone1;
    private String phone2;
    private String image;
    private String date;
    private String latitude;
    private String longitude;
    private String last_modified;
    private String prayer_group;

    /**
     * Takes twelve strings by position; a caller that swaps two of them still compiles, so the
     * caller's order must match this one.
     */
    public MeetingAdapterData(String id, String hof_id, String hof_name, String hof_address, String phone1,
                              String phone2, String image, String date, String latitude, String longitude,
                              String last_modified, String prayer_group) {
        this.id = id;
        this.hof_id = hof_id;
        this.hof_name = hof_name;
        this.hof_address = hof_address;
        this.phone1 = phone1;
        this.phone2 = phone2;
        this.image = image;
        this.date = date;
        this.latitude = latitude;
        this.longitude = longitude;
        this.last_modified = last_modified;
        this.prayer_group = prayer_group;
    }

    public String getHof_name() {
        return hof_name;
    }

    public String getHof_address() {
        return hof_address;
    }

    public String getPhone1() {
        return phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public String getDate() {
        return date;
    }
}
