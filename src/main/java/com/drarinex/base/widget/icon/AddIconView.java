/*
 * Draws a plus sign in the shared icon area, and both constructors apply the same color and stroke
 * defaults once the base class has set its own.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

public class AddIconView extends CanvasIconView {
    public AddIconView(Context context, @Nullable AttributeSet set) {
        super(context, set);
        applyDefaults();
    }

    /**
     * Runs after the superclass constructor, so these values replace the defaults set in
     * CanvasIconView.initAttributes.
     */
    private void applyDefaults() {
        setIconColor(IconColors.ICON_COLOR);
        setPressedColor(IconColors.PRESSED_COLOR);
        setStrokeWidth(2.0f);
    }

    @Override // com.drarinex.base.widget.icon.CanvasIconView
    protected void drawIcon(Canvas canvas) {
        float centerX = this.bounds.centerX();
        float centerY = this.bounds.centerY();
        // Half the side of the square bounds, so each bar spans the whole icon area; for 60-pixel
        // bounds both lines are 60 pixels long and cross at the center.
        float halfSize = Math.min(this.bounds.width(), this.bounds.height()) / 2.0f;
        canvas.drawLine(centerX - halfSize, centerY, centerX + halfSize, centerY, this.strokePaint);
        canvas.drawLine(centerX, centerY - halfSize, centerX, centerY + halfSize, this.strokePaint);
    }

    public AddIconView(Context context, @Nullable AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        applyDefaults();
    }
}
