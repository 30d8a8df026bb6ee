/*
 * Read-only committee category: name, id, a sort order kept as text, and its Position list; the
 * class itself declares no way to set them.
 */
package com.allelia.ahmadimarthoma.model.committee;

import java.util.List;

/**
 * A committee category and its positions.
 */
public class Commitee {
    private String name;
    private String id;
    private String sort_order;
    private List<Position> position;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSort_order() {
        return sort_order;
    }

    public List<Position> getPosition() {
        return position;
    }
}
