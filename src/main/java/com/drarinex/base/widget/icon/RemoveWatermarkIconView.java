/*
 * Draws an outlined picture frame with a two-stroke peak, a smaller rectangle over the lower part
 * of the frame, and one diagonal stroke crossing that rectangle past two of its opposite corners.
 * All sizes derive from the bounds width, the frame's width or the frame's height. Both
 * constructors apply default colors and a 2f stroke width.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

public class RemoveWatermarkIconView extends CanvasIconView {
    public RemoveWatermarkIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setDefaultStyle();
    }

    public RemoveWatermarkIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDefaultStyle();
    }

    private void setDefaultStyle() {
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

        // 绘制图片边框
        float padding = width * 0.15f;
        float imgLeft = left + padding;
        float imgTop = top + padding;
        float imgRight = right - padding;
        float imgBottom = bottom - padding;

        canvas.drawLine(imgLeft, imgTop, imgRight, imgTop, strokePaint);
        canvas.drawLine(imgRight, imgTop, imgRight, imgBottom, strokePaint);
        canvas.drawLine(imgRight, imgBottom, imgLeft, imgBottom, strokePaint);
        canvas.drawLine(imgLeft, imgBottom, imgLeft, imgTop, strokePaint);

        // 山形
        float mountainCenterX = (imgLeft + imgRight) / 2;
        float imgHeight = imgBottom - imgTop;
        float mountainTop = imgTop + imgHeight * 0.35f;
        float mountainBottom = imgBottom - imgHeight * 0.25f;
        canvas.drawLine(imgLeft + padding, mountainBottom, mountainCenterX, mountainTop, strokePaint);
        canvas.drawLine(mountainCenterX, mountainTop, imgRight - padding, mountainBottom, strokePaint);

        // 擦除框（橡皮擦）
        float eraseInset = (imgRight - imgLeft) * 0.25f;
        float eraseLeft = imgLeft + eraseInset;
        float eraseTop = imgTop + imgHeight * 0.6f;
        float eraseRight = imgRight - eraseInset;
        float eraseBottom = imgBottom - imgHeight * 0.15f;

        canvas.drawLine(eraseLeft, eraseTop, eraseRight, eraseTop, strokePaint);
        canvas.drawLine(eraseRight, eraseTop, eraseRight, eraseBottom, strokePaint);
        canvas.drawLine(eraseRight, eraseBottom, eraseLeft, eraseBottom, strokePaint);
        canvas.drawLine(eraseLeft, eraseBottom, eraseLeft, eraseTop, strokePaint);

        // 擦除笔迹
        float eraseSize = width * 0.05f;
        canvas.drawLine(eraseLeft - eraseSize, eraseBottom + eraseSize, eraseRight + eraseSize, eraseTop - eraseSize, strokePaint);
    }
}
