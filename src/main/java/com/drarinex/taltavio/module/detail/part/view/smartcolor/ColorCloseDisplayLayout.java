/*
 * Draws a strip of equal-width coloured cells, one per entry of a color list, in a horizontal
 * LinearLayout. setColors stores the wanted cell count, rebuildCells makes sure exactly that many
 * child views exist, and then each cell takes the color at its index or is hidden. Cell width
 * comes from the screen width and is cached in viewWidth on first use.
 */
package com.drarinex.taltavio.module.detail.part.view.smartcolor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import palette.CellColor;

import java.util.ArrayList;

import display.ScreenUtils;

/**
 * 颜色分布图
 * 按照颜色分布规则拼图
 */
public class ColorCloseDisplayLayout extends LinearLayout {

    /**
     * Holds the child views in the order they were added, so index i here matches color i in
     * setColors.
     */
    private ArrayList<View> cells = new ArrayList<>();
    private int viewWidth = 0;
    private int cellCount = 100;
    private Context context;

    public ColorCloseDisplayLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    /**
     * Each cell fills the parent's height, takes the cached cell width and sits 1 px from its left
     * neighbour.
     */
    private View createCellView() {
        View cellView = new View(context);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getViewWidth(), LinearLayout.LayoutParams.MATCH_PARENT);
        params.leftMargin = 1;
        cellView.setLayoutParams(params);
        return cellView;
    }

    /**
     * Computed on the first call from the cellCount current at that time, then reused on every
     * later call. Example: 1080 px screen, 70 dp = 210 px, 100 cells gives 870 / 100 = 8.7,
     * truncated to 8 px.
     */
    private int getViewWidth() {
        if (viewWidth > 0) {
            return viewWidth;
        }
        viewWidth = (int) ((float) (ScreenUtils.getScreenSize(context)[0] - ScreenUtils.dp2px(context, 70)) / cellCount);
        // Keeps cells visible when the screen is narrower than the 70 dp margin or the count is
        // very large.
        if (viewWidth <= 0) {
            viewWidth = 1;
        }
        return viewWidth;
    }

    private void setContext(Context context) {
        this.context = context;
    }


    public void rebuildCells() {
        // Returns early when the count already matches, so repeated setColors calls with the same
        // count reuse the existing views.
        if (cells.size() == cellCount) {
            return;
        }
        cells.clear();
        removeAllViews();

        for (int i = 0; i < cellCount; i++) {
            View cellView = createCellView();
            cells.add(cellView);
            addView(cellView);
        }
    }

    /**
     * Colors past the last cell are ignored, and cells past the last color are set GONE. Example:
     * 100 cells and 60 colors leaves cells 60 to 99 hidden.
     */
    public void setColors(ArrayList<CellColor> colorList, int cellCount) {
        this.cellCount = cellCount;
        rebuildCells();

        for (int i = 0; i < cells.size(); i++) {
            View cellView = cells.get(i);
            if (i < colorList.size()) {
                CellColor colorSet = colorList.get(i);
                cellView.setBackgroundColor(colorSet.color);
                cellView.setVisibility(VISIBLE);
            } else {
                cellView.setVisibility(GONE);
            }
        }

    }

    public ColorCloseDisplayLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContext(context);
    }
}
