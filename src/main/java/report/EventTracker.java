package report;

import java.util.Map;

import logging.Logger;

/**
 * Records a named app event with its parameters in the log.
 */
public class EventTracker {
    public static void track(String event, Map<String, String> params) {
        Logger.info("EventTracker", event + " " + params);
    }
}
