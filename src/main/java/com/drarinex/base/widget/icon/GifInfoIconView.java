/*
 * Draws a frame with a small boxed marker centred on its top and bottom edges and an "i" sign in
 * the middle. The dot of the "i" is an octagon of eight chords, because every stroke here is a
 * drawLine with strokePaint.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

public class GifInfoIconView extends CanvasIconView {

    public GifInfoIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyDefaults();
    }

    public GifInfoIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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

        // 画一个GIF边框
        float margin = w * 0.1f;
        float fl = l + margin, ft = t + margin;
        float fr = r - margin, fb = b - margin;
        canvas.drawLine(fl, ft, fr, ft, strokePaint);
        canvas.drawLine(fr, ft, fr, fb, strokePaint);
        canvas.drawLine(fr, fb, fl, fb, strokePaint);
        canvas.drawLine(fl, fb, fl, ft, strokePaint);

        // 上下两端的小标记
        float markH = h * 0.10f;
        float iCx = (fl + fr) / 2f;
        // The markers are 0.06 w wide in total, so for 100 by 100 bounds they run from x 47 to 53;
        // the top one spans y 10 to 20 and the bottom one spans 80 to 90.
        float halfW = 0.06f * w / 2f;
        float mx0 = iCx - halfW, mx1 = iCx + halfW;

        canvas.drawLine(mx0, ft, mx1, ft, strokePaint);
        canvas.drawLine(mx1, ft, mx1, ft + markH, strokePaint);
        canvas.drawLine(mx1, ft + markH, mx0, ft + markH, strokePaint);
        canvas.drawLine(mx0, ft + markH, mx0, ft, strokePaint);

        canvas.drawLine(mx0, fb - markH, mx1, fb - markH, strokePaint);
        canvas.drawLine(mx1, fb - markH, mx1, fb, strokePaint);
        canvas.drawLine(mx1, fb, mx0, fb, strokePaint);
        canvas.drawLine(mx0, fb, mx0, fb - markH, strokePaint);

        // 画一个 "i" 信息标志
        float cy = (ft + fb) / 2f;

        // i 点
        float iDotR = w * 0.04f;
        // The dot centre sits 0.12 h above the frame centre, at (50, 38) with radius 4 in the 100
        // case; the stem then starts 0.08 h below that centre, which leaves a gap, and ends 0.15 h
        // below the frame centre, spanning y 46 to 65.
        float iDotY = cy - h * 0.12f;

        // 画一个小圆代表点
        int dots = 8;
        for (int i = 0; i < dots; i++) {
            // Angles step by 2π/8, and for i = 7 a2 reaches 2π, so the last chord ends where the
            // first began.
            float a1 = (float) (i * Math.PI * 2 / dots);
            float a2 = (float) ((i + 1) * Math.PI * 2 / dots);
            canvas.drawLine(iCx + (float) Math.cos(a1) * iDotR, iDotY + (float) Math.sin(a1) * iDotR,
                    iCx + (float) Math.cos(a2) * iDotR, iDotY + (float) Math.sin(a2) * iDotR, strokePaint);
        }

        // i 竖线
        canvas.drawLine(iCx, iDotY + h * 0.08f, iCx, cy + h * 0.15f, strokePaint);
    }
}
