// Stand-in for androidx.recyclerview.widget.SnapHelper (Google Maven only): when scrolling stops, scrolls the
// item chosen by findSnapView so that it lines up with the start of the list.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class SnapHelper extends RecyclerView.OnScrollListener {
    RecyclerView recyclerView;

    public void attachToRecyclerView(RecyclerView rv) {
        if (recyclerView != null) recyclerView.removeOnScrollListener(this);
        recyclerView = rv;
        if (rv != null) rv.addOnScrollListener(this);
    }

    public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

    @Override
    public void onScrollStateChanged(RecyclerView rv, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || rv.getLayoutManager() == null) return;
        View snap = findSnapView(rv.getLayoutManager());
        if (snap == null) return;
        int dx = rv.getLayoutManager().canScrollHorizontally() ? snap.getLeft() - rv.getPaddingLeft() - rv.getScrollX() : 0;
        int dy = rv.getLayoutManager().canScrollVertically() ? snap.getTop() - rv.getPaddingTop() - rv.getScrollY() : 0;
        if (dx != 0 || dy != 0) rv.scrollBy(dx, dy);
    }
}
