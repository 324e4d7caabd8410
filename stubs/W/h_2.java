// Stand-in for Compose's androidx.compose.ui.geometry.Rect, under the name W.h_2.
package W;

/** A rectangle (compiled form of geometry.Rect). */
public class h_2 {
    /**
     * There is no equals or hashCode, so two rectangles with the same edges compare unequal here,
     * unlike Compose's Rect, a data class that compares its edges.
     */
    public final float left, top, right, bottom;
    public h_2(float left, float top, float right, float bottom) { this.left = left; this.top = top; this.right = right; this.bottom = bottom; }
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
    public final h_2 u(h_2 other) { return new h_2(Math.max(left, other.left), Math.max(top, other.top), Math.min(right, other.right), Math.min(bottom, other.bottom)); }
    public final boolean w(h_2 other) { return right > other.left && other.right > left && bottom > other.top && other.bottom > top; }
    public final float getWidth() { return right - left; }
    public final float getHeight() { return bottom - top; }
    /** Rect.translate(offset): moved by the packed offset. */
    public final h_2 translate(long offset) { float x = W.f_2.first(offset), y = W.f_2.second(offset); return new h_2(left + x, top + y, right + x, bottom + y); }
    /** Rect.inflate(delta): grown by delta on every side. */
    public final h_2 inflate(float delta) { return new h_2(left - delta, top - delta, right + delta, bottom + delta); }
    public static h_2 b(long offset, long size) { float x = W.f_2.first(offset), y = W.f_2.second(offset); return new h_2(x, y, x + W.f_2.first(size), y + W.f_2.second(size)); }
    /**
     * a() builds a new zero rectangle on each call, where Compose's Rect.Zero is one shared value.
     */
    public static final class Companion { public h_2 a() { return new h_2(0, 0, 0, 0); } }
    public static final Companion e = new Companion();
    public static final Companion Companion = e;
}
