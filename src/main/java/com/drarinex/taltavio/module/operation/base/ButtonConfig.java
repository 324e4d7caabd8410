package com.drarinex.taltavio.module.operation.base;

/**
 * What an operation button shows and reports: icon, title, menu id, operation type and its
 * position in the row.
 */
public class ButtonConfig {
    public int iconRes;
    public String title;
    public int id;
    public int type;
    public int position;
}
