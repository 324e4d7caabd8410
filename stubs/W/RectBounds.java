// Stand-in for Compose's androidx.compose.ui.geometry.Rect, under the name W.RectBounds.
package W;

/** A rectangle (compiled form of geometry.Rect). */
public final class RectBounds {
    public final float left, top, right, bottom;
    public RectBounds(float left, float top, float right, float bottom) { this.left = left; this.top = top; this.right = right; this.bottom = bottom; }
    public final float i() { return left; }
    public final float m() { return left; }
    public final float p() { return top; }
    public final float n() { return right; }
    public final float r() { return right - left; }
    public final float l() { return bottom - top; }
    public final float o() { return bottom; }
    public final long k() { return W.f_2.a(left, top); }
    public final long getCenter() { return W.f_2.a((left + right) / 2, (top + bottom) / 2); }
    public final boolean contains(long offset) { float x = W.f_2.first(offset), y = W.f_2.second(offset); return x >= left && x < right && y >= top && y < bottom; }
    public final RectBounds u(RectBounds other) { return new RectBounds(Math.max(left, other.left), Math.max(top, other.top), Math.min(right, other.right), Math.min(bottom, other.bottom)); }
    public final boolean w(RectBounds other) { return right > other.left && other.right > left && bottom > other.top && other.bottom > top; }
    public static RectBounds b(long offset, long size) { float x = W.f_2.first(offset), y = W.f_2.second(offset); return new RectBounds(x, y, x + W.f_2.first(size), y + W.f_2.second(size)); }
    public static final class Companion { public RectBounds a() { return new RectBounds(0, 0, 0, 0); } }
    public static final Companion e = new Companion();
    public static final Companion Companion = e;
}
