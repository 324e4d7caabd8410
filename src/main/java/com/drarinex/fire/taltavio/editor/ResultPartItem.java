/*
 * Draws one Result part as a setting group. The title comes from partTitle on the part's id, the
 * icon from PartIconContent, there is no accessory, and PartSettingsContent supplies the body that
 * renders the part. It keeps the sheet's ColumnScope from BottomSheetResultContent so each group
 * can be weighted in that column. BottomSheetResultContent wraps it under key 1702261887, which
 * matches its trace key.
 */
package com.drarinex.fire.taltavio.editor;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import app.taltavio.components.GifPartComponents;
import app.gif.editor.EditorController;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.ToolFeature;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.taltavio.strings.TaltaVioStrings;

public final class ResultPartItem implements Function3 {

    /**
     * Scope of the sheet's column, used only to build the weight modifier.
     */
    public final ColumnScope columnScope;
    public final EditorController controller;
    public final SaveableStateHolder stateHolder;

    public ResultPartItem(ColumnScope columnScope, EditorController editorController, SaveableStateHolder saveableStateHolder) {
        this.columnScope = columnScope;
        this.controller = editorController;
        this.stateHolder = saveableStateHolder;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        drawResultPart((ObbeMexPart) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void drawResultPart(ObbeMexPart part, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(part, "part");
        int iChanged = i;
        if ((i & 6) == 0) {
            // With the part's bits unset, composer.changed(part) records 4 (changed) or 2 (same).
            iChanged |= composer.changed(part) ? 4 : 2;
        }
        // Example: flags 18 skip while the composer is skipping; 20 (part changed) or 19 (forced)
        // redraw.
        if ((iChanged & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1702261887, iChanged, -1, "com.drarinex.fire.taltavio.editor.GifCanvasWorkbenchLayout.Render.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ObbeMexLayout.kt:127)");
        }
        // getId() must return a ToolFeature here; any other type fails the cast with
        // ClassCastException. Every result group takes weight 1 in the sheet's column, and no
        // action is passed
        GifPartComponents.gifSettingGroup(TaltaVioStrings.INSTANCE.partTitle((ToolFeature) part.getId(), composer, 48), ColumnScope.weight$default(this.columnScope, Modifier.Companion, 1.0f, false, 2, null), ComposableLambdaKt.composableLambda(composer, -16636539, true, new PartIconContent(part, this.controller)), null, ComposableLambdaKt.composableLambda(composer, -944126925, true, new PartSettingsContent(this.stateHolder, part, this.controller)), composer, 24960, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

}
