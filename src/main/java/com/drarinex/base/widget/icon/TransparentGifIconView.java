/*
 * Draws a rectangle inset on every side, split into four cells by one full horizontal line and one
 * full vertical line, with an X in the upper-left cell and another in the lower-right cell. Both
 * constructors run initIcon for the colours and a 2f stroke. drawIcon builds every shape from
 * straight lines on the inherited strokePaint.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

/**
 * 透明GIF图标
 */
public class TransparentGifIconView extends CanvasIconView {

    public TransparentGifIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initIcon();
    }

    public TransparentGifIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        float left = bounds.left;
        float top = bounds.top;
        float right = bounds.right;
        float bottom = bounds.bottom;
        float width = bounds.width();
        float height = bounds.height();

        // 绘制矩形边框（留白10%）
        float padding = width * 0.1f;
        // Padding comes from width alone but is also applied to top and bottom, so tall bounds get
        // the same absolute inset vertically as horizontally.
        float rectLeft = left + padding;
        float rectTop = top + padding;
        float rectRight = right - padding;
        float rectBottom = bottom - padding;

        // 画四边形（用线绘制）
        canvas.drawLine(rectLeft, rectTop, rectRight, rectTop, strokePaint);
        canvas.drawLine(rectRight, rectTop, rectRight, rectBottom, strokePaint);
        canvas.drawLine(rectRight, rectBottom, rectLeft, rectBottom, strokePaint);
        canvas.drawLine(rectLeft, rectBottom, rectLeft, rectTop, strokePaint);

        // 画十字（水平和垂直线）
        float centerX = (rectLeft + rectRight) / 2f;
        // The centre is taken from the padded rectangle. Because the padding is equal on every
        // side, this matches the centre of the bounds.
        float centerY = (rectTop + rectBottom) / 2f;

        // 水平线（贯穿）
        canvas.drawLine(rectLeft, centerY, rectRight, centerY, strokePaint);
        // 垂直线（贯穿）
        canvas.drawLine(centerX, rectTop, centerX, rectBottom, strokePaint);

        // 在左上和右下两个格子中画叉
        float offset = width * 0.08f;
        // 从左上到右下
        canvas.drawLine(rectLeft + offset, rectTop + offset, centerX - offset, centerY - offset, strokePaint);
        // offset keeps each X clear of its cell's borders. For 100x100 the upper-left X spans 18
        // to 42 and the lower-right X spans 58 to 82. Each X takes one line from this pair and one
        // from the next.
        canvas.drawLine(centerX + offset, centerY + offset, rectRight - offset, rectBottom - offset, strokePaint);
        // 从右上到左下
        canvas.drawLine(centerX - offset, rectTop + offset, rectLeft + offset, centerY - offset, strokePaint);
        canvas.drawLine(rectRight - offset, centerY + offset, centerX + offset, rectBottom - offset, strokePaint);
    }
}
