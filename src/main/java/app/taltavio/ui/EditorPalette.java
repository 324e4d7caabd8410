package app.taltavio.ui;

/**
 * The editor's five colours as ARGB ints: primary, the content on it, the canvas surface, the
 * highlight, and an optional accent. TaltaVioTheme.editorPalette picks the light or dark palette.
 */
public final class EditorPalette {
    public final int primary;
    public final int onPrimary;
    public final int surface;
    public final int highlight;
    public final Integer accent;

    public EditorPalette(int primary, int onPrimary, int surface, int highlight, Integer accent) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.surface = surface;
        this.highlight = highlight;
        this.accent = accent;
    }

    // Mask bit 16 leaves the accent unset.
    public EditorPalette(int primary, int onPrimary, int surface, int highlight, Integer accent, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(primary, onPrimary, surface, highlight, (mask & 16) != 0 ? null : accent);
    }

    // Mask bit i (1 << i) keeps the receiver's value for the i-th argument.
    public static EditorPalette copy$default(EditorPalette p, int primary, int onPrimary, int surface, int highlight, Integer accent, int mask, Object marker) {
        return new EditorPalette((mask & 1) != 0 ? p.primary : primary, (mask & 2) != 0 ? p.onPrimary : onPrimary, (mask & 4) != 0 ? p.surface : surface, (mask & 8) != 0 ? p.highlight : highlight, (mask & 16) != 0 ? p.accent : accent);
    }
}
