/*
 * Builds the precise-timing chip, where the summary, border, switch, trailing content and click
 * handler all turn on $checked and on whether $onChange is null. When checked, it shows the VIP
 * hint and a switch with no listener that displays $checkable, and it adds a border if a listener
 * exists. When unchecked with a listener, the chip is clickable, shows the default trailing
 * content and sends true on click. When unchecked with a null listener, it has none of these.
 */
package app.taltavio.profile;

import app.frame.Composer;
import app.frame.ComposerKt;

import kotlin.Unit;
import composables.ComposableLambda;
import composables.ComposableLambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

import app.ui.ResultChip;

import app.taltavio.strings.TaltaVioStrings;

import modifiers.ModifierHelpers;

import semantics.ThemeColors;

public final class FunctionSettingsToggleItemContent implements Function2 {
    /**
     * Chooses the summary string and whether the border, switch, click handler and trailing
     * content appear.
     */
    public final boolean $checked;
    /**
     * May be null; when it is, the chip gets no border, no click handler, no trailing content and
     * is not clickable.
     */
    public final Function1 $onChange;
    /**
     * Passed to the border helper and used as the switch's displayed state, not $checked.
     */
    public final boolean $checkable;
    public final long $tint;

    public FunctionSettingsToggleItemContent(boolean checked, Function1 onChange, boolean checkable, long tint) {
        this.$checked = checked;
        this.$onChange = onChange;
        this.$checkable = checkable;
        this.$tint = tint;
    }

    /**
     * Always sends Boolean.TRUE whatever the current state, so the handler needs no state of its
     * own.
     */
    public static final Unit invoke$lambda$1(Function1 onChange) {
        onChange.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        String summary;
        // This early return covers the skip case, so nothing below runs on a skipped pass.
        if ((changed & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-699168289, changed, -1, "example.app.taltavio.profile.TaltaVioFunctionSettingsPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaltaVioProfilePages.kt:308)");
        }
        TaltaVioStrings taltaVioStrings = TaltaVioStrings.INSTANCE;
        String preciseTimingTitle = taltaVioStrings.getPreciseTimingTitle(composer, 6);
        // Each branch opens its own group with a different key, keeping the two string lookups
        // apart when $checked flips.
        if (this.$checked) {
            composer.startReplaceableGroup(566031770);
            summary = taltaVioStrings.getPreciseTimingVipHint(composer, 6);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(566131063);
            summary = taltaVioStrings.getSecurityToolsOpenPanelFree(composer, 6);
            composer.endReplaceableGroup();
        }
        Modifier.Companion companion = Modifier.Companion;
        // The border is added only when checked and a listener exists. For example, checked with a
        // null listener falls back to the plain Modifier.Companion.
        Modifier modifier = (this.$checked && this.$onChange != null) ? ModifierHelpers.withBorder$default(companion, this.$checkable, false, ThemeColors.toColor(ThemeColors.Companion.getPrimary()), this.$onChange, 2, null) : companion;
        // The outer group always opens, and the inner group opens only when a handler is needed,
        // so the remembered slot exists only in that case.
        composer.startReplaceableGroup(-1367198562);
        final Function1 onChange = this.$onChange;
        boolean checked = this.$checked;
        // When not checked, a click reports true to the listener instead of toggling in place.
        Function0 onClick = null;
        // Outcomes: when checked, the handler is null; when unchecked with a listener, a handler
        // is remembered; when unchecked with a null listener, the handler is null.
        if (!checked && onChange != null) {
            composer.startReplaceableGroup(1026367385);
            boolean changedInstance = composer.changedInstance(onChange);
            Object rememberedValue = composer.rememberedValue();
            // Only the listener instance is tracked, since the handler ignores $checked and always
            // sends true.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function0() {
                    @Override
                    public final Object invoke() {
                        Unit invoke$lambda$1;
                        invoke$lambda$1 = FunctionSettingsToggleItemContent.invoke$lambda$1(onChange);
                        return invoke$lambda$1;
                    }
                };
                composer.updateRememberedValue(rememberedValue);
            }
            onClick = (Function0) rememberedValue;
            composer.endReplaceableGroup();
        }
        // Closes the outer group on every path, matching the start that always runs.
        composer.endReplaceableGroup();
        // Trailing content appears in the same case as the click handler: unchecked with a
        // non-null listener.
        Function2 trailingContent = (checked || onChange == null) ? null : CommonParamsKt.DEFAULT.getTrailingContent();
        // The switch lambda exists only when checked; otherwise null is passed and the chip gets
        // no switch.
        ComposableLambda switchContent = this.$checked ? ComposableLambdas.composableLambda(composer, -1021312384, true, new FunctionSettingsToggleSwitchContent(this.$checkable)) : null;
        // Example: with unchecked and a non-null listener, the expression gives true; any other
        // combination gives false.
        boolean clickable = (this.$checked || this.$onChange == null) ? false : true;
        ResultChip.Chip(preciseTimingTitle, modifier, summary, ComposableLambdas.composableLambda(composer, -2113411426, true, new FunctionSettingsToggleIconContent(this.$tint)), switchContent, clickable, null, null, trailingContent, onClick, null, composer, 3072, 0, 1216);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
