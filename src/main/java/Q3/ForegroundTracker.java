package Q3;

/** Whether any activity of the app is started; the application's activity counter reports the edges. */
public final class ForegroundTracker {
    public volatile boolean foreground;

    public void onForeground() {
        foreground = true;
    }

    public void onBackground() {
        foreground = false;
    }

    public boolean isForeground() {
        return foreground;
    }
}
