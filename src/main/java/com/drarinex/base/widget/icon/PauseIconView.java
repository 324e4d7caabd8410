/*
 * Draws a pause symbol as two vertical strokes, each inset a quarter of the width from its side,
 * and 70% of the bounds height long, centred vertically. Both constructors apply default colors
 * and a 2f stroke width.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

/**
 * 暂停图标 - 双竖线样式
 */
public class PauseIconView extends CanvasIconView {
    public PauseIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setDefaultStyle();
    }

    public PauseIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        float centerY = (top + bottom) / 2;

        // 竖线高度为区域高度的70%
        float padding = width * 0.25f;
        float halfLength = (bottom - top) * 0.7f / 2;
        float lineTop = centerY - halfLength;
        float lineBottom = centerY + halfLength;

        // 绘制左竖线
        float leftX = left + padding;
        canvas.drawLine(leftX, lineTop, leftX, lineBottom, strokePaint);

        // 绘制右竖线
        float rightX = right - padding;
        canvas.drawLine(rightX, lineTop, rightX, lineBottom, strokePaint);
    }
}
