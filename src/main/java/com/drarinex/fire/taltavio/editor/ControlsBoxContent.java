/*
 * Lays out the controls panel inside a BoxWithConstraints. An outer full-size column holds first a
 * scrollable inner column for the selection content, whose height is capped from the box's
 * constraints, and then the caller's content, which receives the outer column's scope.
 * GifCanvasWorkbenchLayout.Controls creates this object with its content and selection lambdas.
 * Both columns are emitted as layout nodes step by step, so every startReplaceableGroup,
 * startReusableNode and createNode or useNode call must be closed by the matching end call in
 * reverse order.
 */
package com.drarinex.fire.taltavio.editor;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ControlsBoxContent implements Function3 {

    /**
     * Receives the outer column's scope and is drawn below the selection area.
     */
    public final Function3 content;
    /**
     * Drawn inside the scrollable, height-capped inner column.
     */
    public final Function2 selection;

    public ControlsBoxContent(Function3 content, Function2 selection) {
        this.content = content;
        this.selection = selection;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        drawControlsBox((BoxWithConstraintsScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Reads getMaxHeight from the box scope, so it runs as BoxWithConstraints content, where the
     * incoming constraints are known.
     */
    public final void drawControlsBox(BoxWithConstraintsScope BoxWithConstraints, Composer composer, int i) {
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
            ComposerKt.traceEventStart(-203044457, iChanged, -1, "com.drarinex.fire.taltavio.editor.GifCanvasWorkbenchLayout.Controls.<anonymous> (ObbeMexLayout.kt:97)");
        }
        // the selection area may take at most half of the available height
        float maxSelectionHeight = Dp.constructor_impl(BoxWithConstraints.getMaxHeight() * 0.5f);
        Modifier.Companion companion = Modifier.Companion;
        Modifier modifierFillMaxSize = SizeKt.fillMaxSize$default(companion, 0.0f, 1, null);
        Function3 content = this.content;
        Function2 selection = this.selection;
        // The groups keyed -483455358 and -1323940314 wrap the outer column and its node; the last
        // two endReplaceableGroup calls close them.
        composer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical verticalTop = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        // Top arrangement with start alignment: children stack from the top edge in call order.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalTop, alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 factory = nodeCompanion.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(modifierFillMaxSize);
        // Without an applier there is no node tree to attach to, so invalidApplier reports it
        // before any node is emitted.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a node is built from the factory; on later passes the existing node
        // is reused.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.constructor_impl(composer);
        Updater.set_impl(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.set_impl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written to the node only when inserting or when it differs from the
        // remembered value, so recompositions with the same hash cause no node update.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        // Applies the fill-size modifier to the node just set up.
        materializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Inner area: full width, height from 0 up to maxSelectionHeight, and a vertical scroll
        // whose remembered state starts at offset 0. For a 600dp box the selection may be at most
        // 300dp tall and scrolls beyond that.
        Modifier modifierScroll = ScrollKt.verticalScroll$default(SizeKt.heightIn$default(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), 0.0f, maxSelectionHeight, 1, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
        composer.startReplaceableGroup(-483455358);
        // Same node setup as the outer column, repeated for the inner scrollable column.
        MeasurePolicy innerMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
        Function0 innerFactory = nodeCompanion.getConstructor();
        Function3 innerMaterializer = LayoutKt.modifierMaterializerOf(modifierScroll);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(innerFactory);
        } else {
            composer.useNode();
        }
        Composer innerUpdater = Updater.constructor_impl(composer);
        Updater.set_impl(innerUpdater, innerMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.set_impl(innerUpdater, innerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 innerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), Integer.valueOf(innerKeyHash))) {
            innerUpdater.updateRememberedValue(Integer.valueOf(innerKeyHash));
            innerUpdater.apply(Integer.valueOf(innerKeyHash), innerSetKeyHash);
        }
        innerMaterializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // Selection content is drawn only here inside the inner column, so it is the part that
        // scrolls and is capped.
        selection.invoke(composer, 0);
        composer.endReplaceableGroup();
        // Closes the inner column's node and its groups before content runs, so content becomes a
        // sibling of the inner column, not its child.
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Content follows the inner column in the outer one, so it sits below the selection area
        // and gets the height that remains. Flag 6 sets bits 1 and 2 for the scope argument.
        content.invoke(columnScope, composer, 6);
        composer.endReplaceableGroup();
        // Closes the outer column's node and its groups in reverse order of opening.
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

}
