/*
 * Captures the progress, translation and background alpha at the moment a dismiss starts, and
 * produces frames that shrink those values toward zero as progress falls back from the captured
 * start.
 */
package app.media;

import kotlin.ranges.RangesKt;

public final class MmMediaPreviewDismissVisualSnapshot {
    public final float startTransitionProgress;
    public final float startTranslationX;
    public final float startTranslationY;
    public final float startBackgroundAlpha;

    public MmMediaPreviewDismissVisualSnapshot(float startTransitionProgress, float startTranslationX, float startTranslationY, float startBackgroundAlpha) {
        this.startTransitionProgress = startTransitionProgress;
        this.startTranslationX = startTranslationX;
        this.startTranslationY = startTranslationY;
        this.startBackgroundAlpha = startBackgroundAlpha;
    }

    // Scales the captured start values by how far the given progress is toward the start progress.
    public final PreviewDismissFrame interpolateAt(float progress) {
        // The stored start progress is clamped to 0..1 first, so a captured value of 1.5 behaves
        // like 1.
        float startProgress = RangesKt.coerceIn(this.startTransitionProgress, 0.0f, 1.0f);
        // Example: start progress 0.8 and progress 0.4 give fraction 0.5, so the frame gets half
        // the start translations and alpha. Progress above 0.8 clamps to fraction 1, and a start
        // progress of zero or less makes every frame all zeros.
        float fraction = !(startProgress <= 0.0f) ? RangesKt.coerceIn(RangesKt.coerceIn(progress, 0.0f, startProgress) / startProgress, 0.0f, 1.0f) : 0.0f;
        return new PreviewDismissFrame(this.startTranslationX * fraction, this.startTranslationY * fraction, fraction * this.startBackgroundAlpha);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MmMediaPreviewDismissVisualSnapshot)) {
            return false;
        }
        MmMediaPreviewDismissVisualSnapshot snapshot = (MmMediaPreviewDismissVisualSnapshot) other;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches Float.hashCode below.
        if (Float.compare(this.startTransitionProgress, snapshot.startTransitionProgress) != 0) {
            return false;
        }
        if (Float.compare(this.startTranslationX, snapshot.startTranslationX) != 0) {
            return false;
        }
        if (Float.compare(this.startTranslationY, snapshot.startTranslationY) != 0) {
            return false;
        }
        return Float.compare(this.startBackgroundAlpha, snapshot.startBackgroundAlpha) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.startTransitionProgress) * 31 + Float.hashCode(this.startTranslationX)) * 31 + Float.hashCode(this.startTranslationY)) * 31 + Float.hashCode(this.startBackgroundAlpha);
    }

    @Override
    public String toString() {
        return "MmMediaPreviewDismissVisualSnapshot(startTransitionProgress=" + this.startTransitionProgress + ", startTranslationX=" + this.startTranslationX + ", startTranslationY=" + this.startTranslationY + ", startBackgroundAlpha=" + this.startBackgroundAlpha + ")";
    }
}
