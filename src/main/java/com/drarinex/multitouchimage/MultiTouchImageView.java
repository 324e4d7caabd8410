/*
 * Draws the drawable through a matrix made of two parts: baseMatrix fits the picture into the
 * view, and userMatrix gathers pinch zoom and one-finger pan on top of it. scale tracks
 * userMatrix's total zoom and decides whether panning is allowed. resetZoom rebuilds the fit and
 * clears the gestures when the drawable or the view size changes.
 */
package com.drarinex.multitouchimage;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image view that fits its picture at first, then zooms with two fingers (1x to 4x) and pans with one
 * while zoomed.
 */
public class MultiTouchImageView extends ImageView {
    private static final float MAX_SCALE = 4f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix userMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;
    private float lastX;
    private float lastY;

    public MultiTouchImageView(Context context) {
        this(context, null);
    }

    public MultiTouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Each step is clamped so the running scale stays between 1 and 4. At scale 3, a
                // factor of 1.5 becomes 4/3, which lands on 4. At scale 1.2, a factor of 0.5
                // becomes 1/1.2, which lands on 1.
                float factor = Math.max(1f / scale, Math.min(MAX_SCALE / scale, detector.getScaleFactor()));
                scale *= factor;
                userMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (userMatrix != null) { // null while the parent constructor is still running
            resetZoom();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fit depends on the view's size, so any resize refits the picture and drops the zoom.
        resetZoom();
    }

    /** Fits the picture centred in the view and drops any zoom. */
    public void resetZoom() {
        Drawable drawable = getDrawable();
        scale = 1f;
        userMatrix.reset();
        baseMatrix.reset();
        // Without a drawable, a laid-out view and a positive intrinsic size, the base stays
        // identity and the picture is drawn unscaled at the top left.
        if (drawable != null && getWidth() > 0 && getHeight() > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    private void apply() {
        drawMatrix.set(baseMatrix);
        // Post-concatenating applies the gestures after the fit, in view coordinates, so focus
        // points and finger deltas can be used as they are.
        drawMatrix.postConcat(userMatrix);
        setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getPointerCount() == 1 && scale > 1f) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                userMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                apply();
            }
            // The last point is stored on every event, DOWN included, so the first MOVE measures
            // its delta from where the finger landed.
            lastX = event.getX();
            lastY = event.getY();
            return true;
        }
        lastX = event.getX();
        lastY = event.getY();
        // Consuming the event while zoomed or multi-touch keeps the rest of the gesture coming to
        // this view.
        return super.onTouchEvent(event) || scale > 1f || event.getPointerCount() > 1;
    }
}
