package appstate;

/**
 * Whether the app is in the foreground, and since when it is in the background.
 */
public class AppStateManager {
    private static AppStateManager instance;
    private boolean foreground = false;
    private long backgroundSince = 0;

    public static synchronized AppStateManager getInstance() {
        if (instance == null) {
            instance = new AppStateManager();
        }
        return instance;
    }

    public void onForeground() {
        foreground = true;
    }

    public void onBackground() {
        foreground = false;
        backgroundSince = System.currentTimeMillis();
    }

    public boolean isForeground() {
        return foreground;
    }

    public long getBackgroundSince() {
        return backgroundSince;
    }
}
