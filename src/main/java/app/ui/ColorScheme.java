/*
 * Holds one theme's colours as immutable public fields, with getters for some of them.
 * copy$default builds a new scheme from an existing one and a bit mask. Each set bit keeps the
 * receiver's value for the argument at that position, and each clear bit takes the passed
 * argument. The last three roles are nullable Integers, so a scheme can leave them unset.
 */
package app.ui;

/**
 * The app's colour scheme, one ARGB int per role. TaltaVioTheme derives its light and dark schemes
 * from ThemeColors' base schemes with copy$default; screens read it through
 * ThemeColors.getLocalColorScheme(). link, editorSurface and editorAccent are optional.
 */
public final class ColorScheme {
    public static final int $stable = 0;
    public final int primary;
    public final int secondary;
    public final int onPrimary;
    public final int primaryContainer;
    public final int onPrimaryContainer;
    public final int tertiary;
    public final int error;
    public final int disabled;
    public final int onSurface;
    public final int onSurfaceVariant;
    public final int outline;
    public final int outlineVariant;
    public final int surfaceVariant;
    public final int background;
    public final int surface;
    public final int surfaceContainer;
    public final Integer link;
    public final Integer editorSurface;
    public final Integer editorAccent;

    /**
     * Stores each value as given, with no checks. The nullable roles may be null.
     */
    public ColorScheme(int primary, int secondary, int onPrimary, int primaryContainer, int onPrimaryContainer, int tertiary, int error, int disabled, int onSurface, int onSurfaceVariant, int outline, int outlineVariant, int surfaceVariant, int background, int surface, int surfaceContainer, Integer link, Integer editorSurface, Integer editorAccent) {
        this.primary = primary;
        this.secondary = secondary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.tertiary = tertiary;
        this.error = error;
        this.disabled = disabled;
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
        this.surfaceVariant = surfaceVariant;
        this.background = background;
        this.surface = surface;
        this.surfaceContainer = surfaceContainer;
        this.link = link;
        this.editorSurface = editorSurface;
        this.editorAccent = editorAccent;
    }

    // Mask bit i (1 << i) keeps the receiver's value for the i-th argument, in constructor order.
    public static ColorScheme copy$default(ColorScheme s, int primary, int secondary, int onPrimary, int primaryContainer, int onPrimaryContainer, int tertiary, int error, int disabled, int onSurface, int onSurfaceVariant, int outline, int outlineVariant, int surfaceVariant, int background, int surface, int surfaceContainer, Integer link, Integer editorSurface, Integer editorAccent, int mask, Object marker) {
        // Bits run 0 to 18 in constructor order, and higher bits have no effect. For example, mask
        // 65 (1 + 64) keeps this scheme's primary and error and takes all other roles from the
        // arguments. Mask 524287 (all 19 bits) copies the receiver unchanged.
        return new ColorScheme((mask & 1) != 0 ? s.primary : primary, (mask & 2) != 0 ? s.secondary : secondary, (mask & 4) != 0 ? s.onPrimary : onPrimary, (mask & 8) != 0 ? s.primaryContainer : primaryContainer, (mask & 16) != 0 ? s.onPrimaryContainer : onPrimaryContainer, (mask & 32) != 0 ? s.tertiary : tertiary, (mask & 64) != 0 ? s.error : error, (mask & 128) != 0 ? s.disabled : disabled, (mask & 256) != 0 ? s.onSurface : onSurface, (mask & 512) != 0 ? s.onSurfaceVariant : onSurfaceVariant, (mask & 1024) != 0 ? s.outline : outline, (mask & 2048) != 0 ? s.outlineVariant : outlineVariant, (mask & 4096) != 0 ? s.surfaceVariant : surfaceVariant, (mask & 8192) != 0 ? s.background : background, (mask & 16384) != 0 ? s.surface : surface, (mask & 32768) != 0 ? s.surfaceContainer : surfaceContainer, (mask & 65536) != 0 ? s.link : link, (mask & 131072) != 0 ? s.editorSurface : editorSurface, (mask & 262144) != 0 ? s.editorAccent : editorAccent);
    }

    public final int getPrimary() {
        return this.primary;
    }

    public final int getSecondary() {
        return this.secondary;
    }

    public final int getOnPrimary() {
        return this.onPrimary;
    }

    public final int getBackground() {
        return this.background;
    }

    // The colour that tells a light scheme from a dark one (ThemeColors.colorsFor): its background.
    public final int getPalette() {
        return this.background;
    }

    /**
     * Null when the scheme leaves this role unset. Callers must handle that case.
     */
    public final Integer getEditorSurface() {
        return this.editorSurface;
    }

    /**
     * Null when unset, as with editorSurface.
     */
    public final Integer getEditorAccent() {
        return this.editorAccent;
    }
}
