/*
 * Immutable record of what a probe found about an audio/video file: duration, which streams exist,
 * coded size, file size, rotation, and optional codec details. equals, hashCode and toString cover
 * all twelve fields, in the Kotlin data-class style. It only holds values; nothing in it reads a
 * file.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class MmAudioVideoProbe {
    /**
     * The boxed fields averageFps, bitRateBps and frameCount can be null, which records a missing
     * value apart from zero. codecName and pixelFormat can be null as well.
     */
    public final Double averageFps;
    public final Long bitRateBps;
    public final String codecName;
    public final int codecHeightPx;
    public final int codecWidthPx;
    public final long durationMs;
    public final Integer frameCount;
    public final boolean hasAudio;
    public final boolean hasVideo;
    public final String pixelFormat;
    public final int rotateDegrees;
    public final long sizeBytes;

    /**
     * No argument is null-checked, so any of the five reference parameters may be null.
     */
    public MmAudioVideoProbe(long durationMs, boolean hasVideo, boolean hasAudio, int codecWidthPx, int codecHeightPx, long sizeBytes, String codecName, Double averageFps, Long bitRateBps, int rotateDegrees, String pixelFormat, Integer frameCount) {
        this.durationMs = durationMs;
        this.hasVideo = hasVideo;
        this.hasAudio = hasAudio;
        this.codecWidthPx = codecWidthPx;
        this.codecHeightPx = codecHeightPx;
        this.sizeBytes = sizeBytes;
        this.codecName = codecName;
        this.averageFps = averageFps;
        this.bitRateBps = bitRateBps;
        this.rotateDegrees = rotateDegrees;
        this.pixelFormat = pixelFormat;
        this.frameCount = frameCount;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public final boolean getHasVideo() {
        return this.hasVideo;
    }

    public final boolean getHasAudio() {
        return this.hasAudio;
    }

    public final int getCodecWidthPx() {
        return this.codecWidthPx;
    }

    public final int getCodecHeightPx() {
        return this.codecHeightPx;
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    public final String getCodecName() {
        return this.codecName;
    }

    public final Double getAverageFps() {
        return this.averageFps;
    }

    public final Long getBitRateBps() {
        return this.bitRateBps;
    }

    public final int getRotateDegrees() {
        return this.rotateDegrees;
    }

    public final String getPixelFormat() {
        return this.pixelFormat;
    }

    public final Integer getFrameCount() {
        return this.frameCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MmAudioVideoProbe)) {
            return false;
        }
        MmAudioVideoProbe mmAudioVideoProbe = (MmAudioVideoProbe) other;
        // Primitive fields are compared with != and nullable ones through Intrinsics.areEqual,
        // which uses equals. For averageFps this means Double.equals: two NaN values count as
        // equal, but 0.0 and -0.0 do not.
        if (this.durationMs != mmAudioVideoProbe.durationMs || this.hasVideo != mmAudioVideoProbe.hasVideo || this.hasAudio != mmAudioVideoProbe.hasAudio || this.codecWidthPx != mmAudioVideoProbe.codecWidthPx || this.codecHeightPx != mmAudioVideoProbe.codecHeightPx || this.sizeBytes != mmAudioVideoProbe.sizeBytes || !Intrinsics.areEqual(this.codecName, mmAudioVideoProbe.codecName) || !Intrinsics.areEqual(this.averageFps, mmAudioVideoProbe.averageFps) || !Intrinsics.areEqual(this.bitRateBps, mmAudioVideoProbe.bitRateBps) || this.rotateDegrees != mmAudioVideoProbe.rotateDegrees || !Intrinsics.areEqual(this.pixelFormat, mmAudioVideoProbe.pixelFormat) || !Intrinsics.areEqual(this.frameCount, mmAudioVideoProbe.frameCount)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together (value ^ value >>> 32). A large
        // durationMs or sizeBytes therefore still changes the hash.
        int result = (((((Long.hashCode(this.durationMs) * 31 + Boolean.hashCode(this.hasVideo)) * 31 + Boolean.hashCode(this.hasAudio)) * 31 + Integer.hashCode(this.codecWidthPx)) * 31 + Integer.hashCode(this.codecHeightPx)) * 31 + Long.hashCode(this.sizeBytes)) * 31;
        String codecName = this.codecName;
        // A null field adds 0 before the next multiply by 31, the same as in the other nullable
        // steps below.
        result = (result + (codecName == null ? 0 : codecName.hashCode())) * 31;
        Double averageFps = this.averageFps;
        result = (result + (averageFps == null ? 0 : averageFps.hashCode())) * 31;
        Long bitRateBps = this.bitRateBps;
        result = ((result + (bitRateBps == null ? 0 : bitRateBps.hashCode())) * 31 + Integer.hashCode(this.rotateDegrees)) * 31;
        String pixelFormat = this.pixelFormat;
        result = (result + (pixelFormat == null ? 0 : pixelFormat.hashCode())) * 31;
        Integer frameCount = this.frameCount;
        return result + (frameCount != null ? frameCount.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Every field is printed in constructor order, including nulls.
        return "MmAudioVideoProbe(durationMs=" + this.durationMs + ", hasVideo=" + this.hasVideo + ", hasAudio=" + this.hasAudio + ", codecWidthPx=" + this.codecWidthPx + ", codecHeightPx=" + this.codecHeightPx + ", sizeBytes=" + this.sizeBytes + ", codecName=" + this.codecName + ", averageFps=" + this.averageFps + ", bitRateBps=" + this.bitRateBps + ", rotateDegrees=" + this.rotateDegrees + ", pixelFormat=" + this.pixelFormat + ", frameCount=" + this.frameCount + ")";
    }
}
