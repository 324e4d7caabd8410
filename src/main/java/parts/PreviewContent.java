/*
 * Renders a fixed notice inside a box whose height comes from the current GifPartPresentation, as
 * a three-argument composable body taking a receiver, a Composer and a change mask. renderPreview
 * builds a modifier from Modifier.a_5 through SizeKt.h and SizeKt.i, using the preview height or
 * 320 dp when none is set. It then shows the limited-preview string as caption text. invoke casts
 * its three arguments and calls renderPreview.
 */
package parts;

import app.gif.editor.GifCropTabbedLayoutKt;
import app.gif.editor.GifPartPresentation;

import E0.Dp;

import F.ComposablesKt;
import F.Composer;
import F.ComposerKt;
import F.CompositionLocalMap;
import F.SkippableUpdater;
import F.Updater;

import kotlin.Unit;

import app.taltavio.strings.TaltaVioStrings;

import R.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import j0.LayoutKt;
import j0.MeasurePolicy;

import l0.ComposeUiNode;

import app.ui.MmComponents;
import app.ui.TextStyleType;

import q.BoxKt;
import q.j_2;

public final class PreviewContent implements Function3 {
    public static final PreviewContent INSTANCE = new PreviewContent();

    /**
     * The receiver is only null-checked and is not used further in the body.
     */
    public final void renderPreview(j_2 GifPreviewSurface, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(GifPreviewSurface, "$this$GifPreviewSurface");
        // The body is skipped with D() only when ($changed & 17) equals 16 and u() is true. For
        // example, $changed 16 gives 16 & 17 = 16 and can skip, while 17 gives 17 and always
        // renders.
        if (($changed & 17) == 16 && $composer.u()) {
            $composer.D();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.U(1840992309, $changed, -1, "com.drarinex.fire.taltavio.parts.ComposableSingletons$MediaPreviewPartKt.lambda-1.<anonymous> (MediaPreviewPart.kt:470)");
            }
            Modifier $this$then$iv = SizeKt.h(Modifier.a_5, 0.0f, 1, (Object) null);
            // getPreviewHeight may return null, and the next line then uses Dp.B(320.0f) instead
            // of previewHeight.G().
            Dp previewHeight = ((GifPartPresentation) $composer.s(GifCropTabbedLayoutKt.getDefaultCropState())).getPreviewHeight();
            Modifier $this$composed$iv = SizeKt.i($this$then$iv, previewHeight != null ? previewHeight.G() : Dp.B(320.0f));
            Alignment contentAlignment = Alignment.a.e();
            $composer.e(733328855);
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.g(contentAlignment, false, $composer, 6);
            $composer.e(-1323940314);
            int compositeKeyHash$iv = ComposablesKt.a($composer, 0);
            CompositionLocalMap currentCompositionLocalScope$iv = $composer.H();
            ComposeUiNode.Companion nodeFactory$iv = ComposeUiNode.N;
            Function0 factory$iv$iv = nodeFactory$iv.a();
            Function3 set$iv$ixx = LayoutKt.a($this$composed$iv);
            if ($composer.v() == null) {
                ComposablesKt.d();
            }
            $composer.t();
            // Which of F(factory) or J() runs depends on n(), and the same n() check is made again
            // below on the updater.
            if ($composer.n()) {
                $composer.F(factory$iv$iv);
            } else {
                $composer.J();
            }
            Composer $this$set$iv$ixs = Updater.a($composer);
            Updater.b($this$set$iv$ixs, maybeCachedBoxMeasurePolicy, nodeFactory$iv.c());
            Updater.b($this$set$iv$ixs, currentCompositionLocalScope$iv, nodeFactory$iv.e());
            Function2 setSource$iv$iv = nodeFactory$iv.b();
            // The key hash is written through K and f when n() is true or g() differs from
            // compositeKeyHash, so an unchanged hash skips both calls.
            if ($this$set$iv$ixs.n() || !Intrinsics.areEqual($this$set$iv$ixs.g(), compositeKeyHash$iv)) {
                $this$set$iv$ixs.K(compositeKeyHash$iv);
                $this$set$iv$ixs.f(compositeKeyHash$iv, setSource$iv$iv);
            }
            set$iv$ixx.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.e(2058660585);
            BoxScopeInstance $this$GifPreviewSurface_u24lambda_u240 = BoxScopeInstance.a;
            // The string is looked up with the composer on each render and shown with
            // TextStyleType.Caption.
            MmComponents.mmText(TaltaVioStrings.INSTANCE.getMediaPreviewResourceLimited($composer, 6), null, TextStyleType.Caption, 0, 0, 0, $composer, 384, 58);
            $composer.P();
            $composer.Q();
            $composer.P();
            $composer.P();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // p3 is read as any Number; p1 and p2 are cast and throw ClassCastException on other
        // types.
        renderPreview((j_2) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
