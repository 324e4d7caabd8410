package logging;

/**
 * Switches Logger on; until init runs nothing is written.
 */
public class LogConfig {
    private static boolean enabled = false;

    public static void init() {
        enabled = true;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
