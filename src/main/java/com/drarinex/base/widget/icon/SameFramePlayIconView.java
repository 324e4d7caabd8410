/*
 * Draws, in stroke lines, three equal outline rectangles stacked so that each one sits right of
 * and above the one behind it, with a three-sided play triangle centred in the front rectangle.
 * Both constructors run initIcon, which sets the icon colour, the pressed colour and a 2f stroke
 * width through inherited setters. drawIcon then works out every point from the inherited bounds
 * and draws each line with the inherited strokePaint.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

/**
 * 同格播放图标
 */
public class SameFramePlayIconView extends CanvasIconView {

    public SameFramePlayIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initIcon();
    }

    public SameFramePlayIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initIcon();
    }

    /**
     * Both constructors call this right after super, so every instance gets the same colours and
     * stroke width whichever constructor creates it.
     */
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

        // 绘制三个层叠的矩形，留白15%
        float paddingRatio = 0.15f;
        // Padding and offset scale with width only, while rectangle height scales with height, so
        // bounds that are not square change the shape of the frames.
        float padding = width * paddingRatio;
        float halfSize = width * 0.5f;
        float halfHeight = height * 0.5f;
        float offset = width * 0.08f; // 相邻矩形之间的偏移
        float halfOffset = offset / 2f;

        // 最后面的矩形
        float lineEndX1 = left + padding;
        // For 100x100 bounds at the origin: padding is 15, halfSize is 50, offset is 8 and
        // halfOffset is 4, so the back frame starts at (15,23), the middle one at (23,19) and the
        // front one at (31,15).
        float lineEndY1 = top + padding + offset;
        canvas.drawLine(lineEndX1, lineEndY1, lineEndX1 + halfSize, lineEndY1, strokePaint);
        canvas.drawLine(lineEndX1 + halfSize, lineEndY1, lineEndX1 + halfSize, lineEndY1 + halfHeight, strokePaint);
        canvas.drawLine(lineEndX1 + halfSize, lineEndY1 + halfHeight, lineEndX1, lineEndY1 + halfHeight, strokePaint);
        canvas.drawLine(lineEndX1, lineEndY1 + halfHeight, lineEndX1, lineEndY1, strokePaint);

        // 中间的矩形（向右上偏移）
        float lineEndX2 = lineEndX1 + offset;
        // Each step moves right by the full offset but up by only half of it, so the stack climbs
        // at a shallower slope than it spreads.
        float lineEndY2 = lineEndY1 - halfOffset;
        canvas.drawLine(lineEndX2, lineEndY2, lineEndX2 + halfSize, lineEndY2, strokePaint);
        canvas.drawLine(lineEndX2 + halfSize, lineEndY2, lineEndX2 + halfSize, lineEndY2 + halfHeight, strokePaint);
        canvas.drawLine(lineEndX2 + halfSize, lineEndY2 + halfHeight, lineEndX2, lineEndY2 + halfHeight, strokePaint);
        canvas.drawLine(lineEndX2, lineEndY2 + halfHeight, lineEndX2, lineEndY2, strokePaint);

        // 最前面的矩形（主图）
        float frontX = lineEndX2 + offset;
        float frontY = lineEndY2 - halfOffset;
        float frontRight = frontX + halfSize;
        float frontBottom = frontY + halfHeight;
        canvas.drawLine(frontX, frontY, frontRight, frontY, strokePaint);
        canvas.drawLine(frontRight, frontY, frontRight, frontBottom, strokePaint);
        canvas.drawLine(frontRight, frontBottom, frontX, frontBottom, strokePaint);
        canvas.drawLine(frontX, frontBottom, frontX, frontY, strokePaint);

        // 在前面的矩形中心绘制播放三角形
        float centerX = (frontX + frontRight) / 2f;
        float centerY = (frontY + frontBottom) / 2f;
        // The triangle is sized from the front frame, not from bounds.
        float triangleSize = Math.min(frontRight - frontX, frontBottom - frontY) * 0.25f;

        // 播放三角形（稍微偏右）
        float triangleOffsetX = triangleSize * 0.3f;
        // In the 100x100 example the front frame spans (31,15) to (81,65), so centre is (56,40)
        // and triangleSize is 12.5. The back edge sits at x 52.25 from y 35 to 45, and the tip is
        // at x 62.25.
        float triLeftX = centerX - triangleOffsetX;
        float triTopY = centerY - triangleSize * 0.4f;
        float triBottomY = centerY + triangleSize * 0.4f;
        float triRightX = centerX + triangleSize * 0.5f;

        // These three lines close the outline: first the vertical back edge, then the upper and
        // lower slants that meet at the tip on centerY.
        canvas.drawLine(triLeftX, triTopY, triLeftX, triBottomY, strokePaint);
        canvas.drawLine(triLeftX, triTopY, triRightX, centerY, strokePaint);
        canvas.drawLine(triRightX, centerY, triLeftX, triBottomY, strokePaint);
    }
}
