/*
 * Each settings switch is a getter and setter pair over one PrefsManager boolean key. A key that
 * was never written reads false, so every switch starts off.
 */
package prefs;

import settings.PrefsManager;

/**
 * The switches of the settings screen.
 */
public class SettingsPrefs {
    /**
     * A read right after a set already sees the new value, because SharedPreferences apply updates
     * memory at once and writes to disk later.
     */
    public static boolean isBroadcastEnabled() { return PrefsManager.getInstance().getBoolean("SETTING_BROADCAST"); }
    public static void setBroadcastEnabled(boolean value) { PrefsManager.getInstance().putBoolean("SETTING_BROADCAST", value); }
    public static boolean isScreenNoLockEnabled() { return PrefsManager.getInstance().getBoolean("SETTING_SCREEN_NO_LOCK"); }
    public static void setScreenNoLockEnabled(boolean value) { PrefsManager.getInstance().putBoolean("SETTING_SCREEN_NO_LOCK", value); }
    public static boolean isPushEnabled() { return PrefsManager.getInstance().getBoolean("SETTING_PUSH"); }
    public static void setPushEnabled(boolean value) { PrefsManager.getInstance().putBoolean("SETTING_PUSH", value); }
    public static boolean isMuteEnabled() { return PrefsManager.getInstance().getBoolean("SETTING_MUTE"); }
    public static void setMuteEnabled(boolean value) { PrefsManager.getInstance().putBoolean("SETTING_MUTE", value); }
    public static boolean isPrivacyEnabled() { return PrefsManager.getInstance().getBoolean("SETTING_PRIVACY"); }
    public static void setPrivacyEnabled(boolean value) { PrefsManager.getInstance().putBoolean("SETTING_PRIVACY", value); }
}
