/*
 * Draws a folder outline with a tab at its top left, and a small warning triangle holding an
 * exclamation mark inside the folder's right side. Everything is stroked with drawLine and
 * strokePaint at sizes taken from the bounds.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

public class FormatErrorIconView extends CanvasIconView {

    public FormatErrorIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyDefaults();
    }

    public FormatErrorIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyDefaults();
    }

    private void applyDefaults() {
        setIconColor(IconColors.ICON_COLOR);
        setPressedColor(IconColors.PRESSED_COLOR);
        setStrokeWidth(2.0f);
    }

    @Override
    protected void drawIcon(Canvas canvas) {
        float l = bounds.left, t = bounds.top, r = bounds.right, b = bounds.bottom;
        float w = bounds.width(), h = bounds.height();

        // 画一个文件夹轮廓（带标签）
        float margin = w * 0.15f;
        float fl = l + margin, ft = t + margin;
        float fr = r - margin, fb = b - margin;
        // fold sets how far below ft the folder's top edge sits, and foldW sets how far the tab
        // reaches; for 100 by 100 bounds the folder spans 15 to 85, fold is 17.5 and foldW is
        // 24.5.
        float fold = (fb - ft) * 0.25f;
        float foldW = (fr - fl) * 0.35f;

        // 主体（矩形 + 左上角标签）
        canvas.drawLine(fl, fb, fr, fb, strokePaint);          // 底
        canvas.drawLine(fl, fb, fl, ft + fold, strokePaint);   // 左
        canvas.drawLine(fr, fb, fr, ft + fold, strokePaint);   // 右
        canvas.drawLine(fr, ft + fold, fl + foldW, ft + fold, strokePaint); // 顶线
        canvas.drawLine(fl + foldW, ft + fold, fl, ft + fold, strokePaint);
        // The left edge climbs above the top line to ft + fold * 0.3 (20.25 here), and the slanted
        // line back down to (24.8, 32.5) closes the tab.
        canvas.drawLine(fl, ft + fold, fl, ft + fold * 0.3f, strokePaint);
        canvas.drawLine(fl, ft + fold * 0.3f, fl + foldW * 0.4f, ft + fold, strokePaint); // 标签斜线

        // 画一个警告三角形（格式错误标志）
        float excW = w * 0.12f;
        // The triangle sits one margin in from the folder's right side and one margin below its
        // top edge, so excX is 70 and excTop is 47.5; its apex is at 35.5 and its base is at 55.9,
        // spanning x 59.2 to 80.8.
        float excX = fr - margin;
        float excTop = ft + fold + margin;

        // 三角形
        canvas.drawLine(excX, excTop - excW, excX - excW * 0.9f, excTop + excW * 0.7f, strokePaint);
        canvas.drawLine(excX - excW * 0.9f, excTop + excW * 0.7f,
                excX + excW * 0.9f, excTop + excW * 0.7f, strokePaint);
        canvas.drawLine(excX + excW * 0.9f, excTop + excW * 0.7f, excX, excTop - excW, strokePaint);

        // 三角形内的感叹号（竖线和点）
        canvas.drawLine(excX, excTop - excW * 0.2f, excX, excTop + excW * 0.2f, strokePaint);
        // The bar spans excTop ± 0.2 excW (45.1 to 49.9), and the dot is a short segment from 52.3
        // to 53.5, leaving a gap between them.
        canvas.drawLine(excX, excTop + excW * 0.4f, excX, excTop + excW * 0.5f, strokePaint);
    }
}
