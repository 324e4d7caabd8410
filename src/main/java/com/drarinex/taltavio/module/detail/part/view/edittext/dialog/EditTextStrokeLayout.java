/*
 * Panel for a text's outline, with a stroke width slider from 1 to 100, a stroke spacing slider
 * from 0 to 20 and a stroke color selector. Each control updates the current TextEditEvent and
 * forwards it to the listener. setEditEvent reads the stroke color, width and spacing back into
 * the controls.
 */
package com.drarinex.taltavio.module.detail.part.view.edittext.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarinex.taltavio.R;
import com.drarinex.taltavio.module.detail.part.view.edittext.EditColorSelectorView;
import com.drarinex.taltavio.widget.InputSeekLayout;

import edittext.EditEventListener;

import l5.SizeUtils;

import textedit.TextEditEvent;

import v4.ColorListener;

public class EditTextStrokeLayout extends EditTextBaseLayout {

    private InputSeekLayout strokeWidthSeekLayout;

    private InputSeekLayout strokeSpacingSeekLayout;
    private EditColorSelectorView colorSelector;

    public EditTextStrokeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This is called from the base constructor, so it runs before the constructor bodies here. The
     * fields it sets have no initializers, so they keep these values.
     */
    @Override
    protected void initView(Context context) {
        super.initView(context);

        View.inflate(context, 2131427714, this);

        strokeWidthSeekLayout = findViewById(R.id.strokeWidthSeekLayout);
        // Width is stored as the raw slider value, unlike the spacing below, which is converted to
        // pixels.
        strokeWidthSeekLayout.setRange(context.getResources().getString(2131755443), TextEditEvent.PERCENT_KEY, 1, 100);
        strokeWidthSeekLayout.setOnDataChangeListener(new InputSeekLayout.OnDataChangeListener() {
            @Override
            public void onDataChanged(int value, int key, int idx, boolean isUser) {
                if (listener != null) {
                    TextEditEvent event = getCurEditEvent();
                    if (event != null) {
                        event.setStrokeWidth(value);
                    }
                    listener.onEditEventChanged(event);
                }
            }
        });

        strokeSpacingSeekLayout = findViewById(R.id.strokeSpacingSeekLayout);
        // This is the only slider in these panels whose range starts at 0, so a stroke spacing of
        // zero can be chosen.
        strokeSpacingSeekLayout.setRange(context.getResources().getString(2131755444), TextEditEvent.STROKE_SPACING_KEY, 0, 20);
        strokeSpacingSeekLayout.setOnDataChangeListener(new InputSeekLayout.OnDataChangeListener() {
            @Override
            public void onDataChanged(int value, int key, int idx, boolean isUser) {
                if (listener != null) {
                    TextEditEvent event = getCurEditEvent();
                    if (event != null) {
                        // The value is converted from display units to pixels, so the event holds
                        // pixel spacing. setEditEvent undoes this with SizeUtils.toDisplay.
                        event.setStrokeSpacing(SizeUtils.toPixel(getContext(), value));
                    }
                    listener.onEditEventChanged(event);
                }
            }
        });

        colorSelector = findViewById(R.id.colorSelector);
        colorSelector.setColorSelectedListener(new ColorListener() {
            @Override
            public void onColorSelected(int color) {
                // As with the sliders, a missing listener drops the color, and a null event is
                // still forwarded to the listener.
                if (listener != null) {
                    TextEditEvent event = getCurEditEvent();
                    if (event != null) {
                        event.setStrokeColor(color);
                    }
                    listener.onEditEventChanged(event);
                }
            }
        });
    }

    /**
     * The event must not be null. The width goes straight to its slider, while the spacing is
     * first converted back to display units.
     */
    @Override
    protected void setEditEvent(TextEditEvent editEvent) {
        super.setEditEvent(editEvent);
        colorSelector.setSelectedColor(editEvent.getStrokeColor());
        strokeWidthSeekLayout.clampValue(editEvent.getStrokeWidth());
        strokeSpacingSeekLayout.clampValue(SizeUtils.toDisplay(getContext(), editEvent.getStrokeSpacing()));
    }

    public EditTextStrokeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EditTextStrokeLayout(@NonNull Context context, EditEventListener listener, TextEditEvent editEvent) {
        super(context, listener, editEvent);
    }
}
