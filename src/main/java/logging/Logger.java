/*
 * Each level method checks LogConfig on every call, so logging switched on later takes effect at
 * once; log is an alias for info.
 */
package logging;

import android.util.Log;

/**
 * Program B's log front: every call goes to android.util.Log while LogConfig has logging on.
 */
public class Logger {
    /**
     * Tag for the overloads called without one.
     */
    private static final String DEFAULT_TAG = "GifToolbox";

    public static void info(String msg) {
        info(DEFAULT_TAG, msg);
    }

    public static void info(String tag, String msg) {
        if (LogConfig.isEnabled()) {
            // String.valueOf writes a null message as "null" instead of passing null to Log.
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void debug(String msg) {
        debug(DEFAULT_TAG, msg);
    }

    public static void debug(String tag, String msg) {
        if (LogConfig.isEnabled()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void error(String tag, String msg) {
        if (LogConfig.isEnabled()) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void log(String msg) {
        info(DEFAULT_TAG, msg);
    }

    public static void log(String tag, String msg) {
        info(tag, msg);
    }
}
