// Stand-in for io.apptik.widget.MultiSlider (an Android AAR, not served as a jar): a track from min to max with
// thumbs on it; dragging moves the nearest thumb and tells the listener. The old app's shrunk names: f(id,
// value) adds a thumb with that id, A(id) removes it, m(index) getThumb; on a thumb a() is its id and r(value)
// setValue.
package io.apptik.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, which paints themed track and thumb drawables, this stub draws a plain grey
 * line with a dark circle for each thumb, and it starts with one thumb of id 0 at min.
 */
public class MultiSlider extends View {

    public interface OnThumbValueChangeListener {
        void onValueChanged(MultiSlider multiSlider, Thumb thumb, int thumbIndex, int value);
    }

    public class Thumb {
        private final int id;
        private int value;

        Thumb(int id, int value) {
            this.id = id;
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public Thumb setValue(int value) {
            // A change is reported only when the clamped value differs, so setting the current
            // value again sends no callback; the clamp uses only the slider's min and max, not
            // neighbouring thumbs.
            int clamped = Math.max(min, Math.min(max, value));
            if (clamped != this.value) {
                this.value = clamped;
                if (listener != null) listener.onValueChanged(MultiSlider.this, this, thumbs.indexOf(this), clamped);
                invalidate();
            }
            return this;
        }

        public int a() {
            return id;
        }

        public Thumb r(int value) {
            return setValue(value);
        }
    }

    private final List<Thumb> thumbs = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnThumbValueChangeListener listener;
    private int min = 0;
    private int max = 100;
    private Thumb dragged;

    public MultiSlider(Context context) {
        this(context, null);
    }

    public MultiSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The constructor always adds this thumb, so a fresh stub slider has exactly one thumb, at
        // index 0.
        thumbs.add(new Thumb(0, min));
    }

    public void setOnThumbValueChangeListener(OnThumbValueChangeListener listener) {
        this.listener = listener;
    }

    public void setMin(int min) {
        this.min = min;
        // Re-clamping each thumb may fire the listener for thumbs pushed inside the new range.
        for (Thumb thumb : thumbs) thumb.setValue(thumb.value);
    }

    public void setMax(int max) {
        this.max = max;
        for (Thumb thumb : thumbs) thumb.setValue(thumb.value);
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public Thumb getThumb(int index) {
        return thumbs.get(index);
    }

    public List<Thumb> getThumbs() {
        return thumbs;
    }

    public Thumb addThumb(int id, int value) {
        Thumb thumb = new Thumb(id, Math.max(min, Math.min(max, value)));
        thumbs.add(thumb);
        invalidate();
        return thumb;
    }

    public boolean removeThumbById(int id) {
        for (Thumb thumb : thumbs) {
            if (thumb.id == id) {
                thumbs.remove(thumb);
                invalidate();
                return true;
            }
        }
        return false;
    }

    public Thumb m(int index) {
        return getThumb(index);
    }

    public Thumb f(int id, int value) {
        return addThumb(id, value);
    }

    public boolean A(int id) {
        return removeThumbById(id);
    }

    private float xOf(int value) {
        int track = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + (max == min ? 0 : track * (value - min) / (float) (max - min));
    }

    private int valueAt(float x) {
        int track = getWidth() - getPaddingLeft() - getPaddingRight();
        if (track <= 0) return min;
        return min + Math.round((x - getPaddingLeft()) * (max - min) / track);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, paint);
        paint.setColor(Color.DKGRAY);
        for (Thumb thumb : thumbs) canvas.drawCircle(xOf(thumb.value), y, getHeight() / 4f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || thumbs.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = thumbs.get(0);
                for (Thumb thumb : thumbs) {
                    // Strict less-than means that when several thumbs are equally close, the
                    // earliest in the list is dragged.
                    if (Math.abs(xOf(thumb.value) - event.getX()) < Math.abs(xOf(dragged.value) - event.getX())) {
                        dragged = thumb;
                    }
                }
                dragged.setValue(valueAt(event.getX()));
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) dragged.setValue(valueAt(event.getX()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragged = null;
                return true;
            default:
                return false;
        }
    }
}
