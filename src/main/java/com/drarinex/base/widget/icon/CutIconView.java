/*
 * Draws scissors as two rings, each a 16-sided polygon, placed diagonally about the centre of the
 * inherited bounds. Two blade lines each run from one ring's centre to the bounds centre and then
 * out to a fixed point. Sizes are recomputed from bounds on each drawIcon call and drawn with
 * strokePaint.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

/**
 * 剪切图标视图（剪刀样式）
 */
public class CutIconView extends CanvasIconView {

    /**
     * Both constructors end with initPaint, so the colours and the 2f stroke width match whichever
     * one is used.
     */
    public CutIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CutIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        setIconColor(IconColors.ICON_COLOR);
        setPressedColor(IconColors.PRESSED_COLOR);
        setStrokeWidth(2f);
    }

    @Override
    protected void drawIcon(Canvas canvas) {
        float left = bounds.left;
        float top = bounds.top;
        float right = bounds.right;
        float bottom = bounds.bottom;
        float width = bounds.width();
        float height = bounds.height();
        float centerX = (left + right) / 2f;
        float centerY = (bottom + top) / 2f;

        // 剪刀圆环
        float bladeRadius = Math.min(width, height) * 0.15f;
        float bladeOffset = bladeRadius * 0.8f;
        float blade1X = centerX - bladeOffset;
        float blade1Y = centerY - bladeOffset;
        float blade2X = centerX + bladeOffset;
        float blade2Y = centerY + bladeOffset;

        // 圆环1轮廓
        for (int i = 0; i < 16; i++) {
            float angle = (float) (i * Math.PI * 2 / 16);
            float nextAngle = (float) ((i + 1) * Math.PI * 2 / 16);

            float x1 = blade1X + bladeRadius * (float) Math.cos(angle);
            float y1 = blade1Y + bladeRadius * (float) Math.sin(angle);
            float x2 = blade1X + bladeRadius * (float) Math.cos(nextAngle);
            float y2 = blade1Y + bladeRadius * (float) Math.sin(nextAngle);
            canvas.drawLine(x1, y1, x2, y2, strokePaint);
        }

        // 圆环2轮廓
        for (int i = 0; i < 16; i++) {
            float angle = (float) (i * Math.PI * 2 / 16);
            float nextAngle = (float) ((i + 1) * Math.PI * 2 / 16);

            float x1 = blade2X + bladeRadius * (float) Math.cos(angle);
            float y1 = blade2Y + bladeRadius * (float) Math.sin(angle);
            float x2 = blade2X + bladeRadius * (float) Math.cos(nextAngle);
            float y2 = blade2Y + bladeRadius * (float) Math.sin(nextAngle);
            canvas.drawLine(x1, y1, x2, y2, strokePaint);
        }

        // 圆环到刀刃的连接
        canvas.drawLine(blade1X, blade1Y, centerX, centerY, strokePaint);
        canvas.drawLine(centerX, centerY, right - width * 0.1f, centerY + height * 0.15f, strokePaint);

        canvas.drawLine(blade2X, blade2Y, centerX, centerY, strokePaint);
        canvas.drawLine(centerX, centerY, centerX - width * 0.15f, top + height * 0.1f, strokePaint);
    }

}
