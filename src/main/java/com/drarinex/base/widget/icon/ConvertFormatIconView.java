/*
 * Draws a document outline with a folded corner at its top-left and, in the area below the fold,
 * two flattened arcs, each marked by a two-stroke arrowhead. Everything is built from straight
 * segments on strokePaint, with positions taken from the inherited bounds on every drawIcon call.
 * Each arc is approximated by ten chords along an ellipse whose horizontal radius is radius and
 * whose vertical radius is half of that.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

/**
 * 格式转换图标视图（文件与转换箭头样式）
 */
public class ConvertFormatIconView extends CanvasIconView {

    /**
     * Both constructors finish with initPaint, giving the same colours and a 2f stroke width
     * whichever one is used.
     */
    public ConvertFormatIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public ConvertFormatIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        // The margin is taken from width but also insets top and bottom, so on a non-square view
        // the vertical inset still follows the width. For a 100 by 100 view at the origin the
        // margin is 10, so the sheet spans 10 to 90 on both axes.
        float margin = width * 0.1f;

        float fileLeft = left + margin;
        float fileTop = top + margin;
        float fileRight = right - margin;
        float fileBottom = bottom - margin;
        float fileHeight = fileBottom - fileTop;
        // With the 80-unit sheet of the example, the fold is 16 tall and 24 wide, which gives
        // foldYY 26 and foldXX 34.
        float foldHeight = fileHeight * 0.2f;
        float fileWidth = fileRight - fileLeft;
        float foldWidth = fileWidth * 0.3f;

        // 纸张轮廓
        canvas.drawLine(fileLeft, fileBottom, fileRight, fileBottom, strokePaint);
        // The sides rise only to foldYY, and the top edge is drawn at that height in two pieces
        // joined at foldXX, so nothing is drawn along fileTop itself.
        float foldYY = fileTop + foldHeight;
        canvas.drawLine(fileLeft, fileBottom, fileLeft, foldYY, strokePaint);
        canvas.drawLine(fileRight, fileBottom, fileRight, foldYY, strokePaint);
        float foldXX = fileLeft + foldWidth;
        canvas.drawLine(fileRight, foldYY, foldXX, foldYY, strokePaint);
        canvas.drawLine(foldXX, foldYY, fileLeft, foldYY, strokePaint);
        // The fold is a short left stub from foldYY up to foldTipY, which lies 30% of the fold
        // height below fileTop (14.8 in the example). A diagonal then runs from its tip back down
        // to foldYY at 40% of foldWidth (x 19.6).
        float foldTipY = fileTop + foldHeight * 0.3f;
        canvas.drawLine(fileLeft, foldYY, fileLeft, foldTipY, strokePaint);
        canvas.drawLine(fileLeft, foldTipY, fileLeft + foldWidth * 0.4f, foldYY, strokePaint);

        // 折角下方的内容区域
        float centerArea = (fileLeft + fileRight) / 2f;
        // The arcs are centred horizontally on the sheet and vertically in the content area below
        // the fold. In the example contentHeight is 64, centerYArea is 58, and radius is min(80,
        // 64) × 0.25 = 16.
        float contentHeight = fileHeight - foldHeight;
        float centerYArea = foldYY + contentHeight * 0.5f;
        float radius = Math.min(fileWidth, contentHeight) * 0.25f;

        // 上方弧线（起点 0.2π，扫过 0.6π）
        float arc1Start = 0.62831855f;
        float arc1Sweep = 1.8849556f;
        // Angles are radians for Math.cos and Math.sin. Each step computes both endpoints with the
        // same formula, so consecutive chords share endpoints and the polyline is continuous.
        // Canvas y grows downward and sin is positive over this range, so the arc curves below its
        // centre line. That line sits radius × 0.3 above centerYArea, at 53.2 in the example, and
        // the arc dips to 61.2.
        for (int i = 0; i < 10; i++) {
            float angle1 = i * arc1Sweep / 10 + arc1Start;
            float x1 = centerArea + radius * (float) Math.cos(angle1);
            float y1 = centerYArea - radius * 0.3f + radius * 0.5f * (float) Math.sin(angle1);

            float angle2 = arc1Start + arc1Sweep * (i + 1) / 10;
            float x2 = centerArea + radius * (float) Math.cos(angle2);
            float y2 = centerYArea - radius * 0.3f + radius * 0.5f * (float) Math.sin(angle2);

            canvas.drawLine(x1, y1, x2, y2, strokePaint);
        }
        // 上方弧线起点箭头
        float arrowStartX = centerArea + radius * (float) Math.cos(arc1Start);
        float arrowStartY = centerYArea - radius * 0.3f + radius * 0.5f * (float) Math.sin(arc1Start);
        float arrowLen = width * 0.06f;
        float arrowSize = width * 0.04f;
        canvas.drawLine(arrowStartX, arrowStartY, arrowStartX + arrowLen, arrowStartY - arrowSize, strokePaint);
        canvas.drawLine(arrowStartX, arrowStartY, arrowStartX + arrowLen, arrowStartY + arrowSize, strokePaint);

        // 下方弧线（起点 1.2π，终点 1.8π）
        float arc2Start = 3.7699113f;
        float arc2Sweep = 1.8849554f;
        // arc2End equals arc2Start plus arc2Sweep and serves only to place the end arrow.
        float arc2End = 5.6548667f;
        // The lower arc's centre line is radius × 0.3 below centerYArea (62.8 in the example). Sin
        // is negative over this range, so the arc curves upward and peaks at 54.8.
        for (int i = 0; i < 10; i++) {
            float angle1 = i * arc2Sweep / 10 + arc2Start;
            float x1 = centerArea + radius * (float) Math.cos(angle1);
            float y1 = centerYArea + radius * 0.3f + radius * 0.5f * (float) Math.sin(angle1);

            float angle2 = arc2Start + arc2Sweep * (i + 1) / 10;
            float x2 = centerArea + radius * (float) Math.cos(angle2);
            float y2 = centerYArea + radius * 0.3f + radius * 0.5f * (float) Math.sin(angle2);

            canvas.drawLine(x1, y1, x2, y2, strokePaint);
        }
        // 下方弧线终点箭头
        float arrow2StartX = centerArea + radius * (float) Math.cos(arc2End);
        float arrow2StartY = centerYArea + radius * 0.3f + radius * 0.5f * (float) Math.sin(arc2End);
        canvas.drawLine(arrow2StartX, arrow2StartY, arrow2StartX - arrowLen, arrow2StartY - arrowSize, strokePaint);
        canvas.drawLine(arrow2StartX, arrow2StartY, arrow2StartX - arrowLen, arrow2StartY + arrowSize, strokePaint);
    }

}
