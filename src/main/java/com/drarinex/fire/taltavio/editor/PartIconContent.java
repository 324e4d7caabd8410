/*
 * Draws the icon slot of a Result setting group by having the captured part render its section
 * accessory with the controller. ResultPartItem creates one instance per part under key -16636539,
 * the same key its trace event uses.
 */
package com.drarinex.fire.taltavio.editor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.gif.editor.EditorController;
import app.gif.editor.ObbeMexPart;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PartIconContent implements Function2 {

    public final ObbeMexPart part;
    public final EditorController controller;

    public PartIconContent(ObbeMexPart obbeMexPart, EditorController editorController) {
        this.part = obbeMexPart;
        this.controller = editorController;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        drawPartIcon((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void drawPartIcon(Composer composer, int i) {
        // With no parameters, only bits 0 and 1 matter: flags 2 allow a skip while the composer is
        // skipping, and 3 forces a redraw.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-16636539, i, -1, "com.drarinex.fire.taltavio.editor.GifCanvasWorkbenchLayout.Render.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ObbeMexLayout.kt:129)");
        }
        this.part.renderSectionAccessory(this.controller, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

}
