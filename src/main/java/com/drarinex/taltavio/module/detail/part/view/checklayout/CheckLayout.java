/*
 * Inflates a selectable card that shows the title, subtitle and icon of a CheckItem, with a red
 * background when checked and the dialog-select background otherwise. setData and setChecked each
 * store their value and redraw; the item also carries a target length and size that callers read
 * back, with fixed defaults when no item is set.
 */
package com.drarinex.taltavio.module.detail.part.view.checklayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarinex.taltavio.R;

public class CheckLayout extends LinearLayout {

    /**
     * The constructor leaves targetLength at 0 and targetSize null; callers set those public
     * fields directly.
     */
    public static class CheckItem {
        public String title;
        public String subtitle;
        public int icon;
        public long targetLength;
        public Pair targetSize;
        public CheckItem(String title, int icon, String subtitle) {
            this.title = title;
            this.icon = icon;
            this.subtitle = subtitle;
        }
    }
    private Context context;
    private CheckItem checkItem;
    private TextView titleView;
    private TextView subtitleView;
    private LinearLayout container;
    private ImageView iconView;
    private boolean checked = false;

    public CheckLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CheckLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.widget_checklayout, this);
        this.context = context;
        titleView = findViewById(R.id.tv_title);
        iconView = findViewById(R.id.icon);
        subtitleView = findViewById(R.id.tv_subtitle);
        container = findViewById(R.id.ll_container);
    }

    /**
     * Does nothing until setData supplies an item, so a setChecked call made earlier only records
     * the state, which the next setData then shows.
     */
    private void updateView() {
        if (checkItem != null) {
            container.setBackground(checked ? getResources().getDrawable(R.drawable.bg_red_normal) : getResources().getDrawable(R.drawable.bg_dialog_select));
            titleView.setText(checkItem.title);
            subtitleView.setText(checkItem.subtitle);
            iconView.setImageResource(checkItem.icon);
        }
    }

    public long getTargetLength() {
        if (checkItem != null) {
            return checkItem.targetLength;
        }
        // Fallback when no item is set: 1048576 is 1024 × 1024.
        return 1048576L;
    }

    public Pair getTargetSize() {
        if (checkItem != null) {
            return checkItem.targetSize;
        }
        // Fallback of 300 by 300 when there is no item; with an item, its targetSize is returned
        // even if it is null.
        return new Pair<>(300, 300);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        updateView();
    }

    public void setData(CheckItem item) {
        checkItem = item;
        updateView();
    }

    /**
     * Writes into the CheckItem object itself, so the change is seen through every reference to
     * that item; with no item the value is dropped.
     */
    public void setTargetLength(long length) {
        if (checkItem != null) {
            checkItem.targetLength = length;
        }
    }


}
