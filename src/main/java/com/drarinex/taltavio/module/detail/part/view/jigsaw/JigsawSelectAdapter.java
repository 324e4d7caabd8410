/*
 * Shows each puzzle layout as a non-touchable SquarePuzzleView thumbnail in a RecyclerView. Each
 * thumbnail is filled from the shared bitmap list, and a tapped layout is reported with its index
 * to an OnLayoutClickListener.
 */
package com.drarinex.taltavio.module.detail.part.view.jigsaw;

import puzzlelayout.IndexedPuzzleLayout;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.taltavio.R;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

import java.util.ArrayList;
import java.util.List;

// 样式选择器
public class JigsawSelectAdapter extends RecyclerView.Adapter<JigsawSelectAdapter.PuzzleViewHolder> {

    private List<PuzzleLayout> layouts = new ArrayList<>();
    private List<Bitmap> bitmaps = new ArrayList<>();
    private OnLayoutClickListener listener;

    @Override
    public PuzzleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_jigsaw_select_item, parent, false);
        return new PuzzleViewHolder(itemView);
    }

    @Override public void onBindViewHolder(final PuzzleViewHolder holder, int position) {
        final PuzzleLayout puzzleLayout = layouts.get(position);

        holder.puzzleView.setNeedDrawLine(true);
        holder.puzzleView.setNeedDrawOuterLine(true);
        holder.puzzleView.setTouchEnable(false);
        holder.puzzleView.setPuzzleLayout(puzzleLayout);

        // Holders are recycled, so the listener is replaced on every bind and captures this
        // position's layout. The reported index is 0 unless the layout is an IndexedPuzzleLayout.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (listener != null) {
                    int index = 0;
                    if (puzzleLayout instanceof IndexedPuzzleLayout) {
                        index = ((IndexedPuzzleLayout) puzzleLayout).getIndex();
                    }
                    listener.onLayoutClick(puzzleLayout, index);
                }
            }
        });

        // The click listener is attached before this check, so a thumbnail still responds to taps
        // when there are no bitmaps.
        if (bitmaps == null) {
            return;
        }

        int size = bitmaps.size();

        // 图片数量不足时循环复用
        if (size > 0 && puzzleLayout.i() > size) {
            // With 3 bitmaps and i() of 5, h receives bitmaps 0, 1, 2, 0, 1 in that order.
            for (int i = 0; i < puzzleLayout.i(); i++) {
                holder.puzzleView.h(bitmaps.get(i % size));
            }
        } else {
            // Reached when the list is empty or i() does not exceed its size; k then receives the
            // whole list.
            holder.puzzleView.k(bitmaps);
        }
    }

    @Override public int getItemCount() {
        return layouts == null ? 0 : layouts.size();
    }

    public static class PuzzleViewHolder extends RecyclerView.ViewHolder {
        SquarePuzzleView puzzleView;

        public PuzzleViewHolder(View itemView) {
            super(itemView);
            puzzleView = itemView.findViewById(R.id.puzzleView);
        }

    }

    public interface OnLayoutClickListener {
        void onLayoutClick(PuzzleLayout puzzleLayout, int position);
    }
}
