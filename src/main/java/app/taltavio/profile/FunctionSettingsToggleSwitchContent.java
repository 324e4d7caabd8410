/*
 * Draws an MmSwitch that shows the captured boolean and gets a null listener, so this class wires
 * up no change handler. FunctionSettingsToggleItemContent builds it only when its own $checked is
 * true, and passes its $checkable value in.
 */
package app.taltavio.profile;

import app.frame.Composer;
import app.frame.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.MmSwitch;

public final class FunctionSettingsToggleSwitchContent implements Function2 {
    /**
     * Holds the owner's $checkable value despite its name, and decides whether the switch shows on
     * or off.
     */
    public final boolean $checked;

    public FunctionSettingsToggleSwitchContent(boolean checked) {
        this.$checked = checked;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // On a pass where changed & 3 is 2 and the composer is skipping, the switch is not
        // redrawn.
        if ((changed & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1021312384, changed, -1, "example.app.taltavio.profile.TaltaVioFunctionSettingsPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaltaVioProfilePages.kt:327)");
            }
            MmSwitch.Switch(this.$checked, null, null, false, null, null, composer, 48, 60);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
