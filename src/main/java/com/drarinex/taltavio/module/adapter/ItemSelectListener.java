package com.drarinex.taltavio.module.adapter;

/** Told when a row of a FileAdapter is checked or unchecked in batch mode. */
public interface ItemSelectListener {
    void onItemChecked(FileAdapter.ItemData item, int position);
}
