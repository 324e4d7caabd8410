/*
 * Draws a square frame with four inner corner brackets inside the icon area, using the shared
 * default colors and stroke width.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

public class CompressIconView extends CanvasIconView {
    public CompressIconView(Context context, @Nullable AttributeSet set) {
        super(context, set);
        applyDefaults();
    }

    private void applyDefaults() {
        setIconColor(IconColors.ICON_COLOR);
        setPressedColor(IconColors.PRESSED_COLOR);
        setStrokeWidth(2.0f);
    }

    @Override // com.drarinex.base.widget.icon.CanvasIconView
    protected void drawIcon(Canvas canvas) {
        RectF rectF = this.bounds;
        float left = rectF.left;
        float top = rectF.top;
        float right = rectF.right;
        float bottom = rectF.bottom;
        float width = rectF.width();
        this.bounds.height();
        // Every offset, the vertical ones included, is a fraction of the width; this matches the
        // height because updateBounds always makes the icon area square.
        float inset = 0.15f * width;
        float frameLeft = left + inset;
        float frameTop = top + inset;
        float frameRight = right - inset;
        // For 60-pixel bounds at the origin, the frame spans 9 to 51 on both axes.
        float frameBottom = bottom - inset;
        // outer frame
        canvas.drawLine(frameLeft, frameTop, frameRight, frameTop, this.strokePaint);
        canvas.drawLine(frameRight, frameTop, frameRight, frameBottom, this.strokePaint);
        canvas.drawLine(frameRight, frameBottom, frameLeft, frameBottom, this.strokePaint);
        canvas.drawLine(frameLeft, frameBottom, frameLeft, frameTop, this.strokePaint);
        // inner corner brackets
        float cornerOffset = 0.25f * width;
        // Inner corners sit 0.25 of the width inside the frame, at 0.4 and 0.6 of the width, and
        // each bracket arm is one inset (0.15 of the width) long and points toward the center; for
        // 60-pixel bounds the corners are at 24 and 36, with arms reaching 33 and 27.
        float innerLeft = frameLeft + cornerOffset;
        float innerTop = frameTop + cornerOffset;
        float innerLeftEnd = innerLeft + inset;
        canvas.drawLine(innerLeft, innerTop, innerLeftEnd, innerTop, this.strokePaint);
        float innerTopEnd = innerTop + inset;
        canvas.drawLine(innerLeft, innerTop, innerLeft, innerTopEnd, this.strokePaint);
        float innerRight = frameRight - cornerOffset;
        float innerRightEnd = innerRight - inset;
        canvas.drawLine(innerRight, innerTop, innerRightEnd, innerTop, this.strokePaint);
        canvas.drawLine(innerRight, innerTop, innerRight, innerTopEnd, this.strokePaint);
        // The bottom brackets reuse the horizontal arm ends from the top pair, while their
        // vertical arms run upward from innerBottom toward the center.
        float innerBottom = frameBottom - cornerOffset;
        canvas.drawLine(innerLeft, innerBottom, innerLeftEnd, innerBottom, this.strokePaint);
        float innerBottomEnd = innerBottom - inset;
        canvas.drawLine(innerLeft, innerBottom, innerLeft, innerBottomEnd, this.strokePaint);
        canvas.drawLine(innerRight, innerBottom, innerRightEnd, innerBottom, this.strokePaint);
        canvas.drawLine(innerRight, innerBottom, innerRight, innerBottomEnd, this.strokePaint);
    }

    public CompressIconView(Context context, @Nullable AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        applyDefaults();
    }
}
