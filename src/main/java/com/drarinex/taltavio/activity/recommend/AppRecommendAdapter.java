/*
 * Binds a list of recommended apps to item_app_recommend rows. setData replaces the whole list and
 * rebinds every row. Each bound row passes a tap, with that row's AppInfo, to the listener when
 * one is set.
 */
package com.drarinex.taltavio.activity.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.taltavio.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per recommended app: its icon, name, tip, description and a preview picture.
 */
public class AppRecommendAdapter extends RecyclerView.Adapter<AppRecommendAdapter.AppViewHolder> {
    private final Context context;
    /**
     * The adapter owns this list. setData copies entries into it, so later changes to the caller's
     * list do not show until setData is called again.
     */
    private final List<AppInfo> items = new ArrayList<>();
    private OnAppClickListener listener;

    public interface OnAppClickListener {
        void onAppClick(AppInfo appInfo);
    }

    public static class AppInfo {
        public String packageName;
        public int iconResId;
        public String name;
        public String tip;
        public String desc;
        public int previewResId;
    }

    public AppRecommendAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<AppInfo> list) {
        items.clear();
        // A null list throws here from addAll, after the old items have already been cleared.
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Passing null turns taps off. Bound rows read the field at tap time, so no rebind is needed
     * for a change to take effect.
     */
    public void setOnAppClickListener(OnAppClickListener listener) {
        this.listener = listener;
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_app_recommend, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        AppInfo info = items.get(position);
        holder.icon.setImageResource(info.iconResId);
        holder.name.setText(info.name);
        holder.tip.setText(info.tip);
        holder.desc.setText(info.desc);
        holder.preview.setImageResource(info.previewResId);
        // A fresh click listener is set on each bind because holders are reused, and the captured
        // info must be the row's current item.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAppClick(info);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row's five views once, when the row is inflated, so binding only sets their
     * content.
     */
    static class AppViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView tip;
        final TextView desc;
        final ImageView preview;

        AppViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.app_icon);
            name = itemView.findViewById(R.id.app_name);
            tip = itemView.findViewById(R.id.app_tip);
            desc = itemView.findViewById(R.id.app_desc);
            preview = itemView.findViewById(R.id.app_preview);
        }
    }
}
