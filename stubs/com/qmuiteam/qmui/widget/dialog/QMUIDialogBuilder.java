// Stand-in for QMUI's QMUIDialogBuilder (an Android AAR): the base of the dialog builders. The dialog is a
// vertical column of the title, the builder's content and a row of action buttons; pressing an action calls
// its handler with the dialog and the action's index.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUIDialogBuilder<T extends QMUIDialogBuilder<T>> {

    /** What an action does when pressed. */
    public interface ActionHandler {
        void onClick(QMUIDialog dialog, int index);
    }

    protected final Context context;
    protected CharSequence title;
    private final List<CharSequence> actionTexts = new ArrayList<>();
    private final List<ActionHandler> actionHandlers = new ArrayList<>();

    public QMUIDialogBuilder(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    public T setTitle(CharSequence title) {
        this.title = title;
        return self();
    }

    public T setTitle(int resId) {
        return setTitle(context.getString(resId));
    }

    public T addAction(CharSequence text, ActionHandler handler) {
        actionTexts.add(text);
        actionHandlers.add(handler);
        return self();
    }

    public T addAction(int textResId, ActionHandler handler) {
        return addAction(context.getString(textResId), handler);
    }

    protected QMUIDialog newDialog(int style) {
        return new QMUIDialog(context, style);
    }

    /** Adds the builder's own views between the title and the actions. */
    protected void onCreateContent(QMUIDialog dialog, LinearLayout parent) {
    }

    public QMUIDialog create(int style) {
        QMUIDialog dialog = newDialog(style);
        LinearLayout root = new LinearLayout(dialog.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        if (title != null) {
            TextView titleView = new TextView(dialog.getContext());
            titleView.setText(title);
            root.addView(titleView);
        }
        onCreateContent(dialog, root);
        if (!actionTexts.isEmpty()) {
            LinearLayout actions = new LinearLayout(dialog.getContext());
            actions.setGravity(Gravity.END);
            for (int i = 0; i < actionTexts.size(); i++) {
                final int index = i;
                Button button = new Button(dialog.getContext());
                button.setText(actionTexts.get(i));
                button.setOnClickListener(v -> {
                    ActionHandler handler = actionHandlers.get(index);
                    if (handler != null) {
                        handler.onClick(dialog, index);
                    }
                });
                actions.addView(button);
            }
            root.addView(actions);
        }
        dialog.setContentView(root);
        return dialog;
    }

    public QMUIDialog create() {
        return create(0);
    }

    public QMUIDialog show() {
        QMUIDialog dialog = create();
        dialog.show();
        return dialog;
    }
}
