/*
 * Builds a non-cancellable consent dialog whose text carries two tappable links, each opening
 * PrivacyActivity with a KEY_DISPLAY_HTML value. Each of its two buttons dismisses it before
 * calling the matching listener method. The constructor is private, so show is the way to create
 * one, and it returns the dialog already shown.
 */
package com.drarinex.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.drarinex.common.R;
import com.drarinex.common.activity.PrivacyActivity;

import callback.PrivacyDialogListener;

/**
 * The consent dialog shown before first use. It cannot be dismissed: only "agree" or "disagree"
 * closes it, and only "agree" reports consent. The user agreement and privacy policy open from
 * links in its text.
 */
public class PrivacyDialog extends Dialog {
    private final PrivacyDialogListener listener;

    private PrivacyDialog(Activity activity, PrivacyDialogListener listener) {
        super(activity);
        this.listener = listener;
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        TextView content = findViewById(R.id.privacy_content);
        // The text is built in order: the opening, the user-agreement link (value 2), the
        // connecting text, the privacy-policy link (value 1) and the closing.
        SpannableStringBuilder text = new SpannableStringBuilder(activity.getString(R.string.privacy_dialog_content_start));
        appendLink(activity, text, activity.getString(R.string.privacy_dialog_user_agreement), 2);
        text.append(activity.getString(R.string.privacy_dialog_content_and));
        appendLink(activity, text, activity.getString(R.string.privacy_dialog_privacy_policy), 1);
        text.append(activity.getString(R.string.privacy_dialog_content_end));
        content.setText(text);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.privacy_agree).setOnClickListener(v -> {
            // Dismissed before the callback, so the listener runs with the dialog already closing;
            // with a null listener the tap only closes it.
            dismiss();
            if (this.listener != null) {
                this.listener.onAgree();
            }
        });
        findViewById(R.id.privacy_disagree).setOnClickListener(v -> {
            dismiss();
            if (this.listener != null) {
                this.listener.onDisagree();
            }
        });
    }

    /**
     * Appends a link that opens the legal page with the given KEY_DISPLAY_HTML value.
     */
    private static void appendLink(Activity activity, SpannableStringBuilder text, String label, int htmlType) {
        // The span runs from the old end to the new end, covering only the label;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended afterwards out of the link.
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(activity, PrivacyActivity.class);
                intent.putExtra("KEY_DISPLAY_HTML", htmlType);
                activity.startActivity(intent);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static PrivacyDialog show(Activity activity, PrivacyDialogListener listener) {
        PrivacyDialog dialog = new PrivacyDialog(activity, listener);
        dialog.show();
        return dialog;
    }
}
