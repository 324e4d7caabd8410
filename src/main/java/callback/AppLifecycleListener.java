package callback;

import configuration.LibraryConfig;

/**
 * The app's foreground and background turns, as BaseApplication.initLibrary reports them.
 */
public interface AppLifecycleListener extends LibraryConfig {
}
