/*
 * Shows bitmap frames in a grid where each cell has an image and a check mark the user can toggle,
 * and reports taps to one listener. setBitmaps wraps each bitmap in an unselected FrameItem and
 * refreshes the whole list. onBindViewHolder loads the bitmap through Glide, sizes the cell and
 * wires two click targets. A tap on the image calls onItemClick; a tap on the check area flips the
 * item's flag in place and then calls onCheckChanged. Both calls get the live item list and the
 * bound position.
 */
package com.drarinex.taltavio.module.detail.part.view.framesdisplay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.zalvetra.R;

import java.util.ArrayList;

import display.ScreenUtils;

public class FramesDisplayAdapter extends RecyclerView.Adapter<FramesDisplayAdapter.ItemViewHolder> {

    private Context context;
    private FrameSelectListener listener;
    private ArrayList<FrameItem> items = new ArrayList<>();
    /**
     * Width of one grid column in pixels, set once in the constructor and used as the width of
     * every cell.
     */
    private int cellWidth;
    /**
     * itemWidth and itemHeight start at 0 and are filled in by the first successful
     * updateItemSize; every later cell reuses them, so all cells share one size.
     */
    private int itemWidth;
    private int itemHeight;


    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        protected ImageView imageView;
        private ImageView checkBox;
        private LinearLayout checkBoxContainer;
        Context context;
        View rootView;

        ItemViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            rootView = itemView;
            imageView = (ImageView) itemView.findViewById(R.id.image);
            checkBox = (ImageView) itemView.findViewById(R.id.checkbox);
            checkBoxContainer = (LinearLayout) itemView.findViewById(R.id.check_container);
        }
    }

    /**
     * Skips null or recycled bitmaps and leaves the cell's layout params untouched in that case.
     */
    private void updateItemSize(ItemViewHolder holder, Bitmap bm) {
        if (bm == null || bm.isRecycled() || holder == null) {
            return;
        }

        // The item size is computed once, from the first bitmap's aspect ratio
        if (itemWidth <= 0 && itemHeight <= 0) {
            itemWidth = cellWidth;
            final int w = bm.getWidth();
            final int h = bm.getHeight();
            // The cast to float keeps h / w from truncating; for example, cellWidth 240 and a
            // 1920x1080 bitmap give 240 * 1080 / 1920 = 135.
            itemHeight = (int) ((float) itemWidth * h / w);
        }
        ViewGroup.LayoutParams layoutParams = holder.rootView.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        holder.rootView.setLayoutParams(layoutParams);
    }

    public void setListener(FrameSelectListener listener) {
        this.listener = listener;
    }

    public FramesDisplayAdapter(Context context) {
        this.context = context;
        // These dp values are converted to pixels so the layout spacing scales with screen
        // density.
        int cellMargin = ScreenUtils.dp2px(context, 8);
        int padding = ScreenUtils.dp2px(context, 4);
        // Takes one margin per column and padding on both sides from the first screen-size value;
        // if dp2px gives 24 and 12, then 1080 - 24 * 4 - 12 * 2 = 960.
        int screenWidth = (int) (ScreenUtils.getScreenSize(context)[0] - cellMargin * FramesDisplayLayout.columnCount - padding * 2);
        // Continuing the example, 960 / 4 gives a cellWidth of 240 px.
        cellWidth = (int) (screenWidth / (float) FramesDisplayLayout.columnCount);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        FrameItem item = items.get(position);
        if (item != null && item.bitmap != null) {
            RequestOptions options = new RequestOptions();
            Glide.with(context).load(item.bitmap).apply(options.fitCenter()).into(holder.imageView);
            updateItemSize(holder, item.bitmap);
        }
        holder.checkBox.setSelected(item.selected);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is the one captured at bind time, and the list is the adapter's
                    // own, so the listener sees the current selection flags.
                    listener.onItemClick(items, position);
                }
            }
        });

        holder.checkBoxContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mutates the shared FrameItem, so getItems and the list passed to the listener
                // reflect the toggle straight away.
                item.selected = !(item.selected);
                holder.checkBox.setSelected(item.selected);
                if (listener != null) {
                    listener.onCheckChanged(items, position);
                }
            }
        });
    }

    @Override
    public FramesDisplayAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.frame_display_adapter_layout, parent, false);
        ItemViewHolder vh = new ItemViewHolder(v, parent.getContext());
        return vh;
    }

    /**
     * Returns the adapter's own list rather than a copy, so a caller that changes it changes what
     * the grid shows.
     */
    public ArrayList<FrameItem> getItems() {
        return items;
    }

    /**
     * Every new item starts unselected, and notifyDataSetChanged rebinds all cells. The cell size
     * cached from an earlier bitmap is kept.
     */
    public void setBitmaps(ArrayList<Bitmap> list) {
        items.clear();
        for (int i = 0, size = list.size(); i < size; i++) {
            FrameItem item = new FrameItem();
            item.selected = false;
            item.bitmap = list.get(i);
            items.add(item);
        }
        notifyDataSetChanged();
    }

    /**
     * Mutable per-cell state. selected is flipped by the check area, and bitmap is what gets
     * displayed and saved.
     */
    public static class FrameItem {
        public boolean selected = false;
        public Bitmap bitmap;
    }

    /**
     * onItemClick fires for image taps and onCheckChanged after a check toggle; both receive the
     * full list and the tapped position.
     */
    public interface FrameSelectListener {
        void onItemClick(ArrayList<FrameItem> list, int position);

        void onCheckChanged(ArrayList<FrameItem> list, int position);
    }
}
