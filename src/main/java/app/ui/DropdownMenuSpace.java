/*
 * Describes the free space around an anchor as a horizontal band from left to right, plus one
 * vertical region below (top edge and height) and one above (bottom edge and height).
 * calculatePosition picks a popup offset inside that space, while maxHeight and width summarize
 * it.
 */
package app.ui;

import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class DropdownMenuSpace {
    public final int aboveBottom;
    public final int aboveHeight;
    public final int belowHeight;
    public final int belowTop;
    public final int left;
    public final int right;

    public DropdownMenuSpace(int left, int right, int belowTop, int belowHeight, int aboveBottom, int aboveHeight) {
        this.left = left;
        this.right = right;
        this.belowTop = belowTop;
        this.belowHeight = belowHeight;
        this.aboveBottom = aboveBottom;
        this.aboveHeight = aboveHeight;
    }

    /**
     * The larger of the two vertical regions; for example, belowHeight 200 and aboveHeight 500
     * give 500.
     */
    public final int maxHeight() {
        return Math.max(this.belowHeight, this.aboveHeight);
    }

    /**
     * Negative if right is less than left; nothing here prevents that.
     */
    public final int width() {
        return this.right - this.left;
    }

    public final long calculatePosition(W.h_2 anchor, long popupSize, LayoutDirection direction) {
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        Intrinsics.checkNotNullParameter(direction, "direction");
        // Ltr starts from rounded anchor.n() minus IntSize.g(popupSize); any other direction
        // starts from rounded anchor.m().
        int x =  direction == LayoutDirection.Ltr ? MathKt.roundToInt(anchor.n()) - IntSize.g(popupSize) : MathKt.roundToInt(anchor.m());
        // Only go above when the popup does not fit below and there is more room above.
        boolean showBelow = IntSize.f(popupSize) <= this.belowHeight || this.belowHeight >= this.aboveHeight;
        // Clamps x into left..right minus IntSize.g(popupSize), with the upper bound lifted to at
        // least left. When g exceeds right minus left, x becomes left. With left 0, right 100 and
        // g 30, x 90 becomes 70.
        int coerceIn = RangesKt.coerceIn(x, this.left, RangesKt.coerceAtLeast(this.right - IntSize.g(popupSize), this.left));
        // Above, the popup's IntSize.f extent ends at aboveBottom. For example, belowHeight 200,
        // aboveHeight 500 and f 300 choose above with y = aboveBottom - 300.
        int y = showBelow ? this.belowTop : this.aboveBottom - IntSize.f(popupSize);
        return IntOffsetKt.IntOffset(coerceIn, y);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DropdownMenuSpace)) {
            return false;
        }
        DropdownMenuSpace entry = (DropdownMenuSpace) other;
        if (this.left != entry.left) {
            return false;
        }
        if (this.right != entry.right) {
            return false;
        }
        if (this.belowTop != entry.belowTop) {
            return false;
        }
        if (this.belowHeight != entry.belowHeight) {
            return false;
        }
        if (this.aboveBottom != entry.aboveBottom) {
            return false;
        }
        return this.aboveHeight == entry.aboveHeight;
    }

    public int hashCode() {
        return (((((((((Integer.hashCode(this.left) * 31) + Integer.hashCode(this.right)) * 31) + Integer.hashCode(this.belowTop)) * 31) + Integer.hashCode(this.belowHeight)) * 31) + Integer.hashCode(this.aboveBottom)) * 31) + Integer.hashCode(this.aboveHeight);
    }

    public String toString() {
        return "MmDropdownMenuSpace(left=" + this.left + ", right=" + this.right + ", belowTop=" + this.belowTop + ", belowHeight=" + this.belowHeight + ", aboveBottom=" + this.aboveBottom + ", aboveHeight=" + this.aboveHeight + ")";
    }
}
