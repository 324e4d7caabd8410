/*
 * Draws the delete-image-MIME tool screen by passing the controller's tool spec, analytics, source
 * files and platform actions to the shared image MIME scanner screen, with the delete-original
 * repair action. The only callback it supplies is a remembered preview reference that forwards
 * media preview states to the controller.
 */
package parts;

import F.Composer;
import F.ComposerKt;

import app.gif.editor.EditorController;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.TaltaVioPlatformActions;
import app.gif.editor.ToolFeature;

import app.taltavio.components.RepairAction;
import app.taltavio.components.ScannerScreens;

import app.toolbox.job.TaltaVioAnalytics;

import com.drarinex.fire.taltavio.editor.GifToolSpec;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KFunction;
import java.util.List;

public final class DeleteImageMimePart extends ObbeMexPart {
    /**
     * Shared instance. The class has no fields of its own, so all rendering state comes from the
     * controller passed to renderBody.
     */
    public static final DeleteImageMimePart INSTANCE = new DeleteImageMimePart();

    public DeleteImageMimePart() {
        super(ToolFeature.DeleteImageMime, null, true, false, null, null, 58, null);
    }

    @Override
    public void renderBody(EditorController scope, app.frame.Composer $composerIn, int $changed) {
        Composer $composer = (Composer) $composerIn;
        Intrinsics.checkNotNullParameter(scope, "scope");
        // Opens a replaceable group that the last endReplaceableGroup closes. An early return
        // between the two would leave the composer's groups unbalanced.
        $composer.startReplaceableGroup(-1944799453);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1944799453, $changed, -1, "com.drarinex.fire.taltavio.parts.DeleteImageMimePart.RenderGifContent (DeleteImageMimePart.kt:15)");
        }
        GifToolSpec unit = scope.getUnit();
        TaltaVioAnalytics analytics = scope.getAnalytics();
        List sourceFiles = scope.getSession().getSourceFiles();
        TaltaVioPlatformActions platformActions = scope.getPlatformActions();
        RepairAction repairAction = RepairAction.DeleteOriginal;
        // Keeps one DeleteMediaPreviewReference per controller. It is rebuilt only when scope
        // changes or the slot is still empty, so each recomposition hands the screen the same
        // callback object.
        $composer.startReplaceableGroup(1411689847);
        boolean previewChanged = $composer.changed(scope);
        Object previewCached = $composer.rememberedValue();
        if (previewChanged || previewCached == Composer.Companion.getEmpty()) {
            previewCached = new DeleteMediaPreviewReference(scope);
            $composer.updateRememberedValue(previewCached);
        }
        KFunction previewReference = (KFunction) previewCached;
        $composer.endReplaceableGroup();
        // Unlike the scan part, this call passes no publish, replace-sources or toast callbacks;
        // the preview reference is the only callback.
        ScannerScreens.GifImageMimeScannerScreen(unit, analytics, sourceFiles, platformActions, repairAction, null, null, (Function1) previewReference, null, null, $composer, 24576, 864);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
    }
}
