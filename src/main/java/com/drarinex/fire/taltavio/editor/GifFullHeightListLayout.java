/*
 * Lays out a GIF editor view as one box holding a workbench surface, inside which the unit's parts
 * from the Settings and Result sections are rendered through unit.renderSelection. render sets up
 * the box node and its measure policy, then passes the editor controller to each part; viewport is
 * handed to the shared ObbeMexLayout defaults. The layout object has no fields, so all state lives
 * in the unit and the controller passed in.
 */
package com.drarinex.fire.taltavio.editor;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import app.frame.ComposablesKt;
import app.frame.Composer;
import app.frame.ComposerKt;
import app.frame.CompositionLocalMap;
import app.frame.SkippableUpdater;
import app.frame.Updater;
import app.gif.editor.EditorController;
import app.gif.editor.EditorSection;
import app.gif.editor.ObbeMexUnit;
import app.gif.editor.ObbeMexPart;
import app.taltavio.components.GifPartComponents;
import app.ui.LayoutSizes;
import kotlin.Unit;
import N.ComposableLambdaKt;
import R.Alignment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import j0.LayoutKt;
import j0.MeasurePolicy;
import l0.ComposeUiNode;
import q.BoxKt;

public final class GifFullHeightListLayout implements ObbeMexLayout {
    /**
     * Shared instance; the class has no fields, so one instance serves every caller.
     */
    public static final GifFullHeightListLayout INSTANCE = new GifFullHeightListLayout();

    @Override
    public void viewport(final Modifier modifier, final float aspectRatio, final Function2 viewport, androidx.compose.runtime.Composer $composer, final int $changed) {
        // The viewport has no custom behaviour here and uses the shared ObbeMexLayout defaults.
        ObbeMexLayout.ObbeMexLayoutDefaults.viewport(this, modifier, aspectRatio, viewport, $composer, $changed);
    }

    /**
     * Both unit and scope must be non-null; scope is captured by the content lambda and given to
     * every rendered part.
     */
    @Override
    public void render(final ObbeMexUnit unit, final EditorController scope, androidx.compose.runtime.Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(scope, "scope");
        $composer.e(-79787125);
        if (ComposerKt.I()) {
            ComposerKt.U(-79787125, $changed, -1, "com.drarinex.fire.taltavio.editor.GifFullHeightListLayout.Render (ObbeMexLayout.kt:79)");
        }
        Modifier fillMaxSizeModifier = SizeKt.f(Modifier.a_5, 0.0f, 1, null);
        Alignment alignment = Alignment.a.m();
        $composer.e(733328855);
        MeasurePolicy measurePolicy = BoxKt.g(alignment, false, $composer, 6);
        $composer.e(-1323940314);
        int compoundKeyHash = ComposablesKt.a($composer, 0);
        CompositionLocalMap compositionLocalMap = $composer.H();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
        Function0 constructor = nodeCompanion.a();
        Function3 materializer = LayoutKt.a(fillMaxSizeModifier);
        if ($composer.v() == null) {
            ComposablesKt.d();
        }
        $composer.t();
        if ($composer.n()) {
            $composer.F(constructor);
        } else {
            $composer.J();
        }
        Composer updater = Updater.a($composer);
        Updater.b(updater, measurePolicy, nodeCompanion.c());
        Updater.b(updater, compositionLocalMap, nodeCompanion.e());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        // The compound key hash is written again only when updater.n() is true or the stored value
        // differs from compoundKeyHash, so an unchanged hash is not rewritten.
        if (updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(compoundKeyHash))) {
            updater.K(Integer.valueOf(compoundKeyHash));
            updater.f(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
        $composer.e(2058660585);
        final BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
        // The surface gets a modifier sized with LayoutSizes.getContainerS, read through the
        // current composer, and a composable lambda keyed -1675459385 whose body is renderContent.
        GifPartComponents.gifWorkbenchSurface(SizeKt.w(SizeKt.d(Modifier.a_5, 0.0f, 1, null), 0.0f, LayoutSizes.INSTANCE.getContainerS($composer, LayoutSizes.DEFAULT_VALUE), 1, null), ComposableLambdaKt.b($composer, -1675459385, true, new Function3() {
                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    renderContent((q.j_2) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderContent(q.j_2 GifWorkbenchSurface, Composer $composer3, int $changed2) {
                    Intrinsics.checkNotNullParameter(GifWorkbenchSurface, "$this$GifWorkbenchSurface");
                    // Masking $changed2 with 17 gives 16 only when bit 4 is set and bit 0 is
                    // clear; only then, and when $composer3.u() is true, is the body skipped.
                    // Example: 16 can skip, while 17 and 0 never do.
                    if (($changed2 & 17) == 16 && $composer3.u()) {
                        $composer3.D();
                        return;
                    }
                    if (ComposerKt.I()) {
                        ComposerKt.U(-1675459385, $changed2, -1, "com.drarinex.fire.taltavio.editor.GifFullHeightListLayout.Render.<anonymous>.<anonymous> (ObbeMexLayout.kt:82)");
                    }
                    // Only parts from the Settings and Result sections are chosen; each one is
                    // rendered with the same controller and a changed flag of 0.
                    unit.renderSelection(unit.getPartsByRegion(EditorSection.Settings, EditorSection.Result), (kotlin.jvm.functions.Function3) (part, partComposer, partChanged) -> {
                        ((ObbeMexPart) part).render(scope, (F.l_2) partComposer, 0);
                        return kotlin.Unit.INSTANCE;
                    }, $composer3, 0);
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }
            }), $composer, 48, 0);
        $composer.P();
        $composer.Q();
        $composer.P();
        $composer.P();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        $composer.P();
    }
}
