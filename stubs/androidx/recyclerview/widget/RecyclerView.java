// Stand-in for androidx.recyclerview.widget.RecyclerView (Google Maven only): makes a view holder for every
// item of its adapter, binds it and lets its LayoutManager lay the item views out in order (no recycling and
// no animation); item decorations add offsets and draw; scroll listeners hear scrollBy/scrollToPosition.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;
        RecyclerView owner;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            // Holds the position of the last bind until the next rebuild, even after a notify
            // call; the library adjusts for pending inserts and removals, or gives NO_POSITION
            // after notifyDataSetChanged.
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<RecyclerView> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.itemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.position = position;
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        public final void notifyDataSetChanged() {
            changed();
        }

        public final void notifyItemChanged(int position) {
            changed();
        }

        public final void notifyItemChanged(int position, Object payload) {
            changed();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            changed();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            changed();
        }

        public final void notifyItemInserted(int position) {
            changed();
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            changed();
        }

        public final void notifyItemRemoved(int position) {
            changed();
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            changed();
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            changed();
        }

        /**
         * Every notify call rebuilds all rows on the next layout, with no item animation, and
         * payloads are dropped because binding always passes an empty list; the library updates
         * only the named items.
         */
        private void changed() {
            for (RecyclerView rv : new ArrayList<>(observers)) rv.rebuildOnNextLayout();
        }
    }

    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder holder;
        final Rect decorInsets = new Rect();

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

    public static class State {
        int itemCount;

        public int getItemCount() {
            return itemCount;
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {}

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
    }

    /** Places the item views; see LinearLayoutManager and GridLayoutManager. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        public abstract LayoutParams generateDefaultLayoutParams();

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public int getItemCount() {
            return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
        }

        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        public View findViewByPosition(int position) {
            return recyclerView == null ? null : recyclerView.viewAt(position);
        }

        public void requestLayout() {
            if (recyclerView != null) recyclerView.requestLayout();
        }

        /** Measures the item views for the given inner size and returns the content size {width, height}. */
        abstract int[] measureChildren(int innerWidth, int widthMode, int innerHeight, int heightMode);

        /** Places the measured item views, starting at the padding corner. */
        abstract void layoutChildren();
    }

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    final List<ItemTouchHelper> touchHelpers = new ArrayList<>();
    private final State state = new State();
    private boolean hasFixedSize;
    private int contentWidth;
    private int contentHeight;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observers.remove(this);
        }
        removeAllViews();
        holders.clear();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observers.add(this);
        }
        rebuildOnNextLayout();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layoutManager != null) layoutManager.recyclerView = null;
        layoutManager = layout;
        // A layout manager that another RecyclerView still uses is taken over without complaint;
        // the library throws IllegalArgumentException in that case.
        if (layout != null) layout.recyclerView = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        // Only stored; the library uses it to skip re-measuring the RecyclerView itself when the
        // adapter's contents change.
        this.hasFixedSize = hasFixedSize;
    }

    public void addItemDecoration(ItemDecoration decor) {
        decorations.add(decor);
        requestLayout();
    }

    public void removeItemDecoration(ItemDecoration decor) {
        decorations.remove(decor);
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    public ViewHolder getChildViewHolder(View child) {
        // Gives null for a view without this class's LayoutParams and never checks the parent; the
        // library throws IllegalArgumentException for a view that is not a direct child.
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).holder : null;
    }

    public int getChildLayoutPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? NO_POSITION : holder.position;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        // Every item has a holder here, so any position in range gives one; the library gives null
        // for items that are not currently laid out.
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    View viewAt(int position) {
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            // The child's translation is not added, unlike the library, so an item shifted with
            // setTranslationX is found at its laid-out place.
            if (x >= child.getLeft() - getScrollX() && x < child.getRight() - getScrollX()
                    && y >= child.getTop() - getScrollY() && y < child.getBottom() - getScrollY()) {
                return child;
            }
        }
        return null;
    }

    // As in the real one, the items are made and bound in the next layout pass after a change, so that
    // listeners an adapter is given after setAdapter or a notify call reach the bound rows.
    private boolean rebuildPending;

    void rebuildOnNextLayout() {
        rebuildPending = true;
        requestLayout();
        invalidate();
    }

    // Makes and binds one holder per item, re-using holders of the same view type from the last pass.
    void rebuild() {
        rebuildPending = false;
        List<ViewHolder> old = new ArrayList<>(holders);
        holders.clear();
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemCount();
        state.itemCount = count;
        for (int position = 0; position < count; position++) {
            int type = adapter.getItemViewType(position);
            ViewHolder holder = null;
            for (ViewHolder h : old) {
                if (h.itemViewType == type) {
                    holder = h;
                    break;
                }
            }
            if (holder != null) {
                old.remove(holder);
            } else {
                holder = adapter.createViewHolder(this, type);
            }
            holder.owner = this;
            adapter.bindViewHolder(holder, position);
            holders.add(holder);
            ViewGroup.LayoutParams given = holder.itemView.getLayoutParams();
            LayoutParams lp;
            if (given instanceof LayoutParams) {
                lp = (LayoutParams) given;
            } else if (given != null) {
                lp = new LayoutParams(given);
            } else {
                lp = layoutManager != null ? layoutManager.generateDefaultLayoutParams()
                        : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            lp.holder = holder;
            if (holder.itemView.getParent() instanceof ViewGroup) ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
            addViewInLayout(holder.itemView, -1, lp, true);
        }
        for (ViewHolder h : old) h.position = NO_POSITION;
        requestLayout();
        invalidate();
    }

    void decorInsets(View child, Rect out) {
        out.set(0, 0, 0, 0);
        Rect tmp = new Rect();
        for (ItemDecoration d : decorations) {
            tmp.set(0, 0, 0, 0);
            d.getItemOffsets(tmp, child, this, state);
            out.left += tmp.left;
            out.top += tmp.top;
            out.right += tmp.right;
            out.bottom += tmp.bottom;
        }
        ((LayoutParams) child.getLayoutParams()).decorInsets.set(out);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (rebuildPending) rebuild();
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int innerW = Math.max(0, MeasureSpec.getSize(widthSpec) - padH);
        int innerH = Math.max(0, MeasureSpec.getSize(heightSpec) - padV);
        int[] content = layoutManager == null ? new int[] {0, 0}
                : layoutManager.measureChildren(innerW, MeasureSpec.getMode(widthSpec), innerH, MeasureSpec.getMode(heightSpec));
        contentWidth = content[0];
        contentHeight = content[1];
        setMeasuredDimension(resolveSize(contentWidth + padH, widthSpec), resolveSize(contentHeight + padV, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layoutManager != null) layoutManager.layoutChildren();
        clampScroll();
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) listener.onScrolled(this, 0, 0);
    }

    private int maxScrollX() {
        return Math.max(0, contentWidth + getPaddingLeft() + getPaddingRight() - getWidth());
    }

    private int maxScrollY() {
        return Math.max(0, contentHeight + getPaddingTop() + getPaddingBottom() - getHeight());
    }

    private void clampScroll() {
        int x = Math.max(0, Math.min(getScrollX(), maxScrollX()));
        int y = Math.max(0, Math.min(getScrollY(), maxScrollY()));
        if (x != getScrollX() || y != getScrollY()) scrollTo(x, y);
    }

    @Override
    public void scrollBy(int x, int y) {
        boolean horizontal = layoutManager != null && layoutManager.canScrollHorizontally();
        boolean vertical = layoutManager != null && layoutManager.canScrollVertically();
        int toX = horizontal ? Math.max(0, Math.min(getScrollX() + x, maxScrollX())) : getScrollX();
        int toY = vertical ? Math.max(0, Math.min(getScrollY() + y, maxScrollY())) : getScrollY();
        int dx = toX - getScrollX();
        int dy = toY - getScrollY();
        if (dx == 0 && dy == 0) return;
        // Scrolls the whole view with View.scrollTo, so the children keep their positions and
        // getScrollX/getScrollY change; the library keeps its own scroll at 0 and moves the
        // children instead.
        scrollTo(toX, toY);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) listener.onScrolled(this, dx, dy);
        // Reports IDLE after every scrollBy; the library calls onScrollStateChanged only when the
        // state actually changes.
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) listener.onScrollStateChanged(this, SCROLL_STATE_IDLE);
    }

    public void scrollToPosition(int position) {
        View child = viewAt(position);
        if (child == null || layoutManager == null) return;
        if (layoutManager.canScrollHorizontally()) {
            scrollBy(child.getLeft() - getPaddingLeft() - getScrollX(), 0);
        } else {
            scrollBy(0, child.getTop() - getPaddingTop() - getScrollY());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        for (ItemTouchHelper helper : touchHelpers) if (helper.onInterceptTouchEvent(e)) return true;
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        for (ItemTouchHelper helper : touchHelpers) if (helper.active()) return helper.onTouch(e);
        // There is no finger scrolling or fling here: without an active ItemTouchHelper, the touch
        // gets View's default handling, while the library drags and flings the list.
        return super.onTouchEvent(e);
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration d : decorations) d.onDraw(c, this, state);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return layoutManager != null ? layoutManager.generateDefaultLayoutParams() : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }
}
