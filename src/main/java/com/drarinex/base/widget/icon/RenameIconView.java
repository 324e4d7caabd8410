/*
 * Draws a pencil-like outline inside an area inset by 15% of the width on every side. The strokes
 * form a wide body with a lowered top edge, a short tip pair at its upper left, and a two-segment
 * diagonal near the right that reaches the bounds' right edge. Both constructors apply default
 * colors and a 2f stroke width.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

public class RenameIconView extends CanvasIconView {
    public RenameIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setDefaultStyle();
    }

    public RenameIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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

        // 绘制区域
        float padding = width * 0.15f;
        float penLeft = left + padding;
        float penTop = top + padding;
        float penRight = right - padding;
        float penBottom = bottom - padding;

        // 笔身高度与宽度比例
        float penHeight = (penBottom - penTop) * 0.25f;
        float penWidth = (penRight - penLeft) * 0.35f;

        // 笔身底边
        canvas.drawLine(penLeft, penBottom, penRight, penBottom, strokePaint);
        // 笔身两侧
        float bodyTop = penTop + penHeight;
        canvas.drawLine(penLeft, penBottom, penLeft, bodyTop, strokePaint);
        canvas.drawLine(penRight, penBottom, penRight, bodyTop, strokePaint);
        // 笔身顶边
        canvas.drawLine(penRight, bodyTop, penLeft + penWidth, bodyTop, strokePaint);
        canvas.drawLine(penLeft + penWidth, bodyTop, penLeft, bodyTop, strokePaint);

        // 笔头三角形
        float tipTop = penTop + penHeight * 0.3f;
        canvas.drawLine(penLeft, bodyTop, penLeft, tipTop, strokePaint);
        canvas.drawLine(penLeft, tipTop, penLeft + penWidth * 0.4f, bodyTop, strokePaint);

        // 笔帽
        float capWidth = width * 0.1f;
        float capEndX = penRight + capWidth;
        float capHeight = width * 0.05f;
        float capEndY = bodyTop - capHeight;
        canvas.drawLine(penRight - capWidth, bodyTop + padding, capEndX, capEndY, strokePaint);
        canvas.drawLine(capEndX, capEndY, capEndX + capHeight, capEndY - capHeight, strokePaint);
    }
}
