// Stand-in for androidx.recyclerview.widget.PagerSnapHelper (Google Maven only): snaps to the item whose
// centre is closest to the centre of the list.
package androidx.recyclerview.widget;

import android.view.View;

public class PagerSnapHelper extends SnapHelper {
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        boolean horizontal = layoutManager.canScrollHorizontally();
        int centre = horizontal ? recyclerView.getScrollX() + recyclerView.getWidth() / 2 : recyclerView.getScrollY() + recyclerView.getHeight() / 2;
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int c = horizontal ? (child.getLeft() + child.getRight()) / 2 : (child.getTop() + child.getBottom()) / 2;
            if (Math.abs(c - centre) < bestDistance) {
                bestDistance = Math.abs(c - centre);
                best = child;
            }
        }
        return best;
    }
}
