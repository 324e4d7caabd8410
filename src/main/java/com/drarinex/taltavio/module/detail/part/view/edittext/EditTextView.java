/*
 * Keeps the chosen colours, outline width and percent opacities in fields, and refresh recomputes
 * the real paint values from all of them after each setter. Because of this, the setters can be
 * called in any order. Bold is faked on the paint, the outline is a zero-offset shadow, and onDraw
 * adds a thin white frame while the help box is shown.
 */
package com.drarinex.taltavio.module.detail.part.view.edittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * A text laid over the picture: its size in pixels, colour, background and outline with their
 * opacities in percent, and a help box around it while editing. A tap asks to edit it, a long
 * press to remove it.
 */
public class EditTextView extends TextView {
    public interface OnEditClickListener {
        void onEditClick(View view);

        void onRemoveClick(View view);
    }

    private final Paint helpPaint = new Paint();
    private boolean showHelpBox = true;
    private int textColor = Color.WHITE;
    private int textAlpha = 100;
    private int bgColor = Color.TRANSPARENT;
    private int bgAlpha = 100;
    private int strokeWidth = 0;
    private int strokeColor = Color.BLACK;
    private int strokeAlpha = 100;

    public EditTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        helpPaint.setStyle(Paint.Style.STROKE);
        helpPaint.setColor(Color.WHITE);
        helpPaint.setStrokeWidth(2);
    }

    public void setOnEditClickListener(OnEditClickListener listener) {
        // Returning true consumes the long press, so a remove request is not followed by an edit
        // request for the same touch.
        setOnClickListener(v -> listener.onEditClick(v));
        setOnLongClickListener(v -> {
            listener.onRemoveClick(v);
            return true;
        });
    }

    /**
     * Takes raw pixels, so the size ignores the user's font scale, unlike TextView's float
     * overload in sp.
     */
    public void setTextSize(int px) {
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    @Override
    public void setTextColor(int color) {
        // Only the base colour is stored here; the visible colour, with textAlpha applied, is set
        // in refresh through super.setTextColor.
        textColor = color;
        refresh();
    }

    public void setTextAlpha(int percent) {
        textAlpha = percent;
        refresh();
    }

    public void setTextBoldWidth(int width) {
        // Any width above 0 gives the same fake bold, and the width itself is not kept.
        getPaint().setFakeBoldText(width > 0);
        invalidate();
    }

    public void setTextBgColor(int color) {
        bgColor = color;
        refresh();
    }

    public void setTextBgAlpha(int percent) {
        bgAlpha = percent;
        refresh();
    }

    public void setTextStrokeWidth(int width) {
        strokeWidth = width;
        refresh();
    }

    public void setTextStrokeColor(int color) {
        strokeColor = color;
        refresh();
    }

    public void setTextStrokeAlpha(int percent) {
        strokeAlpha = percent;
        refresh();
    }

    public void setShowHelpBox(boolean show) {
        showHelpBox = show;
        invalidate();
    }

    /**
     * Scales the colour's own alpha by percent and keeps its RGB. For example, white (alpha 255)
     * at 40 gives 255*40/100 = 102, i.e. 0x66FFFFFF. With percent in 0..100 the alpha stays within
     * a byte, and a transparent colour stays transparent at any percent.
     */
    private static int withAlpha(int color, int percent) {
        return (color & 0xFFFFFF) | (Color.alpha(color) * percent / 100 << 24);
    }

    /** The outline is drawn as a shadow of the text, as wide as strokeWidth tenths of a pixel. */
    private void refresh() {
        super.setTextColor(withAlpha(textColor, textAlpha));
        setBackgroundColor(withAlpha(bgColor, bgAlpha));
        // A radius of 0 removes the shadow layer. A width of 15 gives a 1.5 px blur.
        setShadowLayer(strokeWidth > 0 ? strokeWidth / 10f : 0, 0, 0, withAlpha(strokeColor, strokeAlpha));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showHelpBox) {
            // A 2 px stroke is centred on its line, so drawing the frame 1 px in keeps it fully
            // inside the view's bounds.
            canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, helpPaint);
        }
    }
}
