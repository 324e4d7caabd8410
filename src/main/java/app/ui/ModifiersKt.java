package app.ui;

import androidx.compose.ui.NodeActions;
import androidx.compose.ui.d_2;

/** Modifiers of the app's overlays. */
public final class ModifiersKt {
    private ModifiersKt() {
    }

    /** Takes taps on this area so they don't reach what lies behind it. */
    public static d_2 consumeClicks(d_2 modifier) {
        return NodeActions.click(modifier, true, () -> kotlin.Unit.INSTANCE);
    }
}
