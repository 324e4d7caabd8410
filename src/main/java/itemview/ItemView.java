package itemview;

import com.drarinex.taltavio.module.adapter.FileAdapter;
import com.drarinex.taltavio.module.adapter.ItemActionListener;

import option.ItemOptionListener;

/**
 * A row of a file list: FileAdapter binds each item's data to it.
 */
public interface ItemView {
    void bind(int position, FileAdapter.ItemData itemData, ItemActionListener listener, ItemOptionListener optionListener);
}
