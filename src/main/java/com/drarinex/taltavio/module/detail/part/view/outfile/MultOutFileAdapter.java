/*
 * Each row binds an EditText to an OutFileItem. Every edit writes the trimmed text back and checks
 * the name again, which sets the item's valid flag and shows the row's delete button when the name
 * is invalid. Duplicates depend on the other rows, so an edit rebinds all other rows and their
 * flags follow. Flags change only during binding or editing, and isAllValid just reads them.
 */
package com.drarinex.taltavio.module.detail.part.view.outfile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.taltavio.R;

import java.util.ArrayList;

import fileutil.FileSizeFormat;

/**
 * Editable list of output file names. Each row marks itself invalid when its name is empty, holds a
 * character that a file name cannot, or is used by another row.
 */
public class MultOutFileAdapter extends RecyclerView.Adapter<MultOutFileAdapter.ItemViewHolder> {

    private Context context;

    /**
     * The adapter owns this list. getItems returns the same instance, so edits made in rows are
     * visible to callers.
     */
    private ArrayList<OutFileItem> items = new ArrayList<>();

    MultOutFileAdapter(Context context) {
        this.context = context;
    }

    private void updateItemVisibility(final MultOutFileAdapter.ItemViewHolder holder,
                                      OutFileItem outFileItem) {
        // The empty check comes first, so a null name never reaches isNameDuplicate, which calls
        // equals on it.
        if (outFileItem == null
                || TextUtils.isEmpty(outFileItem.name)
                || FileSizeFormat.isIllegal(outFileItem.name)
                || isNameDuplicate(outFileItem)
        ) {
            holder.getDeleteButton().setVisibility(View.VISIBLE);
            outFileItem.valid = false;
        } else {
            holder.getDeleteButton().setVisibility(View.GONE);
            outFileItem.valid = true;
        }
    }

    /**
     * Gives same-package code a way to run the validity check for a given row.
     */
    static void updateItemStatus(
            MultOutFileAdapter adapter,
            final MultOutFileAdapter.ItemViewHolder holder,
            OutFileItem outFileItem
    ) {
        adapter.updateItemVisibility(holder, outFileItem);
    }

    /**
     * OutFileItem does not override equals, so only the checked object itself is skipped. With
     * names "a", "a", "b", both "a" rows report a duplicate and "b" does not.
     */
    private boolean isNameDuplicate(OutFileItem checkedItem) {
        boolean duplicate = false;
        for (int i = 0; i < items.size(); i++) {
            OutFileItem item = items.get(i);
            if (item.equals(checkedItem)) {
                continue;
            }
            if (checkedItem.name.equals(item.name)) {
                duplicate = true;
                break;
            }
        }
        return duplicate;
    }

    /**
     * ANDs every item's flag. An empty list gives true, and flags true, false, true give false.
     */
    public boolean isAllValid() {
        boolean valid = true;
        for (int i = 0; i < items.size(); i++) {
            OutFileItem item = items.get(i);
            if (!(valid && item.valid)) {
                valid = false;
            }
        }
        return valid;
    }

    public ArrayList<OutFileItem> getItems() {
        return items;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        final OutFileItem item = items.get(position);
        // Detaches the previous watcher before setText. Otherwise setText would fire it and write
        // this item's name into the item this row showed before.
        holder.getNameEdit().removeTextChangedListener(holder.nameWatcher);
        if (item != null) {
            holder.getNameEdit().setText(item.name);

            holder.nameWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null) {
                        // Stores the trimmed name, so typing " a " keeps "a" in the item while the
                        // field still shows the spaces.
                        item.name = s.toString().trim();
                        updateItemStatus(MultOutFileAdapter.this, holder, item);
                        // The other rows are bound again, so a row that shared the old name or
                        // shares the new one checks itself again; the edited row keeps its text.
                        int position = holder.getAdapterPosition();
                        // With 5 rows and the edited row at 2, this rebinds rows 0–1, and the next
                        // call covers (3, 2), which is rows 3–4.
                        notifyItemRangeChanged(0, position);
                        notifyItemRangeChanged(position + 1, items.size() - position - 1);
                    }
                }
            };
            holder.getNameEdit().addTextChangedListener(holder.nameWatcher);

            // Checks on every bind, so each row's flag reflects the current list even when that
            // row was never edited.
            updateItemVisibility(holder, item);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_multitem_output_item, parent,
                false);
        return new ItemViewHolder(itemView, parent.getContext());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(ArrayList<OutFileItem> newItems) {
        // Notifies when the new list differs from the one shown, so its rows are bound again.
        boolean changed = !newItems.equals(items);
        items.clear();
        items.addAll(newItems);
        if (changed) {
            notifyDataSetChanged();
        }
    }

    public static class OutFileItem {
        public int position;

        public String name;
        public int order;

        /**
         * Starts true, so an item never bound or edited counts as valid in isAllValid.
         */
        public boolean valid = true;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        Context context;
        View view;
        private EditText nameEdit;

        private ImageView deleteButton;

        /**
         * The watcher of the item the row is bound to, taken off before the row is bound again.
         */
        TextWatcher nameWatcher;

        ItemViewHolder(View view, Context context) {
            super(view);
            this.context = context;
            this.view = view;
            nameEdit = view.findViewById(R.id.et_video_output_name);
            deleteButton = this.view.findViewById(R.id.iv_str_clear);
        }

        EditText getNameEdit() {
            return nameEdit;
        }

        ImageView getDeleteButton() {
            return deleteButton;
        }
    }
}
