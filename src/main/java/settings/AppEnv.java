package settings;

import manager.DetailHolder;

/**
 * Whether this install shows ads: the server config turns the splash ad on, and never in review.
 */
public class AppEnv {
    public static boolean isAdEnabled() {
        return !DetailHolder.isInReview() && ConfigManager.getInstance().isEnabled("isShowSplashAd");
    }
}
