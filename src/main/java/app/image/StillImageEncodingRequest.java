/*
 * Immutable bundle of the three inputs for encoding one still image: the working image path, the
 * destination path and the StillImageOutputPlan to follow. The constructor and copy both reject
 * null arguments, so every instance holds three non-null values. hashCode relies on that by
 * calling hashCode on each field directly.
 */
package app.image;

import kotlin.jvm.internal.Intrinsics;

public final class StillImageEncodingRequest {
    public final String workingImagePath;
    public final String outputPath;
    public final StillImageOutputPlan plan;

    public StillImageEncodingRequest(String workingImagePath, String outputPath, StillImageOutputPlan plan) {
        Intrinsics.checkNotNullParameter(workingImagePath, "workingImagePath");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        Intrinsics.checkNotNullParameter(plan, "plan");
        this.workingImagePath = workingImagePath;
        this.outputPath = outputPath;
        this.plan = plan;
    }

    /**
     * Supports copying with omitted arguments. Bit 1 of mask keeps the current working path, bit 2
     * the output path and bit 4 the plan. For example, mask 5 keeps the working path and plan and
     * takes only the new output path. The trailing marker is not read.
     */
    public static StillImageEncodingRequest copy$default(StillImageEncodingRequest stillImageEncodingRequest, String workingImagePath, String outputPath, StillImageOutputPlan stillImageOutputPlan, int mask, Object marker) {
        if ((mask & 1) != 0) {
            workingImagePath = stillImageEncodingRequest.workingImagePath;
        }
        if ((mask & 2) != 0) {
            outputPath = stillImageEncodingRequest.outputPath;
        }
        if ((mask & 4) != 0) {
            stillImageOutputPlan = stillImageEncodingRequest.plan;
        }
        return stillImageEncodingRequest.copy(workingImagePath, outputPath, stillImageOutputPlan);
    }

    /**
     * Returns a new instance rather than changing this one. All three arguments are required and
     * are null checked again by the constructor.
     */
    public final StillImageEncodingRequest copy(String workingImagePath, String outputPath, StillImageOutputPlan plan) {
        Intrinsics.checkNotNullParameter(workingImagePath, "workingImagePath");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        Intrinsics.checkNotNullParameter(plan, "plan");
        return new StillImageEncodingRequest(workingImagePath, outputPath, plan);
    }

    public final String getOutputPath() {
        return this.outputPath;
    }

    public final StillImageOutputPlan getPlan() {
        return this.plan;
    }

    public final String getWorkingImagePath() {
        return this.workingImagePath;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StillImageEncodingRequest)) {
            return false;
        }
        StillImageEncodingRequest stillImageEncodingRequest = (StillImageEncodingRequest) other;
        return Intrinsics.areEqual(this.workingImagePath, stillImageEncodingRequest.workingImagePath) && Intrinsics.areEqual(this.outputPath, stillImageEncodingRequest.outputPath) && Intrinsics.areEqual(this.plan, stillImageEncodingRequest.plan);
    }

    public int hashCode() {
        // Uses the same field order as equals; the plan's part comes from
        // StillImageOutputPlan.hashCode.
        return (((this.workingImagePath.hashCode() * 31) + this.outputPath.hashCode()) * 31) + this.plan.hashCode();
    }

    public String toString() {
        return "StillImageEncodingRequest(workingImagePath=" + this.workingImagePath + ", outputPath=" + this.outputPath + ", plan=" + this.plan + ')';
    }
}
