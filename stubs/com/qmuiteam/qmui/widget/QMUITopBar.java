// Stand-in for QMUI's com.qmuiteam.qmui.widget.QMUITopBar (an Android AAR): a bar with a centred title and rows
// of buttons on the left and right. Besides the real names it carries the old app's shrunk ones from two
// shrinking maps: a()/j() addLeftBackImageButton, a(String)/o(String)/D(String) setTitle, b(int,int)/k(int,int)
// addLeftImageButton, a(int,int)/l(int,int) addRightImageButton, a(View,int,LayoutParams) addRightView,
// m(int,int) addRightTextButton, b() removeAllRightViews.
package com.qmuiteam.qmui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Lays out three parts: a row of left views against the left edge, a row of right views against
 * the right edge, and a single-line title centred in the bar. Right views are inserted at index 0,
 * so each new one sits to the left of the earlier ones. Image buttons are plain ImageButtons with
 * no background and wrapped size. The back button uses the platform's ic_menu_revert drawable
 * rather than QMUI's own back icon.
 */
public class QMUITopBar extends RelativeLayout {
    private final LinearLayout leftViews;
    private final LinearLayout rightViews;
    private final TextView titleView;

    public QMUITopBar(Context context) {
        this(context, null);
    }

    public QMUITopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftViews = new LinearLayout(context);
        leftViews.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams left = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        left.addRule(ALIGN_PARENT_LEFT);
        addView(leftViews, left);
        rightViews = new LinearLayout(context);
        rightViews.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams right = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        right.addRule(ALIGN_PARENT_RIGHT);
        addView(rightViews, right);
        titleView = new TextView(context);
        titleView.setSingleLine(true);
        LayoutParams title = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        title.addRule(CENTER_IN_PARENT);
        addView(titleView, title);
    }

    public TextView setTitle(String title) {
        titleView.setText(title);
        return titleView;
    }

    public TextView setTitle(int resId) {
        return setTitle(getContext().getString(resId));
    }

    public TextView getTitleView() {
        return titleView;
    }

    /** A back arrow on the left that finishes the hosting activity. */
    public View addLeftBackImageButton() {
        View back = addLeftImageButton(android.R.drawable.ic_menu_revert, View.generateViewId());
        back.setContentDescription("back");
        back.setOnClickListener(v -> {
            if (getContext() instanceof Activity) ((Activity) getContext()).onBackPressed();
        });
        return back;
    }

    public ImageButton addLeftImageButton(int drawableResId, int viewId) {
        ImageButton button = imageButton(drawableResId, viewId);
        leftViews.addView(button);
        return button;
    }

    public ImageButton addRightImageButton(int drawableResId, int viewId) {
        ImageButton button = imageButton(drawableResId, viewId);
        rightViews.addView(button, 0);
        return button;
    }

    public Button addRightTextButton(int stringResId, int viewId) {
        return addRightTextButton(getContext().getString(stringResId), viewId);
    }

    public Button addRightTextButton(String text, int viewId) {
        Button button = new Button(getContext());
        button.setId(viewId);
        button.setText(text);
        rightViews.addView(button, 0);
        return button;
    }

    public void addLeftView(View view, int viewId, ViewGroup.LayoutParams params) {
        view.setId(viewId);
        // Only the width and height of params are kept, so margins and any other fields are
        // dropped, whereas QMUI adds the view with the params it is given.
        leftViews.addView(view, new LinearLayout.LayoutParams(params.width, params.height));
    }

    public void addRightView(View view, int viewId, ViewGroup.LayoutParams params) {
        view.setId(viewId);
        rightViews.addView(view, 0, new LinearLayout.LayoutParams(params.width, params.height));
    }

    public void removeAllLeftViews() {
        leftViews.removeAllViews();
    }

    public void removeAllRightViews() {
        rightViews.removeAllViews();
    }

    /** No bottom divider is drawn here. */
    public void setBottomDividerAlpha(int alpha) {
    }

    private ImageButton imageButton(int drawableResId, int viewId) {
        ImageButton button = new ImageButton(getContext());
        button.setId(viewId);
        button.setImageResource(drawableResId);
        button.setBackground(null);
        return button;
    }

    public View a() {
        return addLeftBackImageButton();
    }

    public View j() {
        return addLeftBackImageButton();
    }

    public TextView a(String title) {
        return setTitle(title);
    }

    public TextView o(String title) {
        return setTitle(title);
    }

    public TextView D(String title) {
        return setTitle(title);
    }

    public ImageButton b(int drawableResId, int viewId) {
        return addLeftImageButton(drawableResId, viewId);
    }

    public ImageButton k(int drawableResId, int viewId) {
        return addLeftImageButton(drawableResId, viewId);
    }

    public ImageButton a(int drawableResId, int viewId) {
        return addRightImageButton(drawableResId, viewId);
    }

    public ImageButton l(int drawableResId, int viewId) {
        return addRightImageButton(drawableResId, viewId);
    }

    public Button m(int stringResId, int viewId) {
        return addRightTextButton(stringResId, viewId);
    }

    public void a(View view, int viewId, ViewGroup.LayoutParams params) {
        addRightView(view, viewId, params);
    }

    public void b() {
        removeAllRightViews();
    }
}
