/*
 * Supplies the settings its base feature layout reads through overridden hooks, giving an image
 * grid backed by a feature adapter.
 */
package com.drarinex.taltavio.activity.main;

import android.content.Context;
import android.util.AttributeSet;

import com.drarinex.taltavio.R;
import com.drarinex.taltavio.discover.FeatureLayout;
import com.drarinex.taltavio.discover.FeatureRecyclerAdapter;

public class ImageFeatureLayout extends FeatureLayout {
    public ImageFeatureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageFeatureLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initAdapter() {
        // Uses the inherited context field and passes this layout as the adapter's second
        // argument, storing the result in the inherited adapter field.
        adapter = new FeatureRecyclerAdapter(context, this);
    }

    @Override
    protected void initViews(Context context) {
        super.initViews(context);
    }

    @Override
    public int getColumnNum() {
        // Images sit three to a row, with no spacing between cells.
        return 3;
    }

    @Override
    public int getColumnSpace() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.widget_image_feature_layout;
    }
}
