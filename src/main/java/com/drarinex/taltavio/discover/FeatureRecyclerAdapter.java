/*
 * Binds a list of DetailUnitConf entries to grid cells, each showing a title, an icon and three
 * flag labels, and supports drag reordering through the ItemTouchAdapter callbacks. setItems
 * replaces the list and redraws everything, while onItemMove and onItemDismiss edit it in place
 * and send fine-grained notifications. Each bind reads FeatureFlags.isEditMode. In edit mode a
 * cell plays an animation and starts a drag on touch through the DragStartListener. Otherwise
 * cells of types 201 to 203 are hidden, and the rest get click and long-click callbacks when a
 * listener is set.
 */
package com.drarinex.taltavio.discover;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.taltavio.R;
import com.drarinex.taltavio.module.detail.entrance.DetailUnitConf;

import config.FeatureFlags;

import java.util.ArrayList;

import executor.BackgroundExecutor;
import m4.DragStartListener;
import m4.ItemTouchAdapter;
import m4.ItemTouchViewHolder;
import m4.OnEndDragListener;

public class FeatureRecyclerAdapter extends RecyclerView.Adapter<FeatureRecyclerAdapter.ItemViewHolder> implements ItemTouchAdapter {
    public static interface OnItemClickListener{
        void onItemClick(RecyclerView.ViewHolder itemViewHolder, DetailUnitConf detailUnitConf);
        void onItemLongClick(RecyclerView.ViewHolder itemViewHolder, DetailUnitConf detailUnitConf);
    }

    private Context context;
    private final DragStartListener dragStarter;
    private OnItemClickListener itemClickListener;
    private ArrayList<DetailUnitConf> items = new ArrayList<>();

    public FeatureRecyclerAdapter(Context context, DragStartListener dragStartListener) {
        this.context = context;
        dragStarter = dragStartListener;
    }

    public int getItemLayoutResId() {
        return R.layout.item_feature;
    }

    @SuppressLint({"ClickableViewAccessibility", "ResourceAsColor"})
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {

        final DetailUnitConf data = items.get(position);
        // The item type is stored as the root view's tag; FeatureLayout.getAllViewAbsType reads it
        // back as an Integer.
        holder.itemRoot.setTag(data.getType());
        holder.titleText.setText(data.getTitle());
        holder.iconView.setBackgroundResource(data.getIcon());
        // Each flag sets its label explicitly to VISIBLE or GONE, so a recycled holder does not
        // keep a label from the item it showed before.
        holder.subtitleText.setVisibility(data.isSupportBatch() ? View.VISIBLE : View.GONE);
        holder.typeText.setVisibility(data.isRecommend() ? View.VISIBLE : View.GONE);
        holder.badgeText.setVisibility(data.isNew() ? View.VISIBLE : View.GONE);
        if (FeatureFlags.isEditMode) {
            holder.itemRoot.setVisibility(View.VISIBLE);
            // The animation is reset and restarted on every bind, and fillAfter keeps its end
            // state on screen once it finishes.
            holder.clickAnimation.reset();
            holder.clickAnimation.setFillAfter(true);
            holder.itemRoot.startAnimation(holder.clickAnimation);
            holder.itemRoot.setOnClickListener(null);

            if (dragStarter != null) {
                // The listener returns true for every event, which consumes it, so the view's own
                // click handling does not run while a drag starter is present. A drag starts on
                // the first finger-down.
                holder.itemRoot.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            dragStarter.startDrag(holder);
                        }
                        return true;
                    }
                });
            }
        }else {
            // Holders are reused, so the running animation and touch listener left from an
            // edit-mode bind are cleared here.
            holder.itemRoot.clearAnimation();
            holder.itemRoot.setOnTouchListener(null);
            // Types 201-203 are hidden and get no click listeners
            if (data.getType() == 201 || data.getType() == 202 ||
                    data.getType() == 203) {
                holder.itemRoot.setVisibility(View.GONE);
                return;
            }
            holder.itemRoot.setVisibility(View.VISIBLE);
        }

        if(itemClickListener != null){
            holder.itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(holder, data);
                }
            });

            holder.itemRoot.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    itemClickListener.onItemLongClick(holder,data);
                    return true;
                }
            });
        }

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(getItemLayoutResId(), parent, false);
        return new ItemViewHolder(view, parent.getContext());
    }

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * are not seen here; null simply empties the list.
     */
    public void setItems(ArrayList<DetailUnitConf> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }


    public void setEndDragListener(OnEndDragListener l) {

    }

    @Override
    public void onItemDismiss(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        items.add(toPosition, items.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onDragFinished() {
        BackgroundExecutor.getHandler().post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Returns the internal list itself, not a copy, so changes made through it send no change
     * notifications.
     */
    public ArrayList<DetailUnitConf> getItems() {
        return items;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {

        final TextView titleText;
        final TextView subtitleText;
        final TextView typeText;
        final TextView badgeText;
        final ImageView iconView;
        Context context;
        Animation clickAnimation;
        View itemRoot;

        ItemViewHolder(View itemView, Context context) {
            super(itemView);

            this.context = context;
            itemRoot = itemView;
            titleText = (TextView) itemView.findViewById(R.id.text);
            subtitleText = (TextView) itemView.findViewById(R.id.subtitle);
            typeText = (TextView) itemView.findViewById(R.id.type);
            badgeText = (TextView) itemView.findViewById(R.id.badge);
            iconView = (ImageView) itemView.findViewById(R.id.icon);

            clickAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_item_down);
        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {

        }
    }
}
