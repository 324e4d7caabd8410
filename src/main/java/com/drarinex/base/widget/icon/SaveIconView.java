/*
 * Draws, in stroke lines, an open-topped box in the lower part of the bounds with a gap in the
 * middle of its top edge, and above it a vertical shaft ending in an arrowhead that points down at
 * that gap. initIcon, run by both constructors, sets the colours and a 2f stroke. drawIcon places
 * every line relative to the inherited bounds.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

public class SaveIconView extends CanvasIconView {

    public SaveIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initIcon();
    }

    public SaveIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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

        // 计算中心点
        float centerX = (left + right) / 2f;
        // margin is a tenth of height and is used three times: as the space below the box, the
        // space above the shaft, and the rise of the arrowhead wings.
        float margin = height * 0.1f;

        // 绘制底部方框（顶部中间留出开口）
        float boxBottom = bottom - margin;
        // For 100x100 bounds, boxBottom is 90, boxTop is 55, the sides are at x 15 and 85, and the
        // top gap runs from x 35 to 65.
        float boxTop = boxBottom - height * 0.35f;
        float boxInset = width * 0.15f;
        float boxLeft = left + boxInset;
        float boxRight = right - boxInset;

        canvas.drawLine(boxLeft, boxBottom, boxRight, boxBottom, strokePaint);
        canvas.drawLine(boxLeft, boxTop, boxLeft, boxBottom, strokePaint);
        canvas.drawLine(boxRight, boxTop, boxRight, boxBottom, strokePaint);

        float openingHalfWidth = width * 0.3f / 2f;
        canvas.drawLine(boxLeft, boxTop, centerX - openingHalfWidth, boxTop, strokePaint);
        canvas.drawLine(centerX + openingHalfWidth, boxTop, boxRight, boxTop, strokePaint);

        // 绘制向下箭头
        float arrowBottom = boxTop - height * 0.05f;
        // 主干
        canvas.drawLine(centerX, top + margin, centerX, arrowBottom, strokePaint);
        // 左右箭头
        float arrowWidth = width * 0.2f;
        // With the same numbers the shaft runs from y 10 to 50, and the wings go from (30,40) and
        // (70,40) to the tip at (50,50), five units above the box top.
        float arrowHeadY = arrowBottom - margin;
        canvas.drawLine(centerX - arrowWidth, arrowHeadY, centerX, arrowBottom, strokePaint);
        canvas.drawLine(centerX + arrowWidth, arrowHeadY, centerX, arrowBottom, strokePaint);
    }
}
