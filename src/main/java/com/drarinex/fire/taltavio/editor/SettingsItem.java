/*
 * Renders one part of the Settings section. ControlsContent wraps it under key -2144642609 and
 * passes it to renderSelection inside the weighted Settings box, and drawSettingsItem hands each
 * part to EditorLayoutKt.renderPart with the shared state holder and controller.
 */
package com.drarinex.fire.taltavio.editor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import app.gif.editor.EditorController;
import app.gif.editor.EditorLayoutKt;
import app.gif.editor.ObbeMexPart;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsItem implements Function3 {

    public final SaveableStateHolder stateHolder;
    public final EditorController controller;

    public SettingsItem(SaveableStateHolder saveableStateHolder, EditorController editorController) {
        this.stateHolder = saveableStateHolder;
        this.controller = editorController;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        drawSettingsItem((ObbeMexPart) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void drawSettingsItem(ObbeMexPart it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(it, "it");
        if ((i & 6) == 0) {
            // Bits 1–2 unset means the part's state is unknown, so composer.changed(it) records 4
            // (changed) or 2 (same).
            i |= composer.changed(it) ? 4 : 2;
        }
        // Flags 18 skip while the composer is skipping; a changed part gives 20 and redraws.
        if ((i & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2144642609, i, -1, "com.drarinex.fire.taltavio.editor.GifCanvasWorkbenchLayout.Render.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ObbeMexLayout.kt:166)");
        }
        // The part's bits 1–3 move into bits 4–6, renderPart's second argument; for example, 4
        // becomes 32.
        EditorLayoutKt.renderPart(this.stateHolder, it, this.controller, composer, (i << 3) & 112);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

}
