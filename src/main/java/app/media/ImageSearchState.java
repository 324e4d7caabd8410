package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** How a preview image is shown: its placeholder key, corner radius and the animation's repeat. */
public final class ImageSearchState {
    public static final int $stable = 0;
    public final String placeholderKey;
    public final float cornerRadius;
    public final AnimationRepeatPolicy repeat;

    public ImageSearchState(String placeholderKey, float cornerRadius, AnimationRepeatPolicy repeat) {
        this.placeholderKey = placeholderKey;
        this.cornerRadius = cornerRadius;
        this.repeat = repeat;
    }

    /** The defaults form: bit 0 of mask leaves no placeholder key, bit 1 no corner radius. */
    public ImageSearchState(String placeholderKey, float cornerRadius, AnimationRepeatPolicy repeat, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : placeholderKey, (mask & 2) != 0 ? 0f : cornerRadius, repeat);
    }

    public final float getCornerRadius() {
        return cornerRadius;
    }
}
