// Stand-in for androidx.recyclerview.widget.GridLayoutManager (Google Maven only): lays the item views out in
// spanCount equal columns (VERTICAL) or rows (HORIZONTAL), one cell per item, in adapter order.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class GridLayoutManager extends LinearLayoutManager {
    public static class LayoutParams extends RecyclerView.LayoutParams {

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    private int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, VERTICAL, false);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setSpanCount(spanCount);
    }

    private void setSpanCount(int spanCount) {
        if (spanCount < 1) throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        this.spanCount = spanCount;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return orientation == HORIZONTAL ? new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int cell;

    @Override
    int[] measureChildren(int innerWidth, int widthMode, int innerHeight, int heightMode) {
        boolean vertical = orientation == VERTICAL;
        int across = vertical ? innerWidth : innerHeight;
        // The remainder of this division is left unused at the far edge; the library spreads those
        // leftover pixels over the spans, so its cells can differ by one pixel.
        cell = across / spanCount;
        int along = 0, lineSize = 0, maxAcross = 0, index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;
            if (vertical) {
                measureChild(child, cell, View.MeasureSpec.EXACTLY, 0, View.MeasureSpec.UNSPECIFIED);
                lineSize = Math.max(lineSize, outerHeight(child));
                maxAcross = Math.max(maxAcross, outerWidth(child) * Math.min(spanCount, index + 1));
            } else {
                measureChild(child, 0, View.MeasureSpec.UNSPECIFIED, cell, View.MeasureSpec.EXACTLY);
                lineSize = Math.max(lineSize, outerWidth(child));
                maxAcross = Math.max(maxAcross, outerHeight(child) * Math.min(spanCount, index + 1));
            }
            index++;
            if (index % spanCount == 0) {
                along += lineSize;
                lineSize = 0;
            }
        }
        along += lineSize;
        int acrossSize = (vertical ? widthMode : heightMode) == View.MeasureSpec.EXACTLY ? across : maxAcross;
        return vertical ? new int[] {acrossSize, along} : new int[] {along, acrossSize};
    }

    @Override
    void layoutChildren() {
        boolean vertical = orientation == VERTICAL;
        int startX = recyclerView.getPaddingLeft(), startY = recyclerView.getPaddingTop();
        int along = 0, lineSize = 0, index = 0;
        // The constructor's reverseLayout is ignored here, while the library fills the grid from
        // the far end when it is set.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;
            int span = index % spanCount;
            if (vertical) {
                place(child, startX + span * cell, startY + along);
                lineSize = Math.max(lineSize, outerHeight(child));
            } else {
                place(child, startX + along, startY + span * cell);
                lineSize = Math.max(lineSize, outerWidth(child));
            }
            index++;
            if (index % spanCount == 0) {
                along += lineSize;
                lineSize = 0;
            }
        }
    }
}
