/*
 * Value object pairing a double position with an output path; two requests are equal when both
 * fields are equal.
 */
package app.ffmpeg;

import kotlin.jvm.internal.Intrinsics;

public final class ScaledVideoFrameRequest {
    public final double relativePosition;
    public final String outputPath;

    public ScaledVideoFrameRequest(double relativePosition, String outputPath) {
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        this.relativePosition = relativePosition;
        this.outputPath = outputPath;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaledVideoFrameRequest)) {
            return false;
        }
        ScaledVideoFrameRequest scaledVideoFrameRequest = (ScaledVideoFrameRequest) obj;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches
        // Double.hashCode used below.
        return Double.compare(this.relativePosition, scaledVideoFrameRequest.relativePosition) == 0 && Intrinsics.areEqual(this.outputPath, scaledVideoFrameRequest.outputPath);
    }

    public final String getOutputPath() {
        return this.outputPath;
    }

    public final double getRelativePosition() {
        return this.relativePosition;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal requests hash alike.
        return this.outputPath.hashCode() + (Double.hashCode(this.relativePosition) * 31);
    }

    @Override
    public String toString() {
        return "AndroidScaledVideoFrameRequest(relativePosition=" + this.relativePosition + ", outputPath=" + this.outputPath + ')';
    }
}
