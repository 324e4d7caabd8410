/*
 * Immutable record of what is known about an encoded still image: content format, pixel width and
 * height, frame count and transparency. It defines only the constructor, accessors and value
 * equality. Nothing is checked on construction, so zero or negative sizes are stored as given.
 */
package app.image;

import app.media.MediaContentFormat;

import kotlin.jvm.internal.Intrinsics;

public final class StillImageEncodingInfo {
    /**
     * May be null, since the constructor does not check it; equals and hashCode treat null as a
     * value of its own.
     */
    public final MediaContentFormat format;
    public final int widthPx;
    public final int heightPx;
    public final int frameCount;
    /**
     * Has three states: true, false, or null when transparency is not stated. In equals, null
     * matches only null.
     */
    public final Boolean hasTransparency;

    public StillImageEncodingInfo(MediaContentFormat format, int widthPx, int heightPx, int frameCount, Boolean hasTransparency) {
        this.format = format;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.frameCount = frameCount;
        this.hasTransparency = hasTransparency;
    }

    public final MediaContentFormat getFormat() {
        return this.format;
    }

    public final int getFrameCount() {
        return this.frameCount;
    }

    public final Boolean getHasTransparency() {
        return this.hasTransparency;
    }

    public final int getHeightPx() {
        return this.heightPx;
    }

    public final int getWidthPx() {
        return this.widthPx;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StillImageEncodingInfo)) {
            return false;
        }
        StillImageEncodingInfo stillImageEncodingInfo = (StillImageEncodingInfo) other;
        if (!Intrinsics.areEqual(this.format, stillImageEncodingInfo.format)) {
            return false;
        }
        if (this.widthPx != stillImageEncodingInfo.widthPx) {
            return false;
        }
        if (this.heightPx != stillImageEncodingInfo.heightPx) {
            return false;
        }
        if (this.frameCount != stillImageEncodingInfo.frameCount) {
            return false;
        }
        return Intrinsics.areEqual(this.hasTransparency, stillImageEncodingInfo.hasTransparency);
    }

    public int hashCode() {
        MediaContentFormat mediaContentFormat = this.format;
        // A null format adds 0, and each later field is folded in with a multiplier of 31 in
        // constructor order.
        int hashCode = (((((((mediaContentFormat == null ? 0 : mediaContentFormat.hashCode()) * 31) + Integer.hashCode(this.widthPx)) * 31) + Integer.hashCode(this.heightPx)) * 31) + Integer.hashCode(this.frameCount)) * 31;
        Boolean bool = this.hasTransparency;
        return hashCode + (bool != null ? bool.hashCode() : 0);
    }

    public String toString() {
        return "StillImageEncodingInfo(format=" + this.format + ", widthPx=" + this.widthPx + ", heightPx=" + this.heightPx + ", frameCount=" + this.frameCount + ", hasTransparency=" + this.hasTransparency + ')';
    }
}
