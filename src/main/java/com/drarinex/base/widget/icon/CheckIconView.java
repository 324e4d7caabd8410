/*
 * Draws a check mark inside the icon area with the shared default colors and stroke width.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

public class CheckIconView extends CanvasIconView {
    public CheckIconView(Context context, @Nullable AttributeSet set) {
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
        float height = this.bounds.height();
        // The short stroke runs from 15% across and 55% down to a corner at 40% across and 85%
        // down, and the long stroke rises from there to 90% across and 20% down; for 60-pixel
        // bounds at the origin the corner is (24, 51) and the end is (54, 12).
        float startX = left + (0.15f * width);
        float startY = top + (0.55f * height);
        float cornerX = left + (0.4f * width);
        float cornerY = bottom - (0.15f * height);
        canvas.drawLine(startX, startY, cornerX, cornerY, this.strokePaint);
        canvas.drawLine(cornerX, cornerY, right - (width * 0.1f), top + (0.2f * height), this.strokePaint);
    }

    public CheckIconView(Context context, @Nullable AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        applyDefaults();
    }
}
