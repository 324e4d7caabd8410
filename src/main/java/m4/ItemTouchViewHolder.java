package m4;

/**
 * A row told when a drag picks it up and lets it go.
 */
public interface ItemTouchViewHolder {
    void onItemSelected();

    void onItemClear();
}
