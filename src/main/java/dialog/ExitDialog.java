/*
 * Wraps an AlertDialog that asks whether to leave, built through ExitDialogBuilder. Its two
 * buttons report to the builder's callback, which is read once when the dialog is built. A back
 * key goes to a listener that can be set at any time after create().
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.KeyEvent;

import com.drarinex.taltavio.R;

/**
 * Asks whether to leave the app; a back press while it shows leaves at once.
 */
public class ExitDialog {
    private final AlertDialog dialog;
    private BackPressListener backPressListener;

    public interface BackPressListener {
        void onBackPressed();
    }

    private ExitDialog(ExitDialogBuilder builder) {
        // The callback is copied at construction, so a setCallback after create() has no effect;
        // with no callback, the buttons only close the dialog.
        final ExitDialogBuilder.ExitDialogCallback callback = builder.callback;
        dialog = new AlertDialog.Builder(builder.context)
                .setTitle(R.string.exit_dialog_title)
                .setMessage(R.string.exit_dialog_message)
                .setPositiveButton(R.string.exit_dialog_exit, (d, which) -> {
                    if (callback != null) {
                        callback.onExit();
                    }
                })
                .setNegativeButton(R.string.exit_dialog_cancel, (d, which) -> {
                    if (callback != null) {
                        callback.onCancel();
                    }
                })
                .create();
        dialog.setOnKeyListener((d, keyCode, event) -> {
            // Only the key-up counts, so one press calls the listener once. Returning true keeps
            // the dialog from cancelling itself, while with no listener, false lets back close it
            // as usual.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && backPressListener != null) {
                backPressListener.onBackPressed();
                return true;
            }
            return false;
        });
    }

    public void setBackPressListener(BackPressListener listener) {
        this.backPressListener = listener;
    }

    public void show() {
        dialog.show();
    }

    public static class ExitDialogBuilder {
        private final Context context;
        private ExitDialogCallback callback;

        public interface ExitDialogCallback {
            void onExit();

            void onCancel();
        }

        public ExitDialogBuilder(Context context) {
            this.context = context;
        }

        public ExitDialogBuilder setCallback(ExitDialogCallback callback) {
            this.callback = callback;
            return this;
        }

        public ExitDialog create() {
            return new ExitDialog(this);
        }
    }
}
