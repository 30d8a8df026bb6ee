/*
 * Read-only contact record: an id, a name, two phone fields and two email fields, all strings;
 * nothing here sets them, and each getter returns its field unchanged.
 */
package com.allelia.ahmadimarthoma.model.committee;

/**
 * A member holding a committee position.
 */
public class CommitteeMember {
    private String id;
    private String name;
    private String phone;
    private String phone1;
    private String email1;
    private String email2;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhone1() {
        return phone1;
    }

    public String getEmail1() {
        return email1;
    }

    public String getEmail2() {
        return email2;
    }
}
