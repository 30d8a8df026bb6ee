/*
 * Holds one family member's values as strings, set once by the constructor and only read after
 * that. The adapters show dob, wedding and blood group as stored, and treat a null or empty mobile
 * or WhatsApp as no number.
 */
package com.allelia.ahmadimarthoma.model;

/**
 * One person of a family, as the family screen lists it.
 */
public class FamilyViewData {
    private String relationship;
    private String name;
    private String dob;
    private String blood_group;
    private String wedding;
    private String mobile;
    private String whatsapp;
    private String in_kuwait;

    /**
     * Takes eight strings by position; swapping two of them still compiles, so callers must keep
     * this order.
     */
    public FamilyViewData(String relationship, String name, String dob, String blood_group, String wedding,
                          String mobile, String whatsapp, String in_kuwait) {
        this.relationship = relationship;
        this.name = name;
        this.dob = dob;
        this.blood_group = blood_group;
        this.wedding = wedding;
        this.mobile = mobile;
        this.whatsapp = whatsapp;
        this.in_kuwait = in_kuwait;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getName() {
        return name;
    }

    public String getDob() {
        return dob;
    }

    public String getBlood_group() {
        return blood_group;
    }

    public String getWedding() {
        return wedding;
    }

    public String getMobile() {
        return mobile;
    }

    public String getWhatsapp() {
        return whatsapp;
    }
}
