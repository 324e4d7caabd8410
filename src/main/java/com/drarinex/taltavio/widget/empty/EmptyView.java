/*
 * Builds its four children in code, stacked vertically and centred. show sets all of them in one
 * call and then makes the whole view visible.
 */
package com.drarinex.taltavio.widget.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * What a list shows while it has nothing: a spinner while loading, a title, a detail line and a
 * button; a null text hides its line.
 */
public class EmptyView extends LinearLayout {
    private final ProgressBar loadingView;
    private final TextView titleView;
    private final TextView detailView;
    private final Button button;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        loadingView = new ProgressBar(context);
        titleView = new TextView(context);
        detailView = new TextView(context);
        button = new Button(context);
        // The order of these calls is the top-to-bottom order on screen.
        addView(loadingView);
        addView(titleView);
        addView(detailView);
        addView(button);
    }

    public void show(boolean loading, String title, String detail, String buttonText, OnClickListener listener) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        setText(titleView, title);
        setText(detailView, detail);
        setText(button, buttonText);
        // Each call replaces the previous listener, even when the button ends up hidden.
        button.setOnClickListener(listener);
        setVisibility(View.VISIBLE);
    }

    /**
     * Button is a TextView, so this helper serves it too. Only null hides a line; "" leaves it
     * visible but empty.
     */
    private static void setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
