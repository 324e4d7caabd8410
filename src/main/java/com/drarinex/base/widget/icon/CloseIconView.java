/*
 * Draws an X inside the icon area with the shared default colors and stroke width.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

public class CloseIconView extends CanvasIconView {
    public CloseIconView(Context context, @Nullable AttributeSet set) {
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
        // Both diagonals keep an inset of 15% of the shorter side from every edge, so for 60-pixel
        // bounds they run between points 9 pixels in from each corner and cross at the center.
        float inset = Math.min(rectF.width(), this.bounds.height()) * 0.15f;
        float startX = left + inset;
        float endX = right - inset;
        canvas.drawLine(startX, top + inset, endX, bottom - inset, this.strokePaint);
        // Swapping startX and endX mirrors the first diagonal horizontally.
        canvas.drawLine(endX, top + inset, startX, bottom - inset, this.strokePaint);
    }

    public CloseIconView(Context context, @Nullable AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        applyDefaults();
    }
}
