/*
 * Describes a media file by codec name, size in bytes, pixel dimensions, frame count, duration and
 * an optional average frame rate. codecName and averageFps may be null, and the other fields are
 * primitives. No value is range-checked on construction, so isGifCompressible is where empty or
 * unusable entries are rejected.
 */
package app.image;

import kotlin.jvm.internal.Intrinsics;

public final class GifCompressionInfo {
    /**
     * Nullable; equals and hashCode treat null as a distinct value.
     */
    public final Double averageFps;
    public final String codecName;
    public final long durationMs;
    public final int frameCount;
    public final int heightPx;
    /**
     * A size of 0 or less makes isGifCompressible return false.
     */
    public final long sizeBytes;
    public final int widthPx;

    public GifCompressionInfo(String codecName, long sizeBytes, int widthPx, int heightPx, int frameCount, long durationMs, Double averageFps) {
        this.codecName = codecName;
        this.sizeBytes = sizeBytes;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.frameCount = frameCount;
        this.durationMs = durationMs;
        this.averageFps = averageFps;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifCompressionInfo)) {
            return false;
        }
        GifCompressionInfo gifCompressionInfo = (GifCompressionInfo) other;
        if (!Intrinsics.areEqual(this.codecName, gifCompressionInfo.codecName) || this.sizeBytes != gifCompressionInfo.sizeBytes || this.widthPx != gifCompressionInfo.widthPx || this.heightPx != gifCompressionInfo.heightPx || this.frameCount != gifCompressionInfo.frameCount || this.durationMs != gifCompressionInfo.durationMs || !Intrinsics.areEqual(this.averageFps, gifCompressionInfo.averageFps)) {
            return false;
        }
        return true;
    }

    /** A GIF with a canvas and bytes: the only input and output GifCompressor accepts. */
    public final boolean isGifCompressible() {
        // Calling equals on the literal makes a null codecName return false instead of throwing.
        // The match is case-sensitive, so "GIF" fails. frameCount and durationMs are not checked.
        return "gif".equals(codecName) && widthPx > 0 && heightPx > 0 && sizeBytes > 0;
    }

    public final Double getAverageFps() {
        return this.averageFps;
    }

    public final String getCodecName() {
        return this.codecName;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public final int getFrameCount() {
        return this.frameCount;
    }

    public final int getHeightPx() {
        return this.heightPx;
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    public final int getWidthPx() {
        return this.widthPx;
    }

    public int hashCode() {
        String codec = this.codecName;
        int fpsHash = 0;
        // A null codecName or averageFps contributes 0. The other fields are folded in with factor
        // 31 in declaration order.
        int hashCode = (((((((((((codec == null ? 0 : codec.hashCode()) * 31) + Long.hashCode(this.sizeBytes)) * 31) + Integer.hashCode(this.widthPx)) * 31) + Integer.hashCode(this.heightPx)) * 31) + Integer.hashCode(this.frameCount)) * 31) + Long.hashCode(this.durationMs)) * 31;
        Double fps = this.averageFps;
        if (fps != null) {
            fpsHash = fps.hashCode();
        }
        return hashCode + fpsHash;
    }

    public String toString() {
        return "GifCompressionInfo(codecName=" + this.codecName + ", sizeBytes=" + this.sizeBytes + ", widthPx=" + this.widthPx + ", heightPx=" + this.heightPx + ", frameCount=" + this.frameCount + ", durationMs=" + this.durationMs + ", averageFps=" + this.averageFps + ")";
    }
}
