/*
 * Supplies the editor's chrome buttons for GIF export from inside a Compose call. Only the Header
 * region of a session in the Editing stage gets an action: a single primary "export" button,
 * disabled while the session's run state is ExportRunning, whose click dispatches OpenExport
 * through requestExport. RunDock and Toolbar get empty lists, and any other region throws
 * NoWhenBranchMatchedException.
 */
package com.drarinex.fire.taltavio.editor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.gif.editor.ChromeRegion;
import app.gif.editor.EditMode;
import app.gif.editor.ObbeMexChromeAction;
import app.gif.editor.EditorController;
import app.gif.editor.ToolProvider;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.taltavio.strings.TaltaVioStrings;
import app.ui.ButtonEmphasis;

public final class GifExportChromeActions implements ToolProvider {

    public static final GifExportChromeActions INSTANCE = new GifExportChromeActions();

    /**
     * Returns Unit so it can serve directly as the body of the Function0 click handler.
     */
    public static final Unit requestExport(EditorController scope) {
        scope.dispatchAction(EditorAction.OpenExport.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public List provide(EditorController scope, ChromeRegion region, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(region, "region");
        // Opens a replaceable group that the endReplaceableGroup before the return closes; every
        // branch that returns passes through it, including the empty ones, which keeps the group
        // calls balanced.
        composer.startReplaceableGroup(1790536378);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1790536378, changed, -1,
                    "com.drarinex.fire.taltavio.editor.GifExportChromeActions.actions (ObbeMexChromeActions.kt:26)");
        }
        List actions;
        if (region == ChromeRegion.Header) {
            if (scope.getSession().getStage() == EditMode.Editing) {
                String label = TaltaVioStrings.INSTANCE.getEditorExport(composer, 6);
                // Only the running state disables the button; idle, completed and failed states
                // all leave it enabled.
                boolean enabled = !(scope.getSession().getRunState() instanceof ExportState.ExportRunning);
                ButtonEmphasis emphasis = ButtonEmphasis.Primary;
                composer.startReplaceableGroup(-1680847243);
                boolean scopeChanged = composer.changed(scope);
                Object remembered = composer.rememberedValue();
                // The click lambda is rebuilt only when the controller instance changes or nothing
                // was remembered yet, so recompositions reuse the same Function0.
                if (scopeChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> requestExport(scope);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.endReplaceableGroup();
                actions = CollectionsKt.listOf(new ObbeMexChromeAction("export", label, enabled, emphasis, null, false, null, onClick));
            } else {
                actions = CollectionsKt.emptyList();
            }
        } else if (region == ChromeRegion.RunDock) {
            actions = CollectionsKt.emptyList();
        } else {
            if (region != ChromeRegion.Toolbar) {
                throw new NoWhenBranchMatchedException();
            }
            actions = CollectionsKt.emptyList();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return actions;
    }
}
