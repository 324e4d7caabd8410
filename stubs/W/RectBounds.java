// Stand-in for Compose's androidx.compose.ui.geometry.Rect, under the name W.RectBounds.
package W;

/** A rectangle (compiled form of geometry.Rect): W.h_2 under another name, whose rectangles stay RectBounds. */
public class RectBounds extends h_2 {
    public RectBounds(float left, float top, float right, float bottom) { super(left, top, right, bottom); }
    public final RectBounds u(RectBounds other) { return new RectBounds(Math.max(left, other.left), Math.max(top, other.top), Math.min(right, other.right), Math.min(bottom, other.bottom)); }
    public static RectBounds b(long offset, long size) { float x = W.f_2.first(offset), y = W.f_2.second(offset); return new RectBounds(x, y, x + W.f_2.first(size), y + W.f_2.second(size)); }
    public static final class Companion { public RectBounds a() { return new RectBounds(0, 0, 0, 0); } }
    public static final Companion e = new Companion();
    public static final Companion Companion = e;
}
