package app.media.picker;

import N.c_2;

import kotlin.jvm.functions.Function2;

/**
 * Holds the composable lambda of the media picker settings sheet.
 */
public final class MediaPickerSettingsSheetSingletons {
    public static final MediaPickerSettingsSheetSingletons INSTANCE = new MediaPickerSettingsSheetSingletons();
    /**
     * This key is repeated in the trace call inside MediaPickerSettingsSheetLambda. Keep the two
     * equal.
     */
    public static Function2 settingsSheetLambda = c_2.c(281047468, false, MediaPickerSettingsSheetLambda.INSTANCE);

    /**
     * Returns the settings sheet composable lambda.
     *
     * @return The current Function2 value.
     */
    public final Function2 getSettingsSheetLambda() {
        return settingsSheetLambda;
    }
}
