/*
 * Shows one plain TextView per fixed crop ratio and marks the chosen one through the view's
 * selected state. A tap records that row's position, redraws every row so only the new row is
 * selected, then passes the row's ratio to the listener if one is set.
 */
package com.drarinex.common.simplecropview;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import x6.AspectRatio;

/**
 * The row of crop ratios to pick from; the first, 10:10, is the free crop.
 */
public class AspectAdapter extends RecyclerView.Adapter<AspectAdapter.AspectHolder> {

    public interface OnAspectSelectListener {
        void onAspectSelected(AspectRatio ratio);
    }

    private final List<AspectRatio> ratios = Arrays.asList(new AspectRatio(10, 10), new AspectRatio(1, 1),
            new AspectRatio(3, 4), new AspectRatio(4, 3), new AspectRatio(9, 16), new AspectRatio(16, 9));
    private OnAspectSelectListener listener;
    /**
     * Index into ratios; it starts at 0, so the first ratio shows as selected before any tap.
     */
    private int selected;

    public void setOnAspectSelectListener(OnAspectSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public AspectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // 12 dp converted to pixels for the current screen density.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        return new AspectHolder(view);
    }

    @Override
    public void onBindViewHolder(AspectHolder holder, int position) {
        AspectRatio ratio = ratios.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(ratio.toString());
        view.setSelected(position == selected);
        view.setOnClickListener(v -> {
            // position is the one captured when this row was bound; notifyDataSetChanged rebinds
            // every row, so the captured positions stay current.
            selected = position;
            notifyDataSetChanged();
            if (listener != null) listener.onAspectSelected(ratio);
        });
    }

    @Override
    public int getItemCount() {
        return ratios.size();
    }

    static class AspectHolder extends RecyclerView.ViewHolder {
        AspectHolder(TextView itemView) {
            super(itemView);
        }
    }
}
