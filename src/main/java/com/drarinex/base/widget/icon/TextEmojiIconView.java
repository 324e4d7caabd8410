/*
 * Draws a bubble frame holding a smiley face. The frame is an eight-sided outline with cut
 * corners, and a V-shaped tail hangs below its bottom-right. Inside sit a 16-segment face circle,
 * two short dash eyes and an 8-segment smile arc. initIcon, run by both constructors, sets the
 * colours and a 2f stroke. drawIcon derives every coordinate from the inherited bounds, using
 * width for the horizontal insets and height for the vertical cuts.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import theme.IconColors;

/**
 * 文字表情图标
 */
public class TextEmojiIconView extends CanvasIconView {

    public TextEmojiIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initIcon();
    }

    public TextEmojiIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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

        // 绘制切角矩形边框（气泡框）
        float padding = width * 0.1f;
        float frameLeft = left + padding;
        float frameTop = top + padding;
        float frameRight = right - padding;
        float frameBottom = bottom - padding;

        // 用线段绘制切角矩形，底部留出气泡尾巴的位置
        float cornerSize = height * 0.1f;
        // The bottom edge is raised by cornerSize to bubbleBottom, which leaves the strip down to
        // frameBottom for the tail. For 100x100 the frame runs from 10 to 90, the horizontal edges
        // span x 20 to 80, the vertical edges span y 20 to 70, and bubbleBottom is 80.
        float bubbleBottom = frameBottom - cornerSize;
        float startX = frameLeft + padding;
        float startY = frameTop;
        float endX = frameRight - padding;
        float endY = bubbleBottom - cornerSize;

        // 顶部直线
        canvas.drawLine(startX, startY, endX, startY, strokePaint);
        // 右侧直线
        canvas.drawLine(frameRight, startY + cornerSize, frameRight, endY, strokePaint);
        // 底部直线
        canvas.drawLine(endX, bubbleBottom, startX, bubbleBottom, strokePaint);
        // 左侧直线
        canvas.drawLine(frameLeft, endY, frameLeft, startY + cornerSize, strokePaint);

        // 四个切角
        canvas.drawLine(startX, startY, frameLeft, startY + cornerSize, strokePaint);
        // Each cut joins one end of a horizontal edge to one end of a vertical edge, which closes
        // the outline into eight sides.
        canvas.drawLine(endX, startY, frameRight, startY + cornerSize, strokePaint);
        canvas.drawLine(frameLeft, endY, startX, bubbleBottom, strokePaint);
        canvas.drawLine(frameRight, endY, endX, bubbleBottom, strokePaint);

        // 气泡尾巴
        float tailX = frameRight - width * 0.15f;
        // For 100x100 the two tail legs leave the bottom edge at x 65 and 85 and meet at (75,90).
        canvas.drawLine(frameRight - width * 0.25f, bubbleBottom, tailX, frameBottom, strokePaint);
        canvas.drawLine(tailX, frameBottom, frameRight - width * 0.05f, bubbleBottom, strokePaint);

        // 绘制笑脸表情
        float faceCenterX = (frameLeft + frameRight) / 2f;
        // The face is centred on the bubble body above the tail, then lifted by 5% of height. For
        // 100x100 it sits at (50,40) with radius 17.5.
        float faceCenterY = (frameTop + bubbleBottom) / 2f - height * 0.05f;
        float faceRadius = Math.min(frameRight - frameLeft, bubbleBottom - frameTop) * 0.25f;

        // 脸部轮廓（用线段模拟圆）
        int faceSegments = 16;
        for (int i = 0; i < faceSegments; i++) {
            float angle = (float) (2 * Math.PI * i / faceSegments);
            float x = faceCenterX + faceRadius * (float) Math.cos(angle);
            float y = faceCenterY + faceRadius * (float) Math.sin(angle);
            float nextAngle = (float) (2 * Math.PI * (i + 1) / faceSegments);
            float nextX = faceCenterX + faceRadius * (float) Math.cos(nextAngle);
            float nextY = faceCenterY + faceRadius * (float) Math.sin(nextAngle);
            canvas.drawLine(x, y, nextX, nextY, strokePaint);
        }

        // 眼睛（短横线）
        float eyeOffsetX = faceRadius * 0.35f;
        // For 100x100 the eyes sit 6.125 to either side of the face centre and 2.625 above it, and
        // each eye is 3.5 long.
        float eyeY = faceCenterY - faceRadius * 0.15f;
        float leftEyeX = faceCenterX - eyeOffsetX;
        float detailSize = faceRadius * 0.1f;
        canvas.drawLine(leftEyeX - detailSize, eyeY, leftEyeX + detailSize, eyeY, strokePaint);
        float rightEyeX = faceCenterX + eyeOffsetX;
        canvas.drawLine(rightEyeX - detailSize, eyeY, rightEyeX + detailSize, eyeY, strokePaint);

        // 嘴巴（笑脸弧线，从0.2π到0.8π）
        float smileRadius = faceRadius * 0.5f;
        int smilePoints = 8;
        for (int i = 0; i < smilePoints; i++) {
            // The constants are 0.6π for the sweep and 0.2π for the start, so eight steps of
            // 0.075π cover the arc. Those angles have positive sine, which on the canvas lies
            // below the centre, and the arc is shifted down a further detailSize.
            float angle = i * 1.8849556f / smilePoints + 0.62831855f;
            float x = faceCenterX + (float) Math.cos(angle) * smileRadius;
            float y = (float) Math.sin(angle) * smileRadius + faceCenterY + detailSize;
            float nextAngle = 0.62831855f + 1.8849556f * (i + 1) / smilePoints;
            float nextX = faceCenterX + (float) Math.cos(nextAngle) * smileRadius;
            float nextY = (float) Math.sin(nextAngle) * smileRadius + faceCenterY + detailSize;
            canvas.drawLine(x, y, nextX, nextY, strokePaint);
        }
    }
}
