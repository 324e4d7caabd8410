package config;

/**
 * Switches of the home screens: the tool grid's drag-to-sort mode and the about links.
 */
public class FeatureFlags {
    /** While on, the tool grid's tiles wiggle and can be dragged into a new order. */
    public static boolean isEditMode = false;
    /** Screen width and the width of one operation button, worked out once. */
    public static int screenWidth = 0;
    public static int itemWidth = 0;

    public static boolean isAboutHidden() {
        return false;
    }
}
