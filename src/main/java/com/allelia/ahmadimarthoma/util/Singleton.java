package com.allelia.ahmadimarthoma.util;

import java.util.ArrayList;

/**
 * Holds the prayer group ids ticked in the directory's filter drawer.
 */
public class Singleton {
    private static final Singleton instance = new Singleton();

    public ArrayList<String> filterData = new ArrayList<>();

    public static Singleton getInstance() {
        return instance;
    }
}
