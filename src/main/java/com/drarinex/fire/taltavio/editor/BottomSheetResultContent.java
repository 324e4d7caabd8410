/*
 * Fills the Result bottom sheet by fetching the unit's parts for EditorSection.Result and
 * rendering them through renderSelection, with a ResultPartItem drawing each part. The sheet's
 * ColumnScope receiver is captured by ResultPartItem so each result group can take a weight inside
 * this column; the unit, controller and state holder are passed through unchanged.
 * GifCanvasBoxContent builds this object under key 671006215, the same key its trace event uses.
 */
package com.drarinex.fire.taltavio.editor;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import app.gif.editor.EditorController;
import app.gif.editor.EditorSection;
import app.gif.editor.ObbeMexUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetResultContent implements Function3 {

    public final ObbeMexUnit unit;
    public final EditorController controller;
    public final SaveableStateHolder stateHolder;

    public BottomSheetResultContent(ObbeMexUnit obbeMexUnit, EditorController editorController, SaveableStateHolder saveableStateHolder) {
        this.unit = obbeMexUnit;
        this.controller = editorController;
        this.stateHolder = saveableStateHolder;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        drawResultSheet((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void drawResultSheet(ColumnScope ObbeMexBottomSheetSurface, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(ObbeMexBottomSheetSurface, "$this$ObbeMexBottomSheetSurface");
        int iChanged = i;
        if ((i & 6) == 0) {
            // When the caller leaves the scope's bits 1–2 unset, the composer is asked whether the
            // scope changed, and 4 (changed) or 2 (same) is recorded.
            iChanged |= composer.changed(ObbeMexBottomSheetSurface) ? 4 : 2;
        }
        // A skip needs bit 0 clear and bits 1 and 4 set, and the composer must be in skipping
        // mode. For example, flags 18 skip, while 20 (scope changed) or 19 (forced recomposition)
        // redraw.
        if ((iChanged & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(671006215, iChanged, -1, "com.drarinex.fire.taltavio.editor.GifCanvasWorkbenchLayout.Render.<anonymous>.<anonymous>.<anonymous> (ObbeMexLayout.kt:126)");
        }
        ObbeMexUnit obbeMexUnit = this.unit;
        // The flag value 48 sets bits 4 and 5, the slot of renderSelection's second argument, the
        // lambda.
        obbeMexUnit.renderSelection(obbeMexUnit.getPartsByRegion(EditorSection.Result), ComposableLambdaKt.composableLambda(composer, 1702261887, true, new ResultPartItem(ObbeMexBottomSheetSurface, this.controller, this.stateHolder)), composer, 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

}
