/*
 * Draws a curved arrow: an arc approximated by 20 chords, plus two barb strokes at the arc's end.
 * The circle's centre is moved 30% of the radius left and 20% of the radius down from the bounds'
 * centre. Both constructors apply default colors and a 2f stroke width.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

/**
 * 重做图标 - 带箭头的圆弧
 */
public class RedoIconView extends CanvasIconView {
    public RedoIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setDefaultStyle();
    }

    public RedoIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        // For 100x100 bounds the radius is 35 and the centre is (39.5, 57).
        float radius = Math.min(width, height) * 0.35f;
        float centerX = (left + right) / 2 - radius * 0.3f; // 向左偏移
        float centerY = (top + bottom) / 2 + radius * 0.2f; // 向下偏移

        // 从150°开始扫过-210°（到-60°）的圆弧，分20段绘制
        int segments = 20;
        float startAngle = 2.6179938f; // 150°（弧度）
        float sweepAngle = -3.6651914f; // -210°（弧度）
        for (int i = 0; i < segments; i++) {
            // a2 of one pass equals a1 of the next, so the chords join without gaps. At i + 1 =
            // 20, a2 is exactly startAngle + sweepAngle.
            float a1 = startAngle + i * sweepAngle / segments;
            float a2 = startAngle + (i + 1) * sweepAngle / segments;
            float x1 = centerX + (float) Math.cos(a1) * radius;
            float y1 = centerY + (float) Math.sin(a1) * radius;
            float x2 = centerX + (float) Math.cos(a2) * radius;
            float y2 = centerY + (float) Math.sin(a2) * radius;
            canvas.drawLine(x1, y1, x2, y2, strokePaint);
        }

        // 箭头放在圆弧末端（-60°）
        float arrowAngle = -1.0471976f;
        float arrowX = centerX + (float) Math.cos(arrowAngle) * radius;
        float arrowY = centerY + (float) Math.sin(arrowAngle) * radius;

        // The barb length follows the width, not the smaller side used for the radius: 20 for a
        // width of 100. The -105° barb points up and slightly left, and the -15° barb points right
        // and slightly up.
        float arrowSize = width * 0.2f;
        float a1Arrow = -1.8325958f; // -105°
        float a2Arrow = -0.2617994f; // -15°
        float arrowEndX1 = arrowX + (float) Math.cos(a1Arrow) * arrowSize;
        float arrowEndY1 = arrowY + (float) Math.sin(a1Arrow) * arrowSize;
        float arrowEndX2 = arrowX + (float) Math.cos(a2Arrow) * arrowSize;
        float arrowEndY2 = arrowY + (float) Math.sin(a2Arrow) * arrowSize;

        canvas.drawLine(arrowX, arrowY, arrowEndX1, arrowEndY1, strokePaint);
        canvas.drawLine(arrowX, arrowY, arrowEndX2, arrowEndY2, strokePaint);
    }
}
