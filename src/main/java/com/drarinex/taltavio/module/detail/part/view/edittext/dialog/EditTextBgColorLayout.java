/*
 * Panel for a text's background, with an opacity slider from 1 to 100 and a color selector. Each
 * control writes into the current TextEditEvent and reports the event to the listener.
 * setEditEvent loads the event's background color and opacity back into both controls.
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

import textedit.TextEditEvent;

import v4.ColorListener;

public class EditTextBgColorLayout extends EditTextBaseLayout {

    private InputSeekLayout opacitySeekLayout;
    private EditColorSelectorView colorSelector;

    public EditTextBgColorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This runs from the base constructor, before this class's constructor body. The two view
     * fields have no initializers, so the values assigned here are not overwritten afterwards.
     */
    @Override
    protected void initView(Context context) {
        super.initView(context);

        View.inflate(context, 2131427710, this);

        opacitySeekLayout = findViewById(R.id.opacitySeekLayout);
        opacitySeekLayout.setRange(context.getResources().getString(2131755440), TextEditEvent.BG_OPACITY_KEY, 1, 100);
        opacitySeekLayout.setOnDataChangeListener(new InputSeekLayout.OnDataChangeListener() {
            @Override
            public void onDataChanged(int value, int key, int idx, boolean isUser) {
                // With no listener the change is dropped entirely, even on the event. When the
                // event is null, the listener is still notified and receives null.
                if (listener != null) {
                    TextEditEvent event = getCurEditEvent();
                    if (event != null) {
                        event.setBgOpacity(value);
                    }
                    listener.onEditEventChanged(event);
                }
            }
        });

        colorSelector = findViewById(R.id.colorSelector);
        colorSelector.setColorSelectedListener(new ColorListener() {
            @Override
            public void onColorSelected(int color) {
                if (listener != null) {
                    TextEditEvent event = getCurEditEvent();
                    if (event != null) {
                        event.setBgColor(color);
                    }
                    listener.onEditEventChanged(event);
                }
            }
        });
    }

    /**
     * The event must not be null, since its getters are called directly. It is stored before the
     * controls are updated, so any change callbacks they fire write into this same event.
     */
    @Override
    protected void setEditEvent(TextEditEvent editEvent) {
        super.setEditEvent(editEvent);

        colorSelector.setSelectedColor(editEvent.getBgColor());
        opacitySeekLayout.clampValue(editEvent.getBgOpacity());
    }

    public EditTextBgColorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EditTextBgColorLayout(@NonNull Context context, EditEventListener listener, TextEditEvent editEvent) {
        super(context, listener, editEvent);
    }
}
