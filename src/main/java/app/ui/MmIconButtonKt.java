package app.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsKotlinKt;

/** The design system's icon button: a pressable node named by its content description, with the icon composed inside. */
public final class MmIconButtonKt {
    private MmIconButtonKt() {
    }

    /** Defaults: bit 4 modifier, bit 8 enabled (true); the three slots after enabled are unused here. */
    public static final void mmIconButton(kotlin.jvm.functions.Function0 onClick, String contentDescription, androidx.compose.ui.d_2 modifier, boolean enabled, Object colors, Object shape, Object interactionSource, kotlin.jvm.functions.Function2 content, app.frame.Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 4) != 0 || modifier == null ? Modifier.Companion : (Modifier) modifier;
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        androidx.compose.material3.ButtonKt.Button(onClick, SemanticsKotlinKt.described(base, contentDescription), isEnabled, content, composer);
    }
}
