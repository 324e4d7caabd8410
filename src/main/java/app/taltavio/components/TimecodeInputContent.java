/*
 * Supplies the button row of the timecode dialog: a cancel button that calls onDismiss, and a
 * confirm button that checks the typed text before calling onConfirm. It shares the text and error
 * holders with TimecodeLabelContent. confirm writes the error that the label then reads, and the
 * label clears it again when the text is edited.
 */
package app.taltavio.components;

import F.m0_2;
import F.o_2;
import F.w1_2;
import F.x_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.d_2;

import l0.g_2;

import app.taltavio.strings.TaltaVioStrings;

import app.ui.ButtonEmphasis;
import app.ui.SearchButton;
import app.ui.Spacing;

import q.P_2;
import q.Q_2;

/**
 * Captures the dialog's dismiss and confirm callbacks, both holders, and the inclusive bounds. The
 * val$ fields are set once in the constructor and read on each content call.
 */
public final class TimecodeInputContent implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function0 val$onDismiss;
    public final m0_2 val$textState;
    public final m0_2 val$errorState;
    public final long val$minMs;
    public final long val$maxMs;
    public final kotlin.jvm.functions.Function1 val$onConfirm;

    public TimecodeInputContent(kotlin.jvm.functions.Function0 onDismiss, m0_2 textState, m0_2 errorState, long minMs, long maxMs,
            kotlin.jvm.functions.Function1 onConfirm) {
        val$onDismiss = onDismiss;
        val$textState = textState;
        val$errorState = errorState;
        val$minMs = minMs;
        val$maxMs = maxMs;
        val$onConfirm = onConfirm;
    }

    /**
     * Validates the current text when confirm is clicked. A null from parseTimecode sets Invalid;
     * a value outside minMs..maxMs, with both ends allowed, sets OutOfRange; otherwise onConfirm
     * receives the milliseconds and the error holder is left as it was. With bounds 0..10000,
     * "0:12" parses to 12000 and sets OutOfRange, while "0:09.5" passes 9500. If minMs > maxMs the
     * range is empty, so every parsed value sets OutOfRange.
     */
    public static final Unit confirm(long minMs, long maxMs, kotlin.jvm.functions.Function1 onConfirm, m0_2 textState, m0_2 errorState) {
        Long parsed = GifTrimPrecisionControlsKt.parseTimecode(GifTrimPrecisionControlsKt.access$getTimecodeText(textState));
        if (parsed == null) {
            GifTrimPrecisionControlsKt.access$setTimecodeError(errorState, ParamFormatter.Invalid);
        } else if (!new kotlin.ranges.LongRange(minMs, maxMs).contains(parsed)) {
            GifTrimPrecisionControlsKt.access$setTimecodeError(errorState, ParamFormatter.OutOfRange);
        } else {
            onConfirm.invoke(parsed);
        }
        return Unit.INSTANCE;
    }

    public final void content(q.j_2 $this$MmDialogContent, F.l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter($this$MmDialogContent, "$this$MmDialogContent");
        if ((changed & 0x11) == 16 && composer.u()) {
            composer.D();
        } else {
            if (o_2.I()) {
                o_2.U(-1401004495, changed, -1,
                        "com.example.app.taltavio.components.GifTrimTimecodeDialog.<anonymous>.<anonymous> (GifTrimPrecisionControls.kt:208)");
            }
            d_2.a_2 companion = d_2.a_5;
            d_2 rowModifier = androidx.compose.foundation.layout.q_2.h(companion, 0.0F, 1, null);
            androidx.compose.foundation.layout.b_2.f_2 rowArrangement = androidx.compose.foundation.layout.b_2.a
                    .o(Spacing.INSTANCE.getMedium(composer, Spacing.$stable));
            kotlin.jvm.functions.Function0 onDismiss = val$onDismiss;
            m0_2 textState = val$textState;
            m0_2 errorState = val$errorState;
            long minMs = val$minMs;
            long maxMs = val$maxMs;
            kotlin.jvm.functions.Function1 onConfirm = val$onConfirm;
            composer.e(693286680);
            j0.D_2 rowPolicy = androidx.compose.foundation.layout.o_2.a(rowArrangement, R.c_2.a.l(), composer, 0);
            composer.e(-1323940314);
            int rowHash = F.i_2.a(composer, 0);
            x_2 rowLocals = composer.H();
            g_2.a_2 node = g_2.N;
            kotlin.jvm.functions.Function0 rowFactory = node.a();
            kotlin.jvm.functions.Function3 rowContent = j0.v_2.a(rowModifier);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(rowFactory);
            } else {
                composer.J();
            }
            F.l_2 rowUpdater = w1_2.a(composer);
            w1_2.b(rowUpdater, rowPolicy, node.c());
            w1_2.b(rowUpdater, rowLocals, node.e());
            Function2 rowSetHash = node.b();
            if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), rowHash)) {
                rowUpdater.K(rowHash);
                rowUpdater.f(rowHash, rowSetHash);
            }
            rowContent.invoke(F.S0_2.a(F.S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            Q_2 rowScope = Q_2.a;
            TaltaVioStrings strings = TaltaVioStrings.INSTANCE;
            String cancelText = strings.getTrimTimecodeCancel(composer, 6);
            ButtonEmphasis secondary = ButtonEmphasis.Secondary;
            // Cancel goes straight to onDismiss without reading the text or the error.
            SearchButton.MmButton(cancelText, onDismiss, P_2.d(rowScope, companion, 1.0F, false, 2, null), false, null, secondary,
                    null, false, null, null, null, null, composer, 196608, 0, 4056);
            String confirmText = strings.getTrimTimecodeConfirm(composer, 6);
            ButtonEmphasis primary = ButtonEmphasis.Primary;
            d_2 confirmModifier = P_2.d(rowScope, companion, 1.0F, false, 2, null);
            composer.e(1083095162);
            m0_2 confirmTextState = textState;
            boolean textChanged = composer.T(confirmTextState);
            m0_2 confirmErrorState = errorState;
            boolean errorChanged = textChanged | composer.T(confirmErrorState);
            long confirmMinMs = minMs;
            boolean minChanged = errorChanged | composer.j(confirmMinMs);
            long confirmMaxMs = maxMs;
            boolean maxChanged = minChanged | composer.j(confirmMaxMs);
            kotlin.jvm.functions.Function1 confirmCallback = onConfirm;
            // invalid is true when any of the five composer checks on the text holder, error
            // holder, bounds or callback returns true. The click lambda is then rebuilt; otherwise
            // the cached one is reused.
            boolean invalid = maxChanged | composer.T(confirmCallback);
            Object confirmLambda = composer.g();
            if (invalid || confirmLambda == F.l_2.a.a()) {
                composer.K(confirmLambda = (kotlin.jvm.functions.Function0) () -> confirm(confirmMinMs, confirmMaxMs, confirmCallback, confirmTextState,
                        confirmErrorState));
            }
            kotlin.jvm.functions.Function0 onConfirmClick = (kotlin.jvm.functions.Function0) confirmLambda;
            composer.P();
            SearchButton.MmButton(confirmText, onConfirmClick, confirmModifier, false, null, primary, null, false, null, null, null,
                    null, composer, 196608, 0, 4056);
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            if (o_2.I()) {
                o_2.T();
            }
        }
    }

    @Override
    public Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Function3 entry point: casts the receiver, composer and changed bits, then forwards them
        // to content.
        content((q.j_2) receiver, (F.l_2) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
