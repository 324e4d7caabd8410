package app.media.picker;

import kotlin.ranges.RangesKt;
public abstract class ViewportCapacity {

    /**
     * Example: 360x800 dp with 4 columns gives a 90 dp cell and 8 rows, so (8+2)*4 = 40, which
     * lies within 16..80.
     */
    public static final int computeCapacity(int widthDp, int heightDp, int columnCount) {
        if (widthDp > 0 && heightDp > 0) {
            // rows that fit the screen plus two spare rows, times the column count
            return RangesKt.coerceIn((heightDp / RangesKt.coerceAtLeast(widthDp / RangesKt.coerceAtLeast(columnCount, 1), 1) + 2) * columnCount, 16, 80);
        }
        return 32;
    }
}
