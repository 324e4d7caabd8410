/*
 * Defines the merged-GIF editor part as one shared instance. Rendering gathers the tool spec,
 * session and platform actions from the controller. It passes them, together with two remembered
 * callbacks, to gifMergeContentAt. Size edits dispatch an output-size action carrying an axis,
 * keep-ratio toggles dispatch their own action, and both go through the same controller. The
 * header accessory and the remembered canvas size come from shared helpers.
 */
package parts;

import app.frame.Composer;
import app.frame.ComposerKt;
import com.drarinex.fire.taltavio.editor.GifAxis;
import app.gif.editor.EditorController;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.GifPartHeaderNoticeSpec;
import app.gif.editor.TaltaVioPlatformActions;
import app.gif.editor.ToolFeature;
import app.taltavio.components.GifPartHeaderNoticeKt;
import com.drarinex.fire.taltavio.editor.EditorAction;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.GifRememberedParameters;
import com.drarinex.fire.taltavio.editor.GifToolSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
public final class GifMergePart extends ObbeMexPart {
    public static final GifMergePart INSTANCE = new GifMergePart();

    public GifMergePart() {
        // Unlike the extraction part, this one passes null in the run-result predicate slot of the
        // base constructor.
        super(
            ToolFeature.GifMerge,
            null,
            false,
            false,
            (tool, session) -> rememberedCanvasSize((GifToolSpec) tool, (ObbeMexSession) session),
            null,
            46,
            null
        );
    }

    @Override
    public void renderBody(EditorController scope, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        $composer.startReplaceableGroup(-2000759311);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2000759311, $changed, -1,
                "com.drarinex.fire.taltavio.parts.GifMergePart.RenderGifContent (GifMergePart.kt:62)");
        }

        GifToolSpec tool = scope.getUnit();
        ObbeMexSession state = scope.getSession();
        TaltaVioPlatformActions platformActions = scope.getPlatformActions();
        $composer.startReplaceableGroup(2136231835);
        // The size callback is rebuilt only when the scope instance changes or nothing has been
        // remembered yet. Otherwise recompositions pass the same function object to the content.
        boolean composer$1$andChanged = $composer.changedInstance(scope);
        Object compositionScopeLocal = $composer.rememberedValue();
        if (composer$1$andChanged || compositionScopeLocal == Composer.Companion.getEmpty()) {
            compositionScopeLocal = (Function3) (width, height, axis) -> canvasSizeChanged(scope, ((Integer) width).intValue(), ((Integer) height).intValue(), (GifAxis) axis);
            $composer.updateRememberedValue(compositionScopeLocal);
        }

        Function3 onSizeChange = (Function3) compositionScopeLocal;
        $composer.endReplaceableGroup();
        // The keep-ratio callback is cached the same way, in its own group, so each remembered
        // slot keeps a fixed position.
        $composer.startReplaceableGroup(2136237361);
        boolean composer$2$andChanged = $composer.changedInstance(scope);
        compositionScopeLocal = $composer.rememberedValue();
        if (composer$2$andChanged || compositionScopeLocal == Composer.Companion.getEmpty()) {
            compositionScopeLocal = (Function1) keepRatio -> flagChanged(scope, ((Boolean) keepRatio).booleanValue());
            $composer.updateRememberedValue(compositionScopeLocal);
        }

        Function1 onKeepRatioChange = (Function1) compositionScopeLocal;
        $composer.endReplaceableGroup();
        // The two callbacks come from remember.
        GifMergePartKt.gifMergeContentAt(scope, tool, state, platformActions, onSizeChange, onKeepRatioChange);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
    }

    /**
     * Capture is delegated wholly to CanvasSize.fromSession; the tool spec is only null-checked.
     */
    private static final GifRememberedParameters rememberedCanvasSize(GifToolSpec tool, ObbeMexSession session) {
        Intrinsics.checkNotNullParameter(tool, "<unused var>");
        Intrinsics.checkNotNullParameter(session, "session");
        return GifRememberedParameters.CanvasSize.Companion.fromSession(session);
    }

    /**
     * Width, height and axis go into a single EditImageOutputSize action; for example, (320, 240,
     * axis) dispatches one action carrying all three.
     */
    public static final Unit canvasSizeChanged(EditorController scope, int w, int h, GifAxis axis) {
        Intrinsics.checkNotNullParameter(axis, "axis");
        scope.dispatchAction(new EditorAction.EditImageOutputSize(w, h, axis));
        return Unit.INSTANCE;
    }

    /**
     * Each toggle dispatches exactly one UpdateResizeKeepRatio action with the new boolean.
     */
    public static final Unit flagChanged(EditorController scope, boolean keepRatio) {
        scope.dispatchAction(new EditorAction.UpdateResizeKeepRatio(keepRatio));
        return Unit.INSTANCE;
    }

    @Override
    public void renderGifAccessory(EditorController scope, GifPartHeaderNoticeSpec notice, F.l_2 $composerIn, int $changed) {
        Composer $composer = (Composer) $composerIn;
        Intrinsics.checkNotNullParameter(scope, "scope");
        $composer.startReplaceableGroup(-482536582);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-482536582, $changed, -1,
                "com.drarinex.fire.taltavio.parts.GifMergePart.RenderGifSectionAccessory (GifMergePart.kt:54)");
        }

        // Mask 126 keeps bits 1 to 6, so only the flag slots for scope and notice are forwarded to
        // the shared accessory.
        GifPartHeaderNoticeKt.outputWidthVipPartHeaderAccessory(scope, notice, (F.Composer) $composer, $changed & 126, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
    }
}
