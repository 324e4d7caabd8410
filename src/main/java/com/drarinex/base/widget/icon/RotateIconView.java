/*
 * Draws a circular arrow: 18 consecutive chords of a 24-sided polygon, centred on the bounds,
 * leaving a gap on the right. Two barb strokes sit at the end of the arc. Both constructors apply
 * default colors and a 2f stroke width.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

/**
 * 旋转图标 - 带箭头的圆弧
 */
public class RotateIconView extends CanvasIconView {
    public RotateIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setDefaultStyle();
    }

    public RotateIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        float centerX = bounds.centerX();
        float centerY = bounds.centerY();
        float width = bounds.width();
        float height = bounds.height();
        // Three-eighths of the smaller side: 22.5 for 100x60 bounds.
        float radius = Math.min(width, height) / 2 * 0.75f; // 圆弧半径

        // 圆周分为24段，只绘制第3到第20段（45°到315°），右侧留出缺口
        int segments = 24;
        // Canvas y grows downward, so the arc runs clockwise on screen from the lower right (45°)
        // through the bottom, left and top to the upper right (315°). Each chord covers 15°.
        for (int i = 3; i < 21; i++) {
            float angle1 = (float) (2 * Math.PI * i / segments);
            float angle2 = (float) (2 * Math.PI * (i + 1) / segments);
            // 线段起点
            float x1 = centerX + (float) Math.cos(angle1) * radius;
            float y1 = centerY + (float) Math.sin(angle1) * radius;
            // 线段终点
            float x2 = centerX + (float) Math.cos(angle2) * radius;
            float y2 = centerY + (float) Math.sin(angle2) * radius;
            canvas.drawLine(x1, y1, x2, y2, strokePaint);
        }

        // 箭头在圆弧末端（315°）
        float arrowAngle = (float) (2 * Math.PI * 21 / segments);
        float arrowX = centerX + (float) Math.cos(arrowAngle) * radius;
        float arrowY = centerY + (float) Math.sin(arrowAngle) * radius;

        // Barb length follows the radius: 6.75 for a radius of 22.5. Both barbs fan out from the
        // radial direction at 315°, toward 345° and 285°.
        float arrowSize = radius * 0.3f;
        // 箭头两边与末端方向各相差30°
        float a1Arrow = arrowAngle + 0.5235988f;
        float a2Arrow = arrowAngle - 0.5235988f;
        float arrowEndX1 = arrowX + (float) Math.cos(a1Arrow) * arrowSize;
        float arrowEndY1 = arrowY + (float) Math.sin(a1Arrow) * arrowSize;
        float arrowEndX2 = arrowX + (float) Math.cos(a2Arrow) * arrowSize;
        float arrowEndY2 = arrowY + (float) Math.sin(a2Arrow) * arrowSize;

        canvas.drawLine(arrowX, arrowY, arrowEndX1, arrowEndY1, strokePaint);
        canvas.drawLine(arrowX, arrowY, arrowEndX2, arrowEndY2, strokePaint);
    }
}
