package m4;

/**
 * An adapter whose rows can be moved and swiped away by touch.
 */
public interface ItemTouchAdapter {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

    void onDragFinished();
}
