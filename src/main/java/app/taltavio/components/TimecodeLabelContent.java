/*
 * Supplies the body of the timecode dialog: a text field bound to the text holder and a caption
 * below it. Each edit stores the new text and clears the error. The caption shows the format hint
 * while there is no error, and otherwise the message for the ParamFormatter value that
 * TimecodeInputContent.confirm stored.
 */
package app.taltavio.components;

import F.m0_2;
import F.o_2;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import app.taltavio.strings.TaltaVioStrings;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.d_2;

import app.ui.AppColors;
import app.ui.AppTheme;
import app.ui.MmTextFieldKt;
import app.ui.MmComponents;
import app.ui.TextStyleType;

/**
 * Holds the same two holders as TimecodeInputContent, plus the bounds, which are needed only for
 * the out-of-range message.
 */
public final class TimecodeLabelContent implements kotlin.jvm.functions.Function3 {
    public final m0_2 val$textState;
    public final m0_2 val$errorState;
    public final long val$minMs;
    public final long val$maxMs;

    public TimecodeLabelContent(m0_2 textState, m0_2 errorState, long minMs, long maxMs) {
        val$textState = textState;
        val$errorState = errorState;
        val$minMs = minMs;
        val$maxMs = maxMs;
    }

    public static Unit updateTextLambda(m0_2 textState, m0_2 errorState, String newText) {
        return updateText(textState, errorState, newText);
    }

    // Editing the text clears any previous error.
    private static final Unit updateText(m0_2 textState, m0_2 errorState, String it) {
        // Stores the text exactly as typed, with no trimming or filtering; parseTimecode trims
        // only when confirm runs.
        Intrinsics.checkNotNullParameter(it, "");
        GifTrimPrecisionControlsKt.access$setTimecodeText(textState, it);
        GifTrimPrecisionControlsKt.access$setTimecodeError(errorState, null);
        return Unit.INSTANCE;
    }

    public final void content(q.j_2 $this$MmDialogContent, F.l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter($this$MmDialogContent, "$this$MmDialogContent");
        if ((changed & 0x11) == 16 && composer.u()) {
            composer.D();
        } else {
            if (o_2.I()) {
                o_2.U(89564210, changed, -1,
                        "com.example.app.taltavio.components.GifTrimTimecodeDialog.<anonymous>.<anonymous> (GifTrimPrecisionControls.kt:234)");
            }
            // The field shows the holder's current text, so the write in updateText is what makes
            // typing appear.
            String value = GifTrimPrecisionControlsKt.access$getTimecodeText(val$textState);
            TaltaVioStrings strings = TaltaVioStrings.INSTANCE;
            String label = strings.getTrimTimecodePlaceholder(composer, 6);
            d_2 fieldModifier = androidx.compose.foundation.layout.q_2.h(d_2.a_5, 0.0F, 1, null);
            composer.e(1773741905);
            // The change lambda is rebuilt when composer.T returns true for either holder or when
            // no lambda is cached yet.
            boolean invalid = composer.T(val$textState) | composer.T(val$errorState);
            m0_2 textState = val$textState;
            m0_2 errorState = val$errorState;
            Object changeLambda = composer.g();
            if (invalid || changeLambda == F.l_2.a.a()) {
                changeLambda = (kotlin.jvm.functions.Function1) newText -> updateTextLambda(textState, errorState, (String) newText);
                composer.K(changeLambda);
            }
            kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) changeLambda;
            composer.P();
            MmTextFieldKt.MmTextField(value, onValueChange, fieldModifier, null, label, false, true, composer, 1573248, 40);
            ParamFormatter error = GifTrimPrecisionControlsKt.access$getTimecodeError(val$errorState);
            int errorCase;
            // errorCase is -1 for no error; otherwise it is the WhenMappings entry, 1 for Invalid
            // and 2 for OutOfRange.
            if (error == null) {
                errorCase = -1;
            } else {
                errorCase = WhenMappings.$EnumSwitchMapping$0[error.ordinal()];
            }
            String message;
            if (errorCase != -1) {
                if (errorCase != 1) {
                    if (errorCase != 2) {
                        composer.e(1773751795);
                        composer.P();
                        // Any other ParamFormatter value maps to 0 and ends here with
                        // NoWhenBranchMatchedException, after its group has been closed.
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.e(1773757226);
                    // The out-of-range message is built from minMs and maxMs as raw milliseconds;
                    // how they are shown is left to trimTimecodeOutOfRange.
                    message = strings.trimTimecodeOutOfRange(val$minMs, val$maxMs, composer, 384);
                    composer.P();
                } else {
                    composer.e(1773754225);
                    message = strings.getTrimTimecodeInvalid(composer, 6);
                    composer.P();
                }
            } else {
                composer.e(1773760116);
                message = strings.getTrimTimecodeFormatHint(composer, 6);
                composer.P();
            }
            TextStyleType captionStyle = TextStyleType.Caption;
            int messageColor;
            // Reads the error holder again to pick the color: the secondary text color for the
            // hint, and the AppTheme error color for either error message.
            if (GifTrimPrecisionControlsKt.access$getTimecodeError(val$errorState) == null) {
                composer.e(1773764647);
                messageColor = AppColors.INSTANCE.getTextSecondary(composer, AppColors.$stable);
            } else {
                composer.e(1773765381);
                messageColor = AppTheme.INSTANCE.getError(composer, AppTheme.$stable);
            }
            composer.P();
            MmComponents.mmText(message, null, captionStyle, 0, messageColor, 0, composer, 384, 42);
            if (o_2.I()) {
                o_2.T();
            }
        }
    }

    @Override
    public Object invoke(Object receiver, Object composerArg, Object changedArg) {
        content((q.j_2) receiver, (F.l_2) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Maps ParamFormatter ordinals to the case numbers used in content. Ordinals not listed stay
     * 0, which leads to the no-branch exception.
     */
    public static abstract class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[ParamFormatter.values().length];
            // Each assignment is wrapped so that a constant missing at run time leaves its slot at
            // 0 instead of failing class setup.
            try {
                mapping[ParamFormatter.Invalid.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[ParamFormatter.OutOfRange.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
