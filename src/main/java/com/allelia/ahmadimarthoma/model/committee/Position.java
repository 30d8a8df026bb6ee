/*
 * Named position with an id, a sort order and a list of CommitteeMember entries, all read through
 * getters only.
 */
package com.allelia.ahmadimarthoma.model.committee;

import java.util.List;

public class Position {
    private String name;
    private String id;
    /**
     * Held as text, so a String comparison puts "10" before "9"; ordering by number needs
     * Integer.parseInt first.
     */
    private String pos_sort_order;

    public String getPos_sort_order() {
        return pos_sort_order;
    }

    private List<CommitteeMember> member;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CommitteeMember> getMember() {
        return member;
    }

}
