/*
 * Draws the top bar's back button as a composable slot. The button runs the controller's
 * getOnBack() callback, takes the preview-bounds modifier built from query, and is tinted with
 * color. TopBarPart creates this slot with the same query and icon color it gives HeaderSlot.
 */
package parts;

import androidx.compose.ui.Modifier;

import app.ui.MmBackButtonKt;

import app.gif.editor.EditorController;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.frame.Composer;
import app.frame.ComposerKt;

public final class GifContentSlot implements Function2 {
    public final EditorController scope;
    public final PreviewBoundsEntries query;
    public final long color;

    public GifContentSlot(EditorController editorController, PreviewBoundsEntries valueListQuery, long color) {
        this.scope = editorController;
        this.query = valueListQuery;
        this.color = color;
    }

    public final void renderGifContentSlot(Composer composer, int changed) {
        // The body is skipped when the low two flag bits equal 2 and composer.u() is true.
        // composer.D() then lets the composer keep the last output.
        if ((changed & 3) == 2 && composer.u()) {
            composer.D();
            return;
        }
        if (ComposerKt.I()) {
            ComposerKt.U(-245508519, changed, -1, "com.drarinex.fire.taltavio.parts.TopBarPart.RenderGifContent.<anonymous>.<anonymous> (TopBarPart.kt:72)");
        }
        MmBackButtonKt.mmBackButton((kotlin.jvm.functions.Function0) scope.getOnBack()::invoke, PreviewControlParts.applyReportPreviewBounds(Modifier.a_5, query, (F.Composer) composer, 6), color, (F.Composer) composer, 0, 0);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderGifContentSlot((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
