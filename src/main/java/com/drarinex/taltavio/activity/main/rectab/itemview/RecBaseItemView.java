/*
 * Base row view for the recommendation list. It stores the context and view type, runs the
 * initView hook from every constructor, and remembers the last ListItem bound to it.
 */
package com.drarinex.taltavio.activity.main.rectab.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.drarinex.taltavio.activity.main.rectab.adapter.RecListAdapter;

public class RecBaseItemView extends FrameLayout {
    protected Context context;

    protected int viewType;

    protected RecListAdapter.ListItem item;

    public RecBaseItemView(Context context, int viewType) {
        super(context);
        this.viewType = viewType;
        this.context = context;
        // initView runs inside this constructor, before a subclass's own field initializers, so a
        // subclass field with an initializer would overwrite what initView set.
        initView();
    }

    public RecBaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public RecBaseItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    public void initView() {
    }

    public void bindItem(RecListAdapter.ListItem item, int index) {
        this.item = item;
    }
}
