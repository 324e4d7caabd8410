/*
 * A single instance, created when the class loads, reads and writes typed values in one private
 * preferences file. It fetches that file through the application context on every call. Writes use
 * apply, so they update memory at once and reach disk in the background.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.drarinex.base.app.BaseApplication;

/**
 * The app's key-value settings, kept in one SharedPreferences file.
 */
public class PrefsManager {
    private static final PrefsManager INSTANCE = new PrefsManager();

    public static PrefsManager getInstance() {
        return INSTANCE;
    }

    /** The app's preferences file (the framework keeps one instance per file). */
    private SharedPreferences prefs() {
        // The file is looked up on each call rather than cached, so BaseApplication's context is
        // needed only when a value is first read or written.
        return BaseApplication.getContext().getSharedPreferences("gif_toolbox_prefs", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        // A missing key reads false.
        return prefs().getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as the empty string, never null, so an unset key and a stored empty
        // string look the same.
        return prefs().getString(key, "");
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
