package app.ui;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.NodeActions;
import androidx.compose.ui.d_2;
import kotlin.jvm.functions.Function1;

/** The design system's switch, in compiled form: a toggle that hands the new value to onCheckedChange. */
public final class MmSwitch {
    private MmSwitch() {
    }

    /** Bits of defaults: 4 modifier, 8 enabled (true), 16 and 32 the colours and thumb content. */
    public static void Switch(boolean checked, Function1 onCheckedChange, d_2 modifier, boolean enabled, Object colors, Object thumbContent, app.frame.Composer composer, int changed, int defaults) {
        d_2 m = (defaults & 4) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier;
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        ((ComposerImpl) composer).emit(1580975072, NodeActions.toggle(m, checked, isEnabled, onCheckedChange), null, () -> {
        });
    }
}
