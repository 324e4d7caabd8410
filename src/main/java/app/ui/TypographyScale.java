package app.ui;

/**
 * Five font sizes, smallest first, as packed TextUnit values (TextUnits.getSp).
 */
public final class TypographyScale {
    public final long small;
    public final long medium;
    public final long large;
    public final long headline;
    public final long display;

    public TypographyScale(long small, long medium, long large, long headline, long display, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.headline = headline;
        this.display = display;
    }
}
