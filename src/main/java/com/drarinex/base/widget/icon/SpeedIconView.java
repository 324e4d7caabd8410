/*
 * Draws, centred in the bounds, a 20-segment circle, a short tick at its top, two needles from the
 * centre, and a ">" chevron to the right of the circle. initIcon, run by both constructors, sets
 * the colours and a 2f stroke. drawIcon scales every part from one radius taken from the shorter
 * side.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

/**
 * 速度图标
 */
public class SpeedIconView extends CanvasIconView {

    public SpeedIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initIcon();
    }

    public SpeedIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        float centerX = bounds.centerX();
        float centerY = bounds.centerY();
        // For 100x100 the radius is 32.5, so the top tick spans y 19.1 to 22.4 above the centre at
        // (50,50).
        float radius = Math.min(bounds.width(), bounds.height()) / 2f * 0.65f;

        // 绘制速度表盘（圆形表盘）
        int dotCount = 20;
        for (int i = 0; i < dotCount; i++) {
            float angle1 = (float) (2 * Math.PI * i / dotCount);
            float angle2 = (float) (2 * Math.PI * (i + 1) / dotCount);
            float x1 = centerX + radius * (float) Math.cos(angle1);
            float y1 = centerY + radius * (float) Math.sin(angle1);
            float x2 = centerX + radius * (float) Math.cos(angle2);
            float y2 = centerY + radius * (float) Math.sin(angle2);
            canvas.drawLine(x1, y1, x2, y2, strokePaint);
        }

        // 顶部刻度
        float topTickY1 = centerY - radius * 0.95f;
        float topTickY2 = centerY - radius * 0.85f;
        canvas.drawLine(centerX, topTickY1, centerX, topTickY2, strokePaint);

        // 绘制指针（从中心指向右上30度）
        float pointerLength = radius * 0.5f;
        // A negative angle points upward because canvas y grows downward. For 100x100
        // pointerLength is 16.25, so the tip lands near (64.1,41.9). The vertical needle drawn
        // next reaches 0.7 of the radius, stopping short of the tick, which begins at 0.85.
        float pointerAngle = -0.5235988f; // -30度
        float pointerEndX = centerX + pointerLength * (float) Math.cos(pointerAngle);
        float pointerEndY = centerY + pointerLength * (float) Math.sin(pointerAngle);
        canvas.drawLine(centerX, centerY, pointerEndX, pointerEndY, strokePaint);

        // 绘制竖直指针
        canvas.drawLine(centerX, centerY, centerX, centerY - radius * 0.7f, strokePaint);

        // 绘制速度符号 ">" 在右侧
        float symbolX = centerX + radius * 1.1f;
        // symbolX lies 1.1 radii from the centre, just outside the circle. For 100x100 it is
        // 85.75, the chevron arms span ±3.9 around it, and the rightmost point at x 89.65 still
        // falls inside the bounds.
        float symbolSize = radius * 0.4f;
        float symbolSpacing = symbolSize * 0.3f;

        canvas.drawLine(symbolX - symbolSpacing, centerY - symbolSpacing,
                       symbolX + symbolSpacing, centerY, strokePaint);
        canvas.drawLine(symbolX + symbolSpacing, centerY,
                       symbolX - symbolSpacing, centerY + symbolSpacing, strokePaint);
    }
}
