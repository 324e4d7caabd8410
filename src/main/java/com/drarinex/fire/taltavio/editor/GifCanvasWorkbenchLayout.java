/*
 * Implements the editor layout as a singleton. render picks the sections for the session's current
 * stage and draws them in a full-size BoxWithConstraints through GifCanvasBoxContent, while
 * Controls is the panel composable that GifCanvasBoxContent calls back into. One
 * SaveableStateHolder is remembered in render and threaded down, so every part renderer receives
 * the same holder. viewport is delegated to the interface's default.
 */
package com.drarinex.fire.taltavio.editor;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.gif.editor.EditMode;
import app.gif.editor.EditorController;
import app.gif.editor.EditorSection;
import app.gif.editor.ObbeMexUnit;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class GifCanvasWorkbenchLayout implements ObbeMexLayout {
    /**
     * Shared instance; the class keeps no fields of its own.
     */
    public static final GifCanvasWorkbenchLayout INSTANCE = new GifCanvasWorkbenchLayout();

    @Override
    public void render(ObbeMexUnit unit, EditorController scope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(scope, "scope");
        composer.startReplaceableGroup(-1236191556);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1236191556, i, -1, "com.drarinex.fire.taltavio.editor.GifCanvasWorkbenchLayout.Render (ObbeMexLayout.kt:114)");
        }
        // Remembered at this position in the composition, so the same holder is returned across
        // recompositions of render.
        SaveableStateHolder stateHolder = SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
        // The section list is rebuilt from the session's stage on every call to render.
        List<EditorSection> listPanelsForStage = panelsForStage(scope.getSession().getStage());
        Modifier modifierFillMaxSize = SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null);
        // 3126 is 6 + 48 + 3072, the flag bits for the first, second and fourth arguments.
        // TopCenter alignment centres the width-capped column.
        BoxWithConstraintsKt.BoxWithConstraints(modifierFillMaxSize, Alignment.Companion.getTopCenter(), false, ComposableLambdaKt.composableLambda(composer, -646408666, true, new GifCanvasBoxContent(listPanelsForStage, unit, scope, stateHolder)), composer, 3126, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
    }

    @Override
    public void viewport(Modifier modifier, float ratio, Function2 content, Composer composer, int i) {
        ObbeMexLayout.ObbeMexLayoutDefaults.viewport(this, modifier, ratio, content, composer, i);
    }

    /**
     * Draws the controls panel as a BoxWithConstraints on modifier whose content,
     * ControlsBoxContent, puts selection in a scrollable area capped at half the box height and
     * content below it. It runs in a restart group, so it can be recomposed on its own through
     * controlsFor.
     */
    public final void Controls(Modifier modifier, Function2 selection, Function3 content, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(selection, "selection");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(1235988653);
        int iChanged = i;
        // Each parameter has three flag bits: modifier bits 1–3 (4 changed, 2 same), selection
        // bits 4–6 (32 or 16) and content bits 7–9 (256 or 128). Each is compared only when the
        // caller left its bits unset.
        if ((i & 6) == 0) {
            iChanged |= (restartComposer.changed(modifier) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            iChanged |= restartComposer.changedInstance(selection) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            iChanged |= restartComposer.changedInstance(content) ? 256 : 128;
        }
        // 147 masks bit 0 plus the low bit of each argument's slot. 146 (2 + 16 + 128) means all
        // three are unchanged and nothing is forced; any other value, or a composer that is not
        // skipping, redraws.
        if ((iChanged & 147) != 146 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1235988653, iChanged, -1, "com.drarinex.fire.taltavio.editor.GifCanvasWorkbenchLayout.Controls (ObbeMexLayout.kt:95)");
            }
            // Only the modifier's bits (mask 14) are forwarded, plus 3072 for the content lambda's
            // slot at bits 10–11. The trailing 6 has bits 1 and 2 set, the positions of the null
            // alignment and the false flag.
            BoxWithConstraintsKt.BoxWithConstraints(modifier, null, false, ComposableLambdaKt.composableLambda(restartComposer, -203044457, true, new ControlsBoxContent(content, selection)), restartComposer, (iChanged & 14) | 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this scope cannot be invalidated. Otherwise the
        // registered lambda lets the runtime rerun Controls with the same arguments.
        ScopeUpdateScope endScope = restartComposer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope((given0, given1) -> {
                return GifCanvasWorkbenchLayout.controlsFor(GifCanvasWorkbenchLayout.this, modifier, selection, content, i, (Composer) given0, (Integer) given1);
            });
        }
    }

    /**
     * Maps a stage to its sections. Editing gives Preview, TemplateStrip, SourceStrip and
     * Settings; Export gives Preview, SourceStrip, Export and Action; Result gives only Result.
     * The callers shown only use contains, so order in the lists has no effect there.
     */
    public final List<EditorSection> panelsForStage(EditMode stage) {
        Intrinsics.checkNotNullParameter(stage, "stage");
        switch (stage) {
            case Editing:
                return CollectionsKt.listOf(EditorSection.Preview, EditorSection.TemplateStrip, EditorSection.SourceStrip, EditorSection.Settings);
            case Export:
                return CollectionsKt.listOf(EditorSection.Preview, EditorSection.SourceStrip, EditorSection.Export, EditorSection.Action);
            case Result:
                return CollectionsKt.listOf(EditorSection.Result);
            // Any other stage throws NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final Unit controlsFor(GifCanvasWorkbenchLayout gifCanvasWorkbenchLayout, Modifier modifier, Function2 function2, Function3 function3, int i, Composer composer, int i2) {
        // i | 1 sets bit 0, which forces the rerun not to skip; updateChangedFlags then adjusts
        // the remaining bits before they are passed back in.
        gifCanvasWorkbenchLayout.Controls(modifier, function2, function3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
