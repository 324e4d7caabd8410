package app.ui;

import F.l_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.NodeActions;
import androidx.compose.ui.d_2;

import kotlin.jvm.functions.Function0;

/** The app's button in compiled form. */
public final class ButtonsKt {
    private ButtonsKt() {
    }

    /**
     * A pressable button showing text; enabled defaults to true (defaults bit 8). A disabled button
     * shows its hint, when there is one, beside the text.
     */
    public static void AppButton(String text, Function0<?> onClick, d_2 modifier, boolean enabled, String hint, ButtonEmphasis variant, Object icon, boolean loading, Object a, Object b, Object c, Object d, l_2 composer, int changed, int changed1, int defaults) {
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        d_2 pressable = NodeActions.click(modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, isEnabled && !loading, onClick);
        String shown = !isEnabled && hint != null ? text + " (" + hint + ")" : text;
        ((ComposerImpl) composer).emit(-1924130937, pressable, shown, null);
    }
}
