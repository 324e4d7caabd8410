// Stand-in for QMUI's QMUIWindowInsetLayout (an Android AAR): a FrameLayout that lets its children fit the
// system windows.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class QMUIWindowInsetLayout extends FrameLayout {
    public QMUIWindowInsetLayout(Context context) {
        super(context);
    }

    public QMUIWindowInsetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
