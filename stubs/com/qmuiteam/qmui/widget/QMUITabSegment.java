// Stand-in for QMUI 1.x's com.qmuiteam.qmui.widget.QMUITabSegment (an Android AAR), under the old app's shrunk
// names: a() reset, a(f) addTab and lay out, a(d) addOnTabSelectedListener, a(int) selectTab, a(ViewPager, boolean) setupWithViewPager; f is its Tab and
// d its OnTabSelectedListener. The row itself is the newer tab.QMUITabSegment stand-in.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.qmuiteam.qmui.widget.tab.QMUITab;

public class QMUITabSegment extends com.qmuiteam.qmui.widget.tab.QMUITabSegment {

    public interface d extends OnTabSelectedListener {
    }

    public static class f extends QMUITab {
        public f(Drawable normalIcon, Drawable selectedIcon, CharSequence text, boolean dynamicChangeIconColor) {
            super(text);
            this.normalIcon = normalIcon;
            this.selectedIcon = selectedIcon != null ? selectedIcon : normalIcon;
        }
    }

    public QMUITabSegment(Context context) {
        super(context);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHasIndicator(boolean hasIndicator) {
    }

    public void setIndicatorWidthAdjustContent(boolean adjust) {
    }

    public void setIndicatorPosition(boolean top) {
    }

    public void a() {
        reset();
    }

    public void a(f tab) {
        addTab(tab);
        notifyDataChanged();
    }

    public void a(d listener) {
        addOnTabSelectedListener(listener);
    }

    public void a(int index) {
        selectTab(index);
    }

    public void a(androidx.viewpager.widget.ViewPager viewPager, boolean useAdapterTitle) {
        setupWithViewPager(viewPager, useAdapterTitle);
    }
}
