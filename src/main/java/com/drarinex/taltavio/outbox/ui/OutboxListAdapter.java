/*
 * Turns a list of OutboxItem records into RecyclerView rows. onCreateViewHolder inflates a row
 * layout and wraps it in a ViewHolder that looks up its child views once. onBindViewHolder takes
 * the item at the position and hands it to bind, which writes the title, subtitle and formatted
 * count into the row. The list starts empty, so getItemCount is 0 until items are added.
 */
package com.drarinex.taltavio.outbox.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.cos.xml.R;

import format.CountFormatter;

import java.util.ArrayList;
import java.util.List;

public class OutboxListAdapter extends RecyclerView.Adapter<OutboxListAdapter.ViewHolder> {
    /**
     * The backing list, created in the constructor and never null after it; getItemCount and
     * onBindViewHolder both read it.
     */
    private List<OutboxItem> items;
    private Context context;

    /**
     * A plain data row; count is shown on the button through CountFormatter.format, not as raw
     * digits.
     */
    public static class OutboxItem{
        public String title;
        public String subtitle;
        public int count;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private TextView title;
        private TextView subtitle;
        private Button actionButton;
        /**
         * The item last bound; RecyclerView reuses holders, so each bind replaces it.
         */
        private OutboxItem item;
        private Context context;

        public ViewHolder(Context context, View itemView, final OnItemClickListener listener) {
            super(itemView);
            this.context = context;
            container = itemView.findViewById(R.id.container);
            title = itemView.findViewById(2131231463);
            subtitle = itemView.findViewById(2131231464);
            actionButton = itemView.findViewById(2131231783);
        }

        // No click listener is ever kept, so this always yields null
        static OnItemClickListener getClickListener(ViewHolder holder) {
            return null;
        }

        public void bind(OutboxItem item) {
            // A null item returns early, so the row keeps whatever text an earlier bind wrote into
            // it.
            if (item == null){
                return;
            }

            this.item = item;
            title.setText(item.title);
            subtitle.setText(this.item.subtitle);
            actionButton.setText(CountFormatter.format(this.item.count));
            // A new listener is set on every bind, replacing the one from the holder's previous
            // item.
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewHolder.getClickListener(ViewHolder.this);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public OutboxListAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public interface OnItemClickListener {
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        OutboxItem item = items.get(position);
        holder.bind(item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets layout params from it, and attachToRoot is false
        // because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131427754, parent, false);
        return new ViewHolder(context, itemView, null);
    }


}
