/*
 * Pairs one main RecInfo with a list of recommended ones.
 */
package com.drarinex.taltavio.activity.main.rectab.data;

import java.util.ArrayList;

public class RecData {
    public RecInfo content;
    public ArrayList<RecInfo> recommends;
}
