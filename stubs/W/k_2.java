// Stand-in for Compose's androidx.compose.ui.geometry.RoundRect, under the name W.k_2.
package W;

/** A rectangle with one corner radius (a packed CornerRadius) for all four corners. */
public final class k_2 {
    public final W.h_2 rect;
    public final long cornerRadius;

    public k_2(W.h_2 rect, long cornerRadius) {
        this.rect = rect;
        this.cornerRadius = cornerRadius;
    }

    /** RoundRect(rect, cornerRadius). */
    public static k_2 e(W.h_2 rect, long cornerRadius) {
        return new k_2(rect, cornerRadius);
    }
}
