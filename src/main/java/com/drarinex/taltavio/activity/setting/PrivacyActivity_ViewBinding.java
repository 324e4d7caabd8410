/*
 * Fills PrivacyActivity's top bar and web view fields from a root view by id and later clears them
 * again.
 */
package com.drarinex.taltavio.activity.setting;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarinex.taltavio.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

public class PrivacyActivity_ViewBinding implements Unbinder {
    private PrivacyActivity target;

    @UiThread
    public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
        this.target = target;

        target.mTopBar = Utils.a(source, R.id.topbar, "field 'mTopBar'", QMUITopBarLayout.class);
        target.mWebView = Utils.a(source, R.id.webview, "field 'mWebView'", QMUIWebView.class);
    }

    @Override
    public void unbind() {
        // Unbinding works once: target is nulled before the fields are cleared, so a second call
        // finds null and throws IllegalStateException.
        PrivacyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mWebView = null;
    }
}
