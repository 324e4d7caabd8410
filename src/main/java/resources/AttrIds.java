/*
 * Holds one integer resource identifier in a public, mutable static field.
 */
package resources;

public abstract class AttrIds {
    public static int resourceId = 2130968622;
}
