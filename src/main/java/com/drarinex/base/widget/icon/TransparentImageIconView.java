/*
 * Draws a line-art picture icon: an outer square split into four by a cross, an inner frame, a
 * two-stroke peak and a small octagon near the inner frame's top-right corner. Both constructors
 * set the colors and a 2f stroke width after the parent constructor has run. drawIcon derives
 * every coordinate from the inherited bounds and strokes only with drawLine on the inherited
 * strokePaint, so every shape is an unfilled outline that scales with the view.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

/**
 * 透明图片 Icon：画框 + 田字网格 + 山丘 + 气泡
 */
public class TransparentImageIconView extends CanvasIconView {

    public TransparentImageIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyDefaults();
    }

    public TransparentImageIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        // The margin is 10% of the width on all four sides, top and bottom included, so for 100x60
        // bounds the outer frame spans 80x40.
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
        
        // 田字网格
        float midX = (markLeft + markRight) / 2f;
        float midY = (markTop + markBottom) / 2f;
        canvas.drawLine(midX, markTop, midX, markBottom, strokePaint);
        canvas.drawLine(markLeft, midY, markRight, midY, strokePaint);
        
        // 内框
        float frameInset = w * 0.2f;
        // The horizontal inset is 0.2·w but the vertical one is only half of that; with w=h=100
        // the outer frame is 10..90 and the inner one is x 30..70, y 20..80. The inner frame keeps
        // a positive height only while h is more than 0.4·w.
        float innerLeft = markLeft + frameInset;
        float innerTop = markTop + frameInset * 0.5f;
        float innerRight = markRight - frameInset;
        float innerBottom = markBottom - frameInset * 0.5f;
        canvas.drawLine(innerLeft, innerTop, innerRight, innerTop, strokePaint);
        canvas.drawLine(innerRight, innerTop, innerRight, innerBottom, strokePaint);
        canvas.drawLine(innerRight, innerBottom, innerLeft, innerBottom, strokePaint);
        canvas.drawLine(innerLeft, innerBottom, innerLeft, innerTop, strokePaint);
        
        // 山丘
        float hillCenterX = (innerLeft + innerRight) / 2f;
        // The peak sits 40% down the inner frame, the base sits 20% above its bottom, and the base
        // ends are 20% in from each side; with the inner frame above, that gives base points
        // (38,68) and (62,68) and the peak at (50,44).
        float hillPeakY = innerTop + (innerBottom - innerTop) * 0.4f;
        float hillBottomY = innerBottom - (innerBottom - innerTop) * 0.2f;
        canvas.drawLine(innerLeft + (innerRight - innerLeft) * 0.2f, hillBottomY, hillCenterX, hillPeakY, strokePaint);
        canvas.drawLine(hillCenterX, hillPeakY, innerRight - (innerRight - innerLeft) * 0.2f, hillBottomY, strokePaint);
        
        // 气泡
        float bubbleCenterX = innerRight - (innerRight - innerLeft) * 0.25f;
        // Eight chords at 45° steps approximate a circle centred 75% across and 25% down the inner
        // frame; with the same numbers the centre is (60,35) and the radius 3.2.
        float bubbleCenterY = innerTop + (innerBottom - innerTop) * 0.25f;
        float bubbleRadius = (innerRight - innerLeft) * 0.08f;
        for (int i = 0; i < 8; i++) {
            float angle1 = (float) (i * 2 * Math.PI / 8);
            float angle2 = (float) ((i + 1) * 2 * Math.PI / 8);
            float x1 = bubbleCenterX + (float) Math.cos(angle1) * bubbleRadius;
            float y1 = bubbleCenterY + (float) Math.sin(angle1) * bubbleRadius;
            float x2 = bubbleCenterX + (float) Math.cos(angle2) * bubbleRadius;
            float y2 = bubbleCenterY + (float) Math.sin(angle2) * bubbleRadius;
            canvas.drawLine(x1, y1, x2, y2, strokePaint);
        }
    }
}
