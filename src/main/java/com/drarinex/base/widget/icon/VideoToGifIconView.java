/*
 * Draws a video-to-GIF icon as a film frame with three notches down each side and a right-pointing
 * play triangle in the middle. The colors and a 2f stroke width are set after the parent
 * constructor has run. drawIcon computes the frame first and places the notches and the triangle
 * relative to it, drawing only outline strokes with the inherited strokePaint.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

/**
 * 视频转 GIF Icon：胶卷 + 播放键
 */
public class VideoToGifIconView extends CanvasIconView {

    public VideoToGifIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyDefaults();
    }

    public VideoToGifIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        // The margin is 10% of the width on every side, top and bottom included, so non-square
        // bounds get equal margins all round.
        float keepAway = 0.1f;
        float left = bounds.left;
        float top = bounds.top;
        float right = bounds.right;
        float bottom = bounds.bottom;
        float w = bounds.width();
        float h = bounds.height();
        
        // 四边都按宽度留白
        float markLeft = left + w * keepAway;
        float markTop = top + w * keepAway;
        float markRight = right - w * keepAway;
        float markBottom = bottom - w * keepAway;
        
        // 外框
        canvas.drawLine(markLeft, markTop, markRight, markTop, strokePaint);
        canvas.drawLine(markRight, markTop, markRight, markBottom, strokePaint);
        canvas.drawLine(markRight, markBottom, markLeft, markBottom, strokePaint);
        canvas.drawLine(markLeft, markBottom, markLeft, markTop, strokePaint);
        
        // 齿孔
        float toothW = w * 0.08f;
        float toothH = h * 0.12f;
        // Notch centres sit at 1/4, 2/4 and 3/4 of the frame height, and each notch is three
        // strokes whose open side lies on the frame edge. With 100x100 bounds the frame is 10..90,
        // the centres are y 30, 50 and 70, and each notch is 8 wide (from w) and 12 tall (from h).
        for (int i = 0; i < 3; i++) {
            float y = markTop + (markBottom - markTop) * (i + 1) / 4;
            canvas.drawLine(markLeft, y - toothH * 0.5f, markLeft + toothW, y - toothH * 0.5f, strokePaint);
            canvas.drawLine(markLeft + toothW, y - toothH * 0.5f, markLeft + toothW, y + toothH * 0.5f, strokePaint);
            canvas.drawLine(markLeft + toothW, y + toothH * 0.5f, markLeft, y + toothH * 0.5f, strokePaint);
            canvas.drawLine(markRight, y - toothH * 0.5f, markRight - toothW, y - toothH * 0.5f, strokePaint);
            canvas.drawLine(markRight - toothW, y - toothH * 0.5f, markRight - toothW, y + toothH * 0.5f, strokePaint);
            canvas.drawLine(markRight - toothW, y + toothH * 0.5f, markRight, y + toothH * 0.5f, strokePaint);
        }
        
        // 播放键
        float playSize = Math.min(markRight - markLeft, markBottom - markTop) * 0.25f;
        float centerX = (markLeft + markRight) / 2f;
        float centerY = (markTop + markBottom) / 2f;
        float triLeft = centerX - playSize * 0.3f;
        float triRight = centerX + playSize * 0.5f;
        float triTop = centerY - playSize * 0.4f;
        float triBottom = centerY + playSize * 0.4f;
        canvas.drawLine(triRight, centerY, triLeft, triTop, strokePaint);
        canvas.drawLine(triLeft, triTop, triLeft, triBottom, strokePaint);
        canvas.drawLine(triLeft, triBottom, triRight, centerY, strokePaint);
    }
}
