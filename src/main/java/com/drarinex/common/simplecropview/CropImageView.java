/*
 * Draws a picture scaled to fit inside the padded view and centred, shades everything outside a
 * crop rectangle and lets touch move or resize that rectangle. layoutImage computes the picture's
 * on-screen bounds whenever the drawable or view size changes, then resets the frame. Touches
 * change the frame only within those bounds. getActualCropRect converts the frame back to the
 * picture's own pixels with the same scale. The frame is held in view coordinates, so a layout
 * change resets it rather than rescaling it.
 */
package com.drarinex.common.simplecropview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows a picture fitted in the view with a crop frame over it. Dragging inside the frame moves it; dragging
 * near a corner resizes it, keeping the custom ratio when one is set. The frame never leaves the picture.
 */
public class CropImageView extends ImageView {

    public enum CropMode {
        FREE, CUSTOM
    }

    /**
     * A length in dp, scaled by density; it is both the smallest side a resize allows and how near
     * a touch must be to a corner to grab it.
     */
    private static final float MIN_FRAME = 24f;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    /**
     * The picture's bounds in view coordinates; empty while there is no picture or no size, which
     * the drawing, touch and crop methods check first.
     */
    private final RectF imageRect = new RectF();
    private final RectF frame = new RectF();
    private final Matrix matrix = new Matrix();
    private CropMode cropMode = CropMode.FREE;
    private float ratioX = 1f;
    private float ratioY = 1f;
    private OnDrawListener onDrawListener;
    /**
     * Index of the corner being dragged, numbered as in cornerAt, or -1 when the frame is being
     * moved or no gesture is active.
     */
    private int corner = -1;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        dimPaint.setColor(0x99000000);
    }

    public void setOnDrawListener(OnDrawListener listener) {
        onDrawListener = listener;
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        resetFrame();
    }

    public CropMode getCropMode() {
        return cropMode;
    }

    /**
     * Switches to CUSTOM mode and rebuilds the frame at the new ratio; both values should be
     * positive, since they are used as divisors.
     */
    public void setCustomRatio(int x, int y) {
        ratioX = x;
        ratioY = y;
        cropMode = CropMode.CUSTOM;
        resetFrame();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The base constructor may call this before the fields are set; onSizeChanged lays out later.
        if (imageRect != null) {
            layoutImage();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    private void layoutImage() {
        Drawable drawable = getDrawable();
        imageRect.setEmpty();
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // ScaleToFit.CENTER scales uniformly to fit and centres; for example a 1000×500 picture in
        // an unpadded 400×400 view scales by 0.4 and lands at (0, 100, 400, 300).
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                        getHeight() - getPaddingBottom()), Matrix.ScaleToFit.CENTER);
        setImageMatrix(matrix);
        matrix.mapRect(imageRect, new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
        resetFrame();
    }

    /** The largest frame of the mode's ratio, centred on the picture. */
    private void resetFrame() {
        if (imageRect.isEmpty()) {
            invalidate();
            return;
        }
        float w = imageRect.width();
        float h = imageRect.height();
        if (cropMode == CropMode.CUSTOM) {
            // When the picture is wider than the ratio, the height is kept and the width is cut;
            // for a 400×200 picture at 3:4, w becomes 150 and h stays 200.
            if (w / h > ratioX / ratioY) {
                w = h * ratioX / ratioY;
            } else {
                h = w * ratioY / ratioX;
            }
        }
        frame.set(imageRect.centerX() - w / 2, imageRect.centerY() - h / 2, imageRect.centerX() + w / 2,
                imageRect.centerY() + h / 2);
        invalidate();
    }

    /** The frame in the picture's own pixels, or null before a picture is shown. */
    public RectF getActualCropRect() {
        if (imageRect.isEmpty()) {
            return null;
        }
        Drawable drawable = getDrawable();
        // The fit is uniform, so one scale serves both axes; with scale 0.4, a frame left of 125
        // over a picture left of 0 maps to 312.5 source pixels.
        float scale = imageRect.width() / drawable.getIntrinsicWidth();
        return new RectF((frame.left - imageRect.left) / scale, (frame.top - imageRect.top) / scale,
                (frame.right - imageRect.left) / scale, (frame.bottom - imageRect.top) / scale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (imageRect.isEmpty()) {
            return;
        }
        // Four bands cover the picture around the frame: full width above and below it, then left
        // and right spanning only the frame's height, so no area is shaded twice.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frame.top, dimPaint);
        canvas.drawRect(imageRect.left, frame.bottom, imageRect.right, imageRect.bottom, dimPaint);
        canvas.drawRect(imageRect.left, frame.top, frame.left, frame.bottom, dimPaint);
        canvas.drawRect(frame.right, frame.top, imageRect.right, frame.bottom, dimPaint);
        canvas.drawRect(frame, framePaint);
        if (onDrawListener != null) {
            onDrawListener.onDraw();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (imageRect.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                corner = cornerAt(x, y);
                lastX = x;
                lastY = y;
                // A press outside both the frame and its corners returns false, so the rest of
                // that gesture is not delivered to this view.
                return corner >= 0 || frame.contains(x, y);
            case MotionEvent.ACTION_MOVE:
                if (corner >= 0) {
                    resize(x, y);
                } else {
                    // The move is clamped so the frame stops at the picture's edges; for example,
                    // with 10 px to the left of the frame and a 30 px drag left, dx is -10.
                    float dx = Math.max(imageRect.left - frame.left, Math.min(imageRect.right - frame.right, x - lastX));
                    float dy = Math.max(imageRect.top - frame.top, Math.min(imageRect.bottom - frame.bottom, y - lastY));
                    frame.offset(dx, dy);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                corner = -1;
                return true;
        }
    }

    /** 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left, or -1 when no corner is near. */
    private int cornerAt(float x, float y) {
        float reach = MIN_FRAME * getResources().getDisplayMetrics().density;
        float[][] corners = {{frame.left, frame.top}, {frame.right, frame.top}, {frame.right, frame.bottom},
                {frame.left, frame.bottom}};
        for (int i = 0; i < corners.length; i++) {
            // Corners are checked in order, so when a small frame puts several of them within
            // reach, the lowest index wins.
            if (Math.abs(corners[i][0] - x) < reach && Math.abs(corners[i][1] - y) < reach) return i;
        }
        return -1;
    }

    private void resize(float x, float y) {
        float min = MIN_FRAME * getResources().getDisplayMetrics().density;
        x = Math.max(imageRect.left, Math.min(imageRect.right, x));
        y = Math.max(imageRect.top, Math.min(imageRect.bottom, y));
        // The corner opposite the dragged one stays fixed, and the frame is rebuilt from it.
        float anchorX = corner == 0 || corner == 3 ? frame.right : frame.left;
        float anchorY = corner == 0 || corner == 1 ? frame.bottom : frame.top;
        float w = Math.max(min, Math.abs(x - anchorX));
        float h = Math.max(min, Math.abs(y - anchorY));
        if (cropMode == CropMode.CUSTOM) {
            // In CUSTOM mode only the horizontal distance counts, and the height follows from the
            // ratio.
            h = w * ratioY / ratioX;
        }
        float left = corner == 0 || corner == 3 ? anchorX - w : anchorX;
        float top = corner == 0 || corner == 1 ? anchorY - h : anchorY;
        RectF next = new RectF(left, top, left + w, top + h);
        // A size that would leave the picture is dropped, and the frame keeps its previous bounds
        // for this move.
        if (imageRect.contains(next)) {
            frame.set(next);
        }
    }
}
