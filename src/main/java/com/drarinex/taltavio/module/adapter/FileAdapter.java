/*
 * Feeds a RecyclerView with ItemData rows, each pairing an optional FileData with an integer type.
 * getItemViewType hands a row's type to onCreateViewHolder, which asks ItemViewFactory for a
 * matching view. onBindViewHolder then passes the row and both listeners to that view through
 * ItemViewHolder. ItemData's static builders turn video or image lists into rows, with extra
 * type-3 rows mixed in. Rows are mutable objects shared with their views, so flags set on a row,
 * such as isDeleteMode, are what getCheckedItems later reads.
 */
package com.drarinex.taltavio.module.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.taltavio.module.data.FileData;
import com.drarinex.taltavio.module.data.ImageData;
import com.drarinex.taltavio.module.data.VideoData;

import java.util.ArrayList;
import java.util.List;

import factory.ItemViewFactory;
import itemview.ItemView;
import option.ItemOptionListener;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.ItemViewHolder>  {
    public ArrayList<ItemData> getItems() {
        return items;
    }

    //渲染position对应的ItemView的具体样式
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

        // Positions outside the list are ignored, and the holder keeps whatever it last showed.
        if(position >= 0 && position < items.size())
        holder.bind(position, items.get(position), actionListener, optionListener);
    }

    //创建position对应的ItemView的样式，并创建与之关联的一个ViewHolder
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 arrives for a null row or for an ItemData made by the no-argument constructor;
        // any type of 0 or below throws here instead of reaching the factory.
        if(viewType <= 0) {
            throw new RuntimeException("illeagl type");
        }
        // The result is cast to both ViewGroup and View, so each type the factory makes must be a
        // ViewGroup that also implements ItemView.
        final ItemView itemView = ItemViewFactory.getInstance().createItemView(viewType, context, activity);
        ((ViewGroup) itemView).setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder((View) itemView, parent.getContext());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        final ItemData data = items.get(position);
        if(data != null) {
            return data.itemType;
        }
        return 0;
    }

    public void setItems(ArrayList<ItemData> items) {
        // Passing in the list already held skips the copy, because clearing it would also empty
        // the source; only the refresh runs. After the three-argument constructor the held list is
        // the caller's, so passing a different list overwrites the caller's contents.
        if (this.items != items) {
            this.items.clear();
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }
    public void setActionListener(ItemActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setOptionListener(ItemOptionListener optionListener) {
        this.optionListener = optionListener;
    }

    public FileAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /** An adapter on the caller's own list: changes to it show after a notify call. */
    public FileAdapter(Context context, ArrayList<ItemData> items, Activity activity) {
        this(context, activity);
        this.items = items;
    }

    /** A row's select toggle comes in as its action; it is handed on as a check of that row. */
    public void setItemSelectListener(ItemSelectListener selectListener) {
        // Replaces any listener given to setActionListener and drops the item type. ItemData keeps
        // Object's equals, so indexOf finds the row by identity and gives -1 once the row has left
        // the list.
        this.actionListener = (itemData, itemType) -> selectListener.onItemChecked(itemData, items.indexOf(itemData));
    }

    /** The rows marked for deletion. */
    public ArrayList<ItemData> getCheckedItems() {
        ArrayList<ItemData> checked = new ArrayList<>();
        // Null rows are skipped; the result is a new list holding the same row objects, not
        // copies.
        for (ItemData item : items) {
            if (item != null && item.isDeleteMode) {
                checked.add(item);
            }
        }
        return checked;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder{

        public void bind(int position, ItemData item, ItemActionListener actionListener, ItemOptionListener optionListener) {
            // Views that don't implement ItemView stay unbound; for those that do, the row is also
            // stored as the view's tag.
            if(itemView instanceof ItemView) {
                itemView.setTag(item);
                ((ItemView) itemView).bind(position, item, actionListener, optionListener);
            }
        }

        ItemViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            this.rootView  = itemView;
        }
        Context context;
        View rootView;
    }
    public static class ItemData implements Parcelable {
        public ItemData() {
            itemType = 0;
        }
        protected ItemData(Parcel in) {
            itemType = 0;
            // Reads follow writeToParcel's order exactly: file data, operation-area flag, delete
            // flag, then type.
            fileData = in.readParcelable(FileData.class.getClassLoader());
            isOpAreaVisibile = in.readByte() != 0;
            isDeleteMode = in.readByte() != 0;
            itemType = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The file data goes out through writeParcelable, so its concrete class is recorded
            // and rebuilt on the other side; each boolean takes one byte, 1 for true, and any
            // non-zero byte reads back as true.
            dest.writeParcelable(fileData, flags);
            dest.writeByte((byte) (isOpAreaVisibile ? 1 : 0));
            dest.writeByte((byte) (isDeleteMode ? 1 : 0));
            dest.writeInt(itemType);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ItemData> CREATOR = new Creator<ItemData>() {
            @Override
            public ItemData createFromParcel(Parcel in) {
                return new ItemData(in);
            }

            @Override
            public ItemData[] newArray(int size) {
                return new ItemData[size];
            }
        };

        // item type 1 is a video, 3 is an extra item without file data
        public static ArrayList<ItemData> createVideoItems(List<VideoData> videoDataList) {
            ArrayList<ItemData> items = new ArrayList<>();
            if(videoDataList != null) {
                for (int i = 0; i < videoDataList.size(); i++) {
                    final FileData fileData = videoDataList.get(i);
                    if (fileData != null) {
                        items.add(new ItemData(fileData, 1));
                    }
                    // Every index counts here, including null entries that add no row. (i - 2) % 7
                    // is 0 at i = 2, 9, 16 and so on, while i = 0 and 1 give -2 and -1. Ten videos
                    // give v0, v1, v2, extra, v3 to v9, extra: twelve rows.
                    if ((i - 2) % 7 == 0) {
                        items.add(new ItemData(null, 3));
                    }
                }
            }
            return items;
        }

        // item type 2 is an image, 3 is an extra item without file data
        public static ArrayList<ItemData> createImageItems(List<ImageData> imageDataList) {
            // Same layout as createVideoItems but with type-2 rows; a null list gives an empty
            // result.
            ArrayList<ItemData> items = new ArrayList<>();
            if(imageDataList != null) {
                for (int i = 0; i < imageDataList.size(); i++) {
                    final FileData fileData = imageDataList.get(i);
                    if (fileData != null) {
                        items.add(new ItemData(fileData, 2));
                    }
                    if ((i - 2) % 7 == 0) {
                        items.add(new ItemData(null, 3));
                    }
                }
            }
            return items;
        }

        public ItemData(FileData fileData, int itemType) {
            this.fileData = fileData;
            this.itemType = itemType;
        }

        public FileData fileData;
        public boolean isOpAreaVisibile = false;
        public boolean isDeleteMode = false;
        public int itemType ;
    }

    /**
     * Owned by the adapter unless the three-argument constructor swaps in the caller's list, which
     * is then shared.
     */
    private ArrayList<ItemData> items = new ArrayList<>();
    private Context context;

    private ItemActionListener actionListener ;
    private ItemOptionListener optionListener;
    private Activity activity;
}
