/*
 * Draws an undo icon as a partial ring that ends in a two-stroke arrowhead, with the colors and a
 * 2f stroke width set after the parent constructor and every coordinate taken from the inherited
 * bounds. The arc is built from straight segments because only drawLine is used. The arrowhead is
 * anchored at the arc's start angle, so the arc and the arrow stay joined whatever the size.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

/**
 * 撤销 Icon：带箭头的圆环
 */
public class UndoIconView extends CanvasIconView {

    public UndoIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyDefaults();
    }

    public UndoIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyDefaults();
    }

    private void applyDefaults() {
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
        float w = bounds.width();
        float h = bounds.height();
        
        float centerX = (left + right) / 2f;
        float centerY = (top + bottom) / 2f;
        // The radius uses the smaller side so the ring fits non-square bounds, while the arrow
        // length below uses the width only.
        float radius = Math.min(w, h) * 0.35f;
        
        // 绘制圆弧（从 30° 扫过 210°）
        float startAngle = (float) (Math.PI / 6);
        float sweepAngle = 3.6651917f;
        // The ring's centre is shifted right by 0.3·r and down by 0.2·r; for 100x100 bounds r=35
        // and the centre moves from (50,50) to (60.5,57).
        float offsetX = radius * 0.3f;
        float offsetY = radius * 0.2f;
        // Twenty chords each cover a twentieth of the sweep; angles are in radians and screen y
        // grows downward, so increasing angles run clockwise.
        for (int i = 0; i < 20; i++) {
            float a1 = startAngle + sweepAngle * i / 20;
            float a2 = startAngle + sweepAngle * (i + 1) / 20;
            float x1 = centerX + offsetX + (float) Math.cos(a1) * radius;
            float y1 = centerY + offsetY + (float) Math.sin(a1) * radius;
            float x2 = centerX + offsetX + (float) Math.cos(a2) * radius;
            float y2 = centerY + offsetY + (float) Math.sin(a2) * radius;
            canvas.drawLine(x1, y1, x2, y2, strokePaint);
        }
        
        // 绘制箭头尖端
        float arrowSize = w * 0.2f;
        // The tip is the arc's first point, about (90.8,74.5) with the numbers above, and each of
        // the two strokes from it is 0.2·w long.
        float arrowX = centerX + offsetX + (float) Math.cos(startAngle) * radius;
        float arrowY = centerY + offsetY + (float) Math.sin(startAngle) * radius;
        float arrowAngle1 = -0.2617994f;
        float arrowAngle2 = 1.3089969f;
        float ax1 = arrowX + (float) Math.cos(arrowAngle1) * arrowSize;
        float ay1 = arrowY + (float) Math.sin(arrowAngle1) * arrowSize;
        float ax2 = arrowX + (float) Math.cos(arrowAngle2) * arrowSize;
        float ay2 = arrowY + (float) Math.sin(arrowAngle2) * arrowSize;
        canvas.drawLine(arrowX, arrowY, ax1, ay1, strokePaint);
        canvas.drawLine(arrowX, arrowY, ax2, ay2, strokePaint);
    }
}
