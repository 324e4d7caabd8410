/*
 * Shows two version dialogs. The startup notice appears once per build version, using a preference
 * flag. The required-update dialog cannot be cancelled and sends the user on through
 * AppActions.launch.
 */
package util;

import android.app.Activity;
import android.app.AlertDialog;

import com.drarinex.taltavio.R;

import report.AppActions;
import settings.PrefsManager;

/**
 * The dialogs about versions: what is new in this version (once), and a required update that
 * leads to the market and cannot be dismissed.
 */
public class UpdateDialogs {
    /**
     * The key includes CURRENT_VERSION, so a build with a new version string shows the startup
     * dialog again.
     */
    private static final String KEY_STARTUP_SHOWN = "STARTUP_DIALOG_SHOWN_" + VersionUtils.CURRENT_VERSION;

    public static void showStartup(Activity activity) {
        if (PrefsManager.getInstance().getBoolean(KEY_STARTUP_SHOWN)) {
            return;
        }
        // The flag is stored before show(), so the dialog counts as seen even if it is closed at
        // once or never finishes showing.
        PrefsManager.getInstance().putBoolean(KEY_STARTUP_SHOWN, true);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.startup_dialog_title)
                .setMessage(R.string.startup_dialog_message)
                .setPositiveButton(R.string.startup_dialog_ok, null)
                .show();
    }

    public static void showMustUpdate(Activity activity) {
        // setCancelable(false) blocks the back button and touches outside the dialog, so the user
        // can leave it only through the button.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.must_update_title)
                .setMessage(R.string.must_update_message)
                .setCancelable(false)
                .setPositiveButton(R.string.must_update_ok, (d, which) -> AppActions.launch(activity, null, "must_update"))
                .show();
    }
}
