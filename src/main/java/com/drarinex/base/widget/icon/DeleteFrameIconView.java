/*
 * Draws a rectangular frame split into three columns by two inner dividers, with a small box in
 * each column hanging from the top edge and another rising from the bottom edge. An X crosses the
 * top-right corner region. All positions come from the inherited bounds on each drawIcon call and
 * are drawn with strokePaint.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

/**
 * 删除帧图标视图
 */
public class DeleteFrameIconView extends CanvasIconView {

    /**
     * Both constructors finish with initPaint, so the colours and the 2f stroke width are set
     * whichever one runs.
     */
    public DeleteFrameIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public DeleteFrameIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        // The width-based margin insets all four sides; for a 100 by 100 view at the origin the
        // frame spans 10 to 90 and frameWidth is 80.
        float margin = width * 0.1f;

        float frameLeft = left + margin;
        float frameTop = top + margin;
        float frameRight = right - margin;
        float frameBottom = bottom - margin;
        float frameWidth = frameRight - frameLeft;

        // 外边框
        canvas.drawLine(frameLeft, frameTop, frameRight, frameTop, strokePaint);
        canvas.drawLine(frameRight, frameTop, frameRight, frameBottom, strokePaint);
        canvas.drawLine(frameRight, frameBottom, frameLeft, frameBottom, strokePaint);
        canvas.drawLine(frameLeft, frameBottom, frameLeft, frameTop, strokePaint);

        // 内框分隔线
        for (int i = 1; i < 3; i++) {
            // Because i takes only 1 and 2, dividers fall at the inner thirds (36.67 and 63.33 in
            // the example) and never on the frame sides. Their vertical inset of 0.15 of the
            // bounds height is measured from the frame edges, giving y 25 to 75.
            float innerX = frameLeft + frameWidth * i / 3f;
            float innerY = frameTop + height * 0.15f;
            float innerEndY = frameBottom - height * 0.15f;
            canvas.drawLine(innerX, innerY, innerX, innerEndY, strokePaint);
        }

        // 上下边缘的小方块
        float markerSize = width * 0.05f;
        float markerHeight = height * 0.08f;

        for (int i = 0; i < 3; i++) {
            // (i + 0.5) / 3 centres each box in its column, at 23.33, 50 and 76.67 in the example,
            // and each box is 5 wide and 8 tall.
            float markerX = frameWidth * (i + 0.5f) / 3f + frameLeft;
            float markerLeft = markerX - markerSize / 2f;
            float markerRight = markerX + markerSize / 2f;

            // 上边缘小方块
            float topMarkerBottom = frameTop + markerHeight;
            canvas.drawLine(markerLeft, frameTop, markerRight, frameTop, strokePaint);
            canvas.drawLine(markerRight, frameTop, markerRight, topMarkerBottom, strokePaint);
            canvas.drawLine(markerRight, topMarkerBottom, markerLeft, topMarkerBottom, strokePaint);
            canvas.drawLine(markerLeft, topMarkerBottom, markerLeft, frameTop, strokePaint);

            // 下边缘小方块
            float bottomMarkerTop = frameBottom - markerHeight;
            canvas.drawLine(markerLeft, bottomMarkerTop, markerRight, bottomMarkerTop, strokePaint);
            canvas.drawLine(markerRight, bottomMarkerTop, markerRight, frameBottom, strokePaint);
            canvas.drawLine(markerRight, frameBottom, markerLeft, frameBottom, strokePaint);
            canvas.drawLine(markerLeft, frameBottom, markerLeft, bottomMarkerTop, strokePaint);
        }

        // 右上角的删除标记X
        float deleteX = frameRight - width * 0.08f;
        float deleteY = frameTop + height * 0.12f;
        float xLeft = deleteX - width * 0.08f;
        float xRight = deleteX + width * 0.08f;
        float xTop = deleteY - width * 0.08f;
        float xBottom = deleteY + width * 0.08f;
        canvas.drawLine(xLeft, xTop, xRight, xBottom, strokePaint);
        canvas.drawLine(xRight, xTop, xLeft, xBottom, strokePaint);
    }
}
