package report;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * Opens another app when it is installed; otherwise, and for this app itself (rating, updating),
 * opens its page in the app market.
 */
public class AppActions {
    public static void launch(Activity activity, String packageName, String refer) {
        if (activity == null) {
            return;
        }
        String pkg = TextUtils.isEmpty(packageName) ? activity.getPackageName() : packageName;
        Intent launch = pkg.equals(activity.getPackageName()) ? null
                : activity.getPackageManager().getLaunchIntentForPackage(pkg);
        Intent intent = launch != null ? launch : new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no market app on this device
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("refer", refer);
        EventTracker.track("market_open", map);
    }
}
