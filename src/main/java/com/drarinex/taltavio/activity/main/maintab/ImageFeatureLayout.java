/*
 * Specializes the shared feature layout for images: it creates an image adapter tied to this
 * layout, reports three columns with zero column spacing, and names its own layout resource for
 * the base class to use.
 */
package com.drarinex.taltavio.activity.main.maintab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.drarinex.taltavio.R;
import com.drarinex.taltavio.discover.FeatureLayout;

public class ImageFeatureLayout extends FeatureLayout {
    public ImageFeatureLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageFeatureLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void createAdapter() {
        // Fills the inherited adapter field; passing this layout lets the adapter call back into
        // it.
        adapter = new ImageFeatureAdapter(context, this);
    }

    @Override
    protected void initLayout(Context context) {
        super.initLayout(context);
    }

    @Override
    public int getColumnNum() {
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
