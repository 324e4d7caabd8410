/*
 * Draws the scan-image-MIME tool screen by passing the controller's tool spec, analytics, source
 * files and platform actions to the shared image MIME scanner screen, with the
 * create-corrected-copy repair action. Three remembered callbacks let the screen publish an output
 * path, report media previews and replace the sources. The controller's toast handler is passed as
 * it is read.
 */
package parts;

import F.Composer;
import F.ComposerKt;

import app.gif.editor.EditorController;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.TaltaVioPlatformActions;
import app.gif.editor.OperationKind;
import app.gif.editor.ToolFeature;
import app.gif.editor.SourcePreparationRequest;

import app.taltavio.components.RepairAction;
import app.taltavio.components.ScannerScreens;

import app.toolbox.job.TaltaVioAnalytics;

import com.drarinex.fire.taltavio.editor.GifToolSpec;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KFunction;
import java.util.List;

public final class ScanImageMimePart extends ObbeMexPart {
    /**
     * Shared instance. The part has no fields, so all state comes from the controller given to
     * renderBody.
     */
    public static final ScanImageMimePart INSTANCE = new ScanImageMimePart();

    public ScanImageMimePart() {
        super(ToolFeature.ScanImageMime, null, true, false, null, null, 58, null);
    }

    /**
     * Requests a full replacement: as many sources of the tool's kind as its maximum input count,
     * using OperationKind.Replace instead of Add.
     */
    public static final Unit replaceSources(EditorController editorController) {
        editorController.sendRequest(new SourcePreparationRequest(editorController.getUnit().getSourceKind(), editorController.getUnit().getMaxInputCount(), OperationKind.Replace, null, 8, null));
        return Unit.INSTANCE;
    }

    @Override
    public void renderBody(EditorController scope, app.frame.Composer $composerIn, int $changed) {
        Composer $composer = (Composer) $composerIn;
        Intrinsics.checkNotNullParameter(scope, "scope");
        // The group opened here is closed by the last line, after tracing ends.
        $composer.startReplaceableGroup(1014462115);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1014462115, $changed, -1, "com.drarinex.fire.taltavio.parts.ScanImageMimePart.RenderGifContent (ScanImageMimePart.kt:17)");
        }
        GifToolSpec unit = scope.getUnit();
        TaltaVioAnalytics analytics = scope.getAnalytics();
        List sourceFiles = scope.getSession().getSourceFiles();
        TaltaVioPlatformActions platformActions = scope.getPlatformActions();
        RepairAction repairAction = RepairAction.CreateCorrectExtensionCopy;
        // Reference objects are remembered per controller, so the screen receives the same
        // instances until scope changes.
        $composer.startReplaceableGroup(-1895268655);
        boolean publishChanged = $composer.changed(scope);
        Object publishCached = $composer.rememberedValue();
        if (publishChanged || publishCached == Composer.Companion.getEmpty()) {
            publishCached = new PublishOutputPathReference(scope);
            $composer.updateRememberedValue(publishCached);
        }
        KFunction publishReference = (KFunction) publishCached;
        $composer.endReplaceableGroup();
        $composer.startReplaceableGroup(-1895266615);
        boolean previewChanged = $composer.changed(scope);
        Object previewCached = $composer.rememberedValue();
        if (previewChanged || previewCached == Composer.Companion.getEmpty()) {
            previewCached = new ScanMediaPreviewReference(scope);
            $composer.updateRememberedValue(previewCached);
        }
        KFunction previewReference = (KFunction) previewCached;
        $composer.endReplaceableGroup();
        // The toast handler is read fresh on every pass instead of being remembered.
        Function1 onShowToast = scope.getOnShowToast();
        Function1 function1 = (Function1) publishReference;
        Function1 function12 = (Function1) previewReference;
        // Like the references, the replace lambda is rebuilt only when scope changes or its slot
        // is empty.
        $composer.startReplaceableGroup(-1895262948);
        boolean replaceChanged = $composer.changed(scope);
        Object replaceCached = $composer.rememberedValue();
        if (replaceChanged || replaceCached == Composer.Companion.getEmpty()) {
            replaceCached = (Function0) () -> replaceSources(scope);
            $composer.updateRememberedValue(replaceCached);
        }
        Function0 function0 = (Function0) replaceCached;
        $composer.endReplaceableGroup();
        // After the leading null, the arguments are publish, preview, replace and toast, in that
        // order; the delete part fills only the preview position.
        ScannerScreens.GifImageMimeScannerScreen(unit, analytics, sourceFiles, platformActions, repairAction, null, function1, function12, function0, onShowToast, $composer, 24576, 32);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
    }
}
