/*
 * A FeatureLayout fixed at four columns with zero column spacing, used by MainFragment for its
 * three unit rows; initViews adds nothing to the parent's setup.
 */
package com.drarinex.taltavio.activity.main.maintab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.drarinex.taltavio.discover.FeatureLayout;

/**
 * 功能采用单元模块来体现
 */
public class UnitFeatureLayout extends FeatureLayout {

    public UnitFeatureLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public UnitFeatureLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initViews(Context context) {
        super.initViews(context);
    }

    @Override
    public int getColumnNum() {
        return 4;
    }

    @Override
    public int getColumnSpace() {
        return 0;
    }


}
