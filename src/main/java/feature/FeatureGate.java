package feature;

import settings.PrefsManager;

/**
 * Feature switches stored under opaque keys; a key that was never set is off.
 */
public class FeatureGate {
    public static boolean b(String key) {
        return PrefsManager.getInstance().getBoolean(key);
    }
}
