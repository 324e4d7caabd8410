package app.ui;

import F.l_2;

import androidx.compose.ui.d_2;

import kotlin.jvm.functions.Function1;

/** The on/off toggle of a selectable row: the app's switch, sized by its layout. */
public final class SelectionToggleKt {
    private SelectionToggleKt() {
    }

    /**
     * Shows selected as a switch. Inline sizes it to the text line of style (MmSwitchDefaults'
     * inline size); Regular leaves the switch its own size. onCheckedChange may be null when the
     * row itself handles the click. defaults bit 2 means modifier was omitted.
     */
    public static final void selectionToggle(boolean selected, Function1 onCheckedChange, d_2 modifier, boolean enabled,
            ToggleLayout layout, TextStyleType style, app.frame.Composer composer, int changed, int defaults) {
        d_2 base = (defaults & 4) != 0 || modifier == null ? d_2.a_5 : modifier;
        if (layout == ToggleLayout.Inline) {
            base = androidx.compose.foundation.layout.q_2.q(base, MmSwitchDefaults.INSTANCE.getInlineSize(style, (l_2) composer, 0, 0));
        }
        MmSwitch.Switch(selected, onCheckedChange, base, enabled, null, null, composer, 0, 0);
    }
}
