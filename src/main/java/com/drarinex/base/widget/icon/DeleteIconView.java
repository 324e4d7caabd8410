/*
 * Draws a trash can: a lid line with a bracket-shaped handle above it, an open-topped body drawn
 * as three sides, and three vertical ribs inside the body. Every coordinate is a fraction of the
 * inherited bounds, recomputed on each drawIcon call and drawn with strokePaint.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

/**
 * 删除图标视图（垃圾桶样式）
 */
public class DeleteIconView extends CanvasIconView {

    /**
     * Both constructors end with initPaint, so the colours and the 2f stroke width are the same
     * whichever constructor is used.
     */
    public DeleteIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public DeleteIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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

        // 垃圾桶盖子
        float lidHeight = height * 0.15f;
        // lidHeight is the distance from the top to the lid line. lidWidth serves both as the
        // lid's inset from each side and as the handle's full width. For a 100 by 100 view at the
        // origin the lid runs from x 20 to 80 at y 15.
        float lidTop = top + lidHeight;
        float lidWidth = width * 0.2f;
        float lidLeft = left + lidWidth;
        float lidRight = right - lidWidth;

        canvas.drawLine(lidLeft, lidTop, lidRight, lidTop, strokePaint);

        // 盖子上的把手
        float handleTop = top + height * 0.05f;
        float centerX = (left + right) / 2f;
        float handleLeft = centerX - lidWidth / 2f;
        float handleRight = centerX + lidWidth / 2f;

        // The handle is three strokes: two uprights from the lid up to handleTop and a bar across
        // them, spanning x 40 to 60 and y 5 to 15 in the example.
        canvas.drawLine(handleLeft, lidTop, handleLeft, handleTop, strokePaint);
        canvas.drawLine(handleRight, lidTop, handleRight, handleTop, strokePaint);
        canvas.drawLine(handleLeft, handleTop, handleRight, handleTop, strokePaint);

        // 垃圾桶主体
        float bodyTop = lidTop + height * 0.08f;
        float bodyBottom = bottom - height * 0.1f;
        float bodyLeft = left + width * 0.15f;
        float bodyRight = right - width * 0.15f;

        canvas.drawLine(bodyLeft, bodyTop, bodyLeft, bodyBottom, strokePaint);
        canvas.drawLine(bodyRight, bodyTop, bodyRight, bodyBottom, strokePaint);
        canvas.drawLine(bodyLeft, bodyBottom, bodyRight, bodyBottom, strokePaint);

        // 内部竖线
        float bodyWidth = bodyRight - bodyLeft;
        // Ribs sit at quarters of the body width and are inset 0.1 of height from its top and
        // bottom, giving x 32.5, 50 and 67.5 and y 33 to 80 in the example.
        float interval1 = bodyLeft + bodyWidth * 0.25f;
        float interval2 = bodyLeft + bodyWidth * 0.5f;
        float interval3 = bodyLeft + bodyWidth * 0.75f;

        canvas.drawLine(interval1, bodyTop + height * 0.1f, interval1, bodyBottom - height * 0.1f, strokePaint);
        canvas.drawLine(interval2, bodyTop + height * 0.1f, interval2, bodyBottom - height * 0.1f, strokePaint);
        canvas.drawLine(interval3, bodyTop + height * 0.1f, interval3, bodyBottom - height * 0.1f, strokePaint);
    }

}
