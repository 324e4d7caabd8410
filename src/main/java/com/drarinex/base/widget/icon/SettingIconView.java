/*
 * Draws a gear outline centred in the bounds, plus a 16-segment inner ring at half the outer
 * radius. The outline is built over eight 45° sectors, and each sector has a notch cut toward the
 * centre, which leaves raised teeth between the notches. Both constructors call initIcon for the
 * colours and a 2f stroke. drawIcon builds every shape from straight lines on the inherited
 * strokePaint.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

/**
 * 设置图标
 * 齿轮形状
 */
public class SettingIconView extends CanvasIconView {

    public SettingIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initIcon();
    }

    public SettingIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        // outerRadius is 0.8 of half the shorter side. For 100x100 it is 40, which makes
        // innerRadius 20 and toothDepth 10, so each notch floor lies on a radius of 30.
        float outerRadius = Math.min(bounds.width(), bounds.height()) / 2f * 0.8f;
        float innerRadius = outerRadius * 0.5f;
        float toothDepth = outerRadius * 0.25f;

        // 绘制齿轮齿（8个齿）
        int teethCount = 8;
        // Each tooth owns a 45° sector. A pass draws five segments: the outer chord from the
        // sector start to 0.3 of the sector (13.5°), a line in to the notch floor, a line across
        // the floor to 0.7 (31.5°), a line back out, and the outer chord on to the sector end.
        for (int i = 0; i < teethCount; i++) {
            // angle1 and angle2 bound the sector. Because one pass's angle2 equals the next pass's
            // angle1, the segments chain into a single closed outline once all eight passes are
            // done.
            float angle1 = (float) (2 * Math.PI * i / teethCount);
            float angle2 = (float) (2 * Math.PI * (i + 1) / teethCount);

            // 外圆上的点
            float x1 = centerX + outerRadius * (float) Math.cos(angle1);
            float y1 = centerY + outerRadius * (float) Math.sin(angle1);
            float x2 = centerX + outerRadius * (float) Math.cos(angle2);
            float y2 = centerY + outerRadius * (float) Math.sin(angle2);

            // 齿的外侧和内侧
            float angle1Inner = (float) (2 * Math.PI * (i + 0.3f) / teethCount);
            float angle2Inner = (float) (2 * Math.PI * (i + 0.7f) / teethCount);

            // The outer and inner points share the same notch angles, so the lines into and out of
            // each notch are radial. For i = 0 at 100x100, the first notch side runs from an
            // offset of (38.9,9.3) from the centre down to (29.2,7.0).
            float x1Outer = centerX + outerRadius * (float) Math.cos(angle1Inner);
            float y1Outer = centerY + outerRadius * (float) Math.sin(angle1Inner);
            float x1Inner = centerX + (outerRadius - toothDepth) * (float) Math.cos(angle1Inner);
            float y1Inner = centerY + (outerRadius - toothDepth) * (float) Math.sin(angle1Inner);
            float x2Inner = centerX + (outerRadius - toothDepth) * (float) Math.cos(angle2Inner);
            float y2Inner = centerY + (outerRadius - toothDepth) * (float) Math.sin(angle2Inner);
            float x2Outer = centerX + outerRadius * (float) Math.cos(angle2Inner);
            float y2Outer = centerY + outerRadius * (float) Math.sin(angle2Inner);

            // 绘制齿轮齿的轮廓
            canvas.drawLine(x1, y1, x1Outer, y1Outer, strokePaint);
            canvas.drawLine(x1Outer, y1Outer, x1Inner, y1Inner, strokePaint);
            canvas.drawLine(x1Inner, y1Inner, x2Inner, y2Inner, strokePaint);
            canvas.drawLine(x2Inner, y2Inner, x2Outer, y2Outer, strokePaint);
            canvas.drawLine(x2Outer, y2Outer, x2, y2, strokePaint);
        }

        // 绘制中心大圆（用线段模拟）
        int dotCount = 16;
        // The ring points are 22.5° apart. As in the teeth loop, the last segment ends at 2π and
        // so closes back onto the first point.
        for (int i = 0; i < dotCount; i++) {
            float angle = (float) (2 * Math.PI * i / dotCount);
            float x = centerX + innerRadius * (float) Math.cos(angle);
            float y = centerY + innerRadius * (float) Math.sin(angle);
            float nextAngle = (float) (2 * Math.PI * (i + 1) / dotCount);
            float nextX = centerX + innerRadius * (float) Math.cos(nextAngle);
            float nextY = centerY + innerRadius * (float) Math.sin(nextAngle);
            canvas.drawLine(x, y, nextX, nextY, strokePaint);
        }
    }
}
