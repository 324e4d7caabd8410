/*
 * Renders a dialog body as one body-style text line holding the transparent-background message
 * about discarding the previous task, coloured from the app theme. It is exposed as a reusable
 * three-argument function that takes a dialog content scope, the composer and change flags.
 */
package app.cloudtask;

import F.Composer;
import F.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.ui.AppTheme;
import app.ui.MmComponents;
import app.ui.TextStyleType;

import app.taltavio.strings.TaltaVioStrings;

import q.j_2;

import kotlin.Unit;

public final class PartContentBodyLambda implements Function3 {
    public static final PartContentBodyLambda INSTANCE = new PartContentBodyLambda();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The generic entry point unboxes the third argument through Number, so a non-Number or
        // null value fails here before the typed overload runs. It always answers Unit.
        invoke((j_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(j_2 MmDialogContent, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(MmDialogContent, "$this$MmDialogContent");
        // The text is emitted unless the change flags report no change and the composer is
        // skipping; in that case skipToGroupEnd reuses the previous output.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1618357041, i, -1, "com.drarinex.fire.taltavio.transparent.presentation.ComposableSingletons$TransparentBackgroundPartContentKt.lambda-1.<anonymous> (TransparentBackgroundPartContent.kt:294)");
            }
            MmComponents.mmText(TaltaVioStrings.INSTANCE.getTransparentBackgroundDiscardPreviousTaskMessage(composer, 6), null, TextStyleType.Body, 0, AppTheme.INSTANCE.getColor(composer, 0), 0, composer, 384, 42);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
