package app.ui;

/**
 * The VIP badge colours for one scheme: a foreground ARGB int and two packed Compose colours, the
 * accent tint and the container tint. ThemeColors.colorsFor picks the set for a palette colour.
 */
public final class VipColorSet {
    public final int foreground;
    public final long accent;
    public final long container;

    public VipColorSet(int foreground, long accent, long container, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.foreground = foreground;
        this.accent = accent;
        this.container = container;
    }

    public final int getForeground() {
        return this.foreground;
    }

    public final long getContainer() {
        return this.container;
    }

    public final long getAccent() {
        return this.accent;
    }
}
