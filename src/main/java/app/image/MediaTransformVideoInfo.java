/*
 * Records measured properties of a media file: total and audio durations, whether video and audio
 * are present, width and height, file size, and optional coded size, average frame rate and frame
 * count. The constructor stores every value without validation, so zero or negative numbers pass
 * through unchanged. equals, hashCode and toString treat all eleven fields as the value, and the
 * boxed optional fields may be null.
 */
package app.image;

import kotlin.jvm.internal.Intrinsics;
public final class MediaTransformVideoInfo {
    public final long audioDurationMs;
    /**
     * Boxed Double that may be null, compared with Double.equals, under which NaN equals NaN and
     * 0.0 differs from -0.0.
     */
    public final Double averageFps;
    /**
     * Coded dimensions are nullable boxed values, kept separate from the plain width and height.
     */
    public final Integer codedHeight;
    public final Integer codedWidth;
    public final long durationMs;
    public final long fileSize;
    public final Integer frameCount;
    public final int height;
    public final boolean hasAudio;
    public final boolean hasVideo;
    public final int width;

    /**
     * The parameter order differs from the field order: the durations come first, then the two
     * presence flags, width, height and file size, and last the four optional values.
     */
    public MediaTransformVideoInfo(long durationMs, long audioDurationMs, boolean hasVideo, boolean hasAudio, int width, int height, long fileSize, Integer codedWidth, Integer codedHeight, Double averageFps, Integer frameCount) {
        this.durationMs = durationMs;
        this.audioDurationMs = audioDurationMs;
        this.hasVideo = hasVideo;
        this.hasAudio = hasAudio;
        this.width = width;
        this.height = height;
        this.fileSize = fileSize;
        this.codedWidth = codedWidth;
        this.codedHeight = codedHeight;
        this.averageFps = averageFps;
        this.frameCount = frameCount;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaTransformVideoInfo)) {
            return false;
        }
        MediaTransformVideoInfo info = (MediaTransformVideoInfo) other;
        if (this.durationMs != info.durationMs) {
            return false;
        }
        if (this.audioDurationMs != info.audioDurationMs) {
            return false;
        }
        if (this.hasVideo != info.hasVideo) {
            return false;
        }
        if (this.hasAudio != info.hasAudio) {
            return false;
        }
        if (this.width != info.width) {
            return false;
        }
        if (this.height != info.height) {
            return false;
        }
        if (this.fileSize != info.fileSize) {
            return false;
        }
        // The nullable fields go through Intrinsics.areEqual, which counts two nulls as equal and
        // a null against a value as different.
        if (!Intrinsics.areEqual(this.codedWidth, info.codedWidth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codedHeight, info.codedHeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.averageFps, info.averageFps)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frameCount, info.frameCount)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, adding each field's hash and multiplying
        // by 31; each null optional field adds 0.
        int result = Long.hashCode(this.durationMs) * 31;
        int result2 = (result + Long.hashCode(this.audioDurationMs)) * 31;
        int result3 = (result2 + Boolean.hashCode(this.hasVideo)) * 31;
        int result4 = (result3 + Boolean.hashCode(this.hasAudio)) * 31;
        int result5 = (result4 + Integer.hashCode(this.width)) * 31;
        int result6 = (result5 + Integer.hashCode(this.height)) * 31;
        int result7 = (result6 + Long.hashCode(this.fileSize)) * 31;
        Integer codedWidth = this.codedWidth;
        int result8 = (result7 + (codedWidth == null ? 0 : codedWidth.hashCode())) * 31;
        Integer codedHeight = this.codedHeight;
        int result9 = (result8 + (codedHeight == null ? 0 : codedHeight.hashCode())) * 31;
        Double averageFps = this.averageFps;
        int result10 = (result9 + (averageFps == null ? 0 : averageFps.hashCode())) * 31;
        Integer frameCount = this.frameCount;
        return result10 + (frameCount != null ? frameCount.hashCode() : 0);
    }

    @Override
    public String toString() {
        long durationMs = this.durationMs;
        long audioDurationMs = this.audioDurationMs;
        boolean hasVideo = this.hasVideo;
        boolean hasAudio = this.hasAudio;
        int width = this.width;
        int height = this.height;
        long fileSize = this.fileSize;
        Integer codedWidth = this.codedWidth;
        Integer codedHeight = this.codedHeight;
        Double averageFps = this.averageFps;
        Integer frameCount = this.frameCount;
        // Null optional fields print as null.
        return "MediaTransformVideoInfo(durationMs=" + durationMs + ", audioDurationMs=" + audioDurationMs + ", hasVideo=" + hasVideo + ", hasAudio=" + hasAudio + ", width=" + width + ", height=" + height + ", fileSize=" + fileSize + ", codedWidth=" + codedWidth + ", codedHeight=" + codedHeight + ", averageFps=" + averageFps + ", frameCount=" + frameCount + ")";
    }
}
