/*
 * Pairs a batch run's output path with optional media information, with value equality and hashing
 * over both fields.
 */
package app.ffmpeg;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FfmpegBatchResult {
    public final String outputPath;
    public final MediaFileInfo mediaInfo;

    public FfmpegBatchResult(String outputPath, MediaFileInfo mediaInfo) {
        this.outputPath = outputPath;
        this.mediaInfo = mediaInfo;
    }

    /**
     * Creates a result with no media information.
     */
    public FfmpegBatchResult(String outputPath) {
        this(outputPath, null);
    }

    public final String getOutputPath() {
        return this.outputPath;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FfmpegBatchResult)) {
            return false;
        }
        FfmpegBatchResult other = (FfmpegBatchResult) object;
        if (!Intrinsics.areEqual(this.outputPath, other.outputPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaInfo, other.mediaInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // outputPath must be non-null here, while a null mediaInfo contributes 0.
        int result = this.outputPath.hashCode() * 31;
        MediaFileInfo mediaInfo = this.mediaInfo;
        return result + (mediaInfo == null ? 0 : mediaInfo.hashCode());
    }

    @Override
    public String toString() {
        return "FfmpegBatchResult(outputPath=" + this.outputPath + ", mediaInfo=" + this.mediaInfo + ")";
    }

    /**
     * Bit 2 of mask replaces mediaInfo with null; other bits are ignored.
     */
    public FfmpegBatchResult(String outputPath, MediaFileInfo mediaInfo, int mask, DefaultConstructorMarker marker) {
        this(outputPath, (mask & 2) != 0 ? null : mediaInfo);
    }
}
