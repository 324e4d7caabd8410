/*
 * Draws a line-art icon inside the inherited bounds: an outlined picture frame with a two-stroke
 * peak on the left, a film frame with small square notches on its inner side edges on the right,
 * and a short arrow between them. Nearly every length is a fixed fraction of the bounds width, or
 * of the picture frame's height for vertical placements, so the drawing scales with the view. All
 * strokes use the inherited strokePaint. Both constructors apply default colors and a 2f stroke
 * width once the superclass constructor returns.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

public class ImageToGifIconView extends CanvasIconView {
    public ImageToGifIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setDefaultStyle();
    }

    public ImageToGifIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDefaultStyle();
    }

    /**
     * Runs from both constructors after super(...), so these values replace whatever the
     * superclass constructor stored through the same setters.
     */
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

        // 左侧图片框
        float padding = width * 0.1f;
        float imgLeft = left + padding;
        float imgTop = top + padding;
        // The right edge is measured from the frame's own left edge, 40% of the width further on,
        // not from the bounds' right side.
        float imgRight = imgLeft + width * 0.4f;
        float imgBottom = bottom - padding;

        canvas.drawLine(imgLeft, imgTop, imgRight, imgTop, strokePaint);
        canvas.drawLine(imgRight, imgTop, imgRight, imgBottom, strokePaint);
        canvas.drawLine(imgRight, imgBottom, imgLeft, imgBottom, strokePaint);
        canvas.drawLine(imgLeft, imgBottom, imgLeft, imgTop, strokePaint);

        // 图片中的山形
        float mntCenterX = (imgLeft + imgRight) / 2;
        // With the frame from the example above, imgHeight is 80, so the peak tops out at y 38 and
        // its base sits at y 70.
        float imgHeight = imgBottom - imgTop;
        float mntTop = imgTop + imgHeight * 0.35f;
        float mntBottom = imgBottom - imgHeight * 0.25f;
        // The inset narrows the peak's base on both sides. It is reused below as the horizontal
        // gap between the two frames: 8 for a width of 100.
        float inset = width * 0.08f;

        canvas.drawLine(imgLeft + inset, mntBottom, mntCenterX, mntTop, strokePaint);
        canvas.drawLine(mntCenterX, mntTop, imgRight - inset, mntBottom, strokePaint);

        // 右侧胶片框
        float fStart = imgRight + inset;
        float fEnd = right - padding;
        float fTop = imgTop;
        float fBottom = imgBottom;

        canvas.drawLine(fStart, fTop, fEnd, fTop, strokePaint);
        canvas.drawLine(fEnd, fTop, fEnd, fBottom, strokePaint);
        canvas.drawLine(fEnd, fBottom, fStart, fBottom, strokePaint);
        canvas.drawLine(fStart, fBottom, fStart, fTop, strokePaint);

        // 胶片两侧的孔
        float gapY1 = fTop + imgHeight * 0.3f;
        float gapY2 = fTop + imgHeight * 0.7f;
        // holeSize is half the side of each notch, 4 for a width of 100. Each notch is three
        // strokes that open onto the frame edge, so the frame's side line closes the square. The
        // same value sets the arrowhead's half-spread below.
        float holeSize = width * 0.04f;

        canvas.drawLine(fStart, gapY1 - holeSize, fStart + holeSize, gapY1 - holeSize, strokePaint);
        canvas.drawLine(fStart + holeSize, gapY1 - holeSize, fStart + holeSize, gapY1 + holeSize, strokePaint);
        canvas.drawLine(fStart + holeSize, gapY1 + holeSize, fStart, gapY1 + holeSize, strokePaint);

        canvas.drawLine(fStart, gapY2 - holeSize, fStart + holeSize, gapY2 - holeSize, strokePaint);
        canvas.drawLine(fStart + holeSize, gapY2 - holeSize, fStart + holeSize, gapY2 + holeSize, strokePaint);
        canvas.drawLine(fStart + holeSize, gapY2 + holeSize, fStart, gapY2 + holeSize, strokePaint);

        // The right-hand notches mirror the left ones by subtracting holeSize from fEnd instead of
        // adding it to fStart.
        canvas.drawLine(fEnd, gapY1 - holeSize, fEnd - holeSize, gapY1 - holeSize, strokePaint);
        canvas.drawLine(fEnd - holeSize, gapY1 - holeSize, fEnd - holeSize, gapY1 + holeSize, strokePaint);
        canvas.drawLine(fEnd - holeSize, gapY1 + holeSize, fEnd, gapY1 + holeSize, strokePaint);

        canvas.drawLine(fEnd, gapY2 - holeSize, fEnd - holeSize, gapY2 - holeSize, strokePaint);
        canvas.drawLine(fEnd - holeSize, gapY2 - holeSize, fEnd - holeSize, gapY2 + holeSize, strokePaint);
        canvas.drawLine(fEnd - holeSize, gapY2 + holeSize, fEnd, gapY2 + holeSize, strokePaint);

        // 中间的转换箭头
        float arrowY = (fTop + fBottom) / 2;
        float arrowGap = width * 0.02f;
        float arrowStart = imgRight + arrowGap;
        float arrowEnd = fStart - arrowGap;
        float arrowHeadX = fStart - width * 0.06f;

        canvas.drawLine(arrowStart, arrowY, arrowEnd, arrowY, strokePaint);
        canvas.drawLine(arrowEnd, arrowY, arrowHeadX, arrowY - holeSize, strokePaint);
        canvas.drawLine(arrowEnd, arrowY, arrowHeadX, arrowY + holeSize, strokePaint);
    }
}
