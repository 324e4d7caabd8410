/*
 * Draws a play symbol as the three edges of an outlined triangle: a vertical back edge near the
 * left and a tip at the right, level with the vertical centre. Both constructors apply default
 * colors and a 2f stroke width.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

/**
 * 播放图标 - 空心三角形样式
 */
public class PlayIconView extends CanvasIconView {
    public PlayIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setDefaultStyle();
    }

    public PlayIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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

        // 三角形三个顶点
        float paddingX = (right - left) * 0.1f;
        float rightX = right - paddingX;
        float centerY = (top + bottom) / 2;
        float leftX = left + paddingX;
        float paddingY = (bottom - top) * 0.15f;
        float topY = top + paddingY;
        float bottomY = bottom - paddingY;

        // 绘制三角形（3条线），尖角朝右
        canvas.drawLine(rightX, centerY, leftX, topY, strokePaint); // 从中右到左上
        canvas.drawLine(leftX, topY, leftX, bottomY, strokePaint); // 从左上到左下（竖线）
        canvas.drawLine(leftX, bottomY, rightX, centerY, strokePaint); // 从左下到中右
    }
}
