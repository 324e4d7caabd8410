/*
 * Draws two overlapping outlined rectangles of equal size, offset diagonally, with three
 * horizontal rules inside the front one. Both outlines are plain strokes with no fill, so the back
 * rectangle's edges stay visible through the front one. Sizes come from the inherited bounds on
 * each drawIcon call.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

/**
 * 复制图标视图（双文件重叠复制样式）
 */
public class CopyIconView extends CanvasIconView {

    /**
     * Both constructors end with initPaint, so the colours and the 2f stroke width are the same
     * whichever constructor is used.
     */
    public CopyIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CopyIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        // Each rectangle is inset by marginX on one side and by marginY on the other, so both
        // measure width − marginX by height − marginY. The back one touches the top and right of
        // bounds, and the front one touches the left and bottom.
        float marginX = width * 0.15f;
        float marginY = height * 0.1f;

        // 后面的文件（右上）
        float file1Left = left + marginX;
        float file1Top = top;
        float file1Right = right;
        float file1Bottom = bottom - marginY;

        canvas.drawLine(file1Left, file1Top, file1Right, file1Top, strokePaint);
        canvas.drawLine(file1Right, file1Top, file1Right, file1Bottom, strokePaint);
        canvas.drawLine(file1Right, file1Bottom, file1Left, file1Bottom, strokePaint);
        canvas.drawLine(file1Left, file1Bottom, file1Left, file1Top, strokePaint);

        // 前面的文件（左下）
        float file2Left = left;
        float file2Top = top + marginY;
        float file2Right = right - marginX;
        float file2Bottom = bottom;

        canvas.drawLine(file2Left, file2Top, file2Right, file2Top, strokePaint);
        canvas.drawLine(file2Right, file2Top, file2Right, file2Bottom, strokePaint);
        canvas.drawLine(file2Right, file2Bottom, file2Left, file2Bottom, strokePaint);
        canvas.drawLine(file2Left, file2Bottom, file2Left, file2Top, strokePaint);

        // 文件内容线
        float lineMargin = width * 0.1f;
        float lineLeft = file2Left + lineMargin;
        float lineRight = file2Right - lineMargin;
        // The rules begin 0.15 of the bounds height below the front rectangle's top and spread
        // over its height minus 0.3 of the bounds height.
        float lineStart = file2Top + height * 0.15f;
        float lineSpan = file2Bottom - file2Top - height * 0.3f;

        // Running i from 1 to 3 over quarters places rules at 1/4, 2/4 and 3/4 of lineSpan, with
        // no rule at either end. For a 100-tall view at top 0, file2Top is 10, lineStart 25 and
        // lineSpan 60, so the rules fall at 40, 55 and 70.
        for (int i = 1; i <= 3; i++) {
            float lineY = lineStart + i * lineSpan / 4f;
            canvas.drawLine(lineLeft, lineY, lineRight, lineY, strokePaint);
        }
    }

}
