/*
 * Builds an editor layout from an ObbeMexUnit. render emits one box whose only child is a
 * workbench surface; inside it an optional preview area draws the unit's preview parts, each in
 * its own box, and a bottom sheet surface then draws Settings and Result parts, bare or in titled
 * setting groups, followed by Action parts. viewport separately wraps caller content in two nested
 * nodes, the outer one vertically scrollable. Parts flow from the unit through
 * unit.renderSelection into per-part lambdas that call each part's own render methods with the
 * EditorController scope. Each block's closing composer calls match its opening e(...) calls in
 * count.
 */
package app.gif.editor;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.l_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.ui.d_2;

import app.align.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import q.j_2;
import kotlin.Unit;
import app.frame.ApplierHelper;
import app.frame.Composer;
import app.frame.ComposerKt;
import app.frame.ComposerUpdater;
import app.frame.CompositeKeyHash;
import app.frame.CompositionLocalMap;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.taltavio.components.GifPartComponents;
import app.taltavio.strings.TaltaVioStrings;
import app.lambda.ComposableLambdas;
import kotlin.jvm.internal.Intrinsics;
import app.layout.LayoutModifierFactory;
import app.layout.MeasurePolicy;
import app.node.UiNode;
import androidx.compose.foundation.ScrollKt;
import app.ui.LayoutSizes;
import app.ui.Spacing;
import app.ui.SurfaceTokens;
import com.drarinex.fire.taltavio.editor.ObbeMexLayout;

// 分段排列包装器：上=工作台预览、下=滚动设置区。
public final class GifScrollableSectionsLayout
        implements ObbeMexLayout {
    /**
     * Only instance the file creates; the class has no instance fields, so render and viewport
     * take everything from their parameters, and the nested lambdas read unit and scope straight
     * from render's parameters.
     */
    public static final GifScrollableSectionsLayout INSTANCE = new GifScrollableSectionsLayout();

    /**
     * Emits the whole editor for one unit. The composer is used directly for the outer box and
     * handed to each ComposableLambdas.create call; i reaches only the trace call, never the
     * surface or the parts, whose flags come from constants or from each lambda's own i.
     */
    @Override
    public void render(
            ObbeMexUnit unit,
            EditorController scope,
            androidx.compose.runtime.Composer composer,
            int i
    ) {
        // Both checks come before the first composer call, so a null unit or scope fails before
        // anything is opened on the composer; the nested lambdas then read both without checking
        // again.
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(scope, "scope");

        // First of four e(...) calls in render; the method closes with four P() calls and one Q(),
        // the last P() placed after the trace end, mirroring this call's place before the trace
        // start.
        composer.e(-1542790646);
        // Every trace start U(...) and trace end T() in this file sits behind the same
        // ComposerKt.I() guard.
        if (ComposerKt.I())
            ComposerKt.U(-1542790646, i, -1, "com.drarinex.fire.taltavio.editor.GifScrollableSectionsLayout.Render (ObbeMexLayout.kt:42)");
        // The companion starts two modifier chains, the outer box's modifier here and the
        // workbench surface's modifier below, so a change to it affects both.
        d_2.a_2 modifierCompanion = d_2.a_5;
        d_2 modifier = q_2.h(
                modifierCompanion,
                0.0F,
                1,
                null
        );
        // The outer box's measure policy uses Alignment.a.m(), false for the
        // propagateMinConstraints flag and 6 as the final int; the per-part boxes below pass
        // Alignment.a.o() and 0 instead.
        Alignment alignment = Alignment.a.m();

        composer.e(733328855);
        MeasurePolicy measurePolicy =
                BoxKt.rememberBoxMeasurePolicy(
                        alignment,
                        false,
                        composer,
                        6
                );
        composer.e(-1323940314);
        // Gathers what the node needs before emitting it: the current composite key hash, the
        // local map from H(), the factory's creator and the modifier materialized by
        // LayoutModifierFactory. The same gathering opens each node block in this file, except
        // that the viewport's inner node reuses the outer node's factory.
        int keyHash = CompositeKeyHash.current(composer, 0);
        CompositionLocalMap localMap = composer.H();
        UiNode.Factory nodeFactory = UiNode.FACTORY;
        Function0 creator = nodeFactory.creator();
        Function3 function3 = LayoutModifierFactory.materialize(modifier);

        // When v() returns null, CompositeKeyHash.missingApplier() is called first; there is no
        // return after it, so any stop on that path has to come from missingApplier itself.
        if (composer.v() == null)
            CompositeKeyHash.missingApplier();
        composer.t();
        // The creator reaches F(...) only when n() is true; otherwise J() is called and the
        // creator goes unused on that pass.
        if (composer.n()) {
            composer.F(creator);
        } else {
            composer.J();
        }
        Composer updater =
                ComposerUpdater.of(composer);
        // The measure policy and the local map are written through ComposerUpdater.set with the
        // factory's matching setters, in that order, before the key hash is considered.
        ComposerUpdater.set(updater, measurePolicy, nodeFactory.setMeasurePolicy());
        ComposerUpdater.set(updater, localMap, nodeFactory.setLocalMap());
        Function2 function2 = nodeFactory.setKeyHash();
        // The key hash is written only when updater.n() is true or the value read back by g()
        // differs from keyHash; with n() false, a stored 42 and a current 42 skip both K and f,
        // while a stored 42 and a current 43 writes 43.
        if (updater.n() || !Intrinsics.areEqual(updater.g(), keyHash)) {
            updater.K(keyHash);
            updater.f(keyHash, function2);
        }
        // The materialized modifier function runs after the node's measure policy, local map and
        // key hash are settled, and receives the boxed applier wrapper for this composer plus 0.
        function3.invoke(ApplierHelper.box(ApplierHelper.of(composer)), composer, 0);
        // After e(2058660585) the box's content follows, and that content is only the workbench
        // surface call below.
        composer.e(2058660585);

        androidx.compose.foundation.layout.d_2 boxScope =
                androidx.compose.foundation.layout.d_2.a;
        // The workbench surface's modifier combines the companion with
        // LayoutSizes.INSTANCE.workbenchSize(composer, LayoutSizes.DEFAULT_VALUE), read on each
        // run of render; its content lambda, keyed -745022138, holds the optional preview area and
        // then the bottom sheet.
        GifPartComponents.gifWorkbenchSurface(
                q_2.w(
                        modifierCompanion,
                        0.0F,
                        LayoutSizes.INSTANCE.workbenchSize(
                                composer,
                                LayoutSizes.DEFAULT_VALUE
                        ),
                        1,
                        null
                ),
                ComposableLambdas.create(
                        composer,
                        -745022138,
                        true,
                        new Function3() {
                            // Adapts the untyped Function3 call by casting: a first argument that
                            // is not a j_2, a second that is not a Composer or a third that is not
                            // a Number ends in ClassCastException, and a null third argument in
                            // NullPointerException. The other invoke methods below cast their
                            // arguments the same way.
                            @Override
                            public Object invoke(Object slotScope, Object composer, Object number) {
                                renderWorkbench((j_2) slotScope, (Composer) composer, ((Number) number).intValue());
                                return Unit.INSTANCE;
                            }

                            // Draws the workbench content: the preview area when the unit has
                            // preview parts, then the bottom sheet, unless the skip test below
                            // applies.
                            private void renderWorkbench(j_2 slotScope, Composer composer, int i) {
                                Intrinsics.checkNotNullParameter(slotScope, "$this$GifWorkbenchSurface");
                                // Only (i & 17) == 16 together with u() true takes the skip path
                                // through D(). For i = 16, 16 & 17 = 16 and u() decides; for i =
                                // 17 or i = 0 the masked value is 17 or 0, so the content is
                                // always drawn.
                                if ((i & 17) == 16 && composer.u()) {
                                    composer.D();
                                } else {
                                    if (ComposerKt.I()) ComposerKt.U(-745022138, i, -1, "com.drarinex.fire.taltavio.editor.GifScrollableSectionsLayout.Render.<anonymous>.<anonymous> (ObbeMexLayout.kt:45)");

                                    // e(-950284395) is called before the preview test and its P()
                                    // sits after the if, so the call count is the same whether or
                                    // not the preview area is drawn.
                                    composer.e(-950284395);
                                    // With no preview parts the preview area is not emitted at all
                                    // and the bottom sheet is the first thing in the workbench
                                    // content; getPreviewParts() is called a second time inside
                                    // for the selection.
                                    if (!unit.getPreviewParts().isEmpty()) {
                                        // The preview area gets null first and
                                        // unit.isPreviewEnabled() second, read fresh each time
                                        // this lambda runs; its body is the lambda keyed
                                        // -1399217368, with 384 and 1 as the trailing ints.
                                        GifPartComponents.obbeMexPreviewArea(
                                                null,
                                                unit.isPreviewEnabled(),
                                                ComposableLambdas.create(
                                                        composer,
                                                        -1399217368,
                                                        true,
                                                        new Function3() {
                                                            @Override
                                                            public Object invoke(Object slotScope, Object composer, Object number) {
                                                                renderPreviewArea((j_2) slotScope, (Composer) composer, ((Number) number).intValue());
                                                                return Unit.INSTANCE;
                                                            }

                                                            private void renderPreviewArea(j_2 slotScope, Composer composer, int i) {
                                                                Intrinsics.checkNotNullParameter(slotScope, "$this$ObbeMexPreviewArea");
                                                                // Same skip rule as the workbench lambda; when it
                                                                // skips, renderSelection below is not called and no
                                                                // preview part is drawn.
                                                                if ((i & 17) == 16 && composer.u()) {
                                                                    composer.D();
                                                                } else {
                                                                    if (ComposerKt.I()) ComposerKt.U(-1399217368, i, -1, "com.drarinex.fire.taltavio.editor.GifScrollableSectionsLayout.Render.<anonymous>.<anonymous>.<anonymous> (ObbeMexLayout.kt:47)");

                                                                    // Hands the preview part list and the per-part
                                                                    // lambda keyed -415903312 to the unit; which parts
                                                                    // reach the lambda, and in what order, is decided by
                                                                    // unit.renderSelection.
                                                                    unit.renderSelection(
                                                                            unit.getPreviewParts(),
                                                                            ComposableLambdas.create(
                                                                                    composer,
                                                                                    -415903312,
                                                                                    true,
                                                                                    new Function3() {
                                                                                        @Override
                                                                                        public Object invoke(Object part, Object composer, Object number) {
                                                                                            renderPart((ObbeMexPart) part, (Composer) composer, ((Number) number).intValue());
                                                                                            return Unit.INSTANCE;
                                                                                        }

                                                                                        // Draws one preview part in its own box, after
                                                                                        // folding composer.T(part) into i for the skip test.
                                                                                        private void renderPart(ObbeMexPart part, Composer composer, int i) {
                                                                                            Intrinsics.checkNotNullParameter(part, "part");
                                                                                            // When bits 1 and 2 of i are both clear, i gains 4
                                                                                            // if composer.T(part) is true and 2 if it is false;
                                                                                            // a caller that already set either bit keeps its own
                                                                                            // value. From i = 16, T(part) true gives 20 and
                                                                                            // false gives 18.
                                                                                            if ((i & 6) == 0) {
                                                                                                i |= composer.T(part) ? 4 : 2;
                                                                                            }
                                                                                            // (i & 19) == 18 permits the skip: i = 18 gives 18,
                                                                                            // so with u() true D() is called and the part is not
                                                                                            // drawn; i = 20 gives 16, so the part is always
                                                                                            // drawn.
                                                                                            if ((i & 19) == 18 && composer.u()) {
                                                                                                composer.D();
                                                                                            } else {
                                                                                                if (ComposerKt.I()) ComposerKt.U(-415903312, i, -1, "com.drarinex.fire.taltavio.editor.GifScrollableSectionsLayout.Render.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ObbeMexLayout.kt:48)");

                                                                                                // Each preview part gets a separate box built from a
                                                                                                // fresh modifier on d_2.a_5, so nothing from the
                                                                                                // outer box's modifier carries over to it.
                                                                                                d_2 modifier = q_2.h(
                                                                                                        d_2.a_5,
                                                                                                        0.0F,
                                                                                                        1,
                                                                                                        null
                                                                                                );

                                                                                                // The part box makes three e(...) calls, at the
                                                                                                // measure policy, the node setup and the content,
                                                                                                // and they are followed by the P(), Q(), P(), P()
                                                                                                // run after the part is drawn; adding or removing
                                                                                                // one means changing the other side too.
                                                                                                composer.e(733328855);
                                                                                                MeasurePolicy measurePolicy =
                                                                                                        BoxKt.rememberBoxMeasurePolicy(
                                                                                                                Alignment.a.o(),
                                                                                                                false,
                                                                                                                composer,
                                                                                                                0
                                                                                                        );
                                                                                                composer.e(-1323940314);
                                                                                                int keyHash = CompositeKeyHash.current(composer, 0);
                                                                                                CompositionLocalMap localMap = composer.H();
                                                                                                UiNode.Factory nodeFactory = UiNode.FACTORY;
                                                                                                Function0 creator = nodeFactory.creator();
                                                                                                Function3 function3 = LayoutModifierFactory.materialize(modifier);

                                                                                                // Same applier check and F-or-J() branch as the
                                                                                                // outer box, run once for each part that is not
                                                                                                // skipped.
                                                                                                if (composer.v() == null)
                                                                                                    CompositeKeyHash.missingApplier();
                                                                                                composer.t();
                                                                                                if (composer.n()) {
                                                                                                    composer.F(creator);
                                                                                                } else {
                                                                                                    composer.J();
                                                                                                }
                                                                                                Composer updater =
                                                                                                        ComposerUpdater.of(composer);
                                                                                                ComposerUpdater.set(updater, measurePolicy, nodeFactory.setMeasurePolicy());
                                                                                                ComposerUpdater.set(updater, localMap, nodeFactory.setLocalMap());
                                                                                                Function2 function2 = nodeFactory.setKeyHash();
                                                                                                if (updater.n() || !Intrinsics.areEqual(updater.g(), keyHash)) {
                                                                                                    updater.K(keyHash);
                                                                                                    updater.f(keyHash, function2);
                                                                                                }
                                                                                                function3.invoke(ApplierHelper.box(ApplierHelper.of(composer)), composer, 0
                                                                                                );
                                                                                                composer.e(2058660585);

                                                                                                androidx.compose.foundation.layout.d_2 boxScope =
                                                                                                        androidx.compose.foundation.layout.d_2.a;
                                                                                                // Draws the part inside its box with the shared
                                                                                                // scope, the composer cast to F.l_2. i << 3 & 112
                                                                                                // moves bits 1 to 3 of i to bits 4 to 6 and drops
                                                                                                // all others: for i = 18, 144 & 112 = 16; for i =
                                                                                                // 20, 160 & 112 = 32.
                                                                                                part.render(scope, (F.l_2) composer, i << 3 & 112);
                                                                                                composer.P();
                                                                                                composer.Q();
                                                                                                composer.P();
                                                                                                composer.P();
                                                                                                if (ComposerKt.I()) ComposerKt.T();
                                                                                            }
                                                                                        }
                                                                                    }
                                                                            ),
                                                                            composer,
                                                                            48
                                                                    );
                                                                    if (ComposerKt.I()) ComposerKt.T();

                                                                }
                                                            }
                                                        }
                                                ),
                                                composer,
                                                384,
                                                1
                                        );
                                    }
                                    composer.P();

                                    // The bottom sheet surface is drawn on both paths of the
                                    // preview test; its first argument is null and its body, keyed
                                    // -591594920, runs two selections in a fixed order: Settings
                                    // and Result parts first, Action parts second.
                                    GifPartComponents.obbeMexBottomSheetSurface(
                                            null,
                                            ComposableLambdas.create(
                                                    composer,
                                                    -591594920,
                                                    true,
                                                    new Function3() {
                                                        @Override
                                                        public Object invoke(Object slotScope, Object composer, Object number) {
                                                            renderBottomSheet((j_2) slotScope, (Composer) composer, ((Number) number).intValue());
                                                            return Unit.INSTANCE;
                                                        }

                                                        private void renderBottomSheet(j_2 slotScope, Composer composer, int i) {
                                                            Intrinsics.checkNotNullParameter(slotScope, "$this$ObbeMexBottomSheetSurface");
                                                            // Same skip rule as the workbench lambda; a skip
                                                            // here leaves out both selections, not just one.
                                                            if ((i & 17) == 16 && composer.u()) {
                                                                composer.D();
                                                            } else {
                                                                if (ComposerKt.I()) ComposerKt.U(-591594920, i, -1, "com.drarinex.fire.taltavio.editor.GifScrollableSectionsLayout.Render.<anonymous>.<anonymous>.<anonymous> (ObbeMexLayout.kt:53)");

                                                                // Settings and Result parts share one selection and
                                                                // one per-part lambda, so a part of either region is
                                                                // drawn the same way: in a plain box if its id is
                                                                // ungrouped, otherwise inside a titled setting
                                                                // group.
                                                                unit.renderSelection(
                                                                        unit.getPartsByRegion(
                                                                                EditorSection.Settings,
                                                                                EditorSection.Result
                                                                        ),
                                                                        ComposableLambdas.create(
                                                                                composer,
                                                                                722114768,
                                                                                true,
                                                                                new Function3() {
                                                                                    @Override
                                                                                    public Object invoke(Object part, Object composer, Object number) {
                                                                                        renderSettingsPart((ObbeMexPart) part, (Composer) composer, ((Number) number).intValue());
                                                                                        return Unit.INSTANCE;
                                                                                    }

                                                                                    private void renderSettingsPart(ObbeMexPart part, Composer composer, int i) {
                                                                                        Intrinsics.checkNotNullParameter(part, "part");
                                                                                        // Same bit setup as renderPart: bit 2 when T(part)
                                                                                        // is true, bit 1 when it is false, only if the
                                                                                        // caller set neither.
                                                                                        if ((i & 6) == 0) {
                                                                                            i |= composer.T(part) ? 4 : 2;
                                                                                        }
                                                                                        // Same (i & 19) == 18 skip test as renderPart: i =
                                                                                        // 18 may skip, i = 20 never does.
                                                                                        if ((i & 19) == 18 && composer.u()) {
                                                                                            composer.D();
                                                                                        } else {
                                                                                            if (ComposerKt.I()) ComposerKt.U(722114768, i, -1, "com.drarinex.fire.taltavio.editor.GifScrollableSectionsLayout.Render.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ObbeMexLayout.kt:56)");

                                                                                            // Membership is tested on part.getId(), not on the
                                                                                            // part, so parts with equal ids get the same
                                                                                            // treatment. Ids outside getUngroupedParts() go to
                                                                                            // the setting group below, where the id is cast to
                                                                                            // ToolFeature; an id of any other type then fails
                                                                                            // with ClassCastException.
                                                                                            if (unit.getUngroupedParts().contains(part.getId())) {
                                                                                                // Each branch makes its own e(...) call, 1502945511
                                                                                                // here and 1503159659 in the else, and ends with a
                                                                                                // P() for it; this branch has four e(...) calls
                                                                                                // against four P() calls and one Q(), one pair more
                                                                                                // than the preview-part box.
                                                                                                composer.e(1502945511);
                                                                                                // The ungrouped box's modifier starts from d_2.a_5
                                                                                                // and takes Spacing.INSTANCE.getPageH(composer,
                                                                                                // Spacing.Zero), read on each run; the composer is
                                                                                                // cast to F.l_2 for that call.
                                                                                                d_2 modifier = l_2.k(
                                                                                                        q_2.h(
                                                                                                                d_2.a_5,
                                                                                                                0.0F,
                                                                                                                1,
                                                                                                                null
                                                                                                        ),
                                                                                                        Spacing.INSTANCE.getPageH((F.l_2) composer, Spacing.Zero),
                                                                                                        0.0F,
                                                                                                        2,
                                                                                                        null
                                                                                                );

                                                                                                // From here the box is built like a preview-part
                                                                                                // box: the same alignment, the same 0 for the
                                                                                                // measure policy, the same node sequence and the
                                                                                                // same flag shift for the part.
                                                                                                composer.e(733328855);
                                                                                                MeasurePolicy measurePolicy =
                                                                                                        BoxKt.rememberBoxMeasurePolicy(
                                                                                                                Alignment.a.o(),
                                                                                                                false,
                                                                                                                composer,
                                                                                                                0
                                                                                                        );
                                                                                                composer.e(-1323940314);
                                                                                                int keyHash = CompositeKeyHash.current(composer, 0);
                                                                                                CompositionLocalMap localMap = composer.H();
                                                                                                UiNode.Factory nodeFactory = UiNode.FACTORY;
                                                                                                Function0 creator = nodeFactory.creator();
                                                                                                Function3 function3 = LayoutModifierFactory.materialize(modifier);

                                                                                                if (composer.v() == null)
                                                                                                    CompositeKeyHash.missingApplier();
                                                                                                composer.t();
                                                                                                if (composer.n()) {
                                                                                                    composer.F(creator);
                                                                                                } else {
                                                                                                    composer.J();
                                                                                                }
                                                                                                Composer updater =
                                                                                                        ComposerUpdater.of(composer);
                                                                                                ComposerUpdater.set(updater, measurePolicy, nodeFactory.setMeasurePolicy());
                                                                                                ComposerUpdater.set(updater, localMap, nodeFactory.setLocalMap());
                                                                                                Function2 function2 = nodeFactory.setKeyHash();
                                                                                                if (updater.n() || !Intrinsics.areEqual(updater.g(), keyHash)) {
                                                                                                    updater.K(keyHash);
                                                                                                    updater.f(keyHash, function2);
                                                                                                }
                                                                                                function3.invoke(ApplierHelper.box(ApplierHelper.of(composer)), composer, 0
                                                                                                );
                                                                                                composer.e(2058660585);

                                                                                                androidx.compose.foundation.layout.d_2 boxScope =
                                                                                                        androidx.compose.foundation.layout.d_2.a;
                                                                                                // Like preview parts, and unlike grouped parts, an
                                                                                                // ungrouped part is drawn with flags derived from i
                                                                                                // through i << 3 & 112; for i = 20 it receives 32.
                                                                                                part.render(scope, (F.l_2) composer, i << 3 & 112);
                                                                                                composer.P();
                                                                                                composer.Q();
                                                                                                composer.P();
                                                                                                composer.P();
                                                                                                composer.P();
                                                                                            } else {
                                                                                                // Grouped parts get no box of their own;
                                                                                                // gifSettingGroup receives the title, null, the
                                                                                                // header lambda, the accessory and the body lambda,
                                                                                                // with 24960 and 2 as trailing ints.
                                                                                                composer.e(1503159659);
                                                                                                // The title is looked up by
                                                                                                // TaltaVioStrings.INSTANCE.partTitle for the id cast
                                                                                                // to ToolFeature, on every run of this branch, with
                                                                                                // the composer cast to F.l_2.
                                                                                                GifPartComponents.gifSettingGroup(
                                                                                                        TaltaVioStrings.INSTANCE.partTitle(
                                                                                                                (ToolFeature) part.getId(),
                                                                                                                (F.l_2) composer,
                                                                                                                48
                                                                                                        ),
                                                                                                        null,
                                                                                                        ComposableLambdas.create(
                                                                                                                composer,
                                                                                                                153721722,
                                                                                                                true,
                                                                                                                new Function2() {
                                                                                                                    @Override
                                                                                                                    public Object invoke(Object composer, Object number) {
                                                                                                                        renderSectionContent((Composer) composer, ((Number) number).intValue());
                                                                                                                        return Unit.INSTANCE;
                                                                                                                    }

                                                                                                                    private void renderSectionContent(Composer composer, int i) {
                                                                                                                        // This two-argument lambda tests (i & 3) == 2: i = 2
                                                                                                                        // may skip when u() is true, while i = 3 or i = 0
                                                                                                                        // gives 3 or 0 and always draws.
                                                                                                                        if ((i & 3) == 2 && composer.u()) {
                                                                                                                            composer.D();
                                                                                                                        } else {
                                                                                                                            if (ComposerKt.I()) ComposerKt.U(153721722, i, -1, "com.drarinex.fire.taltavio.editor.GifScrollableSectionsLayout.Render.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ObbeMexLayout.kt:63)");

                                                                                                                            // The header draws the part's section accessory with
                                                                                                                            // flags 0; the separate part.createAccessory(scope)
                                                                                                                            // argument is evaluated once each time this branch
                                                                                                                            // runs, before gifSettingGroup is called.
                                                                                                                            part.renderSectionAccessory(scope, (F.l_2) composer, 0);
                                                                                                                            if (ComposerKt.I()) ComposerKt.T();

                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                        ),
                                                                                                        part.createAccessory(scope),
                                                                                                        ComposableLambdas.create(
                                                                                                                composer,
                                                                                                                1059083816,
                                                                                                                true,
                                                                                                                new Function3() {
                                                                                                                    @Override
                                                                                                                    public Object invoke(Object slotScope, Object composer, Object number) {
                                                                                                                        renderGroupContent((j_2) slotScope, (Composer) composer, ((Number) number).intValue());
                                                                                                                        return Unit.INSTANCE;
                                                                                                                    }

                                                                                                                    private void renderGroupContent(j_2 slotScope, Composer composer, int i) {
                                                                                                                        Intrinsics.checkNotNullParameter(slotScope, "$this$GifSettingGroup");
                                                                                                                        // Same (i & 17) == 16 skip rule as the workbench
                                                                                                                        // lambda.
                                                                                                                        if ((i & 17) == 16 && composer.u()) {
                                                                                                                            composer.D();
                                                                                                                        } else {
                                                                                                                            if (ComposerKt.I()) ComposerKt.U(1059083816, i, -1, "com.drarinex.fire.taltavio.editor.GifScrollableSectionsLayout.Render.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ObbeMexLayout.kt:65)");

                                                                                                                            // The group body draws the part with flags 0, unlike
                                                                                                                            // the boxed paths that pass i << 3 & 112, so none of
                                                                                                                            // this lambda's i bits reach the part.
                                                                                                                            part.render(scope, (F.l_2) composer, 0);
                                                                                                                            if (ComposerKt.I()) ComposerKt.T();

                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                        ),
                                                                                                        (F.l_2) composer,
                                                                                                        24960,
                                                                                                        2
                                                                                                );
                                                                                                // Ends the else branch's own e(1503159659) call, so
                                                                                                // each branch carries its own pair before the shared
                                                                                                // trace end.
                                                                                                composer.P();
                                                                                            }
                                                                                            if (ComposerKt.I()) ComposerKt.T();

                                                                                        }
                                                                                    }
                                                                                }
                                                                        ),
                                                                        composer,
                                                                        48
                                                                );
                                                                // Action parts get a second, separate selection
                                                                // started only after the Settings and Result
                                                                // selection returns, so they come after those parts
                                                                // in the sheet; they are drawn directly, with no box
                                                                // or group around them.
                                                                unit.renderSelection(
                                                                        unit.getPartsByRegion(EditorSection.Action),
                                                                        ComposableLambdas.create(
                                                                                composer,
                                                                                145542407,
                                                                                true,
                                                                                new Function3() {
                                                                                    @Override
                                                                                    public Object invoke(Object part, Object composer, Object number) {
                                                                                        renderActionPart((ObbeMexPart) part, (Composer) composer, ((Number) number).intValue());
                                                                                        return Unit.INSTANCE;
                                                                                    }

                                                                                    private void renderActionPart(ObbeMexPart part, Composer composer, int i) {
                                                                                        Intrinsics.checkNotNullParameter(part, "part");
                                                                                        if ((i & 6) == 0) {
                                                                                            i |= composer.T(part) ? 4 : 2;
                                                                                        }
                                                                                        // Same bit setup and (i & 19) == 18 skip test as
                                                                                        // renderPart.
                                                                                        if ((i & 19) == 18 && composer.u()) {
                                                                                            composer.D();
                                                                                        } else {
                                                                                            if (ComposerKt.I()) ComposerKt.U(145542407, i, -1, "com.drarinex.fire.taltavio.editor.GifScrollableSectionsLayout.Render.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ObbeMexLayout.kt:69)");

                                                                                            // Same flag shift as for preview parts: for i = 18
                                                                                            // the part receives 16, for i = 20 it receives 32.
                                                                                            part.render(scope, (F.l_2) composer, i << 3 & 112);
                                                                                            if (ComposerKt.I()) ComposerKt.T();

                                                                                        }
                                                                                    }
                                                                                }
                                                                        ),
                                                                        composer,
                                                                        48
                                                                );
                                                                if (ComposerKt.I()) ComposerKt.T();

                                                            }
                                                        }
                                                    }
                                            ),
                                            composer,
                                            48,
                                            1
                                    );
                                    if (ComposerKt.I()) ComposerKt.T();

                                }
                            }
                        }
                ),
                composer,
                48,
                0
        );
        // This P(), Q(), P(), P() run follows the outer box's three e(...) calls for measure
        // policy, node setup and content, and comes only after the whole workbench surface call
        // has returned; the final P() after T() goes with the e(-1542790646) at the top of render.
        composer.P();
        composer.Q();
        composer.P();
        composer.P();
        if (ComposerKt.I()) ComposerKt.T();

        composer.P();
    }

    /**
     * Wraps caller content in two nested nodes: the outer one takes the caller's modifier with
     * vertical scrolling, the inner one a fresh modifier carrying bottomPadding and the canvas
     * value. modifier and content must be non-null; i feeds the trace call and, shifted, the flags
     * passed to content.
     */
    @Override
    public void viewport(
            androidx.compose.ui.Modifier modifier,
            float bottomPadding,
            Function2 content,
            androidx.compose.runtime.Composer composer,
            int i
    ) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(content, "content");

        // viewport makes seven e(...) calls in all, this one and three per node, and closes with
        // seven P() calls and two Q() calls, the last P() after the trace end.
        composer.e(497113707);
        if (ComposerKt.I())
            ComposerKt.U(497113707, i, -1, "com.drarinex.fire.taltavio.editor.GifScrollableSectionsLayout.Viewport (ObbeMexLayout.kt:34)");
        // The caller's modifier gains vertical scrolling with a state from rememberScrollState
        // starting at 0. In the mask 14 = 2 + 4 + 8 the set bits stand for the three arguments
        // after the state, so the false, null, false placeholders are replaced by verticalScroll's
        // own defaults and only the state is really passed.
        d_2 scrollModifier = ScrollKt.verticalScroll$default(
                modifier,
                ScrollKt.rememberScrollState(
                        0,
                        composer,
                        0,
                        1
                ),
                false,
                null,
                false,
                14,
                null
        );
        // The outer node's measure policy comes from e_2.a with arrangements.h() and
        // alignments.k(), the same two inputs the inner node uses, so the two nodes share
        // arrangement and alignment unless one call is changed alone.
        composer.e(-483455358);
        b_2 arrangements = b_2.a;
        b_2.m_2 vertical = arrangements.h();

        Alignment.a_2 alignments = Alignment.a;
        MeasurePolicy measurePolicy =
                e_2.a(vertical, alignments.k(), composer, 0);
        composer.e(-1323940314);
        int keyHash = CompositeKeyHash.current(composer, 0);
        CompositionLocalMap localMap = composer.H();
        UiNode.Factory nodeFactory = UiNode.FACTORY;
        Function0 creator = nodeFactory.creator();
        Function3 function3 = LayoutModifierFactory.materialize(scrollModifier);

        if (composer.v() == null)
            CompositeKeyHash.missingApplier();
        composer.t();
        if (composer.n()) {
            composer.F(creator);
        } else {
            composer.J();
        }
        Composer updater =
                ComposerUpdater.of(composer);
        ComposerUpdater.set(updater, measurePolicy, nodeFactory.setMeasurePolicy());
        ComposerUpdater.set(updater, localMap, nodeFactory.setLocalMap());
        Function2 function2 = nodeFactory.setKeyHash();
        if (updater.n() || !Intrinsics.areEqual(updater.g(), keyHash)) {
            updater.K(keyHash);
            updater.f(keyHash, function2);
        }
        function3.invoke(ApplierHelper.box(ApplierHelper.of(composer)), composer, 0);
        composer.e(2058660585);

        j_2 columnScope = app.layout.ColumnScopeInstance.INSTANCE;
        // contentModifier starts from d_2.a_5, not from the caller's modifier, so the caller's
        // modifier and the scrolling stay on the outer node; bottomPadding and the canvas value
        // from SurfaceTokens.INSTANCE.getCanvas(composer, SurfaceTokens.version) go only into the
        // inner node, read on each run.
        d_2 contentModifier = androidx.compose.foundation.c_2.d(
                q_2.k(
                        q_2.h(
                                d_2.a_5,
                                0.0F,
                                1,
                                null
                        ),
                        bottomPadding,
                        0.0F,
                        2,
                        null
                ),
                SurfaceTokens.INSTANCE.getCanvas(composer, SurfaceTokens.version),
                null,
                2,
                null
        );

        composer.e(-483455358);
        MeasurePolicy measurePolicy2 =
                e_2.a(
                        arrangements.h(),
                        alignments.k(),
                        composer,
                        0
                );
        composer.e(-1323940314);
        // The inner node repeats the outer node's build sequence with its own key hash, local map,
        // creator and materialized modifier, but reuses nodeFactory from the outer block.
        int keyHash2 = CompositeKeyHash.current(composer, 0);
        CompositionLocalMap localMap2 = composer.H();
        Function0 creator2 = nodeFactory.creator();
        Function3 function32 = LayoutModifierFactory.materialize(contentModifier);
        if (composer.v() == null)
            CompositeKeyHash.missingApplier();
        composer.t();
        if (composer.n()) {
            composer.F(creator2);
        } else {
            composer.J();
        }
        Composer updater2 =
                ComposerUpdater.of(composer);
        ComposerUpdater.set(updater2, measurePolicy2, nodeFactory.setMeasurePolicy());
        ComposerUpdater.set(updater2, localMap2, nodeFactory.setLocalMap());
        Function2 function22 = nodeFactory.setKeyHash();
        // Same conditional key-hash write as in the outer node, compared against keyHash2 rather
        // than keyHash.
        if (updater2.n() || !Intrinsics.areEqual(updater2.g(), keyHash2)) {
            updater2.K(keyHash2);
            updater2.f(keyHash2, function22);
        }
        function32.invoke(ApplierHelper.box(ApplierHelper.of(composer)), composer, 0);
        composer.e(2058660585);

        // content runs inside the inner node with flags i >> 6 & 14, which keeps bits 7 to 9 of i
        // and moves them to bits 1 to 3: i = 384 gives 6, i = 64 gives 0.
        content.invoke(composer, i >> 6 & 14);
        // The first P(), Q(), P(), P() run follows the inner node's three e(...) calls and the
        // second run the outer node's three; the final P() after T() mirrors e(497113707) at the
        // start.
        composer.P();
        composer.Q();
        composer.P();
        composer.P();
        composer.P();
        composer.Q();
        composer.P();
        composer.P();
        if (ComposerKt.I()) ComposerKt.T();

        composer.P();
    }
}
