// Stand-in for QuadFlask's com.flask.colorpicker.ColorPickerView (JitPack only, not served): a grid of colour
// swatches, density hues across and density lightness steps down; tapping one selects its colour and tells
// the listeners. The wheel type is kept; the swatches are always laid out as a grid.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerView extends View {

    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    private final Paint paint = new Paint();
    private final List<OnColorChangedListener> colorChangedListeners = new ArrayList<>();
    private final List<OnColorSelectedListener> colorSelectedListeners = new ArrayList<>();
    private int density = 10;
    private int selectedColor = Color.WHITE;
    private WHEEL_TYPE wheelType = WHEEL_TYPE.FLOWER;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setRenderer(WHEEL_TYPE wheelType) {
        this.wheelType = wheelType;
    }

    public WHEEL_TYPE getWheelType() {
        return wheelType;
    }

    public void setInitialColor(int color) {
        selectedColor = color;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /**
     * Gives only the current colour as a one-element array, whereas the library gives the colours
     * of all its selection boxes.
     */
    public Integer[] getAllColors() {
        return new Integer[]{selectedColor};
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        colorChangedListeners.add(listener);
    }

    public void addOnColorSelectedListener(OnColorSelectedListener listener) {
        colorSelectedListeners.add(listener);
    }

    /** The swatch colour in the given column (hue) and row (lightness). */
    private int colorAt(int column, int row) {
        float[] hsv = {360f * column / density, row < density / 2 ? 1f : 1f - (row - density / 2f) / density * 2,
                row < density / 2 ? (row + 1f) / (density / 2f) : 1f};
        return Color.HSVToColor(hsv);
    }

    public void setColor(int color) {
        selectedColor = color;
        for (OnColorChangedListener listener : colorChangedListeners) listener.onColorChanged(color);
        for (OnColorSelectedListener listener : colorSelectedListeners) listener.onColorSelected(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / (float) density;
        float h = getHeight() / (float) density;
        for (int column = 0; column < density; column++) {
            for (int row = 0; row < density; row++) {
                paint.setColor(colorAt(column, row));
                canvas.drawRect(column * w, row * h, (column + 1) * w, (row + 1) * h, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Listeners hear nothing until the finger lifts, and then both kinds fire together; the
        // library reports changes while the finger moves and the selection on release.
        if (event.getActionMasked() != MotionEvent.ACTION_UP || getWidth() == 0 || getHeight() == 0) return true;
        int column = Math.min(density - 1, Math.max(0, (int) (event.getX() * density / getWidth())));
        int row = Math.min(density - 1, Math.max(0, (int) (event.getY() * density / getHeight())));
        setColor(colorAt(column, row));
        return true;
    }
}
