// Stand-in for QMUI's QMUIDialog (an Android AAR): a Dialog, with its builders. CheckableDialogBuilder lists
// items with the checked one marked; MessageDialogBuilder shows a message. Under the old app's shrunk names:
// a_2 is a CheckableDialogBuilder (G setCheckedIndex, x setTitle, F addItems, j create), d_2 a
// MessageDialogBuilder (y/x setTitle, F/E setMessage, f/d addAction, j create).
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds dialogs through the shared builder: the checkable builder adds one CheckedTextView per
 * item, and the message builder adds a single TextView when a message is set. The shrunk-name
 * builders only rename those calls.
 */
public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context) {
        super(context);
    }

    public QMUIDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class CheckableDialogBuilder extends QMUIDialogBuilder<CheckableDialogBuilder> {
        private CharSequence[] items = new CharSequence[0];
        private DialogInterface.OnClickListener listener;
        private int checkedIndex = -1;

        public CheckableDialogBuilder(Context context) {
            super(context);
        }

        public CheckableDialogBuilder setCheckedIndex(int index) {
            checkedIndex = index;
            return this;
        }

        public int getCheckedIndex() {
            return checkedIndex;
        }

        public CheckableDialogBuilder addItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.listener = listener;
            return this;
        }

        @Override
        protected void onCreateContent(QMUIDialog dialog, LinearLayout parent) {
            for (int i = 0; i < items.length; i++) {
                final int which = i;
                CheckedTextView item = new CheckedTextView(dialog.getContext());
                item.setText(items[i]);
                item.setChecked(i == checkedIndex);
                // A tap stores the index and calls the listener, but the checked state set on each
                // item at creation is never refreshed, unlike QMUI, where the check moves to the
                // tapped item.
                item.setOnClickListener(v -> {
                    checkedIndex = which;
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                });
                parent.addView(item);
            }
        }
    }

    public static class MessageDialogBuilder extends QMUIDialogBuilder<MessageDialogBuilder> {
        private CharSequence message;

        public MessageDialogBuilder(Context context) {
            super(context);
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public MessageDialogBuilder setMessage(int resId) {
            return setMessage(context.getString(resId));
        }

        @Override
        protected void onCreateContent(QMUIDialog dialog, LinearLayout parent) {
            if (message != null) {
                TextView messageView = new TextView(dialog.getContext());
                messageView.setText(message);
                parent.addView(messageView);
            }
        }
    }

    public static class a_2 extends CheckableDialogBuilder {
        public a_2(Context context) {
            super(context);
        }

        public a_2 G(int index) {
            setCheckedIndex(index);
            return this;
        }

        public a_2 x(int titleResId) {
            setTitle(titleResId);
            return this;
        }

        public a_2 F(CharSequence[] items, DialogInterface.OnClickListener listener) {
            addItems(items, listener);
            return this;
        }

        public QMUIDialog j(int style) {
            return create(style);
        }
    }

    public static class d_2 extends MessageDialogBuilder {
        public d_2(Context context) {
            super(context);
        }

        public d_2 y(CharSequence title) {
            setTitle(title);
            return this;
        }

        public d_2 x(int titleResId) {
            setTitle(titleResId);
            return this;
        }

        public d_2 F(CharSequence message) {
            setMessage(message);
            return this;
        }

        public d_2 E(int messageResId) {
            setMessage(messageResId);
            return this;
        }

        public d_2 f(CharSequence text, c_2.b_2 listener) {
            addAction(text, listener::a);
            return this;
        }

        public d_2 d(int textResId, c_2.b_2 listener) {
            addAction(textResId, listener::a);
            return this;
        }

        public QMUIDialog j(int style) {
            return create(style);
        }
    }
}
