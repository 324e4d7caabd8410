package app.ui;

import F.l_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.NodeActions;
import androidx.compose.ui.d_2;

import kotlin.jvm.functions.Function1;

/** The app's checkbox in compiled form. */
public final class CheckboxKt {
    private CheckboxKt() {
    }

    /** A checkbox that toggles through onCheckedChange; enabled defaults to true (defaults bit 8). */
    public static void AppCheckbox(boolean checked, Function1<?, ?> onCheckedChange, d_2 modifier, boolean enabled, l_2 composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        d_2 toggle = NodeActions.toggle(modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, checked, isEnabled, onCheckedChange);
        ((ComposerImpl) composer).emit(1306459577, toggle, checked ? "[x]" : "[ ]", null);
    }
}
