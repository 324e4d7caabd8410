/*
 * Draws a text-insertion glyph inside the icon area, a "T" plus a short vertical cursor stroke,
 * with the shared default colors and a stroke width of 2.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

public class AddTextIconView extends CanvasIconView {
    public AddTextIconView(Context context, @Nullable AttributeSet set) {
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
        float centerX = (left + right) / 2.0f;
        // Every vertical offset scales with the icon height; for 60-pixel bounds the margin is 12,
        // so the bar sits 12 below the top and the stem ends 12 above the bottom.
        float margin = 0.2f * height;
        float barY = top + margin;
        float barWidth = width * 0.5f;
        float halfBar = barWidth / 2.0f;
        // "T" shape
        canvas.drawLine(centerX - halfBar, barY, centerX + halfBar, barY, this.strokePaint);
        canvas.drawLine(centerX, barY, centerX, bottom - margin, this.strokePaint);
        // short cursor line to the right of the stem
        float cursorX = centerX + (barWidth * 0.3f);
        canvas.drawLine(cursorX, barY + (0.15f * height), cursorX, barY + (height * 0.45f), this.strokePaint);
    }

    public AddTextIconView(Context context, @Nullable AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        applyDefaults();
    }
}
