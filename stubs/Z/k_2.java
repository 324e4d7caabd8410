// Stand-in for Compose's androidx.compose.ui.graphics.drawscope.Stroke under the shrunk name Z.k_2 (the same as
// Z.Stroke, in the decompiled Java's constructor form). Nothing is drawn with it.
package Z;

public final class k_2 extends Stroke {
    public k_2(float width, float miter, int cap, int join, Object pathEffect, int mask, Object marker) {
        super(width, miter, cap, join, pathEffect, mask, marker);
    }
}
