/*
 * Holds one directory member as strings, set once by the constructor and only read after that.
 * MyAdapter shows name, pet name, prayer group and address in a row. It loads image as the photo
 * unless the path is null or empty, and passes regno_new to the database to find the head of the
 * member's family. prayer_group holds the text shown, and prayer_group_id is kept beside it.
 */
package com.allelia.ahmadimarthoma.model;

/**
 * One row of the parish directory.
 */
public class ParishMemberData {
    private String regno_new;
    private String old_regno;
    private String name;
    private String petname;
    private String image;
    private String prayer_group;
    private String prayer_group_id;
    private String address;
    private String paci_no;
    private String home_parish;
    private String home_address;

    /**
     * Takes eleven strings by position; swapping two of them still compiles, so callers must
     * follow this order.
     */
    public ParishMemberData(String regno_new, String old_regno, String name, String petname, String image,
                            String prayer_group, String prayer_group_id, String address, String paci_no,
                            String home_parish, String home_address) {
        this.regno_new = regno_new;
        this.old_regno = old_regno;
        this.name = name;
        this.petname = petname;
        this.image = image;
        this.prayer_group = prayer_group;
        this.prayer_group_id = prayer_group_id;
        this.address = address;
        this.paci_no = paci_no;
        this.home_parish = home_parish;
        this.home_address = home_address;
    }

    public String getRegno_new() {
        return regno_new;
    }

    public String getOld_regno() {
        return old_regno;
    }

    public String getName() {
        return name;
    }

    public String getPetname() {
        return petname;
    }

    public String getImage() {
        return image;
    }

    public String getPrayer_group() {
        return prayer_group;
    }

    public String getPrayer_group_id() {
        return prayer_group_id;
    }

    /**
     * The address in Kuwait.
     */
    public String getAddress() {
        return address;
    }

    public String getHome_parish() {
        return home_parish;
    }

    /**
     * The address in India.
     */
    public String getHome_address() {
        return home_address;
    }
}
