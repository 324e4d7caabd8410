/*
 * Declares a static composition local whose default factory returns null, so reading it with no
 * provider above yields null rather than a PickerDefault.
 */
package app.media.picker;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class StateHolder {

    public static final ProvidableCompositionLocal holder = CompositionLocalKt.staticCompositionLocalOf(() -> defaultValue());

    public static final PickerDefault defaultValue() {
        return null;
    }

    public static final ProvidableCompositionLocal getHolder() {
        return holder;
    }
}
