/*
 * Draws a vertical flip icon: an inset rectangle, a horizontal axis through its centre that
 * overshoots left and right, and two short arrows pointing up and down away from the axis. Each
 * part is a drawLine stroke with strokePaint sized from the bounds.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

public class FlipVerticalIconView extends CanvasIconView {

    public FlipVerticalIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyDefaults();
    }

    public FlipVerticalIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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

        // 画一个矩形框（上下镜像对称）
        float mx = w * 0.20f, my = w * 0.20f;
        // my uses w as well, so the vertical inset follows the width while the arrow lengths below
        // follow h.
        float rl = l + mx, rt = t + my;
        float rr = r - mx, rb = b - my;

        canvas.drawLine(rl, rt, rr, rt, strokePaint);
        canvas.drawLine(rr, rt, rr, rb, strokePaint);
        canvas.drawLine(rr, rb, rl, rb, strokePaint);
        canvas.drawLine(rl, rb, rl, rt, strokePaint);

        // 中线（翻转轴）
        float axisOff = w * 0.05f;
        canvas.drawLine(rl - axisOff, cy, rr + axisOff, cy, strokePaint);

        // 上下箭头指向
        float arLen = h * 0.15f;
        float arH = h * 0.10f;

        // 上箭头：指向上
        float ux = cx, uy = rt + arH;
        // In 100 by 100 bounds the shaft runs from y 35 to the tip at 30, and the wings, 6 to each
        // side, drop back to y 38, forming an up-pointing head.
        canvas.drawLine(ux, cy - arLen, ux, uy, strokePaint);
        float head = w * 0.06f;
        float tip = h * 0.08f;
        canvas.drawLine(ux, uy, ux - head, uy + tip, strokePaint);
        canvas.drawLine(ux, uy, ux + head, uy + tip, strokePaint);

        // 下箭头：指向下
        float dx = cx, dy = rb - arH;
        // This mirrors the up arrow below the axis, with the shaft from 65 to the tip at 70 and
        // the wings going back up to y 62.
        canvas.drawLine(dx, cy + arLen, dx, dy, strokePaint);
        canvas.drawLine(dx, dy, dx - head, dy - tip, strokePaint);
        canvas.drawLine(dx, dy, dx + head, dy - tip, strokePaint);
    }
}
