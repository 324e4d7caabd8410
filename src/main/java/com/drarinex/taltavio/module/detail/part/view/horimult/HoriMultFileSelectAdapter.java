/*
 * Shows image paths in a horizontal strip followed by a trailing "add" cell. The item count is the
 * path count plus one. getItemViewType marks positions below the path count as file cells and the
 * last position as the add cell, and onCreateViewHolder inflates a different layout for each type.
 * File cells load their path through Glide and report taps through MultActionListener.onFileClick,
 * while the add cell reports onAddClick. setPaths copies the given paths into the adapter's own
 * list and redraws everything.
 */
package com.drarinex.taltavio.module.detail.part.view.horimult;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.zalvetra.R;

import java.util.ArrayList;

public class HoriMultFileSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids are only compared against what getItemViewType returns.
     */
    private static final int TYPE_FILE = 101;
    private static final int TYPE_ADD = 102;

    private Context context;
    private HoriMultFileSelectLayout.MultActionListener listener;
    private ArrayList<String> paths = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public interface ItemClickListener {
    }

    class FileViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private FrameLayout container;
        Context context;
        View rootView;
        public FileViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            rootView = itemView;
            imageView = (ImageView) itemView.findViewById(R.id.image);
            container = (FrameLayout) itemView.findViewById(R.id.fl_container);
        }
    }

    public class PicAddViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        Context context;
        View rootView;

        public PicAddViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            rootView = itemView;
            imageView = (ImageView) itemView.findViewById(R.id.image);

        }
    }


    public ArrayList<String> getPaths() {
        return paths;
    }

    /**
     * Copies the elements, so later edits to the caller's list do not reach the adapter until
     * setPaths is called again.
     */
    public void setPaths(ArrayList<String> paths) {
        this.paths.clear();
        this.paths.addAll(paths);
        notifyDataSetChanged();
    }

    public void setListener(HoriMultFileSelectLayout.MultActionListener listener) {
        this.listener = listener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    HoriMultFileSelectAdapter(Context context) {
        this.context = context;
    }

    // One extra trailing item for the "add" button
    @Override
    public int getItemCount() {
        // For example, 3 paths give 4 items, with positions 0 to 2 as files and 3 as the add cell;
        // no paths give a single add cell.
        int size = paths.size();
        if (size <= 0) {
            return 1;
        } else {
            return size + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        int size = paths.size();
        if (size <= 0) {
            return TYPE_ADD;
        }

        // Only the last position reaches this branch when paths exist, since getItemCount is size
        // + 1.
        if (position >= size) {
            return TYPE_ADD;
        }
        return TYPE_FILE;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's own view type, which matches the class onCreateViewHolder built
        // for it, so the casts below hold.
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_FILE) {
            final String path = paths.get(position);
            FileViewHolder vh = (FileViewHolder) holder;
            // Tags the root view with its path, so the holder passed to onFileClick carries the
            // path on its view too.
            vh.rootView.setTag(path);
            RequestOptions options = new RequestOptions();
            Glide.with(context).load(path).apply(options.fitCenter()).into(vh.imageView);
            vh.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Hands over the whole holder along with the path captured at bind time.
                        listener.onFileClick(holder, path);
                    }
                }
            });

        }

        if (viewType == TYPE_ADD) {
            PicAddViewHolder vh = (PicAddViewHolder) holder;
            vh.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddClick();
                    }
                }
            });
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        if (i == TYPE_FILE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.horimult_display_adapter_layout, parent, false);
            // Holders receive the adapter's context, not the parent's.
            return new FileViewHolder(v, context);
        }

        if (i == TYPE_ADD) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.horimult_pic_add_layout, parent, false);
            return new PicAddViewHolder(v, context);
        }
        return null;
    }
}
