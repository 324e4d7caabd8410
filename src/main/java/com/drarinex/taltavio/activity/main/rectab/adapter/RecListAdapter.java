/*
 * Feeds a RecyclerView from lists of RecInfo records. setItems replaces the rows and addItems
 * appends to them. Both pass the records through buildItems, which wraps each one in a ListItem
 * tagged with view type 2, and then redraw the whole list. onCreateViewHolder makes a
 * RecInsFeedItemView for type 2 and a plain RecBaseItemView for any other type. The holder's bind
 * then hands the ListItem and its position to that view's bindItem.
 */
package com.drarinex.taltavio.activity.main.rectab.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.taltavio.activity.main.rectab.data.RecInfo;
import com.drarinex.taltavio.activity.main.rectab.itemview.RecBaseItemView;
import com.drarinex.taltavio.activity.main.rectab.itemview.RecInsFeedItemView;

import java.util.ArrayList;

public class RecListAdapter extends RecyclerView.Adapter<RecListAdapter.ItemViewHolder> {
    private Context context;
    /**
     * Backing rows in display order; the positions RecyclerView passes in index straight into this
     * list.
     */
    private ArrayList<RecListAdapter.ListItem> items = new ArrayList<>();
    private ItemListener itemListener;

    public RecListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry falls back to type 1, which onCreateViewHolder maps to a plain
        // RecBaseItemView.
        RecListAdapter.ListItem item = items.get(position);
        if (item != null) {
            return item.viewType;
        }
        return 1;
    }

    public static class ListItem {
        public RecInfo info;
        public int viewType;
    }
    /**
     * Null or empty input yields an empty list, so callers may pass either. Null records inside
     * the list are still wrapped, giving a ListItem whose info is null.
     */
    private ArrayList<RecListAdapter.ListItem> buildItems(ArrayList<RecInfo> infos) {
        ArrayList<RecListAdapter.ListItem> resItems = new ArrayList<>();
        if (infos != null && infos.size() > 0) {
            for (int index = 0; index < infos.size(); index++) {
                RecInfo info = infos.get(index);
                RecListAdapter.ListItem listItem = new RecListAdapter.ListItem();
                listItem.info = info;
                listItem.viewType = 2;
                resItems.add(listItem);
            }
        }
        return resItems;
    }

    public void addItems(ArrayList<RecInfo> infos) {
        items.addAll(buildItems(infos));
        // This is a full refresh rather than a range insert, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        RecListAdapter.ListItem item = items.get(position);
        itemViewHolder.bind(item, position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View childView;
        if (viewType != 2) {
            childView = new RecBaseItemView(context, 1);
            return new ItemViewHolder(childView, context);
        }
        childView = new RecInsFeedItemView(context, viewType);
        return new ItemViewHolder(childView, context);
    }

    public void setItems(ArrayList<RecInfo> infos) {
        items.clear();
        items.addAll(buildItems(infos));
        notifyDataSetChanged();
    }

    public void setItemListener(ItemListener listener) {
        itemListener = listener;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        Context context;
        View view;

        public void bind(RecListAdapter.ListItem item, int position) {
            if (itemView instanceof RecBaseItemView) {
                // Storing the ListItem as the view's tag lets code that holds only the view find
                // its row data.
                itemView.setTag(item);
                ((RecBaseItemView)itemView).bindItem(item, position);
            }
        }
        ItemViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            view = itemView;
        }
    }

    public interface ItemListener {

    }
}
