package app.ui;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Emit;
import androidx.compose.ui.d_2;
import kotlin.jvm.functions.Function2;

/** A labelled setting: its title, then its control (a choice list, a switch ...). */
public final class ChoiceGroup {
    private ChoiceGroup() {
    }

    /**
     * The compiled form its Java callers use: (modifier, stacked, title, content, composer, changed, defaults). Bit 1
     * of defaults takes the default modifier, bit 2 the default layout (title and control side by side; stacked puts
     * the control under the title). The node tree records no layout, so both compose the title, then the control.
     */
    public static void showGroup(d_2 modifier, boolean stacked, Function2 title, Function2 content, app.frame.Composer composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        d_2 m = (defaults & 1) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier;
        c.emit(-1305861247, m, null, () -> {
            Emit.run(title, c);
            Emit.run(content, c);
        });
    }
}
