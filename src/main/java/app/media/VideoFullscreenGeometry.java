/*
 * Immutable value of two flags and a VideoResizeMode; equality, hashing and text all use the three
 * fields.
 */
package app.media;

import app.ui.VideoResizeMode;

public final class VideoFullscreenGeometry {
    public final boolean visualActive;

    public final boolean rotated;

    public final VideoResizeMode contentScale;

    public VideoFullscreenGeometry(boolean visualActive, boolean rotated, VideoResizeMode contentScale) {
        // contentScale must be non-null, while both flags accept any value.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentScale, "contentScale");
        this.visualActive = visualActive;
        this.rotated = rotated;
        this.contentScale = contentScale;
    }

    public final VideoResizeMode getContentScale() {
        return this.contentScale;
    }

    public final boolean isRotated() {
        return this.rotated;
    }

    public final boolean isVisualActive() {
        return this.visualActive;
    }

    /**
     * The same instance is equal at once, and an object of another type is never equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoFullscreenGeometry)) {
            return false;
        }
        VideoFullscreenGeometry videoFullscreenGeometry = (VideoFullscreenGeometry) other;
        if (this.visualActive != videoFullscreenGeometry.visualActive) {
            return false;
        }
        if (this.rotated != videoFullscreenGeometry.rotated) {
            return false;
        }
        // contentScale is compared with !=, that is, by reference.
        if (this.contentScale != videoFullscreenGeometry.contentScale) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with visualActive true and rotated false, Boolean.hashCode gives 1231 and 1237,
        // so the result is (1231*31 + 1237)*31 = 1221338 plus contentScale.hashCode().
        return (((Boolean.hashCode(this.visualActive) * 31) + Boolean.hashCode(this.rotated)) * 31) + this.contentScale.hashCode();
    }

    @Override
    public String toString() {
        return "MmVideoFullscreenGeometry(visualActive=" + this.visualActive + ", rotated=" + this.rotated + ", contentScale=" + this.contentScale + ")";
    }
}
