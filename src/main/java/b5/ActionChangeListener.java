package b5;

import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.taltavio.module.adapter.FileAdapter;

/**
 * Told what happens in a MultFileSelectLayout: its button was pressed, its files were dragged into
 * a new order, or a file's row was tapped.
 */
public interface ActionChangeListener {
    void onButtonClick();

    void onOrderChanged();

    void onItemClick(RecyclerView.ViewHolder holder, FileAdapter.ItemData item);
}
