/*
 * Label function for the speed presets. Given a preset percent, it returns the localized
 * speed-percent string from inside its own replaceable group.
 */
package parts;

import F.Composer;
import F.ComposerKt;

import app.taltavio.strings.TaltaVioStrings;

import kotlin.jvm.functions.Function3;

public final class SpeedPresetLabel implements Function3 {
    /**
     * Stateless; speedAdjustPresetRow passes this one shared instance.
     */
    public static final SpeedPresetLabel INSTANCE = new SpeedPresetLabel();

    public final String label(int i, Composer composer, int i2) {
        composer.startReplaceableGroup(-87390805);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-87390805, i2, -1, "com.drarinex.fire.taltavio.parts.SpeedAdjustPresetRow.<anonymous> (MediaSpeedPart.kt:66)");
        }
        String strT = TaltaVioStrings.INSTANCE.speedPercent(i, composer, (i2 & 14) | 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return strT;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Unboxes the preset value and the flags, and passes the composer through as the middle
        // argument.
        return label(((Number) o).intValue(), (Composer) o1, ((Number) o2).intValue());
    }
}
