/*
 * Draws a pencil slanting from upper right to lower left, above a horizontal base line. The pencil
 * has two parallel body lines, a two-stroke tip meeting at one point and an end cap. Positions are
 * fractions of the inherited bounds, recomputed on each drawIcon call.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

/**
 * 编辑图标视图（铅笔样式）
 */
public class EditIconView extends CanvasIconView {

    /**
     * Both constructors finish with initPaint for the same colours and 2f stroke width.
     */
    public EditIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public EditIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        float penEndX = left + width * 0.75f;
        float penEndY = top + height * 0.15f;
        float penX = left + width * 0.35f;
        float penY = top + height * 0.55f;

        // 铅笔身体
        float penBodyWidth = width * 0.12f;
        // Both body lines run from penEnd to pen, shifted up and down by half the body width. For
        // a 100 by 100 view at the origin they join (75, 9) to (35, 49) and (75, 21) to (35, 61).
        float penOffset = penBodyWidth / 2f;

        canvas.drawLine(penEndX, penEndY - penOffset,
                penX, penY - penOffset, strokePaint);
        canvas.drawLine(penEndX, penEndY + penOffset,
                penX, penY + penOffset, strokePaint);

        // 铅笔尖
        canvas.drawLine(penX - penOffset, penY,
                left + width * 0.2f, top + height * 0.7f, strokePaint);
        // The tip strokes start half the body width either side of (penX, penY) horizontally and
        // meet at (20, 70) in the example.
        canvas.drawLine(penX + penOffset, penY,
                left + width * 0.2f, top + height * 0.7f, strokePaint);

        // 铅笔尾端
        canvas.drawLine(penEndX - penOffset, penEndY,
                penEndX + penOffset, penEndY, strokePaint);

        // 底部横线
        float tipLineY = top + height * 0.75f;
        // The base line sits at 0.75 of the height, just below the tip point at 0.7, and spans 10
        // to 90 across in the example.
        float tipLineLeft = left + width * 0.1f;
        float tipLineRight = right - width * 0.1f;
        canvas.drawLine(tipLineLeft, tipLineY, tipLineRight, tipLineY, strokePaint);
    }

}
