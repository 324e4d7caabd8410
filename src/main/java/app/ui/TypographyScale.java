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

    /** The smallest size, the one captions use. */
    public final long getCaption() {
        return small;
    }

    /** A copy in which each set mask bit keeps the current field instead of the argument (bit 0 = small). */
    public static TypographyScale copy$default(TypographyScale scale, long small, long medium, long large, long headline, long display, int mask, Object unused) {
        return new TypographyScale((mask & 1) != 0 ? scale.small : small, (mask & 2) != 0 ? scale.medium : medium,
                (mask & 4) != 0 ? scale.large : large, (mask & 8) != 0 ? scale.headline : headline,
                (mask & 16) != 0 ? scale.display : display, null);
    }
}
