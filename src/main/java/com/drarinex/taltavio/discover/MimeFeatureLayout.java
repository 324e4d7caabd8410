/*
 * Inflates a section with a title row and two LinearLayout containers, one for scanning MIME types
 * and one for modifying them, which callers reach through the two getters. Both constructors run
 * initViews to cache these views. setTitleVisiable shows or hides the title row and its divider
 * together.
 */
package com.drarinex.taltavio.discover;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drarinex.taltavio.R;

public class MimeFeatureLayout extends LinearLayout {

    private LinearLayout titleContainer;
    private TextView titleView;
    private TextView subtitleView;
    private ImageView iconView;
    private View titleDivider;
    private LinearLayout scanMimeTypeContainer;
    private LinearLayout modifyMimeTypeContainer;

    protected Context context;

    public MimeFeatureLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public MimeFeatureLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public int getLayoutResId() {
        return R.layout.layout_mime_feature;
    }

    /**
     * Lookups run only after inflation into this view; an id missing from the layout leaves its
     * field null, and the matching getter then returns null.
     */
    protected void initViews(Context context) {
        inflate(context, getLayoutResId(), this);
        this.context = context;
        titleContainer = findViewById(R.id.layout_title);
        titleDivider = findViewById(R.id.horizontal_divider);
        titleView = findViewById(R.id.tv_title);
        subtitleView = findViewById(R.id.tv_subtitle);
        iconView = findViewById(R.id.icon);
        scanMimeTypeContainer = findViewById(R.id.layout_mime_type_scan);
        modifyMimeTypeContainer = findViewById(R.id.layout_mime_type_modify);

    }

    public LinearLayout getScanMimeTypeCon() {
        return scanMimeTypeContainer;
    }

    public LinearLayout getModifyMimeTypeCon() {
        return modifyMimeTypeContainer;
    }

    /**
     * Applies the same visibility constant, such as GONE, to both the title container and its
     * divider.
     */
    public void setTitleVisiable(int visibility) {
        titleContainer.setVisibility(visibility);
        titleDivider.setVisibility(visibility);
    }
}
