/*
 * Draws a circle made of 20 straight segments toward the upper left of the bounds, plus one line
 * running from the circle's lower-right edge to near the bottom-right corner. Both constructors
 * apply the shared colours and a 2f stroke through initIcon.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

/**
 * 搜索图标
 */
public class SearchIconView extends CanvasIconView {

    public SearchIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initIcon();
    }

    public SearchIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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

        // 搜索图标由圆和斜线组成
        // 圆在左上，斜线从圆向右下延伸

        float centerX = left + width * 0.4f;
        float centerY = top + height * 0.4f;
        // The centre is placed from width and height separately, but the radius uses the shorter
        // side, so the circle stays round in bounds that are not square. For 100x100 the centre is
        // (40,40) and the radius is 30.
        float radius = Math.min(width, height) * 0.3f;

        // 绘制圆（用多条线段模拟）
        for (int i = 0; i < 20; i++) {
            // Each pass joins two neighbouring points 18° apart. In the last pass angle2 is 2π,
            // which lands back on the first point and closes the ring.
            float angle1 = (float) (2 * Math.PI * i / 20);
            float angle2 = (float) (2 * Math.PI * (i + 1) / 20);
            float x1 = centerX + radius * (float) Math.cos(angle1);
            float y1 = centerY + radius * (float) Math.sin(angle1);
            float x2 = centerX + radius * (float) Math.cos(angle2);
            float y2 = centerY + radius * (float) Math.sin(angle2);
            canvas.drawLine(x1, y1, x2, y2, strokePaint);
        }

        // 绘制斜线
        float lineStartX = centerX + radius * (float) Math.cos(Math.PI / 4);
        // π/4 gives the lower-right point because canvas y grows downward. For 100x100 the line
        // starts near (61.2,61.2) and ends at (90,90).
        float lineStartY = centerY + radius * (float) Math.sin(Math.PI / 4);
        float lineEndX = right - width * 0.1f;
        float lineEndY = bottom - height * 0.1f;

        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, strokePaint);
    }
}
