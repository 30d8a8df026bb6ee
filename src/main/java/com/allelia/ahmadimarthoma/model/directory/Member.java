/*
 * Models one directory entry as 31 String fields, filled by Gson from the keys named in each
 * @SerializedName, read through getters, and flattened to or rebuilt from a Parcel. DirectoryData
 * holds a list of these and restores it through Member.CREATOR. Because every field is a String,
 * number-like values such as sort orders and coordinates must be parsed by callers, and a null
 * field comes back as null after a Parcel round trip.
 */
package com.allelia.ahmadimarthoma.model.directory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Member implements Parcelable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("regno_old")
    @Expose
    private String regnoOld;
    @SerializedName("regno_new")
    @Expose
    private String regnoNew;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("pet_name")
    @Expose
    private String petName;
    @SerializedName("relationid")
    @Expose
    private String relationid;
    /**
     * Sort order arrives as text; as a String "10" sorts before "9", so numeric ordering needs
     * Integer.parseInt, which throws on null or empty values.
     */
    @SerializedName("relation_sort_order")
    @Expose
    private String relationSortOrder;
    @SerializedName("relationship")
    @Expose
    private String relationship;
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("wedding")
    @Expose
    private String wedding;
    @SerializedName("address_kuwait")
    @Expose
    private String addressKuwait;
    @SerializedName("address_india")
    @Expose
    private String addressIndia;
    @SerializedName("area")
    @Expose
    private String area;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("whatsapp")
    @Expose
    private String whatsapp;
    @SerializedName("paci_no")
    @Expose
    private String paciNo;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("company_tel")
    @Expose
    private String companyTel;
    /**
     * Kept as text rather than a boolean, so any check on it is a String comparison.
     */
    @SerializedName("in_kuwait")
    @Expose
    private String inKuwait;
    @SerializedName("prayer_groupid")
    @Expose
    private String prayerGroupid;
    @SerializedName("prayer_group")
    @Expose
    private String prayerGroup;
    @SerializedName("blood_group")
    @Expose
    private String bloodGroup;
    @SerializedName("home_parish")
    @Expose
    private String homeParish;
    /**
     * Keeps its snake_case Java name, so its getter is getDisplay_order; like the other orders it
     * is text and compares character by character.
     */
    @SerializedName("display_order")
    @Expose
    private String display_order;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("family_photo")
    @Expose
    private String familyPhoto;
    /**
     * Coordinates are Strings; Double.parseDouble throws on null or empty values, so they need
     * checking before parsing.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("last_modified")
    @Expose
    private String lastModified;
    @SerializedName("del_status")
    @Expose
    private String delStatus;

    public String getId() {
        return id;
    }

    public String getRegnoOld() {
        return regnoOld;
    }

    public String getRegnoNew() {
        return regnoNew;
    }

    public String getName() {
        return name;
    }

    public String getPetName() {
        return petName;
    }

    public String getRelationid() {
        return relationid;
    }

    public String getRelationSortOrder() {
        return relationSortOrder;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getDob() {
        return dob;
    }

    public String getWedding() {
        return wedding;
    }

    public String getAddressKuwait() {
        return addressKuwait;
    }

    public String getAddressIndia() {
        return addressIndia;
    }

    public String getArea() {
        return area;
    }

    public String getMobile() {
        return mobile;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public String getPaciNo() {
        return paciNo;
    }

    public String getEmail() {
        return email;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyTel() {
        return companyTel;
    }

    public String getInKuwait() {
        return inKuwait;
    }

    public String getPrayerGroupid() {
        return prayerGroupid;
    }

    public String getPrayerGroup() {
        return prayerGroup;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getHomeParish() {
        return homeParish;
    }

    public String getImage() {
        return image;
    }

    public String getFamilyPhoto() {
        return familyPhoto;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLastModified() {
        return lastModified;
    }

    public String getDelStatus() {
        return delStatus;
    }

    public String getDisplay_order() {
        return display_order;
    }

    /**
     * Writes the 31 fields in declaration order. readFromParcel(Parcel) must read them in exactly
     * this order, since a Parcel holds no field names; one missing or swapped line shifts every
     * later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is ignored; every field is written the same way whatever the flags.
        dest.writeString(this.id);
        dest.writeString(this.regnoOld);
        dest.writeString(this.regnoNew);
        dest.writeString(this.name);
        dest.writeString(this.petName);
        dest.writeString(this.relationid);
        dest.writeString(this.relationSortOrder);
        dest.writeString(this.relationship);
        dest.writeString(this.dob);
        dest.writeString(this.wedding);
        dest.writeString(this.addressKuwait);
        dest.writeString(this.addressIndia);
        dest.writeString(this.area);
        dest.writeString(this.mobile);
        dest.writeString(this.whatsapp);
        dest.writeString(this.paciNo);
        dest.writeString(this.email);
        dest.writeString(this.companyName);
        dest.writeString(this.companyTel);
        dest.writeString(this.inKuwait);
        dest.writeString(this.prayerGroupid);
        dest.writeString(this.prayerGroup);
        dest.writeString(this.bloodGroup);
        dest.writeString(this.homeParish);
        // display_order sits between homeParish and image here and at the matching read; dropping
        // it from this slot in only one method would put the image value into display_order, the
        // familyPhoto value into image, and so on to the end.
        dest.writeString(this.display_order);
        dest.writeString(this.image);
        dest.writeString(this.familyPhoto);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.lastModified);
        dest.writeString(this.delStatus);
    }

    /**
     * Reads the 31 strings back in the same order; readString returns null where null was written,
     * so absent fields stay null rather than becoming empty strings.
     */
    private void readFromParcel(Parcel in) {

        this.id = in.readString();
        this.regnoOld = in.readString();
        this.regnoNew = in.readString();
        this.name = in.readString();
        this.petName = in.readString();
        this.relationid = in.readString();
        this.relationSortOrder = in.readString();
        this.relationship = in.readString();
        this.dob = in.readString();
        this.wedding = in.readString();
        this.addressKuwait = in.readString();
        this.addressIndia = in.readString();
        this.area= in.readString();
        this.mobile = in.readString();
        this.whatsapp = in.readString();
        this.paciNo = in.readString();
        this.email = in.readString();
        this.companyName = in.readString();
        this.companyTel = in.readString();
        this.inKuwait = in.readString();
        this.prayerGroupid = in.readString();
        this.prayerGroup = in.readString();
        this.bloodGroup = in.readString();
        this.homeParish= in.readString();
        this.display_order= in.readString();
        this.image = in.readString();
        this.familyPhoto = in.readString();
        this.latitude= in.readString();
        this.longitude = in.readString();
        this.lastModified = in.readString();
        this.delStatus = in.readString();

    }
    /**
     * Declaring the Parcel constructor removes the implicit no-arg one, so this public one lets
     * Gson create an instance before filling its fields.
     */
    public Member(){}

    /**
     * Called by CREATOR; it delegates to readFromParcel so the read order lives in one place.
     */
    protected Member(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild Member objects, and
     * DirectoryData passes it to createTypedArrayList to restore its members list.
     */
    public static final Creator<Member> CREATOR = new Creator<Member>() {
        @Override
        public Member createFromParcel(Parcel in) {
            return new Member(in);
        }

        @Override
        public Member[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new Member[size];
        }
    };

    @Override

    public int describeContents() {
        // Zero means no file descriptors are among the written values.
        return 0;
    }

}
