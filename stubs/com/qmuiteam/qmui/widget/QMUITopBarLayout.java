// Stand-in for QMUI's com.qmuiteam.qmui.widget.QMUITopBarLayout (an Android AAR): a FrameLayout holding one
// QMUITopBar, to which every call, real-named or shrunk (see QMUITopBar), is handed on.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Fills itself with one QMUITopBar and hands each listed call on to it, so the bar's title and
 * button rows come out the same either way. setBottomDividerAlpha reaches the bar's empty method,
 * so no divider is shown, unlike QMUI, where the alpha fades the bar's bottom divider.
 */
public class QMUITopBarLayout extends FrameLayout {
    private final QMUITopBar topBar;

    public QMUITopBarLayout(Context context) {
        this(context, null);
    }

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        topBar = new QMUITopBar(context);
        addView(topBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public QMUITopBar getTopBar() {
        return topBar;
    }

    public TextView setTitle(String title) {
        return topBar.setTitle(title);
    }

    public TextView setTitle(int resId) {
        return topBar.setTitle(resId);
    }

    public View addLeftBackImageButton() {
        return topBar.addLeftBackImageButton();
    }

    public ImageButton addLeftImageButton(int drawableResId, int viewId) {
        return topBar.addLeftImageButton(drawableResId, viewId);
    }

    public ImageButton addRightImageButton(int drawableResId, int viewId) {
        return topBar.addRightImageButton(drawableResId, viewId);
    }

    public Button addRightTextButton(int stringResId, int viewId) {
        return topBar.addRightTextButton(stringResId, viewId);
    }

    public void addRightView(View view, int viewId, ViewGroup.LayoutParams params) {
        topBar.addRightView(view, viewId, params);
    }

    public void removeAllRightViews() {
        topBar.removeAllRightViews();
    }

    public void setBottomDividerAlpha(int alpha) {
        topBar.setBottomDividerAlpha(alpha);
    }

    public View a() {
        return topBar.a();
    }

    public View j() {
        return topBar.j();
    }

    public TextView a(String title) {
        return topBar.a(title);
    }

    public TextView o(String title) {
        return topBar.o(title);
    }

    public ImageButton b(int drawableResId, int viewId) {
        return topBar.b(drawableResId, viewId);
    }

    public ImageButton k(int drawableResId, int viewId) {
        return topBar.k(drawableResId, viewId);
    }

    public ImageButton a(int drawableResId, int viewId) {
        return topBar.a(drawableResId, viewId);
    }

    public ImageButton l(int drawableResId, int viewId) {
        return topBar.l(drawableResId, viewId);
    }

    public Button m(int stringResId, int viewId) {
        return topBar.m(stringResId, viewId);
    }

    public void a(View view, int viewId, ViewGroup.LayoutParams params) {
        topBar.a(view, viewId, params);
    }

    public void b() {
        topBar.b();
    }
}
