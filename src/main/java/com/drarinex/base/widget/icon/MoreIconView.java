/*
 * Draws three small outlined circles in a row across the vertical middle of the bounds, at 20%,
 * 50% and 80% of the width. drawIcon works out one shared radius and the three centre points.
 * drawSpokes turns each centre into a closed 12-sided polygon of chords using the inherited
 * strokePaint. Both constructors apply default colors and a 2f stroke width.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

/**
 * 更多图标 - 左中右三个小圆
 */
public class MoreIconView extends CanvasIconView {
    public MoreIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setDefaultStyle();
    }

    public MoreIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDefaultStyle();
    }

    private void setDefaultStyle() {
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
        float centerY = (top + bottom) / 2;

        // 每个小圆的半径
        float clockRadius = Math.min(width, height) * 0.08f;

        // 左中右三个位置：左(20%)、中(50%)、右(80%)
        float leftCenterX = left + width * 0.2f;
        float midCenterX = left + width * 0.5f;
        float rightCenterX = left + width * 0.8f;

        // 绘制第一个小圆（左）
        drawSpokes(canvas, leftCenterX, centerY, clockRadius);

        // 绘制第二个小圆（中）
        drawSpokes(canvas, midCenterX, centerY, clockRadius);

        // 绘制第三个小圆（右）
        drawSpokes(canvas, rightCenterX, centerY, clockRadius);
    }

    /**
     * 用12条线段绘制一个小圆
     */
    private void drawSpokes(Canvas canvas, float centerX, float centerY, float clockRadius) {
        int spokes = 12;
        for (int i = 0; i < spokes; i++) {
            // Angles are in radians from the positive x axis. Because canvas y grows downward,
            // increasing angles run clockwise on screen.
            float startAngle = (float) (2 * Math.PI * i / spokes);
            float endAngle = (float) (2 * Math.PI * (i + 1) / spokes);

            // 线段起点
            float innerX = centerX + (float) Math.cos(startAngle) * clockRadius;
            float innerY = centerY + (float) Math.sin(startAngle) * clockRadius;

            // 线段终点
            float outerX = centerX + (float) Math.cos(endAngle) * clockRadius;
            float outerY = centerY + (float) Math.sin(endAngle) * clockRadius;

            canvas.drawLine(innerX, innerY, outerX, outerY, strokePaint);
        }
    }
}
