/*
 * Returns the install id stored under "DEVICE_ID", creating and storing a random UUID on the first
 * call.
 */
package utils;

import android.content.Context;

import java.util.UUID;

import settings.PrefsManager;

/**
 * An id for this install, made once and kept.
 */
public class DeviceUtils {
    public static String getDeviceId(Context context) {
        String id = PrefsManager.getInstance().getString("DEVICE_ID");
        // An empty stored string is treated as missing and replaced.
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
            PrefsManager.getInstance().putString("DEVICE_ID", id);
        }
        return id;
    }
}
