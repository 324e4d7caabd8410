package m4;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Starts dragging a row of a sortable list.
 */
public interface DragStartListener {
    void startDrag(RecyclerView.ViewHolder viewHolder);
}
