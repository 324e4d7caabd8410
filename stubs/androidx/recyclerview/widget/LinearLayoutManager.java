// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (Google Maven only): stacks the item views in
// one column (VERTICAL) or one row (HORIZONTAL), in adapter order.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    int orientation;
    boolean reverseLayout;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    public void setOrientation(int orientation) {
        // No check here; the library throws IllegalArgumentException for any value other than
        // HORIZONTAL or VERTICAL, in the constructor as well.
        this.orientation = orientation;
        requestLayout();
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    static int childSpec(int available, int mode, int lpSize) {
        if (lpSize >= 0) return View.MeasureSpec.makeMeasureSpec(lpSize, View.MeasureSpec.EXACTLY);
        if (mode == View.MeasureSpec.UNSPECIFIED) return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        if (lpSize == ViewGroup.LayoutParams.MATCH_PARENT && mode == View.MeasureSpec.EXACTLY) {
            return View.MeasureSpec.makeMeasureSpec(Math.max(0, available), View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(Math.max(0, available), View.MeasureSpec.AT_MOST);
    }

    void measureChild(View child, int availW, int modeW, int availH, int modeH) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        Rect insets = new Rect();
        recyclerView.decorInsets(child, insets);
        int extraW = insets.left + insets.right + lp.leftMargin + lp.rightMargin;
        int extraH = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
        child.measure(childSpec(availW - extraW, modeW, lp.width), childSpec(availH - extraH, modeH, lp.height));
    }

    static int outerWidth(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + lp.decorInsets.left + lp.decorInsets.right;
    }

    static int outerHeight(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + lp.decorInsets.top + lp.decorInsets.bottom;
    }

    static void place(View child, int left, int top) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        int l = left + lp.leftMargin + lp.decorInsets.left;
        int t = top + lp.topMargin + lp.decorInsets.top;
        child.layout(l, t, l + child.getMeasuredWidth(), t + child.getMeasuredHeight());
    }

    /**
     * With reverseLayout, the last item is placed first at the top or left padding, and the scroll
     * still starts at 0, so a long list opens on its last item; the library anchors item 0 at the
     * far end and opens there.
     */
    private View item(int i) {
        return getChildAt(reverseLayout ? getChildCount() - 1 - i : i);
    }

    @Override
    int[] measureChildren(int innerWidth, int widthMode, int innerHeight, int heightMode) {
        int along = 0, across = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;
            if (orientation == VERTICAL) {
                measureChild(child, innerWidth, widthMode, 0, View.MeasureSpec.UNSPECIFIED);
                along += outerHeight(child);
                across = Math.max(across, outerWidth(child));
            } else {
                measureChild(child, 0, View.MeasureSpec.UNSPECIFIED, innerHeight, heightMode);
                along += outerWidth(child);
                across = Math.max(across, outerHeight(child));
            }
        }
        return orientation == VERTICAL ? new int[] {across, along} : new int[] {along, across};
    }

    @Override
    void layoutChildren() {
        int x = recyclerView.getPaddingLeft(), y = recyclerView.getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = item(i);
            if (child.getVisibility() == View.GONE) continue;
            place(child, x, y);
            if (orientation == VERTICAL) y += outerHeight(child); else x += outerWidth(child);
        }
    }

    private boolean visible(View child, boolean completely) {
        int start = orientation == VERTICAL ? recyclerView.getScrollY() : recyclerView.getScrollX();
        int end = start + (orientation == VERTICAL ? recyclerView.getHeight() : recyclerView.getWidth());
        int a = orientation == VERTICAL ? child.getTop() : child.getLeft();
        int b = orientation == VERTICAL ? child.getBottom() : child.getRight();
        return completely ? a >= start && b <= end : b > start && a < end;
    }

    private int find(boolean first, boolean completely) {
        if (recyclerView == null) return RecyclerView.NO_POSITION;
        int n = getChildCount();
        for (int k = 0; k < n; k++) {
            View child = getChildAt(first ? k : n - 1 - k);
            if (child.getVisibility() != View.GONE && visible(child, completely)) return recyclerView.getChildLayoutPosition(child);
        }
        return RecyclerView.NO_POSITION;
    }

    public int findFirstVisibleItemPosition() {
        return find(true, false);
    }

    public int findLastVisibleItemPosition() {
        return find(false, false);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return find(true, true);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return find(false, true);
    }
}
