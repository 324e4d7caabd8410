// Stand-in for Compose's androidx.compose.ui.graphics.drawscope.Stroke under the shrunk name Z.Stroke, in the form the
// decompiled Java builds it: (width, miter, cap, join, pathEffect, defaults mask, marker). Nothing is drawn with it.
package Z;

public class Stroke {
    public final float width;
    public final float miter;

    public Stroke(float width, float miter, int cap, int join, Object pathEffect, int mask, Object marker) {
        // Mask bit 1 takes the default width 0 and bit 2 the default miter 4; cap, join and path effect are not kept.
        this.width = (mask & 1) != 0 ? 0f : width;
        this.miter = (mask & 2) != 0 ? 4f : miter;
    }
}
