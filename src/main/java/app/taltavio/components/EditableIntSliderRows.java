/*
 * Shows an integer value through the float-based EditableNumberSliderRow. The composable copies
 * the spec's fields and its integer presets into a NumberSliderSpec and passes the value as a
 * float. It wraps onValueChange in forwardRoundedValue, so the caller only ever receives ints.
 * Omitted start and end actions become remembered no-op lambdas built from ignoreStartAction and
 * ignoreEndAction. invokeEditableIntSliderRow is the lambda target registered at the end, which
 * calls the composable again with the captured arguments.
 */
package app.taltavio.components;

import F.G0_2;
import F.Q0_2;
import F.o_2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.d_2;

import app.taltavio.strings.TaltaVioStrings;

import app.ui.EditableNumberSliderRowKt;
import app.ui.InputPolicy;
import app.ui.NumberSliderSpec;

import java.util.ArrayList;

public abstract class EditableIntSliderRows {
    /**
     * Six parameter pairs occupy bits 0x6 through 0x30000. Only modifier, onStartAction and
     * onEndAction are treated as defaultable in the body.
     */
    // The same for a caller that holds its composer under another spelling.
    public static final void showEditableIntSliderRow(int value, GifEditableIntSliderSpec spec, d_2 modifier, kotlin.jvm.functions.Function0 onStartAction, kotlin.jvm.functions.Function0 onEndAction, kotlin.jvm.functions.Function1 onValueChange, app.frame.Composer $composer, int $changed, int $default) {
        // The cast throws ClassCastException when the given composer is not an F.l_2.
        showEditableIntSliderRow(value, spec, modifier, onStartAction, onEndAction, onValueChange, (F.l_2) $composer, $changed, $default);
    }

    public static final void showEditableIntSliderRow(int value, GifEditableIntSliderSpec spec, d_2 modifier, kotlin.jvm.functions.Function0 onStartAction, kotlin.jvm.functions.Function0 onEndAction, kotlin.jvm.functions.Function1 onValueChange, F.l_2 $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(spec, "spec");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        F.l_2 $composer2 = $composer.q(-1881159788);
        // A defaulted parameter gets both low bits of its slot. A slot the caller left at zero
        // gets the upper bit (4, 32, 256, ...) or the lower bit (2, 16, 128, ...), depending on
        // what the composer check returns.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.i(value) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.T(spec) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        d_2 modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if (($changed & 0x180) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.T(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int startActionDefault = $default & 8;
        kotlin.jvm.functions.Function0 startAction;
        if (startActionDefault != 0) {
            $dirty |= 0xc00;
            startAction = onStartAction;
        } else if (($changed & 0xc00) == 0) {
            startAction = onStartAction;
            $dirty |= $composer2.l(onStartAction) ? 2048 : 1024;
        } else {
            startAction = onStartAction;
        }
        int endActionDefault = $default & 0x10;
        kotlin.jvm.functions.Function0 endAction;
        if (endActionDefault != 0) {
            $dirty |= 0x6000;
            endAction = onEndAction;
        } else if (($changed & 0x6000) == 0) {
            endAction = onEndAction;
            $dirty |= $composer2.l(onEndAction) ? 16384 : 8192;
        } else {
            endAction = onEndAction;
        }
        if (($default & 0x20) != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= $composer2.l(onValueChange) ? 131072 : 65536;
        }
        // 0x12493 selects bit 0 and the lower bit of every slot. Matching 0x12492 requires bit 0
        // clear and each lower bit set, so a slot holding only its upper bit (such as value's 4)
        // forces the body to run even when u() is true.
        if ((0x12493 & $dirty) == 74898 && $composer2.u()) {
            $composer2.D();
        } else {
            // Defaults are substituted only here, inside the non-skipped branch, so the slot
            // checks above saw the caller's raw arguments.
            if (modifierDefault != 0) {
                modifier2 = d_2.a_5;
            }
            if (startActionDefault != 0) {
                // The no-op lambda is created only when g() returns the F.l_2.a.a() marker, and it
                // is stored with K(). Later runs read back the stored instance, so the same
                // function object is passed on each time.
                $composer2.e(-794392948);
                Object rememberedStart = $composer2.g();
                if (rememberedStart == F.l_2.a.a()) {
                    rememberedStart = (kotlin.jvm.functions.Function0) () -> ignoreStartAction();
                    $composer2.K(rememberedStart);
                }
                startAction = (kotlin.jvm.functions.Function0) rememberedStart;
                $composer2.P();
            }
            if (endActionDefault != 0) {
                $composer2.e(-794391540);
                Object rememberedEnd = $composer2.g();
                if (rememberedEnd == F.l_2.a.a()) {
                    rememberedEnd = (kotlin.jvm.functions.Function0) () -> ignoreEndAction();
                    $composer2.K(rememberedEnd);
                }
                endAction = (kotlin.jvm.functions.Function0) rememberedEnd;
                $composer2.P();
            }
            if (o_2.I()) {
                o_2.U(-1881159788, $dirty, -1,
                        "com.drarinex.fire.taltavio.components.GifEditableIntSliderRow (GifEditableIntSliderRow.kt:45)");
            }
            float numberValue = value;
            String label = spec.getLabel();
            float minValue = spec.getMinValue();
            float maxValue = spec.getMaxValue();
            float sliderStep = spec.getSliderStep();
            float inputStep = spec.getInputStep();
            String unit = spec.getUnit();
            String supportingText = spec.getSupportingText();
            boolean showPositiveSign = spec.getShowPositiveSign();
            Iterable presetValues = spec.getPresetValues();
            // Presets are read as ints and widened to float, so [1, 5] becomes [1.0, 5.0]. The
            // capacity hint falls back to 10 when presetValues is not a Collection.
            ArrayList presets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(presetValues, 10));
            for (Number preset : (Iterable<Number>) presetValues) {
                presets.add((float) preset.intValue());
            }
            float displayDivisor = spec.getDisplayDivisor();
            int minimumFractionDigits = spec.getMinimumFractionDigits();
            int maximumFractionDigits = spec.getMaximumFractionDigits();
            boolean enabled = spec.isEnabled();
            boolean compact = spec.isCompact();
            boolean inline = spec.isInline();
            InputPolicy inputPolicy = spec.getInputPolicy();
            TaltaVioStrings strings = TaltaVioStrings.INSTANCE;
            String inputDescription = strings.preciseValueInputDescription(spec.getLabel(), $composer2, 48);
            String sliderDescription = spec.getLabel();
            String adjustDescription = spec.getLabel();
            NumberSliderSpec numberSpec = new NumberSliderSpec(label, minValue, maxValue, sliderStep, inputStep, unit,
                    supportingText, showPositiveSign, presets, displayDivisor, minimumFractionDigits,
                    maximumFractionDigits, enabled, compact, inputPolicy, inputDescription, sliderDescription,
                    adjustDescription, inline, null, null, 1572864, null);
            $composer2.e(-794347834);
            // The rounding wrapper is rebuilt when onValueChange's slot equals 0x20000 (upper bit
            // only) or when nothing is stored yet. Otherwise the stored wrapper, which captured
            // the onValueChange of the run that built it, is reused.
            int valueChangeChanged = (0x70000 & $dirty) == 131072 ? 1 : 0;
            Object rememberedChange = $composer2.g();
            if (valueChangeChanged != 0 || rememberedChange == F.l_2.a.a()) {
                rememberedChange = (kotlin.jvm.functions.Function1) newValue -> forwardRoundedValue(onValueChange, (Float) newValue);
                $composer2.K(rememberedChange);
            }
            kotlin.jvm.functions.Function1 onNumberChange = (kotlin.jvm.functions.Function1) rememberedChange;
            $composer2.P();
            // $dirty & 0xff80 forwards only the slots of modifier, startAction and endAction,
            // which sit at the same argument positions in this call. value and spec are replaced
            // by derived values, so their bits are dropped. 96 sets default bits 5 and 6 for the
            // two null arguments.
            EditableNumberSliderRowKt.EditableNumberSliderRow(numberValue, numberSpec, modifier2, startAction, endAction,
                    null, null, onNumberChange, $composer2, $dirty & 0xff80, 96);
            if (o_2.I()) {
                o_2.T();
            }
        }
        Q0_2 endRestartGroup = $composer2.y();
        // The lambda captures the already resolved modifier and actions but resends the unchanged
        // $changed and $default. On a later call the defaulted ones are therefore resolved again
        // in the same way.
        if (endRestartGroup != null) {
            d_2 finalModifier = modifier2;
            kotlin.jvm.functions.Function0 finalStartAction = startAction;
            kotlin.jvm.functions.Function0 finalEndAction = endAction;
            endRestartGroup.a((composer, force) -> invokeEditableIntSliderRow(value, spec, finalModifier,
                    finalStartAction, finalEndAction, onValueChange, $changed, $default, (F.l_2) composer,
                    (Integer) force));
        }
    }

    public static final Unit ignoreStartAction() {
        return Unit.INSTANCE;
    }

    public static final Unit ignoreEndAction() {
        return Unit.INSTANCE;
    }

    // Rounds the slider value to an int, treating infinite and NaN values as 0.
    public static final Unit forwardRoundedValue(kotlin.jvm.functions.Function1 $onValueChange, float it) {
        // Kotlin's roundToInt rounds ties upward (2.5 gives 3, -2.5 gives -2) and throws on NaN.
        // An infinite value, which it would saturate to Int.MAX_VALUE or Int.MIN_VALUE, is sent as
        // 0 instead.
        $onValueChange.invoke(!Float.isInfinite(it) && !Float.isNaN(it) ? kotlin.math.MathKt.roundToInt(it) : 0);
        return Unit.INSTANCE;
    }

    public static final Unit invokeEditableIntSliderRow(int $value, GifEditableIntSliderSpec $spec, d_2 $modifier, kotlin.jvm.functions.Function0 $onStartAction, kotlin.jvm.functions.Function0 $onEndAction, kotlin.jvm.functions.Function1 $onValueChange, int $changed, int $default, F.l_2 $composer, int $force) {
        // $changed | 1 sets bit 0 before G0_2.a. Because the skip test needs bit 0 clear in
        // $dirty, this call cannot skip if that bit survives.
        showEditableIntSliderRow($value, $spec, $modifier, $onStartAction, $onEndAction, $onValueChange, $composer, G0_2.a($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
