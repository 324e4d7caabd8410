// Stand-in for androidx.recyclerview.widget.ItemTouchHelper (Google Maven only): after startDrag, finger moves
// over another item ask the Callback to move the dragged item there; lifting the finger ends the drag. A sideways
// move past the touch slop swipes the item under the finger where the Callback's swipe flags allow that direction
// (START/END as LEFT/RIGHT, left to right): it follows the finger, and lifting the finger past half its width
// tells the Callback onSwiped, else it goes back.
package androidx.recyclerview.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class ItemTouchHelper extends RecyclerView.ItemDecoration {
    public static final int UP = 1, DOWN = 1 << 1, LEFT = 1 << 2, RIGHT = 1 << 3, START = LEFT << 2, END = RIGHT << 2;
    public static final int ACTION_STATE_IDLE = 0, ACTION_STATE_SWIPE = 1, ACTION_STATE_DRAG = 2;

    public abstract static class Callback {
        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public boolean isLongPressDragEnabled() {
            return true;
        }

        public boolean isItemViewSwipeEnabled() {
            return true;
        }

        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {}

        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {}

        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return makeFlag(ACTION_STATE_IDLE, swipeFlags | dragFlags) | makeFlag(ACTION_STATE_SWIPE, swipeFlags)
                    | makeFlag(ACTION_STATE_DRAG, dragFlags);
        }

        public static int makeFlag(int actionState, int directions) {
            return directions << (actionState * 8);
        }
    }

    private final Callback callback;
    private RecyclerView recyclerView;
    private RecyclerView.ViewHolder selected;
    private boolean swiping;
    private float downX, downY;

    public ItemTouchHelper(Callback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView rv) {
        if (recyclerView == rv) return;
        if (recyclerView != null) {
            recyclerView.removeItemDecoration(this);
            recyclerView.touchHelpers.remove(this);
        }
        recyclerView = rv;
        if (rv != null) {
            rv.addItemDecoration(this);
            rv.touchHelpers.add(this);
        }
    }

    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        // A swipe under way keeps its gesture.
        if (recyclerView == null || viewHolder.owner != recyclerView || swiping) return;
        int dragFlags = callback.getMovementFlags(recyclerView, viewHolder) >> (ACTION_STATE_DRAG * 8) & 0xff;
        if (dragFlags == 0) return;
        selected = viewHolder;
        callback.onSelectedChanged(viewHolder, ACTION_STATE_DRAG);
    }

    boolean active() {
        return selected != null;
    }

    /** Sees each touch before the items; takes the rest of the gesture once a drag or a swipe runs. */
    boolean onInterceptTouchEvent(MotionEvent e) {
        if (selected != null) return true;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && callback.isItemViewSwipeEnabled()) {
            float dx = e.getX() - downX;
            if (Math.abs(dx) <= ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop()
                    || Math.abs(dx) <= Math.abs(e.getY() - downY)) return false;
            View under = recyclerView.findChildViewUnder(downX, downY);
            RecyclerView.ViewHolder holder = under == null ? null : recyclerView.getChildViewHolder(under);
            if (holder == null || swipeDirection(holder, dx) == 0) return false;
            selected = holder;
            swiping = true;
            callback.onSelectedChanged(holder, ACTION_STATE_SWIPE);
            return true;
        }
        return false;
    }

    /** The direction the swipe flags name for a move by dx (LEFT/RIGHT, or START/END as the flags give it), or 0. */
    private int swipeDirection(RecyclerView.ViewHolder holder, float dx) {
        int flags = callback.getMovementFlags(recyclerView, holder) >> (ACTION_STATE_SWIPE * 8) & 0xff;
        int absolute = dx < 0 ? LEFT : RIGHT;
        int relative = dx < 0 ? START : END;
        return (flags & absolute) != 0 ? absolute : (flags & relative) != 0 ? relative : 0;
    }

    boolean onTouch(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE -> {
                if (swiping) {
                    selected.itemView.setTranslationX(e.getX() - downX);
                } else {
                    View under = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    RecyclerView.ViewHolder target = under == null ? null : recyclerView.getChildViewHolder(under);
                    if (target != null && target != selected) callback.onMove(recyclerView, selected, target);
                }
            }
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                RecyclerView.ViewHolder done = selected;
                float dx = e.getX() - downX;
                int swiped = swiping && e.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(dx) >= done.itemView.getWidth() / 2f ? swipeDirection(done, dx) : 0;
                selected = null;
                swiping = false;
                done.itemView.setTranslationX(0);
                callback.onSelectedChanged(null, ACTION_STATE_IDLE);
                if (swiped != 0) callback.onSwiped(done, swiped);
                callback.clearView(recyclerView, done);
            }
            default -> { }
        }
        return true;
    }
}
