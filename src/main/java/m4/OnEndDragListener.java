package m4;

/**
 * Told when a drag of a sortable list ends.
 */
public interface OnEndDragListener {
    void onEndDrag();
}
