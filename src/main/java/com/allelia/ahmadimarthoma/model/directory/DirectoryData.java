/*
 * Wraps a directory reply of status, response text, modified date and a Member list, read by Gson
 * through the annotated keys and flattened to or rebuilt from a Parcel, with each member going
 * through Member.CREATOR.
 */
package com.allelia.ahmadimarthoma.model.directory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DirectoryData implements Parcelable {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("response")
    @Expose
    private String response;
    @SerializedName("modified_date")
    @Expose
    private String modified_date;
    @SerializedName("members")
    @Expose
    private List<Member> members = null;

    public int getStatus() {
        return status;
    }

    public String getResponse() {
        return response;
    }

    public String getModified_date() {
        return modified_date;
    }

    public List<Member> getMembers() {
        return members;
    }


    /**
     * Write order must match readFromParcel(Parcel): the int, two strings, then members. A
     * mismatch shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeString(this.response);
        dest.writeString(this.modified_date);
        // A null list is written as a length marker of -1, which createTypedArrayList turns back
        // into null.
        dest.writeTypedList(this.members);
    }

    /**
     * Declaring the Parcel constructor removes the implicit no-arg one, so this restores it for
     * Gson to create instances.
     */
    public DirectoryData() {
    }

    private void readFromParcel(Parcel in) {
        this.status=in.readInt();
        this.response=in.readString();
        this.modified_date=in.readString();
        this.members=in.createTypedArrayList(Member.CREATOR);
    }

    protected DirectoryData(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild DirectoryData from a Parcel.
     */
    public static final Creator<DirectoryData> CREATOR = new Creator<DirectoryData>() {
        @Override
        public DirectoryData createFromParcel(Parcel in) {
            return new DirectoryData(in);
        }

        @Override
        public DirectoryData[] newArray(int size) {
            return new DirectoryData[size];
        }
    };

    @Override

    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

}
