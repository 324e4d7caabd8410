package com.drarinex.taltavio.activity.main.outfiletab;

/**
 * Whether the output lists are in select mode, where tapping a row selects it instead of opening
 * the file.
 */
public class OutFileTabState {
    public static boolean isSelectMode = false;
}
