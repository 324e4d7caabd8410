/*
 * Builds a chip titled and described by the smart-compress-only-GIF strings of TaltaVioStrings.
 * FunctionSettingsSecondIconContent supplies its icon and FunctionSettingsSecondSwitchContent
 * supplies its switch, and both share $checked and $onToggle. A tap on the chip runs a remembered
 * handler that sends the inverse of $checked to $onToggle, so the chip and the switch lead to the
 * same listener.
 */
package app.taltavio.profile;

import androidx.compose.runtime.Composer;
import app.frame.ComposerKt;

import kotlin.Unit;
import composables.ComposableLambda;
import composables.ComposableLambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.ResultChip;

import app.taltavio.strings.TaltaVioStrings;

public final class FunctionSettingsSecondItemContent implements Function2 {
    /**
     * Listener for the new Boolean; it is called with !$checked from the chip and with the
     * switch's own value from the switch.
     */
    public final Function1 $onToggle;
    /**
     * State for this pass, read by both the switch and the click handler.
     */
    public final boolean $checked;
    public final long $tint;

    public FunctionSettingsSecondItemContent(Function1 onToggle, boolean checked, long tint) {
        this.$onToggle = onToggle;
        this.$checked = checked;
        this.$tint = tint;
    }

    /**
     * Flips the state with checked ^ true, for example true to false, and passes the boxed result
     * to onToggle.
     */
    private static final Unit invoke$lambda$1$lambda$0(Function1 onToggle, boolean checked) {
        onToggle.invoke(Boolean.valueOf(checked ^ true));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skipped passes read no strings and leave the remembered handler as it is.
        if ((changed & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1564541777, changed, -1, "example.app.taltavio.profile.TaltaVioFunctionSettingsPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaltaVioProfilePages.kt:285)");
            }
            TaltaVioStrings taltaVioStrings = TaltaVioStrings.INSTANCE;
            String functionSmartCompressOnlyGif = taltaVioStrings.getFunctionSmartCompressOnlyGif(composer, 6);
            String functionSmartCompressOnlyGifDesc = taltaVioStrings.getFunctionSmartCompressOnlyGifDesc(composer, 6);
            ComposableLambda iconContent = ComposableLambdas.composableLambda(composer, 150298640, true, new FunctionSettingsSecondIconContent(this.$tint));
            // Both slot lambdas are rebuilt on every drawn pass; key 1958712303 matches the trace
            // key inside FunctionSettingsSecondSwitchContent.
            ComposableLambda switchContent = ComposableLambdas.composableLambda(composer, 1958712303, true, new FunctionSettingsSecondSwitchContent(this.$checked, this.$onToggle));
            composer.startReplaceableGroup(-1367251295);
            // The single | runs both changed checks on every pass, even when the first one is
            // already true.
            boolean changedInstance = composer.changedInstance(this.$onToggle) | composer.changed(this.$checked);
            // These finals are captured by the handler below, so a stale handler would send the
            // inverse of an old state.
            final Function1 onToggle = this.$onToggle;
            final boolean checked = this.$checked;
            // The click handler is remembered and only rebuilt when the listener or state changes.
            Object rememberedValue = composer.rememberedValue();
            // The handler is rebuilt when the slot is empty on first use or when either input
            // changed. For example, if the listener stays the same and $checked moves from true to
            // false, the new handler sends true.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function0() {
                    @Override
                    public final Object invoke() {
                        Unit invoke$lambda$1$lambda$0;
                        invoke$lambda$1$lambda$0 = FunctionSettingsSecondItemContent.invoke$lambda$1$lambda$0(onToggle, checked);
                        return invoke$lambda$1$lambda$0;
                    }
                };
                composer.updateRememberedValue(rememberedValue);
            }
            // Closes the group opened for the remembered handler; the start and end must stay
            // paired.
            composer.endReplaceableGroup();
            // The cast holds because this slot only ever stores the Function0 built above.
            ResultChip.Chip(functionSmartCompressOnlyGif, null, functionSmartCompressOnlyGifDesc, iconContent, switchContent, false, null, null, null, (Function0) rememberedValue, null, composer, 27648, 0, 1506);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
