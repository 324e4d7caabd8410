/*
 * Backs the file info list: it holds one ItemData per row and binds each row's title and value
 * into the item view's two TextViews. The adapter keeps one list instance for its whole life.
 * setItems copies new rows into that list and rebinds every row, and getItems returns that same
 * live list.
 */
package com.drarinex.taltavio.module.detail.part.view.fileinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.zalvetra.R;

import java.util.ArrayList;

public class FileInfoRecyclerAdapter extends RecyclerView.Adapter<FileInfoRecyclerAdapter.ItemViewHolder> {
    private Context context;
    private ArrayList<ItemData> items; 

    /**
     * Returns the internal list itself, so a caller that changes it must notify the adapter on its
     * own.
     */
    public ArrayList<ItemData> getItems() {
        return items;
    }

    public static class ItemData {
        public String title;
        public String value;
    }

    FileInfoRecyclerAdapter(Context context) {
        this.items = new ArrayList<>();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ItemData data = items.get(position);
        holder.titleText.setText(data.title);
        holder.valueText.setText(data.value);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131427720, parent, false);
        return new ItemViewHolder(view, parent.getContext());
    }

    /**
     * Looks up the title and value views once for each inflated row, so binding only has to set
     * text.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        Context context;
        View itemView;
        final TextView titleText;
        final TextView valueText;

        ItemViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            this.context = context;
            this.itemView = itemView;
            titleText = itemView.findViewById(R.id.title);
            valueText = itemView.findViewById(R.id.value);
        }
    }

    /**
     * Copies the rows instead of keeping list, so later changes to the caller's list do not reach
     * the adapter. A null list throws. Every row is rebound afterwards.
     */
    public void setItems(ArrayList<ItemData> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }
}
