/*
 * Keeps one float setting both persisted and observable. The constructor migrates the stored
 * value, reads it once and seeds a MutableState with it. Later, c clamps a new value, updates that
 * state and writes the value back as a string.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.core.Settings2;
import app.frame.MutableState;
import app.frame.SnapshotStateKt;
import java.util.Map;

public final class MigratingFloatSetting {

    public final String key;

    /**
     * Fixed at construction; later calls to b or c change state but not this field.
     */
    public final float initialValue;

    public final MutableState state;

    /**
     * Migration runs before the read so the first value seen is the migrated one; defaultValue,
     * unlike the other arguments, is not null-checked.
     */
    public MigratingFloatSetting(String settingsKey, String defaultValue, String migrationVersion, Map migrationMap) {
        Intrinsics.checkNotNullParameter(settingsKey, "settingsKey");
        Intrinsics.checkNotNullParameter(migrationVersion, "migrationVersion");
        Intrinsics.checkNotNullParameter(migrationMap, "migrationMap");
        this.key = settingsKey;
        FloatSettings.migrate(settingsKey, defaultValue, migrationVersion, migrationMap);
        float f = FloatSettings.read(settingsKey);
        this.initialValue = f;
        this.state = SnapshotStateKt.mutableStateOf$default(Float.valueOf(f), null, 2, null);
    }

    public final float a() {
        return ((Number) this.state.getValue()).floatValue();
    }

    /**
     * Sets the state without clamping or persisting; use c when the value must also be stored.
     */
    public final void b(float value) {
        this.state.setValue(Float.valueOf(value));
    }

    // Clamps the value, updates the state and persists it.
    public final void c(float value) {
        float coerceIn = SettingRange.INSTANCE.coerce(value);
        b(coerceIn);
        Settings2.INSTANCE.putString(this.key, String.valueOf(coerceIn));
    }
}
