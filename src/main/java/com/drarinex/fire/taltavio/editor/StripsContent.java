/*
 * Fills the scrollable selection area of the controls panel with the strips of the current stage.
 * TemplateStrip parts come first, drawn by TemplateStripItem, then SourceStrip parts, drawn by
 * SourceStripItem, each only when its section is in panels. GifCanvasBoxContent passes this as the
 * selection lambda to Controls, so both strips stack in a column capped at half the panel's
 * height.
 */
package com.drarinex.fire.taltavio.editor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import app.gif.editor.EditorController;
import app.gif.editor.EditorSection;
import app.gif.editor.ObbeMexUnit;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StripsContent implements Function2 {

    public final List panels;
    public final ObbeMexUnit unit;
    public final SaveableStateHolder stateHolder;
    public final EditorController controller;

    public StripsContent(List list, ObbeMexUnit obbeMexUnit, SaveableStateHolder saveableStateHolder, EditorController editorController) {
        this.panels = list;
        this.unit = obbeMexUnit;
        this.stateHolder = saveableStateHolder;
        this.controller = editorController;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        drawStrips((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void drawStrips(Composer composer, int i) {
        // No parameters: flags 2 with a skipping composer skip, and 3 forces a redraw.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1016263111, i, -1, "com.drarinex.fire.taltavio.editor.GifCanvasWorkbenchLayout.Render.<anonymous>.<anonymous>.<anonymous> (ObbeMexLayout.kt:151)");
        }
        // The group around the TemplateStrip branch keeps the slot layout stable whether or not it
        // runs; per panelsForStage, that section is listed only in the Editing stage.
        composer.startReplaceableGroup(807232696);
        List list = this.panels;
        EditorSection editorSection = EditorSection.TemplateStrip;
        if (list.contains(editorSection)) {
            ObbeMexUnit obbeMexUnit = this.unit;
            obbeMexUnit.renderSelection(obbeMexUnit.getPartsByRegion(editorSection), ComposableLambdaKt.composableLambda(composer, -1950159994, true, new TemplateStripItem(this.stateHolder, this.controller)), composer, 48);
        }
        composer.endReplaceableGroup();
        List list2 = this.panels;
        EditorSection editorSection2 = EditorSection.SourceStrip;
        // SourceStrip is listed in both the Editing and Export stages, so this strip shows in
        // either.
        if (list2.contains(editorSection2)) {
            ObbeMexUnit obbeMexUnit2 = this.unit;
            // 48 sets bits 4 and 5, the lambda argument's flag slot; the key -653126737 matches
            // SourceStripItem's trace key.
            obbeMexUnit2.renderSelection(obbeMexUnit2.getPartsByRegion(editorSection2), ComposableLambdaKt.composableLambda(composer, -653126737, true, new SourceStripItem(this.stateHolder, this.controller)), composer, 48);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

}
