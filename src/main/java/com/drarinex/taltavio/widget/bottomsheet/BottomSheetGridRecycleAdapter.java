/*
 * Binds a list of bottom sheet entries to grid cells, each showing an icon and a title and
 * reporting its tag when tapped. setItems copies the caller's entries into the adapter's own list
 * and rebinds everything. onCreateViewHolder inflates the cell layout, and onBindViewHolder fills
 * it from the item at that position, sets its width and wires the click. The listener is checked
 * at bind time, so cells bound while none is registered get no click handler until they are
 * rebound.
 */
package com.drarinex.taltavio.widget.bottomsheet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.zalvetra.R;
import com.drarinex.taltavio.widget.bottomsheet.BottomSheet.GridBuilder.BottomSheetItem;

import java.util.ArrayList;

public class BottomSheetGridRecycleAdapter extends RecyclerView.Adapter<BottomSheetGridRecycleAdapter.ItemViewHolder> {

    /**
     * Owned by the adapter, and setItems refills it instead of keeping the caller's reference, so
     * later changes to the caller's list do not show here.
     */
    private ArrayList<BottomSheetItem> items = new ArrayList<>();
    private ItemClickListener l;

    private Context context;

    /**
     * Used in onBindViewHolder as the layout width given to every cell.
     */
    private int columnCount;

    /**
     * Reuses the view's existing layout params when it has them, so margins already set survive.
     * Otherwise it creates grid params with wrap-content height. Either way the params are set
     * again so the new width takes effect.
     */
    private void setViewWidth(View view, int width) {
        ViewGroup.MarginLayoutParams lp;

        if (view.getLayoutParams() != null) {
            lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            lp.width = width;
        } else {
            lp = new GridLayoutManager.LayoutParams(width,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        view.setLayoutParams(lp);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
        BottomSheetItem item = items.get(position);
        // The click handler reads the tag at click time, so it reports the item currently bound to
        // this recycled holder, not the one bound when the listener was created.
        holder.itemView.setTag(item.tag);

        holder.title.setText(item.text);

        holder.icon.setImageDrawable(AppCompatResources.getDrawable(context,item.imageRes));

        setViewWidth(holder.itemView,columnCount);

        // The field l is read again inside onClick, so replacing the listener later also affects
        // cells that are already wired.
        if (l != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    l.onItemClick(holder.itemView.getTag());
                }
            });
        }

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the view itself, but the parent is
        // still passed so the root's layout attributes are resolved.
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bottom_sheet_item, viewGroup, false);
        return new ItemViewHolder(rootView,viewGroup.getContext());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        Context context;
        final AppCompatImageView icon;
        final TextView title;
        View itemView;

        ItemViewHolder(View itemView,Context context) {
            super(itemView);
            this.context=context;
            this.itemView=itemView;
            icon = itemView.findViewById(R.id.dialog_item_bg);
            title = itemView.findViewById(R.id.dialog_item_name);
        }


    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible cell is rebound,
     * including its click wiring.
     */
    public void setItems(ArrayList<BottomSheetItem> data){
        this.items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener){
        l=listener;
    }

    public interface ItemClickListener {
        void onItemClick(Object tag);
    }

    /**
     * Package-private, so only code in this package creates the adapter.
     */
    BottomSheetGridRecycleAdapter(Context context,int columnCount){
        this.context=context;
        this.columnCount=columnCount;
    }

}
