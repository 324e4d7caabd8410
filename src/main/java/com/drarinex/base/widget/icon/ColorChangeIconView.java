/*
 * Draws two concentric circles and an outer arc along the lower side, each approximated with
 * straight segments, using the shared default colors and stroke width.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

public class ColorChangeIconView extends CanvasIconView {
    public ColorChangeIconView(Context context, @Nullable AttributeSet set) {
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
        float centerY = (top + bottom) / 2.0f;
        // The radius is 35% of the shorter side; 60-pixel bounds give 21, and the outer arc at 1.3
        // times that reaches 27.3, still inside the 30-pixel half side.
        float radius = Math.min(width, height) * 0.35f;
        // outer circle made of 20 segments
        for (int i = 0; i < 20; i++) {
            double startAngle = (float) (i * 6.283185307179586d / 20.0d);
            float startX = centerX + (((float) Math.cos(startAngle)) * radius);
            float startY = centerY + (((float) Math.sin(startAngle)) * radius);
            double endAngle = (float) ((i + 1) * 6.283185307179586d / 20.0d);
            // Uses the same strokePaint field that the base class colors in onDraw.
            canvas.drawLine(startX, startY, centerX + (((float) Math.cos(endAngle)) * radius), centerY + (((float) Math.sin(endAngle)) * radius), strokePaint);
        }
        // small inner circle
        float innerRadius = 0.25f * radius;
        // The inner radius is a quarter of the outer one, 5.25 in that example, and this circle
        // gets 12 segments.
        for (int i = 0; i < 12; i++) {
            double startAngle = (float) (i * 6.283185307179586d / 12.0d);
            double endAngle = (float) ((i + 1) * 6.283185307179586d / 12.0d);
            canvas.drawLine(centerX + (((float) Math.cos(startAngle)) * innerRadius), centerY + (((float) Math.sin(startAngle)) * innerRadius), centerX + (((float) Math.cos(endAngle)) * innerRadius), centerY + (((float) Math.sin(endAngle)) * innerRadius), strokePaint);
        }
        // partial arc outside the circle
        float arcRadius = radius * 1.3f;
        for (int i = 0; i < 12; i++) {
            // The arc starts at 0.8 pi (144 degrees) and takes twelve steps of -0.05 pi (9
            // degrees) down to 0.2 pi (36 degrees); since screen y grows downward, passing 90
            // degrees takes it under the center, from lower left to lower right.
            double startAngle = (i * (-1.8849556f)) / 12.0f + 2.5132742f;
            float startX = centerX + (((float) Math.cos(startAngle)) * arcRadius);
            float startY = centerY + (((float) Math.sin(startAngle)) * arcRadius);
            double endAngle = 2.5132742f + ((-1.8849556f) * (i + 1)) / 12.0f;
            float endX = centerX + (((float) Math.cos(endAngle)) * arcRadius);
            float endY = centerY + (((float) Math.sin(endAngle)) * arcRadius);
            canvas.drawLine(startX, startY, endX, endY, strokePaint);
        }
    }

    public ColorChangeIconView(Context context, @Nullable AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        applyDefaults();
    }
}
