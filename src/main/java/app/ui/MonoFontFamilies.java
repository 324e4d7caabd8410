/*
 * Provides one shared TypographyTokens instance for the Inconsolata font files.
 */
package app.ui;

public abstract class MonoFontFamilies {
    public static final TypographyTokens inconsolataFont;

    static {
        // Built once when the class loads, so both getters return this same instance.
        inconsolataFont = new TypographyTokens(false, "Inconsolata", "inconsolata_regular.ttf", "inconsolata_medium.ttf", "inconsolata_bold.ttf", "Inconsolata-Regular");
    }

    /** The monospace family an app gets unless it names another. */
    public static final TypographyTokens getDefault() {
        return inconsolataFont;
    }

    public static final TypographyTokens getInconsolataFont() {
        return inconsolataFont;
    }
}
