/*
 * Draws four L-shaped corner brackets marking an inset crop frame, plus a centred cross whose four
 * arms end in two-stroke arrowheads pointing outward. All geometry is taken from the inherited
 * bounds on each drawIcon call and drawn with strokePaint.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

/**
 * 裁剪尺寸图标视图（裁剪框样式）
 */
public class CropSizeIconView extends CanvasIconView {

    /**
     * Both constructors finish with initPaint, so either path yields the same colours and the 2f
     * stroke width.
     */
    public CropSizeIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CropSizeIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        // cropMargin is based on width yet insets all four sides, and cornerSize is likewise
        // width-based for the vertical bracket arms. For a 100 by 100 view at the origin the frame
        // runs from 15 to 85 and each bracket arm is 20 long.
        float cropMargin = width * 0.15f;

        float cropLeft = left + cropMargin;
        float cropTop = top + cropMargin;
        float cropRight = right - cropMargin;
        float cropBottom = bottom - cropMargin;

        // 裁剪框
        float cornerSize = width * 0.2f;

        // 左上角
        canvas.drawLine(cropLeft, cropTop, cropLeft + cornerSize, cropTop, strokePaint);
        // Each bracket pairs a horizontal and a vertical stroke of length cornerSize meeting at a
        // frame corner. The remaining corners repeat this with the directions flipped toward the
        // frame's interior.
        canvas.drawLine(cropLeft, cropTop, cropLeft, cropTop + cornerSize, strokePaint);

        // 右上角
        canvas.drawLine(cropRight - cornerSize, cropTop, cropRight, cropTop, strokePaint);
        canvas.drawLine(cropRight, cropTop, cropRight, cropTop + cornerSize, strokePaint);

        // 左下角
        canvas.drawLine(cropLeft, cropBottom - cornerSize, cropLeft, cropBottom, strokePaint);
        canvas.drawLine(cropLeft, cropBottom, cropLeft + cornerSize, cropBottom, strokePaint);

        // 右下角
        canvas.drawLine(cropRight - cornerSize, cropBottom, cropRight, cropBottom, strokePaint);
        canvas.drawLine(cropRight, cropBottom - cornerSize, cropRight, cropBottom, strokePaint);

        // 中心十字线
        float crossHalfW = cropMargin;
        // The horizontal arm reaches cropMargin either side of the centre and the vertical arm 0.7
        // of that, so the cross is wider than tall even on a square view. In the example the arms
        // span 35 to 65 across and 39.5 to 60.5 down.
        float crossHalfH = cropMargin * 0.7f;
        float centerX = (cropLeft + cropRight) / 2f;
        float centerY = (cropTop + cropBottom) / 2f;

        // 水平线
        canvas.drawLine(centerX - crossHalfW, centerY, centerX + crossHalfW, centerY, strokePaint);
        float arrowSize = width * 0.05f;
        // Each arrowhead starts at an arm's end and steps arrowSize back toward the centre and
        // arrowSize sideways, so the heads point outward. With arrowSize 5 in the example, the
        // left end's strokes go to (40, 45) and (40, 55).
        canvas.drawLine(centerX - crossHalfW, centerY, centerX - crossHalfW + arrowSize,
                centerY - arrowSize, strokePaint);
        canvas.drawLine(centerX - crossHalfW, centerY, centerX - crossHalfW + arrowSize,
                centerY + arrowSize, strokePaint);
        canvas.drawLine(centerX + crossHalfW, centerY, centerX + crossHalfW - arrowSize,
                centerY - arrowSize, strokePaint);
        canvas.drawLine(centerX + crossHalfW, centerY, centerX + crossHalfW - arrowSize,
                centerY + arrowSize, strokePaint);

        // 垂直线
        canvas.drawLine(centerX, centerY - crossHalfH, centerX, centerY + crossHalfH, strokePaint);
        // The vertical arm's heads mirror this. From the top end at (50, 39.5) the strokes run to
        // (45, 44.5) and (55, 44.5), and the bottom end's strokes step upward instead.
        canvas.drawLine(centerX, centerY - crossHalfH, centerX - arrowSize,
                centerY - crossHalfH + arrowSize, strokePaint);
        canvas.drawLine(centerX, centerY - crossHalfH, centerX + arrowSize,
                centerY - crossHalfH + arrowSize, strokePaint);
        canvas.drawLine(centerX, centerY + crossHalfH, centerX - arrowSize,
                centerY + crossHalfH - arrowSize, strokePaint);
        canvas.drawLine(centerX, centerY + crossHalfH, centerX + arrowSize,
                centerY + crossHalfH - arrowSize, strokePaint);
    }
}
