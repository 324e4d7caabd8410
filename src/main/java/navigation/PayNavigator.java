package navigation;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.drarinex.taltavio.R;
import com.drarinex.taltavio.activity.web.WebviewActivity;

import java.util.HashMap;

import report.EventTracker;

/**
 * Opens pages by url, and the VIP page. This build carries no VIP purchase page: opening it
 * tells the user so and records where it was asked for.
 */
public class PayNavigator {
    public static void navigate(Activity context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("URL", url);
        context.startActivity(intent);
    }

    public static void openVip(Activity context, String refer) {
        HashMap<String, String> map = new HashMap<>();
        map.put("refer", refer);
        EventTracker.track("vip_page_open", map);
        if (context != null) {
            Toast.makeText(context, R.string.vip_not_available, Toast.LENGTH_SHORT).show();
        }
    }
}
