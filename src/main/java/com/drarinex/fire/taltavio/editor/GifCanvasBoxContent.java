/*
 * Builds the editor's main column inside a BoxWithConstraints and decides from panels which blocks
 * appear: a Result bottom sheet, a Preview area and a fixed-height controls panel, each only when
 * its section is listed. The Result sheet and the Preview area each take weight 1, so they share
 * the height left after the controls panel. The panel's height comes from the thumbnail size plus
 * the navigation-bar inset, capped from the box's max height. GifCanvasWorkbenchLayout.render
 * creates this object, and it hands the panels, unit, controller and state holder on to every
 * child lambda.
 */
package com.drarinex.fire.taltavio.editor;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsetsSides;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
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
import androidx.compose.ui.unit.Dp;
import app.taltavio.components.GifPartComponents;
import app.taltavio.ui.PreviewDimens;
import app.gif.editor.EditorController;
import app.gif.editor.EditorSection;
import app.gif.editor.ObbeMexUnit;
import java.util.List;
import kotlin.Unit;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui.LayoutSizes;
import app.ui.SurfaceTokens;

public final class GifCanvasBoxContent implements Function3 {

    /**
     * Sections for the current stage; they decide which of the blocks below are composed.
     */
    public final List panels;
    public final ObbeMexUnit unit;
    public final EditorController controller;
    public final SaveableStateHolder stateHolder;

    public GifCanvasBoxContent(List list, ObbeMexUnit obbeMexUnit, EditorController editorController, SaveableStateHolder saveableStateHolder) {
        this.panels = list;
        this.unit = obbeMexUnit;
        this.controller = editorController;
        this.stateHolder = saveableStateHolder;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        layoutSections((BoxWithConstraintsScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void layoutSections(BoxWithConstraintsScope BoxWithConstraints, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        int iChanged = i;
        if ((i & 6) == 0) {
            iChanged |= composer.changed(BoxWithConstraints) ? 4 : 2;
        }
        if ((iChanged & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-646408666, iChanged, -1, "com.drarinex.fire.taltavio.editor.GifCanvasWorkbenchLayout.Render.<anonymous> (ObbeMexLayout.kt:118)");
        }
        // Cap for the panel: 68% of the max height, so an 800dp box gives 544dp.
        float maxPanelHeight = Dp.constructor_impl(BoxWithConstraints.getMaxHeight() * 0.68f);
        // Example: a 120dp thumbnail plus a 24dp inset gives 144dp, which is below a 544dp cap, so
        // the panel is 144dp. In a 180dp-tall box the cap is 122.4dp and wins.
        float thumbnailSize = PreviewDimens.INSTANCE.getThumbnailSize();
        WindowInsets.Companion insetsCompanion = WindowInsets.Companion;
        // panel height: base size plus the bottom navigation inset, capped at 68% of the available height
        float panelHeight = ComparisonsKt.minOf(Dp.box_impl(Dp.constructor_impl(thumbnailSize + WindowInsetsKt.asPaddingValues(WindowInsets_androidKt.getNavigationBars(insetsCompanion, composer, 6), composer, 0).calculateBottomPadding().getValue())), Dp.box_impl(maxPanelHeight)).unbox_impl();
        Modifier.Companion companion = Modifier.Companion;
        // The column fills the box, but its width is capped at the containerS size. The box's
        // TopCenter alignment then centres it when the box is wider.
        Modifier modifierWidthIn = SizeKt.widthIn$default(SizeKt.fillMaxSize$default(companion, 0.0f, 1, null), 0.0f, LayoutSizes.INSTANCE.getContainerS(composer, LayoutSizes.DEFAULT_VALUE), 1, null);
        List list = this.panels;
        ObbeMexUnit obbeMexUnit = this.unit;
        EditorController editorController = this.controller;
        SaveableStateHolder saveableStateHolder = this.stateHolder;
        composer.startReplaceableGroup(-483455358);
        // Top arrangement with start alignment stacks the blocks in the order they are added
        // below.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 factory = nodeCompanion.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(modifierWidthIn);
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
        // Each conditional block sits in its own keyed group, so adding or removing one section
        // does not shift the slots of the others.
        composer.startReplaceableGroup(1803501571);
        if (list.contains(EditorSection.Result)) {
            // Result sheet with weight 1. In the Result stage it is the only child, so it takes
            // the whole column.
            GifPartComponents.obbeMexBottomSheetSurface(ColumnScope.weight$default(columnScope, companion, 1.0f, false, 2, null), ComposableLambdaKt.composableLambda(composer, 671006215, true, new BottomSheetResultContent(obbeMexUnit, editorController, saveableStateHolder)), composer, 48, 0);
        }
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(1803521238);
        if (list.contains(EditorSection.Preview)) {
            // Preview area with weight 1, enabled according to isPreviewEnabled, with
            // PreviewAreaContent as its body. 384 sets bits 7 and 8, the third argument's flag
            // slot.
            GifPartComponents.obbeMexPreviewArea(ColumnScope.weight$default(columnScope, companion, 1.0f, false, 2, null), obbeMexUnit.isPreviewEnabled(), ComposableLambdaKt.composableLambda(composer, -3329413, true, new PreviewAreaContent(obbeMexUnit, saveableStateHolder, editorController)), composer, 384, 0);
        }
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(1803534793);
        // The panel appears in the Editing and Export stages, whose lists hold Settings or Export,
        // and is left out in the Result stage.
        if (list.contains(EditorSection.Settings) || list.contains(EditorSection.Export)) {
            GifCanvasWorkbenchLayout gifCanvasWorkbenchLayout = GifCanvasWorkbenchLayout.INSTANCE;
            // Full width, fixed height of panelHeight, and a background in the SurfaceTokens
            // content colour.
            Modifier modifierBackground = BackgroundKt.background$default(SizeKt.height(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), panelHeight), SurfaceTokens.INSTANCE.getContent(composer, SurfaceTokens.$stable), null, 2, null);
            // The inset choice has its own group because getNavigationBars, a composable call, is
            // made on only one branch.
            composer.startReplaceableGroup(1803553294);
            // without an action row the panel itself keeps clear of the bottom navigation bar
            Modifier modifierInsets = list.contains(EditorSection.Action) ? companion : WindowInsetsPaddingKt.windowInsetsPadding(companion, WindowInsetsKt.only(WindowInsets_androidKt.getNavigationBars(insetsCompanion, composer, 6), WindowInsetsSides.Companion.getBottom()));
            composer.endReplaceableGroup();
            // StripsContent goes in as the selection lambda, the scrollable capped area, and
            // ControlsContent as the content lambda below it. The keys -1016263111 and 158524744
            // match the keys those classes trace with.
            gifCanvasWorkbenchLayout.Controls(modifierBackground.then(modifierInsets), ComposableLambdaKt.composableLambda(composer, -1016263111, true, new StripsContent(list, obbeMexUnit, saveableStateHolder, editorController)), ComposableLambdaKt.composableLambda(composer, 158524744, true, new ControlsContent(list, obbeMexUnit, saveableStateHolder, editorController)), composer, 3504);
        }
        composer.endReplaceableGroup();
        // Closes the column's content group, node and two outer groups in reverse order of
        // opening.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

}
