/*
 * Draws a picture frame with a peak line and a small sun inside it, plus a diagonal arrow reaching
 * out past the bottom-right corner. The sun is an octagon of eight chords, because every shape
 * here is a drawLine stroke with strokePaint.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

public class ImageResizeIconView extends CanvasIconView {

    public ImageResizeIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyDefaults();
    }

    public ImageResizeIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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

        // 画一个矩形图片框
        float margin = w * 0.15f;
        float fl = l + margin, ft = t + margin;
        float fr = r - margin, fb = b - margin;
        canvas.drawLine(fl, ft, fr, ft, strokePaint);
        canvas.drawLine(fr, ft, fr, fb, strokePaint);
        canvas.drawLine(fr, fb, fl, fb, strokePaint);
        canvas.drawLine(fl, fb, fl, ft, strokePaint);

        // 画内部的山形（图片感）
        float mtnX = (fl + fr) / 2f;
        // With 100 by 100 bounds the frame is 15 to 85 and the peak is at (50, 39.5); its two
        // slopes end one margin in from each side, at x 30 and 70 on y 67.5.
        float mtnTop = ft + (fb - ft) * 0.35f;
        float mtnY = fb - (fb - ft) * 0.25f;
        canvas.drawLine(fl + margin, mtnY, mtnX, mtnTop, strokePaint);
        canvas.drawLine(mtnX, mtnTop, fr - margin, mtnY, strokePaint);

        // 画一个圆点代表太阳
        float sunR = w * 0.06f;
        // Both sun offsets use w, which puts the centre at (60, 35) with radius 6 in the 100 case;
        // the loop below closes the octagon when the last a2 reaches 2π.
        float sunX = fr - w * 0.25f;
        float sunY = ft + w * 0.20f;
        int dots = 8;
        for (int i = 0; i < dots; i++) {
            float a1 = (float) (i * Math.PI * 2 / dots);
            float a2 = (float) ((i + 1) * Math.PI * 2 / dots);
            canvas.drawLine(sunX + (float) Math.cos(a1) * sunR, sunY + (float) Math.sin(a1) * sunR,
                    sunX + (float) Math.cos(a2) * sunR, sunY + (float) Math.sin(a2) * sunR, strokePaint);
        }

        // 画右下角的缩放箭头
        float ax = fr + w * 0.10f;
        // The arrow tip lies outside the frame, so in the 100 case the line runs from (80, 70)
        // inside the frame to (95, 90).
        float ay = fb + w * 0.05f;
        // 箭头线
        canvas.drawLine(fr - w * 0.05f, fb - margin, ax, ay, strokePaint);
        // 箭头头
        float arrowHead = w * 0.08f;
        // The two head strokes go left and up from the tip, so the corner they form points down
        // and to the right, along the shaft.
        canvas.drawLine(ax, ay, ax - arrowHead, ay, strokePaint);
        canvas.drawLine(ax, ay, ax, ay - arrowHead, strokePaint);
    }
}
