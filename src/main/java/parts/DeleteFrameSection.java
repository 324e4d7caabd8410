/*
 * Registers the frame-deletion tool as a part keyed by ToolFeature.DelFrame and renders its body.
 * renderBody reads the session and platform actions from the EditorController. It builds two
 * callbacks and a MediaPreviewForwarder bound to that controller, then hands all of them to
 * DelFramePartKt.DelFrameContent. The callbacks go through deleteFramesFor and deleteSelectionFor
 * into the dispatch methods. Those wrap their arguments in EditorAction.LoadDeleteFrames or
 * EditorAction.DeleteFramesAt and send them with dispatchAction.
 */
package parts;

import app.gif.editor.EditorController;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.TaltaVioPlatformActions;
import app.gif.editor.ToolFeature;

import app.gif.FrameFileLease;

import F.Composer;
import F.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KFunction;

import com.drarinex.fire.taltavio.editor.EditorAction;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;

import java.util.List;
import java.util.Set;

public final class DeleteFrameSection extends ObbeMexPart {
    /**
     * Shared instance; the constructor is public, so further instances can still be created.
     */
    public static final DeleteFrameSection INSTANCE = new DeleteFrameSection();

    public DeleteFrameSection() {
        // The fifth argument is null here, while ImageToGifSection and MediaSpeedSection pass a
        // parameter-building Function2 in that slot.
        super(ToolFeature.DelFrame, null, true, false, null, null, 58, null);
    }

    /**
     * Target of the Function2 built in renderBody; it forwards to dispatchDeleteFrames and returns
     * that method's Unit.INSTANCE.
     */
    public static Unit deleteFramesFor(EditorController $this$deleteFramesFor, List list, FrameFileLease frameFiles) {
        return dispatchDeleteFrames($this$deleteFramesFor, list, frameFiles);
    }

    /**
     * Target of the Function1 built in renderBody; it forwards to dispatchDeleteSelection
     * unchanged.
     */
    public static Unit deleteSelectionFor(EditorController $this$deleteSelectionFor, Set set) {
        return dispatchDeleteSelection($this$deleteSelectionFor, set);
    }

    /**
     * frames goes through Intrinsics.checkNotNullParameter. frameFiles is handed to LoadDeleteFrames as given.
     */
    public static final Unit dispatchDeleteFrames(EditorController $this$dispatchDeleteFrames, List frames, FrameFileLease frameFiles) {
        Intrinsics.checkNotNullParameter(frames, "frames");
        $this$dispatchDeleteFrames.dispatchAction(new EditorAction.LoadDeleteFrames(frames, frameFiles));
        return Unit.INSTANCE;
    }

    /**
     * A null set fails checkNotNullParameter before anything is dispatched; an empty set is
     * wrapped in DeleteFramesAt and dispatched like any other.
     */
    public static final Unit dispatchDeleteSelection(EditorController $this$dispatchDeleteSelection, Set it) {
        Intrinsics.checkNotNullParameter(it, "it");
        $this$dispatchDeleteSelection.dispatchAction(new EditorAction.DeleteFramesAt(it));
        return Unit.INSTANCE;
    }

    @Override
    public void renderBody(final EditorController scope, app.frame.Composer $composerIn, int $changed) {
        Composer $composer = (Composer) $composerIn;
        // scope is checked before any $composer call, so a null controller throws before
        // $composer.e is reached.
        Intrinsics.checkNotNullParameter(scope, "scope");
        $composer.e(737963733);
        if (ComposerKt.I()) {
            ComposerKt.U(737963733, $changed, -1, "com.drarinex.fire.taltavio.parts.DelFramePart.RenderGifContent (DelFramePart.kt:49)");
        }
        ObbeMexSession session = scope.getSession();
        TaltaVioPlatformActions platformActions = scope.getPlatformActions();
        $composer.e(-2099233158);
        boolean invalid$iv = $composer.l(scope);
        Object it$iv$iv = $composer.g();
        // A new Function2 is built and passed to K only when l(scope) is true or g() returned the
        // Composer.a.a() value; otherwise the object from g() is used as is, so the lambda keeps
        // the scope it was built with.
        if (invalid$iv || it$iv$iv == Composer.a.a()) {
            it$iv$iv = new Function2() {
                @Override
                public final Object invoke(Object p0, Object p1) {
                    // p0 and p1 are cast without checks; arguments of other types throw
                    // ClassCastException here, before any action is dispatched.
                    return DeleteFrameSection.deleteFramesFor(scope, (List) p0, (FrameFileLease) p1);
                }
            };
            $composer.K(it$iv$iv);
        }
        Function2 onDeleteFrames = (Function2) it$iv$iv;
        $composer.P();
        $composer.e(-2099229476);
        boolean invalid$iv2 = $composer.l(scope);
        Object it$iv = $composer.g();
        if (invalid$iv2 || it$iv == Composer.a.a()) {
            it$iv = new Function1() {
                @Override
                public final Object invoke(Object p0) {
                    return DeleteFrameSection.deleteSelectionFor(scope, (Set) p0);
                }
            };
            $composer.K(it$iv);
        }
        Function1 onDeleteSelection = (Function1) it$iv;
        $composer.P();
        $composer.e(-2099226723);
        boolean invalid$iv3 = $composer.l(scope);
        Object it$iv2 = $composer.g();
        if (invalid$iv3 || it$iv2 == Composer.a.a()) {
            // A bound reference to EditorController.reportMediaState on this scope; it is stored
            // as a KFunction and cast to Function1 on the call below, which holds because
            // MediaPreviewForwarder implements Function1.
            it$iv2 = new MediaPreviewForwarder(scope);
            $composer.K(it$iv2);
        }
        KFunction onShowMediaPreview = (KFunction) it$iv2;
        $composer.P();
        // session and platformActions are read once per renderBody call, before the callbacks are
        // resolved, and are passed as read.
        DelFramePartKt.DelFrameContent(scope, session, platformActions, onDeleteFrames, onDeleteSelection, (Function1) onShowMediaPreview);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        $composer.P();
    }
}
