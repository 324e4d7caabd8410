package scrolling;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.taltavio.activity.main.rectab.scroll.RecScrollManager;

/**
 * Told by a RecScrollManager how its list scrolls: each move, the visible positions once a slow
 * scroll has run for a while, and each change of the scroll state.
 */
public interface ScrollListener {
    void attach(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter, RecScrollManager manager);

    void onScrolled(RecyclerView recyclerView, int dx, int dy, boolean up);

    void onScrollPositions(int firstVisible, int lastVisible, int firstCompletelyVisible, int lastCompletelyVisible, boolean up);

    void onScrollStateChanged(RecyclerView recyclerView, int newState, RecyclerView.LayoutManager layoutManager,
                              int firstVisible, int lastVisible, int firstCompletelyVisible, int lastCompletelyVisible, boolean up);
}
