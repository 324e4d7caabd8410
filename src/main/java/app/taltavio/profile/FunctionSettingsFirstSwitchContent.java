/*
 * Draws an MmSwitch that shows $checked and passes $onChange straight through as the switch's
 * listener. FunctionSettingsFirstItemContent wraps it under key 31378374.
 */
package app.taltavio.profile;

import app.frame.Composer;
import app.frame.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.MmSwitch;

public final class FunctionSettingsFirstSwitchContent implements Function2 {
    /**
     * State shown by the switch, captured when FunctionSettingsFirstItemContent builds this
     * lambda.
     */
    public final boolean $checked;
    /**
     * The same listener FunctionSettingsFirstItemContent calls from its chip click.
     */
    public final Function1 $onChange;

    public FunctionSettingsFirstSwitchContent(boolean checked, Function1 onChange) {
        this.$checked = checked;
        this.$onChange = onChange;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed are 2 and the composer allows it, the switch from the
        // prior pass is kept as is.
        if ((changed & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(31378374, changed, -1, "example.app.taltavio.profile.TaltaVioFunctionSettingsPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaltaVioProfilePages.kt:276)");
            }
            // The listener is passed directly, so the switch's reported value reaches it
            // unchanged, unlike the chip click, which always sends !$checked.
            MmSwitch.Switch(this.$checked, this.$onChange, null, false, null, null, composer, 0, 60);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
