// Stand-in for QMUI's QMUIWebViewClient under the shrunk name webview.a_2: a WebViewClient that loads every
// URL in its own WebView. The two flags (safe-area insets, page-finished dispatch) are kept but not played.
package com.qmuiteam.qmui.widget.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class a_2 extends WebViewClient {
    protected final boolean needDispatchSafeAreaInset;
    protected final boolean isPageFinishedNeeded;

    public a_2(boolean needDispatchSafeAreaInset, boolean isPageFinishedNeeded) {
        this.needDispatchSafeAreaInset = needDispatchSafeAreaInset;
        this.isPageFinishedNeeded = isPageFinishedNeeded;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
