// Stand-in for DialogX's OnDialogButtonClickListener (an Android AAR): returning true keeps the dialog open.
package com.kongzue.dialogx.interfaces;

import android.view.View;

public interface OnDialogButtonClickListener<D> {
    boolean onClick(D dialog, View v);
}
