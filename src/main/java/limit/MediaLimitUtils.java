package limit;

/**
 * Limits of the tool tab: how many successful edits before the rating panel shows, and whether an
 * interrupted file pick is opened again.
 */
public class MediaLimitUtils {
    public static int getRateThreshold() {
        return 3;
    }

    public static boolean canReopenPick() {
        return true;
    }
}
