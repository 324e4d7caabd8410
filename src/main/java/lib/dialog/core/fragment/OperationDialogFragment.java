/*
 * Holds the texts and listeners until show, which builds and shows a platform AlertDialog and then
 * replaces both buttons' click handlers; each listener's return value decides whether the click
 * dismisses.
 */
package lib.dialog.core.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import lib.dialog.core.listener.OnDialogButtonClickListener;

/**
 * A confirm dialog with a title, a message and two buttons.
 */
public class OperationDialogFragment {
    private String title;
    private String message;
    private String positiveText;
    private String negativeText;
    /**
     * Listeners are read when show binds the buttons, so setting one after show has no effect on
     * that dialog.
     */
    private OnDialogButtonClickListener<OperationDialogFragment> positiveListener;
    private OnDialogButtonClickListener<OperationDialogFragment> negativeListener;
    private AlertDialog dialog;

    public static OperationDialogFragment newInstance(String title, String message, String positiveText, String negativeText) {
        OperationDialogFragment fragment = new OperationDialogFragment();
        fragment.title = title;
        fragment.message = message;
        fragment.positiveText = positiveText;
        fragment.negativeText = negativeText;
        return fragment;
    }

    public void setOnPositiveClickListener(OnDialogButtonClickListener<OperationDialogFragment> listener) {
        positiveListener = listener;
    }

    public void setOnNegativeClickListener(OnDialogButtonClickListener<OperationDialogFragment> listener) {
        negativeListener = listener;
    }

    public void show(Activity activity) {
        // The buttons get null handlers here because the built-in handler would dismiss on every
        // click; the real handlers are set below.
        dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(positiveText, null).setNegativeButton(negativeText, null).create();
        dialog.show();
        // getButton returns the buttons only after show has created them, so this must follow
        // dialog.show().
        bind(dialog.getButton(DialogInterface.BUTTON_POSITIVE), positiveListener);
        bind(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), negativeListener);
    }

    private void bind(Button button, OnDialogButtonClickListener<OperationDialogFragment> listener) {
        button.setOnClickListener(v -> {
            if (listener == null || !listener.onClick(this, v)) {
                dismiss();
            }
        });
    }

    /**
     * Acts only on the dialog from the latest show, and does nothing before show or once that
     * dialog is closed.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
