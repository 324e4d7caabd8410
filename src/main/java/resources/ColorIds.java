/*
 * Holds three consecutive integer resource identifiers in public, mutable static fields.
 */
package resources;

public abstract class ColorIds {
    public static int firstResourceId = 2131099690;
    public static int secondResourceId = 2131099691;
    public static int thirdResourceId = 2131099692;
}
