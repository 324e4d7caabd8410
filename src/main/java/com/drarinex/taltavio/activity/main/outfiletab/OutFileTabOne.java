package com.drarinex.taltavio.activity.main.outfiletab;

/**
 * Select mode of the first output tab (the GIFs and images).
 */
public class OutFileTabOne {
    public static boolean enabled = false;
}
