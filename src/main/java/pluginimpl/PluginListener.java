package pluginimpl;

import logging.Logger;

/**
 * Logs the events of the plugins.
 */
public class PluginListener {
    public void onEvent(String plugin, String event) {
        Logger.info("PluginListener", plugin + ": " + event);
    }
}
