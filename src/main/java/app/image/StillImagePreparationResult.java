/*
 * Immutable outcome of preparing a still image: the output path, the resulting width and height in
 * pixels, the name of the backend used and a policy version number. The output path and backend
 * are null checked; the sizes and version are stored as given.
 */
package app.image;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StillImagePreparationResult {
    public final String outputPath;
    public final int widthPx;
    public final int heightPx;
    /**
     * A plain String name, unlike the EncodingBackend object held by StillImageOutputPlan.
     */
    public final String backend;
    public final int policyVersion;

    /**
     * Bit 16 of mask replaces policyVersion with 4, so a caller that omits the version gets 4.
     * Other bits are ignored.
     */
    public StillImagePreparationResult(String outputPath, int widthPx, int heightPx, String backend, int policyVersion, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(outputPath, widthPx, heightPx, backend, (mask & 16) != 0 ? 4 : policyVersion);
    }

    public final String getBackend() {
        return this.backend;
    }

    public final int getHeightPx() {
        return this.heightPx;
    }

    public final String getOutputPath() {
        return this.outputPath;
    }

    public final int getPolicyVersion() {
        return this.policyVersion;
    }

    public final int getWidthPx() {
        return this.widthPx;
    }

    public StillImagePreparationResult(String outputPath, int widthPx, int heightPx, String backend, int policyVersion) {
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        Intrinsics.checkNotNullParameter(backend, "backend");
        this.outputPath = outputPath;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.backend = backend;
        this.policyVersion = policyVersion;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StillImagePreparationResult)) {
            return false;
        }
        StillImagePreparationResult stillImagePreparationResult = (StillImagePreparationResult) other;
        // All five fields must match, policyVersion included, so results that differ only in
        // version are not equal.
        return Intrinsics.areEqual(this.outputPath, stillImagePreparationResult.outputPath) && this.widthPx == stillImagePreparationResult.widthPx && this.heightPx == stillImagePreparationResult.heightPx && Intrinsics.areEqual(this.backend, stillImagePreparationResult.backend) && this.policyVersion == stillImagePreparationResult.policyVersion;
    }

    public int hashCode() {
        // Folds the fields in constructor order with a multiplier of 31. None can be null, so no
        // null branches are needed.
        return (((((((this.outputPath.hashCode() * 31) + Integer.hashCode(this.widthPx)) * 31) + Integer.hashCode(this.heightPx)) * 31) + this.backend.hashCode()) * 31) + Integer.hashCode(this.policyVersion);
    }

    public String toString() {
        return "StillImagePreparationResult(outputPath=" + this.outputPath + ", widthPx=" + this.widthPx + ", heightPx=" + this.heightPx + ", backend=" + this.backend + ", policyVersion=" + this.policyVersion + ')';
    }
}
