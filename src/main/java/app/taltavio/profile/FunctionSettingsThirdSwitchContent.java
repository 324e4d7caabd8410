/*
 * Draws the continue-picking setting through ContinuePickingSettingKt, giving it $checked and
 * $onChange. The third argument is always false.
 */
package app.taltavio.profile;

import app.frame.Composer;
import app.frame.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.taltavio.components.ContinuePickingSettingKt;

public final class FunctionSettingsThirdSwitchContent implements Function2 {
    /**
     * State handed to continuePickingSetting as its first argument.
     */
    public final boolean $checked;
    /**
     * Listener forwarded unchanged; this class never calls it itself.
     */
    public final Function1 $onChange;

    public FunctionSettingsThirdSwitchContent(boolean checked, Function1 onChange) {
        this.$checked = checked;
        this.$onChange = onChange;
    }

    /**
     * Raw Function2 bridge: it casts composer, unboxes changed with intValue, and returns
     * Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Example: changed 6 gives 6 & 3 = 2, so the setting may be skipped; changed 5 gives 1, so
        // it is drawn.
        if ((changed & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(533080560, changed, -1, "example.app.taltavio.profile.TaltaVioFunctionSettingsPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaltaVioProfilePages.kt:300)");
            }
            // The composer is passed along so the setting draws into the current composition.
            ContinuePickingSettingKt.continuePickingSetting(this.$checked, this.$onChange, false, composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
