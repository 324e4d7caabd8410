/*
 * Draws three small circles joined by two lines: one line rises from the lower-left circle to the
 * upper-right one, and the other runs flat from the lower-left circle to one at the lower right.
 * drawIcon lays out the points from the inherited bounds and draws the circles through the private
 * drawDots helper. initIcon, run by both constructors, sets the colours and a 2f stroke.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

public class ShareIconView extends CanvasIconView {

    public ShareIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initIcon();
    }

    public ShareIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initIcon();
    }

    private void initIcon() {
        setIconColor(IconColors.ICON_COLOR);
        setPressedColor(IconColors.PRESSED_COLOR);
        setStrokeWidth(2f);
    }

    @Override
    protected void drawIcon(Canvas canvas) {
        float left = bounds.left;
        float top = bounds.top;
        float right = bounds.right;
        float bottom = bounds.bottom;
        float width = bounds.width();
        float height = bounds.height();

        // 计算点的位置
        float dotRadius = Math.min(width, height) * 0.08f;
        // Dot centres sit 15% in from the sides and 25% from the top or bottom. For 100x100 they
        // are (85,25), (15,75) and (85,75), each with radius 8.
        float rightX = right - width * 0.15f;
        float rightY = top + height * 0.25f;
        float leftX = left + width * 0.15f;
        float leftY = bottom - height * 0.25f;

        // 绘制两条线
        canvas.drawLine(leftX, leftY, rightX, rightY, strokePaint);
        // Both lines end at dot centres, and the dots are outlines only, so each line carries on
        // inside its dot right up to the centre.
        canvas.drawLine(leftX, leftY, rightX, leftY, strokePaint);

        // 绘制三个点
        drawDots(canvas, rightX, rightY, dotRadius);
        drawDots(canvas, leftX, leftY, dotRadius);
        drawDots(canvas, rightX, leftY, dotRadius);
    }

    /**
     * Approximates a circle outline around (cx, cy) with twelve 30° chords; the twelfth chord ends
     * at 2π and closes the ring. A radius of zero collapses every chord to a single point.
     */
    private void drawDots(Canvas canvas, float cx, float cy, float radius) {
        int dotCount = 12;
        for (int i = 0; i < dotCount; i++) {
            float angle = (float) (2 * Math.PI * i / dotCount);
            float x1 = cx + radius * (float) Math.cos(angle);
            float y1 = cy + radius * (float) Math.sin(angle);
            float nextAngle = (float) (2 * Math.PI * (i + 1) / dotCount);
            float x2 = cx + radius * (float) Math.cos(nextAngle);
            float y2 = cy + radius * (float) Math.sin(nextAngle);
            canvas.drawLine(x1, y1, x2, y2, strokePaint);
        }
    }
}
