/*
 * Edits one TextEditEvent through a text field, a colour picker and four panels, which all change
 * that same event object in place. Each change is funnelled through onEditEventChanged, which
 * passes it on only while the text is not empty. setEditData can later rebind the dialog to
 * another event and listener. The watcher and the colour callback read the event field, so they
 * follow that rebind.
 */
package com.drarinex.taltavio.module.detail.part.view.edittext.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.drarinex.taltavio.R;
import com.drarinex.taltavio.module.detail.part.view.edittext.EditColorSelectorView;

import edittext.EditEventListener;
import textedit.TextEditEvent;

/**
 * Edits one text: what it says and its colour, then the size, shadow and spacing, outline and
 * background panels. Each change goes to the listener at once, with the event it edits.
 */
public class TextEditDialog extends Dialog implements EditEventListener {
    public interface OnDialogListener {
        void onTextEdit(TextEditEvent event);
    }

    private OnDialogListener listener;
    private TextEditEvent event;
    private final EditText input;
    private final EditColorSelectorView colorSelector;
    private final EditTextBaseLayout[] panels;

    public TextEditDialog(Context context, int theme, OnDialogListener listener, TextEditEvent event) {
        super(context, theme);
        setContentView(R.layout.dialog_text_edit);
        input = findViewById(R.id.text_input);
        colorSelector = findViewById(R.id.text_color_selector);
        LinearLayout panelList = findViewById(R.id.text_panels);
        // The panels are built with the constructor's event and then bound again in setEditData.
        // The array order is the order they appear in panelList.
        panels = new EditTextBaseLayout[]{new EditTextSizeLayout(context, this, event),
                new EditTextSelfLayout(context, this, event), new EditTextStrokeLayout(context, this, event),
                new EditTextBgColorLayout(context, this, event)};
        for (EditTextBaseLayout panel : panels) {
            panelList.addView(panel);
        }
        findViewById(R.id.text_ok).setOnClickListener(v -> dismiss());
        // This must run after the panels exist, since it loops over them. It runs before the
        // watcher is added, so the initial setText does not report a change.
        setEditData(listener, event);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When setEditData later writes the event's own text into the field, this equality
                // check keeps that from reaching the listener as an edit.
                if (!s.toString().equals(TextEditDialog.this.event.getText())) {
                    TextEditDialog.this.event.setText(s.toString());
                    onEditEventChanged(TextEditDialog.this.event);
                }
            }
        });
        colorSelector.setColorSelectedListener(color -> {
            // this.event is the field, not the constructor parameter, so a picked colour goes to
            // whichever event is currently bound.
            this.event.setTextColor(color);
            onEditEventChanged(this.event);
        });
    }

    /** Shows the given text in the dialog; the changes from now on go to the given listener. */
    public void setEditData(OnDialogListener listener, TextEditEvent event) {
        this.listener = listener;
        this.event = event;
        input.setText(event.getText());
        for (EditTextBaseLayout panel : panels) {
            // Each panel reports to this dialog, so the empty-text check in onEditEventChanged
            // applies to panel changes too.
            panel.listener = this;
            panel.setEditEvent(event);
        }
    }

    @Override
    public void onEditEventChanged(TextEditEvent event) {
        // If the user clears the field, the event's text becomes "" and nothing is reported.
        // Typing "a" afterwards reports the event, including any colour or panel changes made
        // while it was empty.
        if (listener != null && event != null && !event.getText().isEmpty()) {
            listener.onTextEdit(event);
        }
    }
}
