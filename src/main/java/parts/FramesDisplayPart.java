/*
 * Shows the finished-result panel for ToolFeature.FramesDisplay. renderBody takes a completed
 * export from the session, preferring getInUnitResult and falling back to the run state when that
 * is an ExportCompleted. It passes the result to GifExtractFramesCompletedPreview along with the
 * platform actions and a FramesDisplayPartMediaPreview callback tied to the same EditorController.
 */
package parts;

import F.l_2;
import F.o_2;

import app.gif.editor.EditorController;
import app.gif.editor.EditorSection;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.TaltaVioPlatformActions;
import app.gif.editor.ToolFeature;

import app.taltavio.components.GifFinalOperationPreviewKt;

import com.drarinex.fire.taltavio.editor.ExportState;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KFunction;

public final class FramesDisplayPart extends ObbeMexPart {
    public static final FramesDisplayPart INSTANCE = new FramesDisplayPart();

    public FramesDisplayPart() {
        super(ToolFeature.FramesDisplay, EditorSection.Result, false, false, null, null, 60, null);
    }

    @Override
    public void renderBody(EditorController scope, app.frame.Composer composerIn, int i) {
        F.l_2 composer = (F.l_2) composerIn;
        Intrinsics.checkNotNullParameter(scope, "scope");
        composer.e(-1768781981);
        if (o_2.I()) {
            o_2.U(-1768781981, i, -1, "com.drarinex.fire.taltavio.parts.FramesDisplayPart.RenderGifContent (FramesDisplayPart.kt:16)");
        }
        ObbeMexSession session = scope.getSession();
        TaltaVioPlatformActions platformActions = scope.getPlatformActions();
        ExportState.ExportCompleted unitResult = session.getInUnitResult();
        if (unitResult == null) {
            // Fall back to the run state when it already holds a finished result.
            ExportState runState = session.getRunState();
            unitResult = runState instanceof ExportState.ExportCompleted ? (ExportState.ExportCompleted) runState : null;
        }
        // Neither source holds an ExportCompleted, so nothing is drawn and the method ends here.
        if (unitResult == null) {
            if (o_2.I()) {
                o_2.T();
            }
            composer.P();
            return;
        }
        composer.e(1466261855);
        boolean scopeChanged = composer.l(scope);
        Object objG = composer.g();
        // The callback is kept in the composer slot and rebuilt only when composer.l(scope) is
        // true or the slot equals l_2.a.a(), so a stable scope reuses one
        // FramesDisplayPartMediaPreview.
        if (scopeChanged || objG == l_2.a.a()) {
            objG = new FramesDisplayPartMediaPreview(scope);
            composer.K(objG);
        }
        KFunction kFunction = (KFunction) objG;
        composer.P();
        // The last argument is false only while the run state is ExportRunning, which can hold
        // even when the result came from getInUnitResult.
        GifFinalOperationPreviewKt.GifExtractFramesCompletedPreview(
                unitResult,
                platformActions,
                (Function1) kFunction,
                !(session.getRunState() instanceof ExportState.ExportRunning));
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
    }
}
