/*
 * Immutable outcome of a still image encoding: the path written and the StillImageOutputPlan that
 * was used. Both values are null checked on construction, and equality and hashing compare both.
 */
package app.image;

import kotlin.jvm.internal.Intrinsics;

public final class StillImageEncodingResult {
    public final String outputPath;
    public final StillImageOutputPlan plan;

    public StillImageEncodingResult(String outputPath, StillImageOutputPlan plan) {
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        Intrinsics.checkNotNullParameter(plan, "plan");
        this.outputPath = outputPath;
        this.plan = plan;
    }

    public final String getOutputPath() {
        return this.outputPath;
    }

    public final StillImageOutputPlan getPlan() {
        return this.plan;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StillImageEncodingResult)) {
            return false;
        }
        StillImageEncodingResult stillImageEncodingResult = (StillImageEncodingResult) other;
        return Intrinsics.areEqual(this.outputPath, stillImageEncodingResult.outputPath) && Intrinsics.areEqual(this.plan, stillImageEncodingResult.plan);
    }

    public int hashCode() {
        // Combines the same fields as equals, outputPath first, with a multiplier of 31. Both are
        // non-null, so no null branch is needed.
        return (this.outputPath.hashCode() * 31) + this.plan.hashCode();
    }

    public String toString() {
        return "StillImageEncodingResult(outputPath=" + this.outputPath + ", plan=" + this.plan + ')';
    }
}
