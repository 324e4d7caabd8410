package manager;

import logging.Logger;

/**
 * Marks the point after consent from which the consent-gated SDKs may be used.
 */
public class SdkBootstrap {
    private static boolean started = false;

    public static void init() {
        started = true;
        Logger.info("SdkBootstrap", "sdk bootstrap done");
    }

    public static boolean isStarted() {
        return started;
    }
}
