/*
 * Shows one of three bundled HTML pages in a web view under a titled top bar. onCreate reads the
 * int extra KEY_DISPLAY_HTML into displayType before building the layout. That one value then
 * picks both the title in setupTopBar and the asset in loadHtml, so both must run after it is
 * read.
 */
package com.drarinex.taltavio.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarinex.taltavio.MainApplication;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

public class PrivacyActivity extends BaseActivity {
    private Context context;
    @BindView(R.id.topbar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.webview)
    QMUIWebView mWebView;
    // 1: privacy policy, 2: user agreement, 3: disclaimer
    private int displayType = 1;

    private void setupTopBar() {
        mTopBar.a().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A displayType outside 1 to 3 matches no branch, so the title stays as the layout sets
        // it.
        if (displayType == 1) {
            mTopBar.a(MainApplication.getInstance().getResources().getString(R.string.about_app_privacy));
        } else if (displayType == 2) {
            mTopBar.a(MainApplication.getInstance().getResources().getString(R.string.about_user_agreement));
        } else if (displayType == 3) {
            mTopBar.a(MainApplication.getInstance().getResources().getString(R.string.about_disclaimer));
        }

        // The bar height is overridden from the top_bar_height dimension; this reads context, so
        // onCreate must assign it before calling setupTopBar.
        ViewGroup.LayoutParams layoutParams = mTopBar.getTopBar().getLayoutParams();
        layoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.top_bar_height);
        mTopBar.getTopBar().setLayoutParams(layoutParams);
    }

    private void loadHtml() {
        // An unknown type loads nothing and leaves the web view empty.
        if (displayType == 1) {
            mWebView.loadUrl("file:///android_asset/privacy.html");
        } else if (displayType == 2) {
            mWebView.loadUrl("file:///android_asset/user.html");
        } else if (displayType == 3) {
            mWebView.loadUrl("file:///android_asset/disclaimer.html");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        if (getIntent() != null) {
            // Without the extra, type 1 is kept.
            displayType = getIntent().getIntExtra("KEY_DISPLAY_HTML", 1);
        }

        setContentView(R.layout.activity_privacy_layout);
        // Binding must follow setContentView so the views exist, and both setup steps below read
        // the bound fields.
        ButterKnife.bind(this);
        setupTopBar();
        loadHtml();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            // Only the back key gets this slide-out-right animation; the click listener set in
            // setupTopBar calls finish without it.
            overridePendingTransition(R.anim.slide_still, R.anim.slide_out_right);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
