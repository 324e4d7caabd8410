/*
 * Draws one Export-section part as a setting group. The title comes from TaltaVioStrings.partTitle
 * for the part's id, the icon from ExportItemIcon, an accessory is created from the part and
 * controller, and the body comes from ExportItemSettings, which renders the part itself.
 * ExportSheetContent builds this object under key -624174282, and renderSelection calls it once
 * per part.
 */
package com.drarinex.fire.taltavio.editor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import app.taltavio.components.GifPartComponents;
import app.gif.editor.EditorController;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.ToolFeature;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.taltavio.strings.TaltaVioStrings;

public final class ExportItem implements Function3 {

    public final EditorController controller;
    public final SaveableStateHolder stateHolder;

    public ExportItem(EditorController editorController, SaveableStateHolder saveableStateHolder) {
        this.controller = editorController;
        this.stateHolder = saveableStateHolder;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        drawExportItem((ObbeMexPart) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void drawExportItem(ObbeMexPart part, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(part, "part");
        if ((i & 6) == 0) {
            // Without caller-supplied bits 1–2, composer.changed(part) decides the state: 4 if the
            // part differs from the last composition, 2 if it is equal.
            i |= composer.changed(part) ? 4 : 2;
        }
        // Flags 18 with a skipping composer keep the previous output. A changed part sets bit 2
        // instead of bit 1, so it never meets this test.
        if ((i & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-624174282, i, -1, "com.drarinex.fire.taltavio.editor.GifCanvasWorkbenchLayout.Render.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ObbeMexLayout.kt:177)");
        }
        // getId() must return a ToolFeature; any other type fails the cast with ClassCastException. The
        // modifier is null, and actionFor is called on every run of this method
        GifPartComponents.gifSettingGroup(TaltaVioStrings.INSTANCE.partTitle((ToolFeature) part.getId(), composer, 48), null, ComposableLambdaKt.composableLambda(composer, 1254986300, true, new ExportItemIcon(part, this.controller)), part.createAccessory(this.controller), ComposableLambdaKt.composableLambda(composer, 1190452970, true, new ExportItemSettings(this.stateHolder, part, this.controller)), composer, 24960, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

}
