package ad;

import settings.AppEnv;

/**
 * Whether ads may be shown in this install.
 */
public class AdConfig {
    public static boolean isAdEnabled() {
        return AppEnv.isAdEnabled();
    }
}
