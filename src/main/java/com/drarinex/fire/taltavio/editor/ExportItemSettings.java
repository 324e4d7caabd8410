/*
 * Draws the body of an Export setting group by passing the captured part, controller and state
 * holder to EditorLayoutKt.renderPart. ExportItem creates it under key 1190452970; the ColumnScope
 * receiver from gifSettingGroup is used only for the null check.
 */
package com.drarinex.fire.taltavio.editor;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import app.gif.editor.EditorController;
import app.gif.editor.EditorLayoutKt;
import app.gif.editor.ObbeMexPart;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ExportItemSettings implements Function3 {

    public final SaveableStateHolder stateHolder;
    public final ObbeMexPart part;
    public final EditorController controller;

    public ExportItemSettings(SaveableStateHolder saveableStateHolder, ObbeMexPart obbeMexPart, EditorController editorController) {
        this.stateHolder = saveableStateHolder;
        this.part = obbeMexPart;
        this.controller = editorController;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        drawExportSettings((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void drawExportSettings(ColumnScope GifSettingGroup, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(GifSettingGroup, "$this$GifSettingGroup");
        // The receiver is never compared, so skipping depends on bit 0 being clear and bit 4 being
        // set: flags 16 skip while the composer is skipping, and 17 (forced) does not.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1190452970, i, -1, "com.drarinex.fire.taltavio.editor.GifCanvasWorkbenchLayout.Render.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ObbeMexLayout.kt:181)");
        }
        // The part is a captured field, not a parameter, so there are no change bits to forward
        // and 0 is passed.
        EditorLayoutKt.renderPart(this.stateHolder, this.part, this.controller, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

}
