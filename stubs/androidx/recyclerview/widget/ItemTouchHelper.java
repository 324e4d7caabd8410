// Stand-in for androidx.recyclerview.widget.ItemTouchHelper (Google Maven only): after startDrag, finger moves
// over another item ask the Callback to move the dragged item there; lifting the finger ends the drag.
package androidx.recyclerview.widget;

import android.view.MotionEvent;
import android.view.View;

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
        if (recyclerView == null || viewHolder.owner != recyclerView) return;
        int dragFlags = callback.getMovementFlags(recyclerView, viewHolder) >> (ACTION_STATE_DRAG * 8) & 0xff;
        if (dragFlags == 0) return;
        selected = viewHolder;
        callback.onSelectedChanged(viewHolder, ACTION_STATE_DRAG);
    }

    boolean dragging() {
        return selected != null;
    }

    boolean onTouch(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE -> {
                View under = recyclerView.findChildViewUnder(e.getX(), e.getY());
                RecyclerView.ViewHolder target = under == null ? null : recyclerView.getChildViewHolder(under);
                if (target != null && target != selected) callback.onMove(recyclerView, selected, target);
            }
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                RecyclerView.ViewHolder done = selected;
                selected = null;
                callback.onSelectedChanged(null, ACTION_STATE_IDLE);
                callback.clearView(recyclerView, done);
            }
            default -> { }
        }
        return true;
    }
}
