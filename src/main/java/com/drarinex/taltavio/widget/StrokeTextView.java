/*
 * Draws outlined text by layering two text views. An inner TextView, built from the same
 * attributes, paints the text in stroke style with strokeColor, and this view then paints its
 * normal text over it. The inner view is never added to the hierarchy, so this class drives it by
 * hand. It copies text, size, gravity, layout params, minimum width and visibility to it, and
 * measures and lays it out together with itself.
 */
package com.drarinex.taltavio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarinex.taltavio.R;

public class StrokeTextView extends AppCompatTextView {

    private TextView textView;
    private int strokeColor = Color.BLUE;
    private float strokeWidth = 5;

    /**
     * Reads the color and the stroke width from indices 0 and 1 of the StrokeTextView styleable;
     * without attrs the defaults are blue and 5 px.
     */
    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
            strokeColor = array.getColor(0, Color.BLUE);
            strokeWidth = array.getDimension(1, 5);
            array.recycle();
        }
    }

    private void initStroke(Context context, @Nullable AttributeSet attrs) {
        readAttributes(context, attrs);

        // Only the inner view's paint is switched to stroke style; this view's own paint keeps
        // filling the glyphs.
        Paint paint = textView.getPaint();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        textView.setTextColor(strokeColor);
        textView.setGravity(getGravity());

    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The inner view must exist before initStroke uses it. The super constructor can call the
        // overridden setters before this assignment, which is why those setters check textView for
        // null.
        textView = new TextView(context, attrs);
        initStroke(context, attrs);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textView = new TextView(context, attrs, defStyleAttr);
        initStroke(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline is drawn first so the fill from super.onDraw lands on top of it.
        textView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        textView.layout(left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence s = textView.getText();
        // Copies any text that reached this view without passing through setText before both views
        // are measured.
        if (s == null || !s.equals(getText())) {
            textView.setText(getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (textView != null)
            textView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setGravity(int gravity) {
        super.setGravity(gravity);
        if (textView != null)
            textView.setGravity(gravity);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        if (textView != null)
            textView.setLayoutParams(params);
    }

    @Override
    public void setMinimumWidth(int minWidth) {
        super.setMinimumWidth(minWidth);
        if (textView != null)
            textView.setMinWidth(minWidth);
    }

    public void setStrokeColor(int color) {
        if (textView != null) {
            // Takes a color resource id, not a color value.
            textView.setTextColor(getResources().getColor(color));
            postInvalidate();
        }
    }
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (textView != null)
            textView.setText(text);
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        if (textView != null)
            textView.setTextSize(size);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (textView != null)
            textView.setVisibility(visibility);
    }
}
