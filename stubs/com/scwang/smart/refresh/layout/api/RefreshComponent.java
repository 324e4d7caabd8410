// Stand-in for SmartRefreshLayout's RefreshComponent (an Android AAR): a header or footer view that shows the
// layout's state.
package com.scwang.smart.refresh.layout.api;

import android.view.View;

public interface RefreshComponent {
    View getView();

    /** Shows whether a refresh or load is running. */
    void onStateChanged(boolean running);
}
