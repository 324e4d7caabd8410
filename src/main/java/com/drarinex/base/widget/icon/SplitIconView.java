/*
 * Draws, in stroke lines, a dashed vertical line down the middle, two small 12-segment circles
 * placed diagonally on either side of the centre, and a longer line leaving each circle's centre
 * toward the opposite side. initIcon, run by both constructors, sets the colours and a 2f stroke.
 * drawIcon sizes the dashes from height, and the circles and lines from width.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

public class SplitIconView extends CanvasIconView {

    public SplitIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initIcon();
    }

    public SplitIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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

        // 计算中心点
        float centerX = (left + right) / 2f;
        float centerY = (top + bottom) / 2f;

        // 中间竖直虚线
        float dashTop = top + height * 0.25f;
        float dashBottom = bottom - height * 0.25f;
        // The dashed span is cut into five equal slots, and each dash fills the first 60% of its
        // slot. For 100x100 the span is y 25 to 75 and each slot is 10 tall, so the first dash
        // runs from 25 to 31 and leaves a 4-unit gap.
        for (int i = 0; i < 5; i++) {
            float y = dashTop + (dashBottom - dashTop) * i / 5f;
            canvas.drawLine(centerX, y, centerX, dashTop + (dashBottom - dashTop) * (i + 0.6f) / 5f, strokePaint);
        }

        // 左上小圆（用线段模拟）
        float unit = width * 0.1f;
        // unit is a tenth of width. For 100x100 the circles sit at (45,42) and (55,58), each with
        // radius 6.
        float leftCircleX = centerX - unit * 0.5f;
        float leftCircleY = centerY - unit * 0.8f;
        float circleRadius = unit * 0.6f;
        drawDots(canvas, leftCircleX, leftCircleY, circleRadius);

        // 右下小圆（用线段模拟）
        float rightCircleX = centerX + unit * 0.5f;
        float rightCircleY = centerY + unit * 0.8f;
        drawDots(canvas, rightCircleX, rightCircleY, circleRadius);

        // For 100x100 the two lines end at (62.5,57.5) and (37.5,42.5). The two lines are point
        // reflections of each other through the centre, so they run parallel rather than crossing.
        float crossSize = width * 0.25f;
        float crossHalfX = crossSize * 0.5f;
        float crossHalfY = crossSize * 0.3f;

        // 左上小圆引出的斜线
        canvas.drawLine(leftCircleX, leftCircleY, centerX + crossHalfX, centerY + crossHalfY, strokePaint);

        // 右下小圆引出的斜线
        canvas.drawLine(rightCircleX, rightCircleY, centerX - crossHalfX, centerY - crossHalfY, strokePaint);
    }

    /**
     * Outlines a circle of the given radius around (cx, cy) with twelve 30° chords; the last chord
     * ends at 2π and so closes the ring.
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
