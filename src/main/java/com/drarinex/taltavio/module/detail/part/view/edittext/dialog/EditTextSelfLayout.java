/*
 * Panel for a text's shadow and spacing, with a shadow opacity slider from 1 to 100, a spacing
 * slider from 1 to 20 and a shadow color selector. Each control updates the current TextEditEvent
 * and passes it to the listener. setEditEvent copies the event's shadow color, shadow opacity and
 * spacing back into these controls.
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

public class EditTextSelfLayout extends EditTextBaseLayout {

    private InputSeekLayout shadowSeekLayout;
    private InputSeekLayout spacingSeekLayout;
    private EditColorSelectorView colorSelector;

    public EditTextSelfLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);

        // Inflation has to come first, because the findViewById calls below look up controls in
        // the inflated layout.
        View.inflate(context, 2131427712, this);

        shadowSeekLayout = findViewById(R.id.shadowSeekLayout);
        // This key is shared with the stroke width slider in EditTextStrokeLayout. The key arrives
        // in onDataChanged, but these callbacks ignore it.
        shadowSeekLayout.setRange(context.getResources().getString(2131755439), TextEditEvent.PERCENT_KEY, 1, 100);
        shadowSeekLayout.setOnDataChangeListener(new InputSeekLayout.OnDataChangeListener() {
            @Override
            public void onDataChanged(int value, int key, int idx, boolean isUser) {
                if (listener != null) {
                    TextEditEvent event = getCurEditEvent();
                    if (event != null) {
                        event.setShadowOpacity(value);
                    }
                    listener.onEditEventChanged(event);
                }
            }
        });

        spacingSeekLayout = findViewById(R.id.spacingSeekLayout);
        // Slider values are in display units. The callback converts them with SizeUtils.toPixel
        // before storing, so the event holds pixel spacing.
        spacingSeekLayout.setRange(context.getResources().getString(2131755441), TextEditEvent.SPACING_KEY, 1, 20);
        spacingSeekLayout.setOnDataChangeListener(new InputSeekLayout.OnDataChangeListener() {
            @Override
            public void onDataChanged(int value, int key, int idx, boolean isUser) {
                if (listener != null) {
                    TextEditEvent event = getCurEditEvent();
                    if (event != null) {
                        event.setSpacing(SizeUtils.toPixel(getContext(), value));
                    }
                    listener.onEditEventChanged(event);
                }
            }
        });

        colorSelector = findViewById(R.id.colorSelector);
        colorSelector.setColorSelectedListener(new ColorListener() {
            @Override
            public void onColorSelected(int color) {
                // This follows the same pattern as the sliders: nothing is written without a
                // listener, and a null event is still passed on.
                if (listener != null) {
                    TextEditEvent event = getCurEditEvent();
                    if (event != null) {
                        event.setShadowColor(color);
                    }
                    listener.onEditEventChanged(event);
                }
            }
        });
    }

    @Override
    protected void setEditEvent(TextEditEvent editEvent) {
        super.setEditEvent(editEvent);
        colorSelector.setSelectedColor(editEvent.getShadowColor());
        shadowSeekLayout.clampValue(editEvent.getShadowOpacity());
        // This reverses the write path: stored pixel spacing is converted back with
        // SizeUtils.toDisplay before it goes to the slider.
        spacingSeekLayout.clampValue(SizeUtils.toDisplay(getContext(), editEvent.getSpacing()));
    }

    public EditTextSelfLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EditTextSelfLayout(@NonNull Context context, EditEventListener listener, TextEditEvent editEvent) {
        super(context, listener, editEvent);
    }
}
