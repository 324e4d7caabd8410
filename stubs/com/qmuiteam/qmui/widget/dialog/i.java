// Stand-in for QMUIDialog's CheckableDialogBuilder under a third shrinking map, dialog.i.a_2 (a(int)
// setCheckedIndex, c setTitle, a(items, listener) addItems, d create).
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;

public final class i {
    private i() {
    }

    public static class a_2 extends QMUIDialog.CheckableDialogBuilder {
        public a_2(Context context) {
            super(context);
        }

        public a_2 a(int index) {
            setCheckedIndex(index);
            return this;
        }

        public a_2 c(int titleResId) {
            setTitle(titleResId);
            return this;
        }

        public a_2 a(CharSequence[] items, DialogInterface.OnClickListener listener) {
            addItems(items, listener);
            return this;
        }

        public QMUIDialog d(int style) {
            return create(style);
        }
    }
}
