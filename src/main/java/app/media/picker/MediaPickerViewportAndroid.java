/*
 * Estimates how many grid cells the first page should hold by reading the screen size from the
 * composition's Configuration and passing it, with the column count, to
 * ViewportCapacity.computeCapacity. It returns null when either screen dimension is not positive.
 */
package app.media.picker;

import app.frame.Composer;
import app.frame.ComposerKt;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class MediaPickerViewportAndroid {

    public static final Integer mediaPickerInitialPageCapacity(int columnCount, Composer composer, int $changed) {
        composer.startReplaceableGroup(-1023398083);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1023398083, $changed, -1,
                    "com.drarinex.fire.mediapicker.mediaPickerInitialPageCapacity (MediaPickerViewport.android.kt:6)");
        }
        Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        int screenWidthDp = configuration.screenWidthDp;
        if (screenWidthDp > 0) {
            int screenHeightDp = configuration.screenHeightDp;
            if (screenHeightDp > 0) {
                // For a 360 by 800 screen with 3 columns, the cell width is 120 and 6 rows fit;
                // adding 2 gives 8, and times 3 gives 24, which lies inside the 16 to 80 bounds.
                int capacity = ViewportCapacity.computeCapacity(screenWidthDp, screenHeightDp, columnCount);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceableGroup();
                return capacity;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return null;
    }
}
