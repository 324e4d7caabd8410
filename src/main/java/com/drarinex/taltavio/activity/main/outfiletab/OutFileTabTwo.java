package com.drarinex.taltavio.activity.main.outfiletab;

/**
 * Select mode of the second output tab (the videos).
 */
public class OutFileTabTwo {
    public static boolean enabled = false;
}
