/*
 * Draws a strip with two inner dividers, with small square markers along its top and bottom edges
 * and a short arrow leaving its bottom edge. Every shape is drawn with canvas.drawLine and
 * strokePaint, so each rectangle is four separate segments. All sizes are fractions of the bounds
 * width or height.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

public class ExtractFramesIconView extends CanvasIconView {

    public ExtractFramesIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyDefaults();
    }

    public ExtractFramesIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyDefaults();
    }

    /**
     * Called last in both constructors, so these three calls come after anything the superclass
     * constructor does.
     */
    private void applyDefaults() {
        setIconColor(IconColors.ICON_COLOR);
        setPressedColor(IconColors.PRESSED_COLOR);
        setStrokeWidth(2.0f);
    }

    @Override
    protected void drawIcon(Canvas canvas) {
        float l = bounds.left, t = bounds.top, r = bounds.right, b = bounds.bottom;
        float w = bounds.width(), h = bounds.height();

        // 画一个矩形容器（主体框）
        float margin = w * 0.10f;
        // With 100 by 100 bounds at the origin, margin is 10 and the box runs from 10 to 90 on
        // both axes.
        float bl = l + margin, bt = t + margin;
        float br = r - margin, bb = b - margin;

        canvas.drawLine(bl, bt, br, bt, strokePaint);
        canvas.drawLine(br, bt, br, bb, strokePaint);
        canvas.drawLine(br, bb, bl, bb, strokePaint);
        canvas.drawLine(bl, bb, bl, bt, strokePaint);

        // 内部画帧分割线
        for (int i = 1; i < 3; i++) {
            // For i = 1 and 2 the box width is split into thirds, giving x ≈ 36.7 and 63.3 in the
            // 100 by 100 case, each line running from y 25 to 75.
            float lineX = bl + (br - bl) * i / 3f;
            float frameMargin = h * 0.15f;
            canvas.drawLine(lineX, bt + frameMargin, lineX, bb - frameMargin, strokePaint);
        }

        // 画上下两排帧标记（矩形小块，代表帧）
        float frameW = w * 0.06f;
        float frameH = h * 0.08f;

        for (int i = 0; i < 3; i++) {
            // These are the centres of the three thirds (i + 0.5), at x ≈ 23.3, 50 and 76.7; each
            // marker is 6 wide and 8 tall and sits inside the box against its edge.
            float fx = bl + (br - bl) * (i + 0.5f) / 3f;

            float x0 = fx - frameW / 2f, x1 = fx + frameW / 2f;

            // 上方帧标记
            canvas.drawLine(x0, bt, x1, bt, strokePaint);
            canvas.drawLine(x1, bt, x1, bt + frameH, strokePaint);
            canvas.drawLine(x1, bt + frameH, x0, bt + frameH, strokePaint);
            canvas.drawLine(x0, bt + frameH, x0, bt, strokePaint);

            // 下方帧标记
            canvas.drawLine(x0, bb - frameH, x1, bb - frameH, strokePaint);
            canvas.drawLine(x1, bb - frameH, x1, bb, strokePaint);
            canvas.drawLine(x1, bb, x0, bb, strokePaint);
            canvas.drawLine(x0, bb, x0, bb - frameH, strokePaint);
        }

        // 画一个提取箭头（从主体框指向下方）
        float arrowOff = h * 0.05f;
        float arrowX = (bl + br) / 2f;
        // ay is measured from the outer bottom b, not from the box, so in the 100 case the shaft
        // runs from 90 down to 95, below the box.
        float ay = b - arrowOff;
        canvas.drawLine(arrowX, bb, arrowX, ay, strokePaint);

        // 箭头头部
        float arrowHead = w * 0.08f;
        // Both wings rise frameH above the tip, so the head points down; they end at (42, 87) and
        // (58, 87).
        canvas.drawLine(arrowX, ay, arrowX - arrowHead, ay - frameH, strokePaint);
        canvas.drawLine(arrowX, ay, arrowX + arrowHead, ay - frameH, strokePaint);
    }
}
