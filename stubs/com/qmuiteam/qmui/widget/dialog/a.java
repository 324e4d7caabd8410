// Stand-in for QMUIDialog under a second shrinking map, dialog.a; a.c is its EditTextDialogBuilder
// (a(String) setTitle, a(CharSequence) setDefaultText, a(int) setInputType, a(String, b.a) addAction,
// c() getEditText, d(int) create).
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Builds a dialog whose content is a single EditText made afresh in each create call, so c() gives
 * null before the first create.
 */
public class a extends QMUIDialog {

    public a(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class c extends QMUIDialogBuilder<c> {
        private EditText editText;
        private CharSequence defaultText;
        private int inputType = -1;

        public c(Context context) {
            super(context);
        }

        public c a(String title) {
            return setTitle(title);
        }

        public c a(CharSequence defaultText) {
            this.defaultText = defaultText;
            return this;
        }

        public c a(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public c a(String text, b.a listener) {
            return addAction(text, (dialog, index) -> listener.a((com.qmuiteam.qmui.widget.dialog.a) dialog, index));
        }

        public EditText c() {
            return editText;
        }

        public com.qmuiteam.qmui.widget.dialog.a d(int style) {
            return (com.qmuiteam.qmui.widget.dialog.a) create(style);
        }

        @Override
        protected QMUIDialog newDialog(int style) {
            return new com.qmuiteam.qmui.widget.dialog.a(context, style);
        }

        @Override
        protected void onCreateContent(QMUIDialog dialog, LinearLayout parent) {
            editText = new EditText(dialog.getContext());
            if (inputType != -1) {
                editText.setInputType(inputType);
            }
            if (defaultText != null) {
                editText.setText(defaultText);
                editText.setSelection(defaultText.length());
            }
            parent.addView(editText);
        }
    }
}
