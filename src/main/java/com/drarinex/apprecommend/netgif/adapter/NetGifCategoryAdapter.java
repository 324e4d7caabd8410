/*
 * Shows one text row per category, filled by setData, and routes row taps to a single listener.
 * setData copies the given list into the adapter's own list and redraws every row. Each bound row
 * displays categoryName and, when tapped, passes that row's category to whatever listener is set
 * at tap time. A listener set after binding therefore still receives taps, and a null listener
 * drops them.
 */
package com.drarinex.apprecommend.netgif.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.apprecommend.netgif.data.NetGifRsp;
import com.drarinex.taltavio.R;

import java.util.ArrayList;

/** The category names as a list; a tap hands the category to the listener. */
public class NetGifCategoryAdapter extends RecyclerView.Adapter<NetGifCategoryAdapter.ViewHolder> {
    public interface OnCategoryClickListener {
        void onCategoryClick(NetGifRsp.Category category);
    }

    private final Context context;
    /**
     * The adapter's own copy; changes to the list passed to setData do not show until setData is
     * called again.
     */
    private final ArrayList<NetGifRsp.Category> data = new ArrayList<>();
    private OnCategoryClickListener listener;

    public NetGifCategoryAdapter(Context context) {
        this.context = context;
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    public void setData(ArrayList<NetGifRsp.Category> categories) {
        data.clear();
        data.addAll(categories);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_net_gif_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NetGifRsp.Category category = data.get(position);
        holder.name.setText(category.categoryName);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCategoryClick(category);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.category_name);
        }
    }
}
