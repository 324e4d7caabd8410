package com.drarinex.taltavio.module.adapter;

/**
 * Told when the user acts on a file item (taps it or one of its buttons).
 */
public interface ItemActionListener {
    void onItemAction(FileAdapter.ItemData itemData, int itemType);
}
