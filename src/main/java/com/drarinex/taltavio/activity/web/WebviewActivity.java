/*
 * Shows an external web page whose address and title arrive as the "URL" and "TITLE" intent
 * extras. onCreate finds the top bar and web view, then runs parseIntent before initTopBar and
 * initWebView, because both read the fields it fills. The overridden v() steps back through the
 * page's own history before handing off to the superclass. finish clears the window's views, and
 * onDestroy detaches and destroys the web view.
 */
package com.drarinex.taltavio.activity.web;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.github.zalvetra.R;
import com.drarinex.taltavio.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.qmuiteam.qmui.widget.webview.a_2;

import report.EventTracker;

import java.util.HashMap;

import logging.Logger;

import util.ViewHelper;

/**
 * 显示外部网页
 */
public class WebviewActivity extends BaseActivity {
    /**
     * Both stay null when the intent is missing or lacks the extra.
     */
    private String url;
    private String title;
    QMUITopBarLayout topBarLayout;
    private QMUIWebView webView;
    /**
     * Assigned at the start of onCreate; initTopBar reads resources through it, so it must be set
     * before that call.
     */
    private Context activityContext;

    private void parseIntent() {
        if (getIntent() != null) {
            url = getIntent().getStringExtra("URL");
            title = getIntent().getStringExtra("TITLE");
        }
    }

    private void initTopBar() {
        // The first bar button closes the page at once and does not walk web history.
        topBarLayout.k(2131558437, ViewHelper.generateViewId()).setOnClickListener(view -> finish());
        // This button goes through v(), so it steps back a page while history remains, and records
        // the click.
        topBarLayout.k(2131558453, ViewHelper.generateViewId()).setOnClickListener(view -> {
            v();
            HashMap<String, String> map = new HashMap<>();
            map.put("webview", "click_backpress_btn");
            EventTracker.track("page_click", map);
        });
        // Reload does nothing, and records nothing, when the web view was not found.
        topBarLayout.l(2131558451, ViewHelper.generateViewId()).setOnClickListener(view -> {
            if (webView != null) {
                webView.reload();
                HashMap<String, String> map = new HashMap<>();
                map.put("webview", "click_reload_btn");
                EventTracker.track("page_click", map);
            }
        });
        topBarLayout.o(title);

        // The height is forced to top_bar_height by editing the layout params and setting them
        // back, which is what applies the change.
        ViewGroup.LayoutParams layoutParams = topBarLayout.getTopBar().getLayoutParams();
        layoutParams.height = activityContext.getResources().getDimensionPixelSize(R.dimen.top_bar_height);
        topBarLayout.getTopBar().setLayoutParams(layoutParams);

    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);// 显示放大缩小按钮
        settings.setUseWideViewPort(true);// 网页宽度自适应
        settings.setLoadWithOverviewMode(true);
        // 本地存储
        settings.setDomStorageEnabled(true);
        // WebView加载Https和Http混合模式问题
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The subclass only logs each requested URL and returns the superclass's decision
        // unchanged.
        webView.setWebViewClient(new a_2(true, true) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.log("url:" + url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        webView.loadUrl(url);
        registerForContextMenu(webView);
    }

    @Override
    protected void v() {
        // Example: after following two links, two presses go back through the pages, and a third,
        // with no history left, reaches super.v().
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.v();
        }
    }

    @Override
    public void finish() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        super.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        activityContext = this;
        setContentView(2131427410);
        topBarLayout = findViewById(R.id.webview_top_bar);
        webView = findViewById(R.id.webivew);
        parseIntent();
        initTopBar();
        initWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clients are set to null before destroy, so the web view keeps no reference to them
        // afterwards.
        if (webView != null) {
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
