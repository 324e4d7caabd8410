/*
 * Asks the recommendation store for its next page once scrolling stops near the end of the list.
 * attach keeps the adapter so the item count can be read, and only onScrollStateChanged acts.
 * Repeated triggers do not stack up, because RecDataManager.preload returns at once while a load
 * is still running.
 */
package f4;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.taltavio.activity.main.rectab.scroll.RecScrollManager;

import g4.RecDataManager;
import scrolling.ScrollListener;

/**
 * Asks for the next recommendations while the list scrolls towards its last rows, so a load-more
 * finds them ready.
 */
public class ScrollStateHandler implements ScrollListener {
    /**
     * How many rows from the end the last visible row may be and still start a preload.
     */
    private static final int PRELOAD_ROWS = 3;
    private RecyclerView.Adapter adapter;

    @Override
    public void attach(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter, RecScrollManager manager) {
        this.adapter = adapter;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy, boolean up) {
    }

    @Override
    public void onScrollPositions(int firstVisible, int lastVisible, int firstCompletelyVisible, int lastCompletelyVisible, boolean up) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState, RecyclerView.LayoutManager layoutManager,
                                     int firstVisible, int lastVisible, int firstCompletelyVisible, int lastCompletelyVisible, boolean up) {
        // Needs an idle list, the up flag and an attached adapter. With 20 items, lastVisible 17
        // triggers (17 >= 20 - 3) and 16 does not; before attach nothing happens.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && up && adapter != null
                && lastVisible >= adapter.getItemCount() - PRELOAD_ROWS) {
            RecDataManager.getInstance().preload();
        }
    }
}
