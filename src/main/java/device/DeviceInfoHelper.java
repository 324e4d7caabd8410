/*
 * Builds one text from the QUA value, the maker, model, Android release, API level and device id.
 * It shows that text in a dialog whose OK button only closes it.
 */
package device;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;

import userinfo.UserInfo;
import utils.DeviceUtils;

/**
 * Shows the device and build facts, for support.
 */
public class DeviceInfoHelper {
    public static void showDeviceInfo(Activity activity) {
        if (activity == null) {
            return;
        }
        String info = "QUA: " + UserInfo.getQua()
                + "\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL
                + "\nAndroid: " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")"
                + "\nID: " + DeviceUtils.getDeviceId(activity);
        new AlertDialog.Builder(activity).setMessage(info).setPositiveButton(android.R.string.ok, null).show();
    }
}
