package account;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Whether the app may read the user's pictures to attach them.
 */
public class PermissionUtils {
    public static boolean check(Activity activity) {
        return activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
