/*
 * Emits no content: an empty slot of the same shape, taking a scope, a composer and change flags,
 * that only opens and closes a trace section while tracing is on.
 */
package app.cloudtask;

import F.Composer;
import F.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import q.j_2;

import kotlin.Unit;

public final class PartContentEmptyLambda implements Function3 {
    public static final PartContentEmptyLambda INSTANCE = new PartContentEmptyLambda();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((j_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(j_2 scope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        // Even on the non-skipping path nothing is drawn; the only work is trace bookkeeping, and
        // the skipping path hands control back through skipToGroupEnd.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1617036620, i, -1, "com.drarinex.fire.taltavio.transparent.presentation.ComposableSingletons$TransparentBackgroundPartContentKt.lambda-2.<anonymous> (TransparentBackgroundPartContent.kt:441)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
