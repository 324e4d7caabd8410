/*
 * Draws the body of a Result setting group by passing the captured part, controller and state
 * holder to EditorLayoutKt.renderPart. ResultPartItem creates it under key -944126925; the
 * ColumnScope receiver supplied by gifSettingGroup is only null-checked.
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

public final class PartSettingsContent implements Function3 {

    public final SaveableStateHolder stateHolder;
    public final ObbeMexPart part;
    public final EditorController controller;

    public PartSettingsContent(SaveableStateHolder saveableStateHolder, ObbeMexPart obbeMexPart, EditorController editorController) {
        this.stateHolder = saveableStateHolder;
        this.part = obbeMexPart;
        this.controller = editorController;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        drawPartSettings((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void drawPartSettings(ColumnScope GifSettingGroup, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(GifSettingGroup, "$this$GifSettingGroup");
        // Skipping ignores the receiver: it needs bit 0 clear and bit 4 set. Flags 16 skip while
        // the composer is skipping, and 17 does not.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-944126925, i, -1, "com.drarinex.fire.taltavio.editor.GifCanvasWorkbenchLayout.Render.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ObbeMexLayout.kt:130)");
        }
        // 0 is passed because the part arrives as a field with no change bits, which leaves the
        // comparison to renderPart.
        EditorLayoutKt.renderPart(this.stateHolder, this.part, this.controller, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

}
