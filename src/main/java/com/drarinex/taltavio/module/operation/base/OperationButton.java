/*
 * Base class for the one-icon, one-label action buttons shown under a file item. Each constructor
 * inflates the button layout and makes the view its own click listener, so subclasses can set the
 * label and icon from their own constructors. Subclasses fill config and override getData and
 * setPosition. Every click reports a tracking event built from config.type and config.position
 * before the subclass does its own work. adjustWidth sizes the button from a screen width cached
 * in FeatureFlags.
 */
package com.drarinex.taltavio.module.operation.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drarinex.taltavio.R;

import config.FeatureFlags;
import display.ScreenUtils;
import report.EventTracker;

import java.util.HashMap;

/**
 * 单个操作按钮
 */
public class OperationButton extends LinearLayout implements View.OnClickListener, OperationView {


    /**
     * Filled by subclasses; its type and position make up the tracking key sent on each click.
     */
    protected ButtonConfig config = new ButtonConfig();
    protected Activity activity;

    private ImageView iconView;
    private TextView titleView;
    private LinearLayout container;

    public OperationButton(Context context, Activity activity) {
        super(context);
        initView(context);
        this.activity = activity;
    }

    public OperationButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OperationButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_operation_button, this);
        container = (LinearLayout) this.findViewById(R.id.operation_layout);
        iconView = (ImageView) this.findViewById(R.id.op_icon_view);
        titleView = (TextView) this.findViewById(R.id.op_title_view);
        setOnClickListener(this);
    }

    /**
     * Returns null here; subclasses return the file object captured in their setPosition.
     */
    public Object getData(){
        return null;
    }

    @Override
    public void setPosition(Object model, int position) {
        config.position = position;
    }

    protected Activity getTopActivity(){
        return activity;
    }


    /**
     * The screen width is measured once and cached globally. For a 1080 px screen where
     * dp2px(context, 20) gives 60, each button becomes (1080 - 60) / 5 = 204 px wide.
     */
    public void adjustWidth(Context context) {
        if (container != null && container.getLayoutParams() != null) {
            if (FeatureFlags.screenWidth <= 0) {
                FeatureFlags.screenWidth = ScreenUtils.getScreenSize(context)[0];
                FeatureFlags.itemWidth = (FeatureFlags.screenWidth - ScreenUtils.dp2px(context, 20.0F)) / 5;
            }
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.width = FeatureFlags.itemWidth;
            container.setLayoutParams(layoutParams);
        }
    }

    /**
     * Subclasses call super.onClick first, so the event is sent before the action; type 3 at
     * position 5 gives optype "3_5".
     */
    @Override
    public void onClick(View view) {
        if (config != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("optype", config.type + "_" + config.position);
            EventTracker.track("operation", params);
        }
    }

    public void setBg(int resId){
        iconView.setBackgroundResource(resId);
    }

    public void setText(String title){
        titleView.setText(title);
    }
}
