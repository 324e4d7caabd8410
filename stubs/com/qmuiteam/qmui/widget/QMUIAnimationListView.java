// Stand-in for QMUI's QMUIAnimationListView (an Android AAR): a ListView; item changes are not animated.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class QMUIAnimationListView extends ListView {
    public QMUIAnimationListView(Context context) {
        super(context);
    }

    public QMUIAnimationListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
