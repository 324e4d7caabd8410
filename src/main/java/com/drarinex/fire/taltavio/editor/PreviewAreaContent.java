/*
 * Fills the Preview area by rendering the unit's preview parts through renderSelection, drawing
 * each with PreviewPartItem and the shared state holder and controller. GifCanvasBoxContent
 * creates it under key -3329413 and passes it to obbeMexPreviewArea together with
 * isPreviewEnabled.
 */
package com.drarinex.fire.taltavio.editor;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import app.gif.editor.EditorController;
import app.gif.editor.ObbeMexUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewAreaContent implements Function3 {

    public final ObbeMexUnit unit;
    public final SaveableStateHolder stateHolder;
    public final EditorController controller;

    public PreviewAreaContent(ObbeMexUnit obbeMexUnit, SaveableStateHolder saveableStateHolder, EditorController editorController) {
        this.unit = obbeMexUnit;
        this.stateHolder = saveableStateHolder;
        this.controller = editorController;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        drawPreview((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void drawPreview(ColumnScope ObbeMexPreviewArea, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(ObbeMexPreviewArea, "$this$ObbeMexPreviewArea");
        // The area's scope is not compared; flags 16 with a skipping composer skip, and 17 forces
        // a redraw.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-3329413, i, -1, "com.drarinex.fire.taltavio.editor.GifCanvasWorkbenchLayout.Render.<anonymous>.<anonymous>.<anonymous> (ObbeMexLayout.kt:136)");
        }
        ObbeMexUnit obbeMexUnit = this.unit;
        // Preview parts come from getPreviewParts rather than getPartsByRegion. 48 sets bits 4 and
        // 5, the lambda argument's flag slot.
        obbeMexUnit.renderSelection(obbeMexUnit.getPreviewParts(), ComposableLambdaKt.composableLambda(composer, -494186237, true, new PreviewPartItem(this.stateHolder, this.controller)), composer, 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

}
