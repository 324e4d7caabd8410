/*
 * Draws a small outlined square at the lower left and a square 1.5 times larger at the upper
 * right, with a diagonal arrow between them. The arrow leaves near the small square's top-right
 * corner and ends near the large square's bottom-left corner with two barbs. Every size derives
 * from the bounds width, and both constructors apply default colors and a 2f stroke width.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

public class ResizeIconView extends CanvasIconView {
    public ResizeIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setDefaultStyle();
    }

    public ResizeIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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

        // Each of the four derived edges anchors one square to a padded corner: the small one to
        // the bottom-left, the large one to the top-right. For 100x100 bounds the small square
        // spans x 15..35 and y 65..85, and the large one spans x 55..85 and y 15..45.
        float padding = width * 0.15f;
        float smallLeft = left + padding;
        float bigTop = top + padding;
        float bigRight = right - padding;
        float smallBottom = bottom - padding;

        // 缩小的图片（左下）
        float smallSize = width * 0.2f;
        float smallTop = smallBottom - smallSize;
        float smallRight = smallLeft + smallSize;

        canvas.drawLine(smallLeft, smallTop, smallRight, smallTop, strokePaint);
        canvas.drawLine(smallRight, smallTop, smallRight, smallBottom, strokePaint);
        canvas.drawLine(smallRight, smallBottom, smallLeft, smallBottom, strokePaint);
        canvas.drawLine(smallLeft, smallBottom, smallLeft, smallTop, strokePaint);

        // 放大的图片（右上），边长为小图的1.5倍
        float bigSize = smallSize * 1.5f;
        float bigLeft = bigRight - bigSize;
        float bigBottom = bigTop + bigSize;

        canvas.drawLine(bigLeft, bigTop, bigRight, bigTop, strokePaint);
        canvas.drawLine(bigRight, bigTop, bigRight, bigBottom, strokePaint);
        canvas.drawLine(bigRight, bigBottom, bigLeft, bigBottom, strokePaint);
        canvas.drawLine(bigLeft, bigBottom, bigLeft, bigTop, strokePaint);

        // 箭头
        float arrowGap = width * 0.05f;
        float arrowEndX = bigLeft - arrowGap;
        float arrowEndY = bigBottom + arrowGap;
        canvas.drawLine(smallRight + arrowGap, smallTop - arrowGap, arrowEndX, arrowEndY, strokePaint);
        // In the example the barbs end at (40, 55) and (45, 60). Both point back down-left, mirror
        // images about the shaft, which runs at 45° on square bounds. On other shapes the shaft's
        // angle changes but the barbs keep these fixed offsets.
        float headLength = width * 0.1f;
        float headHalf = headLength * 0.5f;
        canvas.drawLine(arrowEndX, arrowEndY, arrowEndX - headLength, arrowEndY + headHalf, strokePaint);
        canvas.drawLine(arrowEndX, arrowEndY, arrowEndX - headHalf, arrowEndY + headLength, strokePaint);
    }
}
