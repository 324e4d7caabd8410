/*
 * Draws three right-pointing chevrons in a row, centred vertically, with the rightmost tip 15% of
 * the width in from the right edge. drawStandardArrow draws each chevron as two strokes from a tip
 * back to a shared tail x. Tips are spaced 0.8 times the chevron length apart, so neighbours
 * overlap horizontally. Both constructors apply default colors and a 2f stroke width.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

/**
 * 反向图标 - 三个并排的“>”形箭头
 */
public class ReverseIconView extends CanvasIconView {
    public ReverseIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setDefaultStyle();
    }

    public ReverseIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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

        // 三个箭头从右向左排列，彼此部分重叠
        float arrowSize = width * 0.25f;
        float spacing = arrowSize * 0.8f;
        float centerY = (top + bottom) / 2;
        float spread = height * 0.15f;

        // 最右侧的箭头
        float arrow3X = right - width * 0.15f;
        float arrow2X = arrow3X - spacing;
        drawStandardArrow(canvas, arrow3X, centerY, arrowSize, spread);

        // 中间的箭头
        drawStandardArrow(canvas, arrow2X, centerY, arrowSize, spread);

        // 最左侧的箭头
        drawStandardArrow(canvas, arrow2X - spacing, centerY, arrowSize, spread);
    }

    /**
     * 绘制尖端朝右的“>”形箭头
     */
    private void drawStandardArrow(Canvas canvas, float x, float centerY, float arrowSize, float spread) {
        float tailX = x - arrowSize;
        canvas.drawLine(x, centerY, tailX, centerY - spread, strokePaint);
        canvas.drawLine(x, centerY, tailX, centerY + spread, strokePaint);
    }
}
