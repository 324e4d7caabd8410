// Stand-in for QMUI's QMUIFloatLayout (an Android AAR): lays its children out left to right, wrapping to a new
// row when one is full, showing at most maxLines rows and maxNumber children.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Measures every visible child but places only those before index maxNumber, packing them left to
 * right with no gap and starting a new row when the next would pass the width. Children at index
 * maxNumber or more are laid out as zero-size boxes. Unlike QMUI's class, it has no child spacing
 * or gravity settings.
 */
public class QMUIFloatLayout extends ViewGroup {
    private int maxLines = Integer.MAX_VALUE;
    private int maxNumber = Integer.MAX_VALUE;

    public QMUIFloatLayout(Context context) {
        this(context, null);
    }

    public QMUIFloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        requestLayout();
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int limit = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : width;
        int x = 0, y = 0, rowHeight = 0, lines = 1, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (i >= maxNumber) continue;
            if (x > 0 && x + child.getMeasuredWidth() > limit) {
                if (++lines > maxLines) break;
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth();
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(widest, widthMeasureSpec), resolveSize(y + rowHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int limit = r - l;
        int x = 0, y = 0, rowHeight = 0, lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            boolean shown = i < maxNumber;
            if (shown && x > 0 && x + child.getMeasuredWidth() > limit) {
                shown = ++lines <= maxLines;
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            if (!shown) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
