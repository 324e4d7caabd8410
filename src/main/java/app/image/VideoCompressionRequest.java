/*
 * Holds the parameters for one video compression: input and output paths, a bound on the longer
 * side, and a byte target. Only the paths are null-checked; maxLongSide and targetSizeBytes accept
 * any value, including zero and negatives.
 */
package app.image;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCompressionRequest {
    public final String inputPath;
    public final int maxLongSide;
    public final String outputPath;
    public final long targetSizeBytes;

    public VideoCompressionRequest(String inputPath, String outputPath, int maxLongSide, long targetSizeBytes) {
        Intrinsics.checkNotNullParameter(inputPath, "inputPath");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        this.inputPath = inputPath;
        this.outputPath = outputPath;
        this.maxLongSide = maxLongSide;
        this.targetSizeBytes = targetSizeBytes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoCompressionRequest)) {
            return false;
        }
        VideoCompressionRequest videoCompressionRequest = (VideoCompressionRequest) other;
        // Two requests are equal only when all four fields match, with the paths compared by
        // String equality.
        if (!Intrinsics.areEqual(this.inputPath, videoCompressionRequest.inputPath) || !Intrinsics.areEqual(this.outputPath, videoCompressionRequest.outputPath) || this.maxLongSide != videoCompressionRequest.maxLongSide || this.targetSizeBytes != videoCompressionRequest.targetSizeBytes) {
            return false;
        }
        return true;
    }

    public final String getInputPath() {
        return this.inputPath;
    }

    public final int getMaxLongSide() {
        return this.maxLongSide;
    }

    public final String getOutputPath() {
        return this.outputPath;
    }

    public final long getTargetSizeBytes() {
        return this.targetSizeBytes;
    }

    public int hashCode() {
        // Uses the same four fields as equals, so equal requests hash alike.
        return (((((this.inputPath.hashCode() * 31) + this.outputPath.hashCode()) * 31) + Integer.hashCode(this.maxLongSide)) * 31) + Long.hashCode(this.targetSizeBytes);
    }

    public String toString() {
        return "VideoCompressionRequest(inputPath=" + this.inputPath + ", outputPath=" + this.outputPath + ", maxLongSide=" + this.maxLongSide + ", targetSizeBytes=" + this.targetSizeBytes + ")";
    }
}
