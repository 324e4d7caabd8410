// Stand-in for SmartRefreshLayout's ClassicsHeader (an Android AAR): a line of text shown while refreshing.
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * Only a fixed text while refreshing; the library's header adds an arrow, a spinner and the last
 * update time.
 */
public class ClassicsHeader extends TextView implements RefreshHeader {
    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("Refreshing...");
        setVisibility(GONE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(boolean running) {
        setVisibility(running ? VISIBLE : GONE);
    }
}
