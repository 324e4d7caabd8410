package rate;

import settings.PrefsManager;

/**
 * Remembers when the user last answered the rating panel.
 */
public class RateRecorder {
    public static void recordAction() {
        PrefsManager.getInstance().putLong("APP_RATE_ACTION_TIME", System.currentTimeMillis());
    }
}
