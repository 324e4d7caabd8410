/*
 * Abstract base for icons drawn from lines on a canvas. It keeps a square icon area centered in
 * the view, recomputes it whenever the size changes, and before each draw sets the stroke and fill
 * paints to the normal or the pressed color. Subclasses only implement drawIcon, which reads
 * bounds and the prepared paints. Touch events flip the pressed flag and trigger a redraw, and
 * because the view is clickable, super.onTouchEvent reports the gesture as handled, so the later
 * up or cancel events still reach this view.
 */
package com.drarinex.base.widget.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public abstract class CanvasIconView extends View {
    /**
     * Empty until the first size change, so a draw before layout uses a zero-size area.
     */
    protected RectF bounds;
    protected Paint fillPaint;
    protected int iconColor;
    protected float iconSizeRatio;
    protected int pressedColor;
    protected boolean pressed = false;
    protected float strokeWidth;
    protected Paint strokePaint;

    public CanvasIconView(Context context, @Nullable AttributeSet set) {
        super(context, set);
        initAttributes(set);
    }

    private void initAttributes(@Nullable AttributeSet set) {
        this.strokeWidth = 2.0f;
        this.iconColor = -16777216;
        this.pressedColor = -7829368;
        this.iconSizeRatio = 0.6f;
        this.bounds = new RectF();
        initPaints();
        setClickable(true);
    }

    private void initPaints() {
        // Flag 1 turns on anti-aliasing for both paints.
        Paint paint = new Paint(1);
        this.strokePaint = paint;
        paint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
        Paint fill = new Paint(1);
        this.fillPaint = fill;
        fill.setStyle(Paint.Style.FILL);
    }

    // Centers a square icon area, scaled by iconSizeRatio, inside the view.
    protected void updateBounds() {
        int width = getWidth();
        int height = getHeight();
        // Example: a 200x100 view with ratio 0.6 gets a 60-pixel square at (70, 20, 130, 80).
        float size = Math.min(width, height) * this.iconSizeRatio;
        float left = (width - size) / 2.0f;
        float top = (height - size) / 2.0f;
        this.bounds.set(left, top, left + size, size + top);
    }

    protected abstract void drawIcon(Canvas canvas);

    public int getIconColor() {
        return this.iconColor;
    }

    public float getStrokeWidth() {
        return this.strokeWidth;
    }

    @Override // android.view.View
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Color and stroke width are pushed into the paints on every draw, so the setters only
        // store the value and invalidate.
        int color = this.pressed ? this.pressedColor : this.iconColor;
        this.strokePaint.setColor(color);
        this.fillPaint.setColor(color);
        this.strokePaint.setStrokeWidth(this.strokeWidth);
        drawIcon(canvas);
    }

    @Override // android.view.View
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        updateBounds();
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN; both 1 (ACTION_UP) and 3 (ACTION_CANCEL) clear the pressed
        // state, so a cancelled gesture does not leave the pressed color showing.
        if (action == 0) {
            this.pressed = true;
            invalidate();
        } else if (action == 1 || action == 3) {
            this.pressed = false;
            invalidate();
        }
        return super.onTouchEvent(motionEvent);
    }

    public void setIconColor(@ColorInt int color) {
        this.iconColor = color;
        invalidate();
    }

    public void setIconSizeRatio(float ratio) {
        this.iconSizeRatio = ratio;
        // Recomputes the bounds at once from the current size; before layout this gives an empty
        // area, which the next onSizeChanged replaces.
        updateBounds();
        invalidate();
    }

    public void setPressedColor(@ColorInt int color) {
        this.pressedColor = color;
        invalidate();
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
        invalidate();
    }

    public CanvasIconView(Context context, @Nullable AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        initAttributes(set);
    }
}
