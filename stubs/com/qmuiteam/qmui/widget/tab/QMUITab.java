// Stand-in for QMUI's com.qmuiteam.qmui.widget.tab.QMUITab (an Android AAR): one tab's text and its normal and
// selected icons.
package com.qmuiteam.qmui.widget.tab;

import android.graphics.drawable.Drawable;

public class QMUITab {
    protected CharSequence text;
    protected Drawable normalIcon;
    protected Drawable selectedIcon;
    int gravity;
    int iconPosition;

    public QMUITab(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public Drawable getNormalIcon() {
        return normalIcon;
    }

    public Drawable getSelectedIcon() {
        return selectedIcon;
    }
}
