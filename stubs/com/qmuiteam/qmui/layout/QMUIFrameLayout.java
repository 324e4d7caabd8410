// Stand-in for QMUI's com.qmuiteam.qmui.layout.QMUIFrameLayout (an Android AAR): a FrameLayout; its rounded
// corners and borders are not drawn.
package com.qmuiteam.qmui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class QMUIFrameLayout extends FrameLayout {
    public QMUIFrameLayout(Context context) {
        super(context);
    }

    public QMUIFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUIFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
