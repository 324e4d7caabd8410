// Stand-in for SmartRefreshLayout (io.github.scwang90, an Android AAR): a vertical column of the header, the
// content and the footer. Pulling is not played; autoRefresh and autoLoadMore start a refresh or a load, tell
// the listener, and show the header or footer until finishRefresh or finishLoadMore. The old app's shrunk
// names: E setRefreshHeader, C setRefreshFooter, B setOnRefreshListener, A setOnLoadMoreListener, j
// autoRefresh, r finishRefresh, n finishLoadMore; e5.f_2/e5.e_2 are the listeners.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Unlike the library's layout, this shows the header, content and footer stacked in a plain column
 * and never reacts to touch, so a pull does nothing and only autoRefresh or autoLoadMore start
 * work.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean lastSuccess = true;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (this.header != null) removeView(this.header.getView());
        this.header = header;
        addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        header.onStateChanged(refreshing);
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (this.footer != null) removeView(this.footer.getView());
        this.footer = footer;
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footer.onStateChanged(loading);
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (refreshing || loading) return false;
        refreshing = true;
        if (header != null) header.onStateChanged(true);
        // The library calls onRefresh once its header animation has run; here it runs at once
        // inside autoRefresh, so a listener that calls finishRefresh right away ends the refresh
        // before autoRefresh returns.
        if (refreshListener != null) refreshListener.onRefresh(this);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (refreshing || loading) return false;
        loading = true;
        if (footer != null) footer.onStateChanged(true);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        refreshing = false;
        lastSuccess = success;
        if (header != null) header.onStateChanged(false);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        loading = false;
        lastSuccess = success;
        if (footer != null) footer.onStateChanged(false);
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    /** Whether the last refresh or load that finished succeeded. */
    public boolean isLastSuccess() {
        return lastSuccess;
    }

    public SmartRefreshLayout E(RefreshHeader header) {
        return setRefreshHeader(header);
    }

    public SmartRefreshLayout C(RefreshFooter footer) {
        return setRefreshFooter(footer);
    }

    public SmartRefreshLayout B(e5.f_2 listener) {
        return setOnRefreshListener(layout -> listener.a(this));
    }

    public SmartRefreshLayout A(e5.e_2 listener) {
        return setOnLoadMoreListener(layout -> listener.a(this));
    }

    public boolean j() {
        return autoRefresh();
    }

    public SmartRefreshLayout r(boolean success) {
        return finishRefresh(success);
    }

    public SmartRefreshLayout n(boolean success) {
        return finishLoadMore(success);
    }
}
