/*
 * Draws the body of the dialog that confirms discarding the previous cloud task. It shows two
 * buttons: a destructive confirm button that calls onConfirm and uses enabled, and a secondary
 * cancel button that calls onDismiss. CloudTaskConflictConfirmation wraps a new instance in a
 * composable lambda and gives it to DialogContent, which calls invoke with its column scope.
 */
package app.cloudtask;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ButtonEmphasis;
import app.ui.ButtonTone;
import app.ui.SearchButton;

import app.taltavio.strings.TaltaVioStrings;

public final class ConflictConfirmationContent implements Function3 {
    public final Function0 onConfirm;

    /**
     * Only the confirm button reads this value.
     */
    public final boolean enabled;

    public final Function0 onDismiss;

    public ConflictConfirmationContent(Function0 onConfirm, boolean enabled, Function0 onDismiss) {
        this.onConfirm = onConfirm;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
    }

    public final void renderContent(ColumnScope MmDialogContent, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(MmDialogContent, "$this$MmDialogContent");
        // 17 is bits 1 and 16. Drawing is skipped only when bit 1 is clear, bit 16 is set and the
        // composer reports that it may skip.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-197130448, i, -1, "com.drarinex.fire.taltavio.transparent.presentation.CloudTaskConflictConfirmation.<anonymous>.<anonymous> (TransparentBackgroundPartContent.kt:283)");
        }
        SearchButton.MmButton(TaltaVioStrings.INSTANCE.transparentBackgroundDiscardPreviousTaskConfirm(composer, 6), this.onConfirm, SizeKt.h(Modifier.Companion, 0.0f, 1, null), this.enabled, null, null, ButtonTone.Destructive, false, null, null, null, null, composer, 1573248, 0, 4016);
        SearchButton.MmButton(app.ui.MmStrings.INSTANCE.getCancel(), this.onDismiss, SizeKt.h(Modifier.Companion, 0.0f, 1, null), false, null, ButtonEmphasis.Secondary, null, false, null, null, null, null, composer, 196992, 0, 4056);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The flags arrive boxed as a Number and are unboxed here before rendering, and the lambda
        // returns Unit.
        renderContent((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
