/*
 * Draws a figure with a sparkle: a head circle, a shoulder curve and two slanted body sides, plus
 * a four-pointed star near the upper right of the icon area. Each curve is approximated with
 * straight segments on the shared stroke paint, so the segment counts set how smooth each shape
 * looks.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

public class AiCutoutIconView extends CanvasIconView {
    public AiCutoutIconView(Context context, @Nullable AttributeSet set) {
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
        float headRadius = width * 0.15f;
        // The head center lies 35% of the way down the icon area and its radius is 15% of the
        // width; for 60-pixel bounds that is a 9-pixel radius centered 21 pixels below the top.
        float headY = top + (height * 0.35f);
        // head: circle made of 16 segments
        for (int i = 0; i < 16; i++) {
            double startAngle = (float) (i * 6.283185307179586d / 16.0d);
            float startX = centerX + (((float) Math.cos(startAngle)) * headRadius);
            float startY = headY + (((float) Math.sin(startAngle)) * headRadius);
            double endAngle = (float) ((i + 1) * 6.283185307179586d / 16.0d);
            canvas.drawLine(startX, startY, centerX + (((float) Math.cos(endAngle)) * headRadius), headY + (headRadius * ((float) Math.sin(endAngle))), this.strokePaint);
        }
        // The body starts a small gap below the head, at the head's bottom plus 5% of the height.
        float bodyTop = headY + headRadius + (0.05f * height);
        float halfWidth = width * 0.35f;
        float halfHeight = 0.15f * height;
        // shoulders: upper half of an ellipse
        for (int i = 0; i < 10; i++) {
            // Angles run from pi to 2 pi, where the sine is negative, so the half ellipse bulges
            // upward from bodyTop and its ends land at centerX plus or minus halfWidth.
            double startAngle = (float) (i * 3.141592653589793d / 10.0d + 3.141592653589793d);
            float startX = centerX + (((float) Math.cos(startAngle)) * halfWidth);
            float startY = bodyTop + (((float) Math.sin(startAngle)) * halfHeight);
            double endAngle = (float) ((i + 1) * 3.141592653589793d / 10.0d + 3.141592653589793d);
            float endX = centerX + (((float) Math.cos(endAngle)) * halfWidth);
            float endY = bodyTop + (((float) Math.sin(endAngle)) * halfHeight);
            canvas.drawLine(startX, startY, endX, endY, this.strokePaint);
        }
        // The side lines run from those shoulder ends inward to 70% of the half width, so the body
        // narrows toward the bottom.
        float bottomHalfWidth = halfWidth * 0.7f;
        float bodyBottom = bottom - halfHeight;
        canvas.drawLine(centerX - halfWidth, bodyTop, centerX - bottomHalfWidth, bodyBottom, this.strokePaint);
        canvas.drawLine(centerX + halfWidth, bodyTop, centerX + bottomHalfWidth, bodyBottom, this.strokePaint);
        float sparkleX = right - headRadius;
        float sparkleY = top + (height * 0.2f);
        float sparkleRadius = width * 0.1f;
        // four-pointed sparkle: alternating outer and inner points
        for (int i = 0; i < 8; i++) {
            // Points are 45 degrees apart and shifted back by pi/8 (22.5 degrees); even indices
            // use the full radius and odd ones 40% of it, so the tips fall at -22.5, 67.5, 157.5
            // and 247.5 degrees, and the last segment, which ends at index 8, closes back on the
            // first tip.
            float startAngle = (float) ((i * 6.283185307179586d / 8) - 0.39269908169872414d);
            int next = i + 1;
            float endAngle = (float) ((next * 6.283185307179586d / 8) - 0.39269908169872414d);
            float startRadius = i % 2 == 0 ? sparkleRadius : sparkleRadius * 0.4f;
            float endRadius = next % 2 == 0 ? sparkleRadius : 0.4f * sparkleRadius;
            canvas.drawLine(sparkleX + (((float) Math.cos(startAngle)) * startRadius), sparkleY + (startRadius * ((float) Math.sin(startAngle))), sparkleX + (((float) Math.cos(endAngle)) * endRadius), sparkleY + (endRadius * ((float) Math.sin(endAngle))), this.strokePaint);
        }
    }

    public AiCutoutIconView(Context context, @Nullable AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        applyDefaults();
    }
}
