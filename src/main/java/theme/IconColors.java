package theme;

/**
 * Colours of the canvas-drawn icons: the stroke at rest and while pressed.
 */
public class IconColors {
    public static final int ICON_COLOR = 0xFF424242;
    public static final int PRESSED_COLOR = 0xFF1E88E5;
}
