package manager;

import com.drarinex.taltavio.module.detail.entrance.DetailUnitConf;

import settings.ConfigManager;

/**
 * Shared state of the tool screens: the unit being picked for, a pick to reopen, and the
 * server's review switch, under which paid areas and the meme features are hidden.
 */
public class DetailHolder {
    /** Shows the splash ad on the next launch even inside the 60 s gap. */
    public static boolean forceShowAd = false;
    /** The unit whose file pick is under way; read when the picker returns. */
    public static DetailUnitConf currentConf;
    /** A unit whose pick was interrupted and is reopened on the next resume. */
    public static DetailUnitConf pendingConf;
    public static boolean mediaPickPending = false;
    /** Set once the first file row has opened its buttons, so later rows start closed. */
    public static boolean initialized = false;
    /** Set when the edit screen was left with the back key; cleared when it opens. */
    public static boolean detailBackPressed = false;
    /** The unit of the open edit screen, or null. */
    public static DetailUnitConf detailConf;

    /**
     * The server marks a build under store review with appReview "1" or "true".
     */
    public static boolean isInReview() {
        String review = ConfigManager.getInstance().getString("appReview");
        return "1".equals(review) || "true".equalsIgnoreCase(review);
    }

    public static boolean isRestricted() {
        return isInReview();
    }

    public static boolean shouldHideFeatures() {
        return isInReview();
    }

    public static boolean isEnabled() {
        return !isInReview();
    }
}
