package util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Colours the status bar of an activity.
 */
public class StatusBarUtils {
    public static void setColor(Activity activity, int color) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }
}
