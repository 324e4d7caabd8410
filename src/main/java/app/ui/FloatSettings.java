package app.ui;

import app.core.Settings2;
import java.util.Map;

/**
 * Float settings stored as strings in Settings2, with a one-time migration from an older key whose
 * stored values the migration map translates.
 */
public final class FloatSettings {
    private FloatSettings() {
    }

    /**
     * Runs once per migrationVersion: when legacyKey holds a value that migrationMap knows and
     * settingsKey holds nothing yet, the mapped value is stored under settingsKey.
     */
    public static void migrate(String settingsKey, String legacyKey, String migrationVersion, Map migrationMap) {
        String doneKey = settingsKey + ":" + migrationVersion;
        if (Settings2.getBoolean(doneKey, false)) {
            return;
        }
        if (legacyKey != null && Settings2.getString(settingsKey, "").isEmpty()) {
            Object mapped = migrationMap.get(Settings2.getString(legacyKey, ""));
            if (mapped != null) {
                Settings2.putString(settingsKey, mapped.toString());
            }
        }
        Settings2.putBoolean(doneKey, true);
    }

    /** The stored value kept within SettingRange, or 1 when nothing valid is stored. */
    public static float read(String settingsKey) {
        try {
            return SettingRange.INSTANCE.coerce(Float.parseFloat(Settings2.getString(settingsKey, "1")));
        } catch (NumberFormatException e) {
            return 1.0f;
        }
    }
}
