/*
 * Provides the output-file-name section of the editor as one shared part. On each render it finds
 * which session source file the preview shows and takes that file's image info once its state is
 * Ready. It also checks whether a registered task has locked source editing. These results go with
 * the session to renderOutputFileName. Name edits return through a remembered callback that
 * dispatches an UpdateOutputBaseName action to the controller.
 */
package parts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import app.taltavio.components.LoadState;

import app.gif.editor.EditorController;
import app.gif.editor.EditorTask;
import app.gif.editor.EditorTaskKey;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.GifPreviewSourceInspection;
import app.gif.editor.GifPreviewSourceKey;
import app.gif.editor.GifRunActionState;
import app.gif.editor.GifSourceFile;
import app.gif.editor.ToolFeature;

import app.media.ImageInfo;

import com.drarinex.fire.taltavio.editor.EditorAction;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.GifToolSpec;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class OutputFileNamePart extends ObbeMexPart {
    public static final OutputFileNamePart INSTANCE = new OutputFileNamePart();

    public OutputFileNamePart() {
        super(ToolFeature.OutputFileName, null, false, false, null, null, 62, null);
    }

    public static Unit invokeFileNameChange(EditorController scope, String name) {
        return onFileNameChanged(scope, name);
    }

    /**
     * Throws on a null name before dispatching; otherwise the action carries the text exactly as
     * passed in.
     */
    public static final Unit onFileNameChanged(EditorController scope, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        scope.dispatchAction(new EditorAction.UpdateOutputBaseName(it));
        return Unit.INSTANCE;
    }

    @Override
    public void renderBody(EditorController scope, app.frame.Composer $composerIn, int $changed) {
        Composer $composer = (Composer) $composerIn;
        Intrinsics.checkNotNullParameter(scope, "scope");
        $composer.startReplaceableGroup(1504116425);
        boolean tracing = ComposerKt.isTraceInProgress();
        // -1 means no source matched. It stays -1 when there is no preview inspection or when no
        // file shares both path or URI and source version.
        int index = -1;
        if (tracing) {
            ComposerKt.traceEventStart(1504116425, $changed, -1, "com.example.fire.taltavio.parts.OutputFileNamePart.RenderGifContent (OutputFileNamePart.kt:20)");
        }
        GifPreviewSourceInspection inspection = (GifPreviewSourceInspection) scope.getPartBus().query(GifPreviewSourceKey.INSTANCE);
        boolean editingLocked = false;
        int position = 0;
        // Find the source file currently shown in the preview
        for (GifSourceFile gifSourceFile : (List<GifSourceFile>) scope.getSession().getSourceFiles()) {
            // Both the path or URI and the source version must match, so a newer version at the
            // same path is not taken for the previewed one. The break keeps the first match.
            if (inspection != null && Intrinsics.areEqual(gifSourceFile.getLocalPathOrUri(), inspection.getSource().getLocalPathOrUri()) && Intrinsics.areEqual(gifSourceFile.getSourceVersion(), inspection.getSource().getSourceVersion())) {
                index = position;
                break;
            }
            position++;
        }
        ImageInfo info = null;
        State state;
        LoadState value;
        // Info is taken only when the inspection's state holds a Ready value; any other state, or
        // no inspection, leaves info null.
        if (inspection != null && (state = inspection.getState()) != null) {
            value = (LoadState) state.getValue();
        } else {
            value = null;
        }
        LoadState.Ready file;
        if (value instanceof LoadState.Ready) {
            file = (LoadState.Ready) value;
        } else {
            file = null;
        }
        if (file != null) {
            info = file.getInfo();
        }
        EditorTask firstInstance = (EditorTask) scope.getPartBus().query(EditorTaskKey.INSTANCE);
        if (firstInstance != null) {
            State taskState = firstInstance.getState();
            if (taskState != null) {
                GifRunActionState runState = (GifRunActionState) taskState.getValue();
                // Editing is locked only when a task is registered on the part bus and its run
                // state reports the lock; with no task the section stays enabled.
                if (runState != null && runState.getSourceEditingLocked()) {
                    editingLocked = true;
                }
            }
        }
        boolean enabled = !editingLocked;
        GifToolSpec unit = scope.getUnit();
        ObbeMexSession session = scope.getSession();
        // The map holds one entry, index to info, only when both are known; otherwise it is empty.
        // Example: preview matches the third file and has loaded gives {2=info}.
        Map items = index >= 0 && info != null ? MapsKt.mapOf(TuplesKt.to(Integer.valueOf(index), info)) : MapsKt.emptyMap();
        $composer.startReplaceableGroup(-794168932);
        // The callback is rebuilt only when the controller instance changes, so an unchanged scope
        // keeps the same lambda across passes.
        boolean changedInstance = $composer.changedInstance(scope);
        Object value2 = $composer.rememberedValue();
        if (changedInstance || value2 == Composer.Companion.getEmpty()) {
            value2 = (Function1) name -> invokeFileNameChange(scope, (String) name);
            $composer.updateRememberedValue(value2);
        }
        Function1 onNameChange = (Function1) value2;
        $composer.endReplaceableGroup();
        OutputFileNamePartKt.renderOutputFileName(enabled, unit, session, items, onNameChange, scope.getOnNameFormatClick(), $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
    }
}
