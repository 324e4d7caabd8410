/*
 * Fills the Export bottom sheet with a full-width, vertically scrolling column whose children are
 * spaced by the Spacing M value. It places every part from the unit's Export section in that
 * column, each drawn by ExportItem. ControlsContent creates it under key -477402808 as the sheet's
 * content; the unit, controller and state holder are only passed through. The column is emitted as
 * a layout node step by step, so its groups and node must be closed in reverse order of opening.
 */
package com.drarinex.fire.taltavio.editor;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.gif.editor.EditorController;
import app.gif.editor.EditorSection;
import app.gif.editor.ObbeMexUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Spacing;

public final class ExportSheetContent implements Function3 {

    public final ObbeMexUnit unit;
    public final EditorController controller;
    public final SaveableStateHolder stateHolder;

    public ExportSheetContent(ObbeMexUnit obbeMexUnit, EditorController editorController, SaveableStateHolder saveableStateHolder) {
        this.unit = obbeMexUnit;
        this.controller = editorController;
        this.stateHolder = saveableStateHolder;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        drawExportSheet((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void drawExportSheet(ColumnScope ObbeMexBottomSheetSurface, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(ObbeMexBottomSheetSurface, "$this$ObbeMexBottomSheetSurface");
        // The sheet's scope is not compared; flags 16 with a skipping composer leave the sheet as
        // it was, and 17 forces a redraw.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-477402808, i, -1, "com.drarinex.fire.taltavio.editor.GifCanvasWorkbenchLayout.Render.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ObbeMexLayout.kt:172)");
        }
        // The remembered scroll state starts at offset 0 and keeps its position across
        // recompositions. The column fills the sheet's width and scrolls once its parts are taller
        // than the space it is given.
        Modifier modifierScroll = ScrollKt.verticalScroll$default(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
        // spacedBy puts the M gap only between neighbouring parts, not before the first or after
        // the last; three parts get two gaps.
        Arrangement.HorizontalOrVertical spacing = Arrangement.INSTANCE.spacedBy(Spacing.Instance.getM(composer, Spacing.Zero));
        ObbeMexUnit obbeMexUnit = this.unit;
        EditorController editorController = this.controller;
        SaveableStateHolder saveableStateHolder = this.stateHolder;
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 factory = nodeCompanion.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(modifierScroll);
        // Node setup order: check the applier, create or reuse the node, set the measure policy
        // and locals, update the key hash if needed, then apply the modifier.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.constructor_impl(composer);
        Updater.set_impl(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.set_impl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written only on insert or when it differs from the remembered value.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        materializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Each Export part goes to ExportItem; 48 sets bits 4 and 5, the lambda argument's flag
        // slot.
        obbeMexUnit.renderSelection(obbeMexUnit.getPartsByRegion(EditorSection.Export), ComposableLambdaKt.composableLambda(composer, -624174282, true, new ExportItem(editorController, saveableStateHolder)), composer, 48);
        // Closes the content group, the node and the two outer groups. Leaving out any of them
        // would unbalance the composer's group stack.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

}
