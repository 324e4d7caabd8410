/*
 * Base FrameLayout for the text-edit panels. It holds the change listener, the current
 * TextEditEvent and the context. Every constructor ends in initView, which subclasses override to
 * inflate and wire their controls, and subclasses override setEditEvent to copy event values into
 * those controls.
 */
package com.drarinex.taltavio.module.detail.part.view.edittext.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edittext.EditEventListener;

import textedit.TextEditEvent;

public class EditTextBaseLayout extends FrameLayout {

    protected EditEventListener listener;
    protected TextEditEvent editEvent;
    protected Context context;

    public EditTextBaseLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    protected void initView(Context context) {
        this.context = context;
    }

    protected void setEditEvent(TextEditEvent editEvent) {
        this.editEvent = editEvent;
    }

    protected TextEditEvent getCurEditEvent() {
        return editEvent;
    }

    public EditTextBaseLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Listener and event are set before initView runs. The event is assigned directly rather than
     * through setEditEvent, so subclass controls keep their layout defaults until setEditEvent is
     * called.
     */
    public EditTextBaseLayout(@NonNull Context context, EditEventListener listener, TextEditEvent editEvent) {
        super(context);
        this.listener = listener;
        this.editEvent = editEvent;
        initView(context);
    }
}
