package com.drarinex.taltavio.app.config;

import settings.PrefsManager;

/**
 * Whether the tool tiles are sorted by use, a switch of the profile settings, kept in PrefsManager.
 */
public class DiscoverOrderConfig {
    private static final String KEY = "DISCOVER_ORDER_ENABLED";

    public static boolean isEnabled() {
        return PrefsManager.getInstance().getBoolean(KEY);
    }

    public static void setEnabled(boolean enabled) {
        PrefsManager.getInstance().putBoolean(KEY, enabled);
    }
}
