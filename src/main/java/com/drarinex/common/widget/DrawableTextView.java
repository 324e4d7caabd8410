package com.drarinex.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text with the compound drawables its layout gives it, as the button of a file list. */
public class DrawableTextView extends TextView {
    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
