/*
 * Four-argument composable lambda taking an f_2 receiver, an outer padding boxed as Dp and
 * unwrapped to float, a Composer and change flags. ObbeMexPreviewCanvasSingletons.content shares
 * it.
 */
package app.taltavio.components;

import E0.Dp;

import F.Composer;
import F.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import q.f_2;

public final class PreviewCanvasLambda implements Function4 {
    public static final PreviewCanvasLambda INSTANCE = new PreviewCanvasLambda();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((f_2) obj, ((Dp) obj2).G(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(f_2 m, float outerPadding, Composer content, int $changed) {
        Intrinsics.checkNotNullParameter(m, "<this>");
        // Skips when bit 128 of $changed is set, bit 1 is clear and content.u() returns true.
        // Otherwise only the ComposerKt.U/T pair under key 1071697293 runs.
        if ((($changed & 129) == 128 && content.u()) == true) {
            content.D();
            return;
        }
        if (ComposerKt.I()) {
            ComposerKt.U(1071697293, $changed, -1, "com.example.app.taltavio.components.ComposableSingletons$ObbeMexPreviewCanvasKt.lambda-1.<anonymous> (ObbeMexPreviewCanvas.kt:59)");
        }
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
    }
}
