package lib.dialog.core.listener;

import android.view.View;

/**
 * Told when a dialog's button is pressed; returning true keeps the dialog open.
 */
public interface OnDialogButtonClickListener<T> {
    boolean onClick(T dialog, View view);
}
