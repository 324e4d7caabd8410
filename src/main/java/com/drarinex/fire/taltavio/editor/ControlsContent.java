/*
 * Draws the lower controls column for the sections listed in panels, adding each block only when
 * its section is present. The Settings parts go in a full-width box with weight 1, the Export
 * parts in a bottom sheet with weight 1, and the Action parts directly in the column. Controls is
 * the outer column's scope handed in by ControlsBoxContent, so the weights split whatever height
 * remains below the selection area. Every block renders through the unit's renderSelection, with
 * SettingsItem, ExportSheetContent and ActionItem drawing the content.
 */
package com.drarinex.fire.taltavio.editor;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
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
import app.taltavio.components.GifPartComponents;
import app.gif.editor.EditorController;
import app.gif.editor.EditorSection;
import app.gif.editor.ObbeMexUnit;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ControlsContent implements Function3 {

    /**
     * Sections for the current stage; only contains is called on it.
     */
    public final List panels;
    public final ObbeMexUnit unit;
    public final SaveableStateHolder stateHolder;
    public final EditorController controller;

    public ControlsContent(List list, ObbeMexUnit obbeMexUnit, SaveableStateHolder saveableStateHolder, EditorController editorController) {
        this.panels = list;
        this.unit = obbeMexUnit;
        this.stateHolder = saveableStateHolder;
        this.controller = editorController;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        drawControls((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void drawControls(ColumnScope Controls, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Controls, "$this$Controls");
        int iChanged = i;
        if ((i & 6) == 0) {
            iChanged |= composer.changed(Controls) ? 4 : 2;
        }
        if ((iChanged & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(158524744, iChanged, -1, "com.drarinex.fire.taltavio.editor.GifCanvasWorkbenchLayout.Render.<anonymous>.<anonymous>.<anonymous> (ObbeMexLayout.kt:163)");
        }
        // The conditional Settings block sits in its own replaceable group, so the composer sees
        // the same structure whether or not the branch runs.
        composer.startReplaceableGroup(807257678);
        List list = this.panels;
        EditorSection editorSection = EditorSection.Settings;
        if (list.contains(editorSection)) {
            // Weight 1 gives this box the column height left after unweighted children. If
            // Settings and Export were both listed, the two weighted blocks would split that
            // height equally.
            Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth$default(ColumnScope.weight$default(Controls, Modifier.Companion, 1.0f, false, 2, null), 0.0f, 1, null);
            ObbeMexUnit obbeMexUnit = this.unit;
            SaveableStateHolder saveableStateHolder = this.stateHolder;
            EditorController editorController = this.controller;
            composer.startReplaceableGroup(733328855);
            // Box children are placed at the top-start corner; false means the box does not pass
            // its minimum constraints on to its children.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(modifierFillMaxWidth);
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
            Updater.set_impl(updater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash reaches the node only on insert or when it differs from the remembered
            // value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            materializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Each Settings part is drawn by SettingsItem, wrapped under the same key,
            // -2144642609, that SettingsItem traces with. The value 48 sets bits 4 and 5, the
            // lambda argument's flag slot.
            obbeMexUnit.renderSelection(obbeMexUnit.getPartsByRegion(editorSection), ComposableLambdaKt.composableLambda(composer, -2144642609, true, new SettingsItem(saveableStateHolder, editorController)), composer, 48);
            // Closes the box's content group, its node and the two groups opened before it, in
            // reverse order.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
        // Group around the Export branch, for the same reason as the Settings group.
        composer.startReplaceableGroup(807271782);
        if (this.panels.contains(EditorSection.Export)) {
            // The Export sheet takes weight 1 in the outer column, and ExportSheetContent supplies
            // its body.
            GifPartComponents.obbeMexBottomSheetSurface(ColumnScope.weight$default(Controls, Modifier.Companion, 1.0f, false, 2, null), ComposableLambdaKt.composableLambda(composer, -477402808, true, new ExportSheetContent(this.unit, this.controller, this.stateHolder)), composer, 48, 0);
        }
        composer.endReplaceableGroup();
        List list2 = this.panels;
        EditorSection editorSection2 = EditorSection.Action;
        // Action parts come last and carry no weight, so they take their natural height at the
        // bottom of the column after the weighted blocks have split the rest.
        if (list2.contains(editorSection2)) {
            ObbeMexUnit obbeMexUnit2 = this.unit;
            obbeMexUnit2.renderSelection(obbeMexUnit2.getPartsByRegion(editorSection2), ComposableLambdaKt.composableLambda(composer, -2110989475, true, new ActionItem(this.stateHolder, this.controller)), composer, 48);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

}
