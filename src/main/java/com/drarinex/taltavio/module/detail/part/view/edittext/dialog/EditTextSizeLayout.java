/*
 * Panel with one slider for text size, from 2 to 200 in display units. A change is converted to
 * pixels and stored on the current TextEditEvent before the listener is told. setEditEvent
 * converts the stored pixel size back for the slider.
 */
package com.drarinex.taltavio.module.detail.part.view.edittext.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarinex.taltavio.R;
import com.drarinex.taltavio.widget.InputSeekLayout;

import edittext.EditEventListener;

import l5.SizeUtils;

import textedit.TextEditEvent;

public class EditTextSizeLayout extends EditTextBaseLayout {

    private InputSeekLayout sizeSeekLayout;

    public EditTextSizeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);

        View.inflate(context, 2131427713, this);

        sizeSeekLayout = findViewById(R.id.sizeSeekLayout);
        sizeSeekLayout.setRange(context.getResources().getString(2131755442), TextEditEvent.SIZE_KEY, 2, 200);
        sizeSeekLayout.setOnDataChangeListener(new InputSeekLayout.OnDataChangeListener() {
            @Override
            public void onDataChanged(int value, int key, int idx, boolean isUser) {
                if (listener != null) {
                    TextEditEvent event = getCurEditEvent();
                    if (event != null) {
                        // The event keeps the size in pixels while the slider works in display
                        // units, so each value passes through SizeUtils.toPixel here.
                        event.setSize(SizeUtils.toPixel(getContext(), value));
                    }
                    listener.onEditEventChanged(event);
                }
            }
        });
    }

    @Override
    protected void setEditEvent(TextEditEvent editEvent) {
        super.setEditEvent(editEvent);
        // This is the round trip of the write path. Reopening shows the value the slider last
        // produced, as far as toPixel and toDisplay undo each other.
        int size = SizeUtils.toDisplay(getContext(), editEvent.getSize());
        sizeSeekLayout.clampValue(size);
    }

    public EditTextSizeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EditTextSizeLayout(@NonNull Context context, EditEventListener listener, TextEditEvent editEvent) {
        super(context, listener, editEvent);
    }
}
