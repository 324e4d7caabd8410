/*
 * Displays one of several legal documents in a web view, chosen by the integer extra
 * KEY_DISPLAY_HTML (default 1). The same integer selects the page file name in getHtmlFileName and
 * the top bar title in initTopBar. buildUrl joins the configured legal app code, a fixed platform
 * segment, the language code and the file name into a remote address, which loadPage opens. After
 * the top bar is laid out, the web view's top margin is set to the bar's height.
 */
package com.drarinex.common.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.common.R;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

import logging.Logger;
import userinfo.UserInfo;

import java.util.Locale;

public class PrivacyActivity extends QMUIActivity {

    private Context context;
    QMUIWebView webView;
    QMUITopBarLayout topBarLayout;
    private int htmlType = 1;

    private void initWebView() {
        // 禁用过度滚动效果（拉到底再拉会出现边缘阴影）
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // 滚动停止后滚动条淡出
        webView.setScrollbarFadingEnabled(true);
    }

    private String getHtmlFileName(int htmlType) {
        // Any value outside 2 to 6, including 1, falls through to privacy.html.
        if (2 == htmlType) {
            return "user.html";
        } else if (3 == htmlType) {
            return "disclaimer.html";
        } else if (4 == htmlType) {
            return "vip.html";
        } else if (5 == htmlType) {
            return "personal_info_collection.html";
        } else if (6 == htmlType) {
            return "third_party_sdk_sharing.html";
        } else {
            return "privacy.html";
        }
    }

    /**
     * 获取当前语言代码（支持中文和英文）
     */
    private static String getLanguageCode() {
        Locale locale = Locale.getDefault();
        // The first locale of the application's configuration wins over Locale.getDefault(); the
        // default is used only when BaseApplication returns no context.
        Context context = BaseApplication.getContext();
        if (context != null) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        }

        if (locale != null) {
            String lang = locale.getLanguage();
            // Any Chinese locale, whatever its region or script, gives zh; every other language
            // gives en.
            if ("zh".equalsIgnoreCase(lang)) {
                return "zh";  // 中文
            }
        }

        return "en";  // 默认英文
    }

    private void initTopBar() {
        ViewGroup.LayoutParams layoutParams = topBarLayout.getTopBar().getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.b);
        topBarLayout.getTopBar().setLayoutParams(layoutParams);
        // Posted so it runs after the next layout pass, when the top bar has a real height; a
        // direct call here would read 0 and return early.
        topBarLayout.post(new Runnable() {
            @Override
            public void run() {
                adjustWebViewTopMargin();
            }
        });
        topBarLayout.j().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Titles exist only for 1 to 6; any other value still loads the privacy page but leaves
        // the title unset.
        if (htmlType == 1) {
            topBarLayout.o(getResources().getString(R.string.a));
        } else if (htmlType == 2) {
            topBarLayout.o(getResources().getString(R.string.h));
        } else if (htmlType == 3) {
            topBarLayout.o(getResources().getString(R.string.c));
        } else if (htmlType == 4) {
            topBarLayout.o(getResources().getString(R.string.b));
        } else if (htmlType == 5) {
            topBarLayout.o(getResources().getString(R.string.d));
        } else if (htmlType == 6) {
            topBarLayout.o(getResources().getString(R.string.e));
        }
    }

    private void loadPage() {
        String url = buildUrl(getHtmlFileName(htmlType));
        webView.loadUrl(url);
    }

    /**
     * Throws IllegalStateException when the app code is null, empty or only whitespace, so no page
     * loads without it. For example, disclaimer.html on a Chinese-language device gives a path
     * ending in /and/zh/disclaimer.html after the app code.
     */
    public static String buildUrl(String htmlPage) {
        String appCode = UserInfo.getLegalAppCode();
        if (!TextUtils.isEmpty(appCode)) {
            // Trimming comes before the emptiness check, so a whitespace-only code also counts as
            // missing.
            appCode = appCode.trim();
        }
        if (TextUtils.isEmpty(appCode)) {
            throw new IllegalStateException("Legal app code is not configured");
        }
        String url = "https://www.legal-docs.example/" + appCode + "/and/" + getLanguageCode() + "/" + htmlPage;
        Logger.log("PrivacyActivity", "url:" + url);
        return url;
    }

    private void adjustWebViewTopMargin() {
        int topBarHeight = topBarLayout.getHeight();
        // Returns early while the bar is not yet laid out, when the parent does not use margin
        // params, or when the margin already matches, which avoids a needless relayout.
        if (topBarHeight <= 0) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        if (marginLayoutParams.topMargin == topBarHeight) {
            return;
        }
        marginLayoutParams.topMargin = topBarHeight;
        webView.setLayoutParams(marginLayoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.a);
        // Must run before any WebView exists, hence before setContentView inflates the layout; it
        // makes the web view draw the whole document rather than only its visible part.
        WebView.enableSlowWholeDocumentDraw();
        super.onCreate(savedInstanceState);
        context = this;
        if (getIntent() != null) {
            // A missing extra yields 1, the same as the field's default.
            htmlType = getIntent().getIntExtra("KEY_DISPLAY_HTML", 1);
        }
        setContentView(R.layout.h);
        topBarLayout = findViewById(R.id.f0);
        webView = findViewById(R.id.w0);

        initWebView();
        initTopBar();
        loadPage();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes with the given enter and exit animation pair instead of the
        // default back handling; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.b, R.anim.a);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
