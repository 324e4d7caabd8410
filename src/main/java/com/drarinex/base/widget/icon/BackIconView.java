/*
 * Draws a left-pointing chevron inside the icon area with the shared default colors and stroke
 * width.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

public class BackIconView extends CanvasIconView {
    public BackIconView(Context context, @Nullable AttributeSet set) {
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
        // The inset is 15% of the shorter side, so for 60-pixel bounds the tip sits 9 pixels from
        // the left edge at mid-height and both arms end 9 pixels in from the right, top and bottom
        // edges.
        float inset = Math.min(rectF.width(), this.bounds.height()) * 0.15f;
        float tipX = left + inset;
        float centerY = (top + bottom) / 2.0f;
        float endX = right - inset;
        canvas.drawLine(endX, top + inset, tipX, centerY, this.strokePaint);
        canvas.drawLine(tipX, centerY, endX, bottom - inset, this.strokePaint);
    }

    public BackIconView(Context context, @Nullable AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        applyDefaults();
    }
}
