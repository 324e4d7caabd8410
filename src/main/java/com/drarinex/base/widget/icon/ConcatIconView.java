/*
 * Draws a chain of three equal outlined boxes in a row across the vertical middle of the inherited
 * bounds. A small right-pointing arrow sits in each of the two gaps between the boxes. Every size
 * is recomputed from bounds on each drawIcon call, so the icon scales with the view, and every
 * stroke uses the inherited strokePaint.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

/**
 * 拼接图标视图（三段拼接样式）
 */
public class ConcatIconView extends CanvasIconView {

    /**
     * Both constructors end with initPaint, so whichever one is used the view starts with the
     * shared icon colour, the pressed colour and a 2f stroke width.
     */
    public ConcatIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public ConcatIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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

        float centerY = (top + bottom) / 2f;
        // Boxes are half the bounds height and centred on centerY, so each one spans from a
        // quarter to three quarters of the height.
        float chainHeight = height * 0.5f;

        // 链接1（左链接）
        float link1Width = width * 0.22f;
        // Horizontal layout in fractions of width is a 0.08 lead-in, then a 0.22 box followed by a
        // 0.08 gap, repeated, ending at 0.90 with 0.10 left over on the right. For width 100 at
        // left 0 the boxes start at 8, 38 and 68, and the last one ends at 90.
        float link1X = left + width * 0.08f;
        float link1Y = centerY - chainHeight / 2f;
        float link1W = link1Width;
        float link1H = chainHeight;

        canvas.drawLine(link1X, link1Y, link1X + link1W, link1Y, strokePaint); // 上
        canvas.drawLine(link1X + link1W, link1Y, link1X + link1W, link1Y + link1H, strokePaint); // 右
        canvas.drawLine(link1X + link1W, link1Y + link1H, link1X, link1Y + link1H, strokePaint); // 下
        canvas.drawLine(link1X, link1Y + link1H, link1X, link1Y, strokePaint); // 左

        // 链接2（中间链接）
        float link2Width = width * 0.22f;
        // Each box starts one 0.08-width gap after the previous box's right edge, so changing the
        // first box's position or width shifts the other two with it.
        float link2X = link1X + link1W + width * 0.08f;
        float link2Y = centerY - chainHeight / 2f;
        float link2W = link2Width;
        float link2H = chainHeight;

        canvas.drawLine(link2X, link2Y, link2X + link2W, link2Y, strokePaint); // 上
        canvas.drawLine(link2X + link2W, link2Y, link2X + link2W, link2Y + link2H, strokePaint); // 右
        canvas.drawLine(link2X + link2W, link2Y + link2H, link2X, link2Y + link2H, strokePaint); // 下
        canvas.drawLine(link2X, link2Y + link2H, link2X, link2Y, strokePaint); // 左

        // 链接3（右链接）
        float link3Width = width * 0.22f;
        float link3X = link2X + link2W + width * 0.08f;
        float link3Y = centerY - chainHeight / 2f;
        float link3W = link3Width;
        float link3H = chainHeight;

        canvas.drawLine(link3X, link3Y, link3X + link3W, link3Y, strokePaint); // 上
        canvas.drawLine(link3X + link3W, link3Y, link3X + link3W, link3Y + link3H, strokePaint); // 右
        canvas.drawLine(link3X + link3W, link3Y + link3H, link3X, link3Y + link3H, strokePaint); // 下
        canvas.drawLine(link3X, link3Y + link3H, link3X, link3Y, strokePaint); // 左

        // 连接点装饰（小箭头）
        float arrowShaft = width * 0.02f;
        float arrowSize = width * 0.03f;
        // Each value is the midpoint of one gap; with width 100, gap12 = (30 + 38) / 2 = 34.
        float gap12 = (link1X + link1W + link2X) / 2f;
        float gap23 = (link2X + link2W + link3X) / 2f;

        // 链接1右侧箭头
        canvas.drawLine(gap12 - arrowShaft, centerY, gap12 + arrowShaft, centerY, strokePaint);
        // The shaft runs from gap − arrowShaft to gap + arrowShaft, and both head strokes start at
        // the right tip and slant back to the gap centre, arrowSize above and below it, so the
        // arrow points right. With width 100 the shaft runs from 32 to 36 and the head ends lie 3
        // units above and below.
        canvas.drawLine(gap12 + arrowShaft, centerY, gap12, centerY - arrowSize, strokePaint);
        canvas.drawLine(gap12 + arrowShaft, centerY, gap12, centerY + arrowSize, strokePaint);

        // 链接2右侧箭头
        canvas.drawLine(gap23 - arrowShaft, centerY, gap23 + arrowShaft, centerY, strokePaint);
        // The second gap gets the same arrow shape; at width 100, gap23 = (60 + 68) / 2 = 64.
        canvas.drawLine(gap23 + arrowShaft, centerY, gap23, centerY - arrowSize, strokePaint);
        canvas.drawLine(gap23 + arrowShaft, centerY, gap23, centerY + arrowSize, strokePaint);
    }
}
