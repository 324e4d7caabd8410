/*
 * Draws a horizontal flip icon: an inset rectangle, a vertical axis through its centre that
 * overshoots top and bottom, and two short arrows pointing away from the axis toward the left and
 * right sides. Each part is a drawLine stroke with strokePaint sized from the bounds.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

public class FlipHorizontalIconView extends CanvasIconView {

    public FlipHorizontalIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyDefaults();
    }

    public FlipHorizontalIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyDefaults();
    }

    private void applyDefaults() {
        setIconColor(IconColors.ICON_COLOR);
        setPressedColor(IconColors.PRESSED_COLOR);
        setStrokeWidth(2.0f);
    }

    @Override
    protected void drawIcon(Canvas canvas) {
        float l = bounds.left, t = bounds.top, r = bounds.right, b = bounds.bottom;
        float w = bounds.width(), h = bounds.height();
        float cx = (l + r) / 2f, cy = (t + b) / 2f;

        // 画一个矩形框（左右镜像对称）
        float mx = w * 0.20f, my = w * 0.20f;
        // Both insets use w, so on non-square bounds the top and bottom inset follows the width
        // too.
        float rl = l + mx, rt = t + my;
        float rr = r - mx, rb = b - my;

        canvas.drawLine(rl, rt, rr, rt, strokePaint);
        canvas.drawLine(rr, rt, rr, rb, strokePaint);
        canvas.drawLine(rr, rb, rl, rb, strokePaint);
        canvas.drawLine(rl, rb, rl, rt, strokePaint);

        // 中线（翻转轴）
        float axisOff = w * 0.05f;
        canvas.drawLine(cx, rt - axisOff, cx, rb + axisOff, strokePaint);

        // 左右箭头指向
        float arLen = w * 0.15f;
        float arH = w * 0.10f;

        // 左箭头：指向左
        float lx = rl + arH, ly = cy;
        // For 100 by 100 bounds the rectangle is 20 to 80, the shaft runs from x 35 to the tip at
        // 30, and the wings go back to (38, 44) and (38, 56), forming a left-pointing head.
        canvas.drawLine(cx - arLen, ly, lx, ly, strokePaint);
        float head = w * 0.08f;
        canvas.drawLine(lx, ly, lx + head, ly - w * 0.06f, strokePaint);
        canvas.drawLine(lx, ly, lx + head, ly + w * 0.06f, strokePaint);

        // 右箭头：指向右
        float rx = rr - arH, ry = cy;
        // This mirrors the left arrow, with the shaft from 65 to the tip at 70 and the wings going
        // back to x 62.
        canvas.drawLine(cx + arLen, ry, rx, ry, strokePaint);
        canvas.drawLine(rx, ry, rx - head, ry - w * 0.06f, strokePaint);
        canvas.drawLine(rx, ry, rx - head, ry + w * 0.06f, strokePaint);
    }
}
