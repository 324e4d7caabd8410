/*
 * Value pairing a float scale with a long offset. Equality, hashing and text for the offset are
 * delegated to W.f_2 helpers, not done on the raw long.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class MediaTransform {
    public final long offset;
    public final float scale;

    public MediaTransform(float scale, long offset) {
        this.scale = scale;
        this.offset = offset;
    }

    public MediaTransform(float scale, long offset, DefaultConstructorMarker marker) {
        this(scale, offset);
    }

    /**
     * Mask bit 1 defaults the scale to 1.0f, and bit 2 takes the offset from W.f_2.b.c().
     */
    public MediaTransform(float scale, long offset, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 1.0f : scale, (mask & 2) != 0 ? W.f_2.b.c() : offset, null);
    }

    /**
     * A set bit keeps this transform's value, so mask 1 with a new offset changes only the offset.
     */
    public static MediaTransform copy$default(MediaTransform mediaTransform, float scale, long offset, int mask, Object obj) {
        return mediaTransform.copy((mask & 1) != 0 ? mediaTransform.scale : scale, (mask & 2) != 0 ? mediaTransform.offset : offset);
    }

    public final MediaTransform copy(float scale, long offset) {
        return new MediaTransform(scale, offset, null);
    }

    public final long getOffset() {
        return this.offset;
    }

    public final float getScale() {
        return this.scale;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaTransform)) return false;
        MediaTransform mediaTransform = (MediaTransform) other;
        // Float.compare treats NaN as equal to NaN, and 0.0f as different from -0.0f.
        return Float.compare(this.scale, mediaTransform.scale) == 0 && W.f_2.l(this.offset, mediaTransform.offset);
    }

    public int hashCode() {
        return (Float.hashCode(this.scale) * 31) + W.f_2.q(this.offset);
    }

    public String toString() {
        return "MmMediaTransform(scale=" + this.scale + ", offset=" + W.f_2.v(this.offset) + ")";
    }
}
