/*
 * Holds six consecutive integer resource ids in mutable static fields, each one greater than the
 * one before.
 */
package app.taltavio.ui;

public abstract class ResourceIds {
    public static int resourceId0 = 2131623936;
    public static int resourceId1 = 2131623937;
    public static int resourceId2 = 2131623938;
    public static int resourceId3 = 2131623939;
    public static int resourceId4 = 2131623940;
    public static int resourceId5 = 2131623941;
}
