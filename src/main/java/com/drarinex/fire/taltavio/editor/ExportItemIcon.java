/*
 * Draws the icon slot of an Export setting group by asking the captured part to render its section
 * accessory with the controller. ExportItem creates one instance per part under key 1254986300.
 */
package com.drarinex.fire.taltavio.editor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.gif.editor.EditorController;
import app.gif.editor.ObbeMexPart;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExportItemIcon implements Function2 {

    public final ObbeMexPart part;
    public final EditorController controller;

    public ExportItemIcon(ObbeMexPart obbeMexPart, EditorController editorController) {
        this.part = obbeMexPart;
        this.controller = editorController;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        drawExportIcon((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void drawExportIcon(Composer composer, int i) {
        // There are no parameters of its own, so only bits 0 and 1 are checked: flags 2 skip while
        // the composer is skipping, and flags 3 (forced) redraw.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1254986300, i, -1, "com.drarinex.fire.taltavio.editor.GifCanvasWorkbenchLayout.Render.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ObbeMexLayout.kt:179)");
        }
        // Flags 0 leave the change checks for the part's accessory to renderSectionAccessory.
        this.part.renderSectionAccessory(this.controller, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

}
