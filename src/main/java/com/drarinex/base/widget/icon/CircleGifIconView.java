/*
 * Draws a ring icon: an outer circle, a dashed inner circle and eight short ticks near the corners
 * of the square around the outer circle. All of it is built from straight line segments with the
 * shared default colors and stroke width.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

public class CircleGifIconView extends CanvasIconView {
    public CircleGifIconView(Context context, @Nullable AttributeSet set) {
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
        float centerX = this.bounds.centerX();
        float centerY = this.bounds.centerY();
        // The radius is 75% of half the shorter side, so 60-pixel bounds give a 22.5-pixel radius,
        // and the ticks below lie on the 45-pixel square around that circle.
        float radius = (Math.min(this.bounds.width(), this.bounds.height()) / 2.0f) * 0.75f;
        // outer circle made of 24 segments
        for (int i = 0; i < 24; i++) {
            double startAngle = (float) (i * 6.283185307179586d / 24.0d);
            float startX = centerX + (((float) Math.cos(startAngle)) * radius);
            float startY = centerY + (((float) Math.sin(startAngle)) * radius);
            double endAngle = (float) ((i + 1) * 6.283185307179586d / 24.0d);
            canvas.drawLine(startX, startY, centerX + (((float) Math.cos(endAngle)) * radius), centerY + (((float) Math.sin(endAngle)) * radius), this.strokePaint);
        }
        // dashed inner circle: every segment spans half a step
        float innerRadius = 0.7f * radius;
        for (int i = 0; i < 12; i++) {
            double startAngle = (float) (i * 6.283185307179586d / 12.0d);
            // The end angle adds only half a step, 15 of the 30 degrees, which leaves a gap as
            // long as each dash.
            double endAngle = (float) ((i + 0.5f) * 6.283185307179586d / 12.0d);
            canvas.drawLine(centerX + (((float) Math.cos(startAngle)) * innerRadius), centerY + (((float) Math.sin(startAngle)) * innerRadius), centerX + (((float) Math.cos(endAngle)) * innerRadius), centerY + (innerRadius * ((float) Math.sin(endAngle))), this.strokePaint);
        }
        // short corner ticks around the circle
        float tickLength = 0.15f * radius;
        // Each tick is 15% of the radius long and ends 85% of the radius from the center along its
        // edge; with radius 22.5 the top-left horizontal tick runs from cx - 19.125 to cx - 15.75
        // at y = cy - 22.5.
        float tickOffset = radius * 0.85f;
        float leftX = centerX - tickOffset;
        float topY = centerY - radius;
        float leftEndX = leftX + tickLength;
        // Ticks come in pairs per corner, one horizontal on the top or bottom edge and one
        // vertical on the left or right edge, each spanning 70% to 85% of the radius away from the
        // center line.
        canvas.drawLine(leftX, topY, leftEndX, topY, this.strokePaint);
        float outerLeftX = centerX - radius;
        float upperY = centerY - tickOffset;
        float upperEndY = upperY + tickLength;
        canvas.drawLine(outerLeftX, upperY, outerLeftX, upperEndY, this.strokePaint);
        float rightX = centerX + tickOffset;
        float rightStartX = rightX - tickLength;
        canvas.drawLine(rightStartX, topY, rightX, topY, this.strokePaint);
        float outerRightX = centerX + radius;
        canvas.drawLine(outerRightX, upperY, outerRightX, upperEndY, this.strokePaint);
        float bottomY = centerY + radius;
        canvas.drawLine(leftX, bottomY, leftEndX, bottomY, this.strokePaint);
        float lowerY = centerY + tickOffset;
        float lowerStartY = lowerY - tickLength;
        canvas.drawLine(outerLeftX, lowerStartY, outerLeftX, lowerY, this.strokePaint);
        canvas.drawLine(rightStartX, bottomY, rightX, bottomY, this.strokePaint);
        canvas.drawLine(outerRightX, lowerStartY, outerRightX, lowerY, this.strokePaint);
    }

    public CircleGifIconView(Context context, @Nullable AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        applyDefaults();
    }
}
