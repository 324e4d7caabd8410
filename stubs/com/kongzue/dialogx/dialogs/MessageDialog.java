// Stand-in for DialogX's MessageDialog (an Android AAR): a title, a message and OK/cancel buttons, shown as an
// AlertDialog on the activity in front. A button's listener returning true keeps the dialog open.
package com.kongzue.dialogx.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

public class MessageDialog {
    private final CharSequence title;
    private final CharSequence message;
    private final CharSequence okText;
    private final CharSequence cancelText;
    private OnDialogButtonClickListener<MessageDialog> okListener;
    private OnDialogButtonClickListener<MessageDialog> cancelListener;
    private AlertDialog dialog;

    public MessageDialog(CharSequence title, CharSequence message, CharSequence okText, CharSequence cancelText) {
        this.title = title;
        this.message = message;
        this.okText = okText;
        this.cancelText = cancelText;
    }

    public static MessageDialog show(CharSequence title, CharSequence message, CharSequence okText) {
        return new MessageDialog(title, message, okText, null).show();
    }

    public static MessageDialog show(CharSequence title, CharSequence message, CharSequence okText,
            CharSequence cancelText) {
        return new MessageDialog(title, message, okText, cancelText).show();
    }

    public MessageDialog show() {
        Activity activity = DialogX.getTopActivity();
        if (activity == null) return this;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(okText, null);
        if (cancelText != null) builder.setNegativeButton(cancelText, null);
        dialog = builder.show();
        bind(dialog.getButton(DialogInterface.BUTTON_POSITIVE), true);
        // Only OK and cancel are wired; the library's third "other" button has no counterpart in
        // this stub.
        bind(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), false);
        return this;
    }

    private void bind(Button button, boolean ok) {
        if (button == null) return;
        button.setOnClickListener(v -> {
            OnDialogButtonClickListener<MessageDialog> listener = ok ? okListener : cancelListener;
            if (listener == null || !listener.onClick(this, v)) dismiss();
        });
    }

    public MessageDialog setOkButton(OnDialogButtonClickListener<MessageDialog> listener) {
        okListener = listener;
        return this;
    }

    public MessageDialog setCancelButton(OnDialogButtonClickListener<MessageDialog> listener) {
        cancelListener = listener;
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getMessage() {
        return message;
    }
}
