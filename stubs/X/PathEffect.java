// Stand-in for Compose's androidx.compose.ui.graphics.PathEffect, under the name X.PathEffect.
package X;

public interface PathEffect {
    final class Companion {
        /** A dash pattern: on/off lengths in intervals, starting phase pixels in (the compiled defaults form). */
        public static PathEffect dashPathEffect(Companion companion, float[] intervals, float phase, int mask, Object marker) {
            return new Dash(intervals.clone(), (mask & 2) != 0 ? 0f : phase);
        }
    }

    /** The dash pattern dashPathEffect makes. */
    record Dash(float[] intervals, float phase) implements PathEffect {}
    Companion Companion = new Companion();
}
