/*
 * Holds the outcome of a GIF normalization as two values, an output path and a recoveredTruncated
 * flag, with equals, hashCode and toString defined over both.
 */
package app.image;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class GifSourceNormalizationResult {
    public final String outputPath;
    public final boolean recoveredTruncated;

    /**
     * outputPath must be non-null, but unlike the request's paths it is not checked for being
     * blank.
     */
    public GifSourceNormalizationResult(String outputPath, boolean recoveredTruncated) {
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        this.outputPath = outputPath;
        this.recoveredTruncated = recoveredTruncated;
    }

    /**
     * Only bit 2 is read, which makes the flag false; outputPath always comes from the caller.
     */
    public GifSourceNormalizationResult(String outputPath, boolean recoveredTruncated, int mask, DefaultConstructorMarker marker) {
        this(outputPath, (mask & 2) != 0 ? false : recoveredTruncated);
    }

    public final String getOutputPath() {
        return this.outputPath;
    }

    public final boolean isRecoveredTruncated() {
        return this.recoveredTruncated;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifSourceNormalizationResult)) {
            return false;
        }
        GifSourceNormalizationResult result = (GifSourceNormalizationResult) other;
        if (!Intrinsics.areEqual(this.outputPath, result.outputPath)) {
            return false;
        }
        return this.recoveredTruncated == result.recoveredTruncated;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, using the 31 multiplier.
        return (this.outputPath.hashCode() * 31) + Boolean.hashCode(this.recoveredTruncated);
    }

    @Override
    public String toString() {
        String outputPath = this.outputPath;
        boolean recoveredTruncated = this.recoveredTruncated;
        return "GifSourceNormalizationResult(outputPath=" + outputPath + ", recoveredTruncated=" + recoveredTruncated + ")";
    }
}
