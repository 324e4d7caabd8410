/*
 * Records the outcome of one compression Attempt: the bytes it produced, whether the animation
 * stayed valid, and whether it passed. passes is stored as given and is not derived here from
 * outputBytes or animationValid.
 */
package app.image;

import kotlin.jvm.internal.Intrinsics;

public final class GifCompressionObservation {
    public final boolean animationValid;
    public final long outputBytes;
    public final boolean passes;
    public final Attempt step;

    public GifCompressionObservation(Attempt attempt, long outputBytes, boolean animationValid, boolean passes) {
        // step is the only reference field and must be non-null. The other three are primitives
        // with no range checks.
        Intrinsics.checkNotNullParameter(attempt, "step");
        this.step = attempt;
        this.outputBytes = outputBytes;
        this.animationValid = animationValid;
        this.passes = passes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifCompressionObservation)) {
            return false;
        }
        GifCompressionObservation gifCompressionObservation = (GifCompressionObservation) other;
        if (!Intrinsics.areEqual(this.step, gifCompressionObservation.step) || this.outputBytes != gifCompressionObservation.outputBytes || this.animationValid != gifCompressionObservation.animationValid || this.passes != gifCompressionObservation.passes) {
            return false;
        }
        return true;
    }

    public final boolean getAnimationValid() {
        return this.animationValid;
    }

    public final long getOutputBytes() {
        return this.outputBytes;
    }

    public final boolean getPasses() {
        return this.passes;
    }

    public final Attempt getStep() {
        return this.step;
    }

    public int hashCode() {
        // Folds step, outputBytes and both flags with factor 31, matching the fields that equals
        // compares.
        return (((((this.step.hashCode() * 31) + Long.hashCode(this.outputBytes)) * 31) + Boolean.hashCode(this.animationValid)) * 31) + Boolean.hashCode(this.passes);
    }

    public String toString() {
        return "GifCompressionObservation(step=" + this.step + ", outputBytes=" + this.outputBytes + ", animationValid=" + this.animationValid + ", passes=" + this.passes + ")";
    }
}
