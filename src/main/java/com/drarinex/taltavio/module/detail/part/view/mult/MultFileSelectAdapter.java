/*
 * Shows a reorderable list of selected media files. Each row shows an ItemData's name with its
 * type extension, formatted size and duration. In thumbnail mode it also shows a Glide image whose
 * height is recomputed from the media's dimensions. Drags reach the adapter through the
 * ItemTouchAdapter methods, which change the backing list and notify the RecyclerView so the list
 * and the screen stay in step. Each bound row gets a touch listener that starts a drag through the
 * DragStartListener after a short press, plus a container click reported to the
 * ActionChangeListener; both listener fields are read at event time, so setting them later still
 * reaches rows already bound.
 */
package com.drarinex.taltavio.module.detail.part.view.mult;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.zalvetra.R;
import com.lansosdk.videoeditor.MediaInfo;
import com.drarinex.taltavio.module.adapter.FileAdapter;
import com.drarinex.taltavio.module.adapter.FileAdapter.ItemData;
import com.drarinex.taltavio.module.data.ImageData;

import java.util.ArrayList;

import b5.ActionChangeListener;
import display.ScreenUtils;
import fileutil.FileSizeFormat;
import m4.DragStartListener;
import m4.ItemTouchAdapter;
import m4.ItemTouchViewHolder;
import utils.TimeFormat;

public class MultFileSelectAdapter extends RecyclerView.Adapter<MultFileSelectAdapter.ItemViewHolder> implements
        ItemTouchAdapter {

    /**
     * Called from a row's touch listener on a short tap, with that row's holder and data. Only
     * rows bound while a DragStartListener was present have that touch listener.
     */
    public interface ItemClickListener {
        void onItemSelected(RecyclerView.ViewHolder holder, ItemData data);
    }

    private ItemClickListener itemClickListener;
    private ActionChangeListener actionChangeListener;
    private Context context;
    /**
     * The adapter owns and mutates this list in place. getItems hands out this same instance, so
     * callers see every move, removal and replacement.
     */
    private ArrayList<FileAdapter.ItemData> items = new ArrayList<>();
    private final DragStartListener dragListener;
    /**
     * Picks the row layout in onCreateViewHolder and decides whether onBindViewHolder loads a
     * thumbnail. It is fixed for the life of the adapter.
     */
    private boolean showThumbnail;

    MultFileSelectAdapter(Context context, DragStartListener dragListener, boolean showThumbnail) {
        this.context = context;
        this.dragListener = dragListener;
        this.showThumbnail = showThumbnail;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Moves the entry as notifyItemMoved does, so the backing list always matches what is on
        // screen. The listener hears about every step of a drag, not only the drop.
        items.add(toPosition, items.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        if (actionChangeListener != null) {
            actionChangeListener.onOrderChanged();
        }
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // Unlike onItemMove, a removal is not reported to the ActionChangeListener.
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onDragFinished() {
    }

    /**
     * Returns the live list, not a copy. Changing it from outside needs a matching notify call on
     * this adapter.
     */
    public ArrayList<ItemData> getItems() {
        return items;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        final ItemData item = items.get(position);
        // The tag lets MultFileSelectLayout.getAllViewAbsData read each visible row's data back
        // from its view.
        holder.view.setTag(item);
        // When the item or its fileData is null, a recycled view keeps the text and image it last
        // showed.
        if (item != null && item.fileData != null) {
            // For example, name "clip" and type "mp4" show as "clip.mp4".
            holder.getNameView().setText(item.fileData.name + "." + item.fileData.type);
            holder.getSizeView().setText(FileSizeFormat.format(item.fileData.size));
            holder.getDurationView().setText(TimeFormat.format(item.fileData.duration));
            if (showThumbnail) {
                // Only ImageData carries a path. Other file data load the empty string, and
                // adjustImageHeight then returns at once, leaving the layout's height.
                String path = "";
                if (item.fileData instanceof ImageData) {
                    path = ((ImageData) item.fileData).path;
                }

                final RequestOptions options = new RequestOptions();
                Glide.with(context).load(path).apply(options.fitCenter()).into(holder.thumbnail);

                // Resets the height to the value read from the inflated layout before adjusting
                // it. A recycled view may still carry the height computed for a landscape item it
                // showed earlier.
                ViewGroup.LayoutParams thumbLp = holder.thumbnail.getLayoutParams();
                thumbLp.height = holder.thumbnailHeight;
                holder.thumbnail.setLayoutParams(thumbLp);
                adjustImageHeight(holder.thumbnail, path);
            }

        }
        if (dragListener != null) {
            holder.view.setOnTouchListener(new View.OnTouchListener() {
                // Per-row gesture state kept inside the listener: where and when the finger went
                // down.
                float downX = 0, downY = 0;
                long downTime;
                final int slopX = 30;
                final int slopY = 30;
                final long longPressTimeout = 100;

                Runnable longPressRunnable = new Runnable() {
                    @Override
                    public void run() {
                        dragListener.startDrag(holder);
                    }
                };

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        downX = event.getX();
                        downY = event.getY();
                        downTime = System.currentTimeMillis();

                        // Schedules the drag. With the finger down at t=0, the drag runs at t=100.
                        // An UP at t=60 removes it and may count as a tap; an UP at t=150 comes
                        // after the drag has started.
                        v.postDelayed(longPressRunnable, longPressTimeout);
                    } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                        v.removeCallbacks(longPressRunnable);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.removeCallbacks(longPressRunnable);
                        // A tap needs movement under 30 px on at least one axis and a lift within
                        // 100 ms. Moving 40 px right and 10 px down in 50 ms still counts, because
                        // the vertical move is under 30.
                        if ((Math.abs(event.getX() - downX) < slopX
                                || Math.abs(event.getY() - downY) < slopY)
                                && System.currentTimeMillis() - downTime
                                < longPressTimeout) {

                            v.removeCallbacks(longPressRunnable);
                            holder.onItemSelected();
                            if (itemClickListener != null) {
                                itemClickListener.onItemSelected(holder, item);
                            }
                        }
                    }

                    // Returning true consumes every event this listener receives, including moves.
                    return true;
                }
            });
        }

        // Container clicks go to ActionChangeListener.onItemClick, apart from the tap path above,
        // which reports through ItemClickListener.
        holder.getContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionChangeListener != null) {
                    actionChangeListener.onItemClick(holder, item);
                }
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The thumbnail layout is used only when showThumbnail is set, which MultFileSelectLayout
        // ties to grid mode.
        int itemLayoutId = showThumbnail ? R.layout.layout_multitem_select_item_thumb
                : R.layout.layout_multitem_select_item;
        View itemView = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        return new ItemViewHolder(itemView, parent.getContext());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the entries into the owned list, so later changes to newItems do not show here. Every
     * row is rebound.
     */
    public void setItems(ArrayList<ItemData> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {
        Context context;
        View view;
        private TextView nameView;
        private TextView sizeView;
        private TextView durationView;
        private TextView tagView;

        protected ImageView thumbnail;
        private int thumbnailHeight;

        private LinearLayout container;

        ItemViewHolder(View view, Context context) {
            super(view);
            this.context = context;
            this.view = view;
            thumbnail = view.findViewById(R.id.image);
            if (thumbnail != null) {
                // Captured once from the inflated layout and restored on every bind as the
                // baseline height. It stays 0 when the layout has no image view.
                thumbnailHeight = thumbnail.getLayoutParams().height;
            }
            nameView = view.findViewById(R.id.name);
            sizeView = view.findViewById(R.id.size);
            durationView = view.findViewById(R.id.duration);
            tagView = view.findViewById(R.id.video_tag);
            container = view.findViewById(R.id.layout_container);
        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {

        }

        LinearLayout getContainer() {
            return container;
        }

        TextView getDurationView() {
            return durationView;
        }

        TextView getNameView() {
            return nameView;
        }

        TextView getSizeView() {
            return sizeView;
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setActionChangeListener(ActionChangeListener listener) {
        actionChangeListener = listener;
    }

    /**
     * These static accessors give code in the same package read access to an adapter's listeners.
     */
    static DragStartListener getDragListener(MultFileSelectAdapter adapter) {
        return adapter.dragListener;
    }

    static ActionChangeListener getActionChangeListener(MultFileSelectAdapter adapter) {
        return adapter.actionChangeListener;
    }

    static ItemClickListener getItemClickListener(MultFileSelectAdapter adapter) {
        return adapter.itemClickListener;
    }

    /**
     * For a landscape media file, sets the image height so the image keeps the media's aspect
     * ratio at half the screen width. Portrait or square media, and files MediaInfo cannot
     * prepare, keep the height set in bind.
     */
    private void adjustImageHeight(ImageView imageView, String filePath) {

        if (TextUtils.isEmpty(filePath) || imageView == null) {
            return;
        }

        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        MediaInfo info = new MediaInfo(filePath);
        if (info.prepare()) {
            int vWidth = info.vWidth;
            int vHeight = info.vHeight;
            float rotate = info.vRotateAngle;
            // A 90 or 270 degree rotation swaps the displayed sides. A 1080x1920 stream rotated 90
            // is treated as 1920x1080, which is landscape.
            if (rotate == 90 || rotate == 270) {
                int tmpWidth = vHeight;
                vHeight = vWidth;
                vWidth = tmpWidth;
            }

            if (vWidth > vHeight) {

                //横向则按照屏幕的1/2宽度处理
                int screenWidth = ScreenUtils.getScreenSize(context)[0] / 2;
                // Example: a 1080 px screen gives 540; for 1920x1080 media, 540*1080/1920 =
                // 303.75, which the int cast truncates to 303.
                int scaleHeight = (int) ((float) (screenWidth * vHeight) / vWidth);

                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                lp.height = scaleHeight;
                imageView.setLayoutParams(lp);
            }
        }
    }
}
