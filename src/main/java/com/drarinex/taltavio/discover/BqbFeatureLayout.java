/*
 * Inflates a section with a title row (title, subtitle, icon, divider) and a NetGifGridLayout,
 * then lets callers fill the title, show or hide the title row, and ask the grid for hot GIFs.
 * Both constructors run initViews, which caches the child views that bind, getHotBqb and
 * setTitleVisiable use later.
 */
package com.drarinex.taltavio.discover;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drarinex.apprecommend.netgif.layout.NetGifGridLayout;
import com.drarinex.taltavio.R;

public class BqbFeatureLayout extends LinearLayout {

    private LinearLayout titleContainer;
    private TextView titleView;
    private TextView subtitleView;
    private ImageView iconView;
    private NetGifGridLayout gifGrid;
    private View titleDivider;

    protected Context context;

    public BqbFeatureLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public BqbFeatureLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public int getLayoutResId() {
        return R.layout.layout_bqb;
    }

    /**
     * The layout must be inflated into this view before the findViewById lookups, or they would
     * find nothing. getLayoutResId runs from the constructor, so an override runs before any
     * subclass field is set.
     */
    protected void initViews(Context context) {
        inflate(context, getLayoutResId(), this);
        this.context = context;
        titleContainer = findViewById(R.id.layout_title);
        titleDivider = findViewById(R.id.horizontal_divider);
        titleView = findViewById(R.id.tv_title);
        subtitleView = findViewById(R.id.tv_subtitle);
        iconView = findViewById(R.id.icon);
        gifGrid = findViewById(R.id.gif_grid);
    }


    public void bind(String title, String subtitle, int iconDrawable) {
        titleView.setText(title);
        subtitleView.setText(subtitle);
        iconView.setBackgroundResource(iconDrawable);
        // A non-empty subtitle makes its view visible; an empty or null one leaves the current
        // visibility as it was.
        if (!TextUtils.isEmpty(subtitle)) {
            subtitleView.setVisibility(VISIBLE);
        }
    }



    /**
     * No request is made when the layout has no gif_grid child or the grid is already loading, so
     * repeated calls do not start overlapping requests.
     */
    public void getHotBqb() {
        if (gifGrid == null) {
            return;
        }
        if (gifGrid.isLoading()) {
            return;
        }
        gifGrid.requestHotGif();
    }


    public void setTitleVisiable(int visibility) {
        titleContainer.setVisibility(visibility);
        titleDivider.setVisibility(visibility);
    }
}
