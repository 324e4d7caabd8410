// Stand-in for Compose's androidx.compose.ui.graphics.drawscope.Stroke, under the name Z.StrokeStyle.
package Z;

/** A stroke's width, miter, cap, join and path effect; the compiled defaults form takes a mask (bit i: argument i's default). */
public final class StrokeStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    public final X.PathEffect pathEffect;

    public StrokeStyle(float width, float miter, int cap, int join, X.PathEffect pathEffect, int mask, Object marker) {
        this.width = (mask & 1) != 0 ? 0f : width;
        this.miter = (mask & 2) != 0 ? 4f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
        this.pathEffect = (mask & 16) != 0 ? null : pathEffect;
    }
}
