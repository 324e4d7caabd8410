/*
 * Binds a list of NetGifInfo to square image cells in a grid. Items arrive through replaceItems or
 * appendItems, each of which signals a full data change. onBindViewHolder loads each image with
 * Glide, sizes the cell from the screen width and spanCount, and routes clicks through the view's
 * tag to the registered OnItemClickListener.
 */
package com.drarinex.taltavio.activity.netgif.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.R;

import com.bumptech.glide.RequestBuilder;
import com.github.solrinix.GlideApp;
import com.drarinex.taltavio.activity.netgif.data.NetGifInfo;

import java.util.ArrayList;

import display.ScreenUtils;

import util.ImageTypeUtil;

public class NetGifGridAdapter extends RecyclerView.Adapter<NetGifGridAdapter.ItemViewHolder> {

    private ArrayList<NetGifInfo> items = new ArrayList<>();

    private OnItemClickListener listener;

    private Context              context;

    /**
     * Shared with the activity's GridLayoutManager, so changing it changes both the column count
     * and the cell size.
     */
    public static int spanCount = 3;

    private void setSquareSize(ImageView imageView) {
        if (imageView == null) {
            return;
        }

        // Screen width minus a 12 dp margin, split evenly; for example, a 1080 px screen where 12
        // dp is 36 px gives (1080 - 36) / 3 = 348 px.
        int imageWidth = (int) ((ScreenUtils.getScreenSize(context)[0] - ScreenUtils.dp2px(context, 12)) / (float) spanCount);

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Width and height are set to the same value, which makes each cell square.
        layoutParams.height = imageWidth;
        layoutParams.width = imageWidth;
        imageView.setLayoutParams(layoutParams);
    }

    public NetGifGridAdapter(Context context) {
        this.context = context;
    }

    public void appendItems(ArrayList<NetGifInfo> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void replaceItems(ArrayList<NetGifInfo> items) {
        // The caller's list is copied into this adapter's own list, not kept.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        NetGifInfo item = items.get(position);

        // The click handler reads the item back from this tag, so a recycled holder reports the
        // item bound to it last.
        holder.itemContainer.setTag(item);
        if (item != null) {
            String url = item.getImageUrl();
            RequestBuilder<?> rb;
            // ImageTypeUtil.isGif on the URL decides between the asGif2 request and the default
            // load.
            if(ImageTypeUtil.isGif(url))
            {
                rb = GlideApp.with(context).asGif2().load(url);
            }
            else
            {
                rb = GlideApp.with(context).load(url);
            }
            rb.into(holder.imageView);

            // Applied on every bind because holders are reused.
            setSquareSize(holder.imageView);
            holder.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        NetGifInfo item = (NetGifInfo) v.getTag();
                        listener.onItemClick(item);
                    }
                }
            });

        }
    }

    @Override
    public NetGifGridAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(2131427735, parent, false);
        // The holder keeps the inflated root as its click target.
        return new ItemViewHolder(v, parent.getContext());
    }

    /**
     * 给Item设置监听器.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public interface OnItemClickListener {

        void onItemClick(NetGifInfo item);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        View    itemContainer;
        Context context;

        protected ImageView imageView;

        ItemViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            itemContainer = itemView;

            imageView = (ImageView) itemView.findViewById(R.id.image);
        }
    }
}
