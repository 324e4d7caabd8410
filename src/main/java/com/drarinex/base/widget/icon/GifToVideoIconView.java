/*
 * Draws a frame with a play triangle in the centre and film sprocket notches down both inner
 * sides. The play size comes from the smaller frame side, so the triangle fits non-square bounds.
 * Each notch is three strokes whose open side lies on the frame edge, and all strokes are drawLine
 * calls with strokePaint.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

public class GifToVideoIconView extends CanvasIconView {

    public GifToVideoIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyDefaults();
    }

    public GifToVideoIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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

        // 画一个GIF边框
        float margin = w * 0.1f;
        float fl = l + margin, ft = t + margin;
        float fr = r - margin, fb = b - margin;
        canvas.drawLine(fl, ft, fr, ft, strokePaint);
        canvas.drawLine(fr, ft, fr, fb, strokePaint);
        canvas.drawLine(fr, fb, fl, fb, strokePaint);
        canvas.drawLine(fl, fb, fl, ft, strokePaint);

        // 画一个播放三角形
        float playSize = Math.min((fr - fl), (fb - ft)) * 0.3f;
        // With 100 by 100 bounds the frame is 80 square and playSize is 24, so the back edge is at
        // x 42.8 from y 40.4 to 59.6 and the tip is at (62, 50), which puts the triangle slightly
        // right of centre.
        float px = cx - playSize * 0.3f;
        float tipX = cx + playSize * 0.5f;
        float py = cy - playSize * 0.4f;
        float pyBottom = cy + playSize * 0.4f;
        canvas.drawLine(px, py, px, pyBottom, strokePaint);
        canvas.drawLine(px, py, tipX, cy, strokePaint);
        canvas.drawLine(tipX, cy, px, pyBottom, strokePaint);

        // 画一个电影胶片标记（左侧）
        float filmW = w * 0.06f;
        // The notches are centred at 30% and 70% of the frame height (y 34 and 66 here), and each
        // is 2 × filmW tall (12) and filmW deep (6).
        float filmY1 = ft + (fb - ft) * 0.3f;
        float filmY2 = ft + (fb - ft) * 0.7f;
        // The left notches run from the frame edge fl in to fmg (10 to 16 here), and the frame's
        // left side serves as their fourth side, so no closing line is drawn.
        float fmg = fl + filmW;

        // 画胶片齿孔
        canvas.drawLine(fl, filmY1 - filmW, fmg, filmY1 - filmW, strokePaint);
        canvas.drawLine(fmg, filmY1 - filmW, fmg, filmY1 + filmW, strokePaint);
        canvas.drawLine(fmg, filmY1 + filmW, fl, filmY1 + filmW, strokePaint);

        canvas.drawLine(fl, filmY2 - filmW, fmg, filmY2 - filmW, strokePaint);
        canvas.drawLine(fmg, filmY2 - filmW, fmg, filmY2 + filmW, strokePaint);
        canvas.drawLine(fmg, filmY2 + filmW, fl, filmY2 + filmW, strokePaint);

        // 画胶片齿孔（右侧）
        float filmRx = fr - filmW;
        // These mirror the left notches from fr in to filmRx, 90 to 84 here.
        canvas.drawLine(fr, filmY1 - filmW, filmRx, filmY1 - filmW, strokePaint);
        canvas.drawLine(filmRx, filmY1 - filmW, filmRx, filmY1 + filmW, strokePaint);
        canvas.drawLine(filmRx, filmY1 + filmW, fr, filmY1 + filmW, strokePaint);

        canvas.drawLine(fr, filmY2 - filmW, filmRx, filmY2 - filmW, strokePaint);
        canvas.drawLine(filmRx, filmY2 - filmW, filmRx, filmY2 + filmW, strokePaint);
        canvas.drawLine(filmRx, filmY2 + filmW, fr, filmY2 + filmW, strokePaint);
    }
}
