/*
 * Inflates a bar with an icon, a title and a close button, and makes the whole bar focusable and
 * clickable. Subclasses reach titleView and closeView directly, and the close action is supplied
 * through setCloseListener.
 */
package com.drarinex.taltavio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarinex.taltavio.R;

public class TipsBar extends RelativeLayout {
    protected TextView titleView;
    private ImageView iconView;
    protected ImageView closeView;

    private void init(Context context) {
        inflate(context, 2131427762, this);
        this.setFocusable(true);
        this.setClickable(true);

        getResources();
        iconView = (ImageView) findViewById(R.id.icon);
        titleView = (TextView) findViewById(R.id.title);
        closeView = (ImageView) findViewById(R.id.close);
    }

    public TipsBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setCloseListener(View.OnClickListener l) {
        // A null listener is ignored, so this method cannot clear a listener that is already set.
        if (l != null && closeView != null) {
            closeView.setOnClickListener(l);
        }
    }
}
