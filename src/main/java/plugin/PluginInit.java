package plugin;

import android.app.Application;

import pluginimpl.PluginListener;

/**
 * Holds the application for the plugins and the listener told of their events.
 */
public class PluginInit {
    public static PluginListener listener;
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
