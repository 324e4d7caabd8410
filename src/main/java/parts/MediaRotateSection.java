/*
 * Registers the rotate tool under ToolFeature.MediaRotate and renders its controls. renderBody
 * looks up the session's transform mode in RotationMode.Companion.getRotateModes() and gives that
 * index to GifTransformControls.rotateControls. It also supplies a callback that maps a chosen
 * index back to a mode. Both directions use the same list, so the index shown and the index
 * dispatched refer to the same ordering.
 */
package parts;

import app.taltavio.components.GifTransformControls;

import app.gif.editor.EditorController;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.ToolFeature;

import F.Composer;
import F.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import com.drarinex.fire.taltavio.editor.EditorAction;
import com.drarinex.fire.taltavio.editor.RotationMode;

public final class MediaRotateSection extends ObbeMexPart {
    public static final MediaRotateSection INSTANCE = new MediaRotateSection();

    public MediaRotateSection() {
        super(ToolFeature.MediaRotate, null, false, false, null, null, 62, null);
    }

    /**
     * Forwarded from the Function1 in renderBody with the unboxed index.
     */
    public static Unit rotateSelection(EditorController $this$rotateSelection, int it) {
        return dispatchRotateSelection($this$rotateSelection, it);
    }

    /**
     * it indexes getRotateModes(), and a value outside 0 to size minus 1 makes List.get throw
     * IndexOutOfBoundsException. For example, index 0 dispatches UpdateTransformMode with the
     * list's first mode.
     */
    public static final Unit dispatchRotateSelection(EditorController $this$dispatchRotateSelection, int it) {
        $this$dispatchRotateSelection.dispatchAction(new EditorAction.UpdateTransformMode((RotationMode) RotationMode.Companion.getRotateModes().get(it)));
        return Unit.INSTANCE;
    }

    @Override
    public void renderBody(final EditorController scope, app.frame.Composer $composerIn, int $changed) {
        Composer $composer = (Composer) $composerIn;
        Intrinsics.checkNotNullParameter(scope, "scope");
        $composer.e(1469346819);
        if (ComposerKt.I()) {
            ComposerKt.U(1469346819, $changed, -1, "com.drarinex.fire.taltavio.parts.MediaRotatePart.RenderGifContent (MediaRotatePart.kt:14)");
        }
        // indexOf gives -1 when the session's mode is not among the entries. That result goes
        // through RangesKt.coerceAtLeast with 0 before reaching the controls.
        int selectedIndex = RangesKt.coerceAtLeast(RotationMode.Companion.getRotateModes().indexOf(scope.getSession().getTransformMode()), 0);
        $composer.e(-1741629734);
        boolean invalid$iv = $composer.l(scope);
        Object it$iv = $composer.g();
        // A new Function1 is built and passed to K only when l(scope) is true or g() returned
        // Composer.a.a(); otherwise the earlier object is reused.
        if (invalid$iv || it$iv == Composer.a.a()) {
            it$iv = new Function1() {
                @Override
                public final Object invoke(Object p0) {
                    return MediaRotateSection.rotateSelection(scope, ((Integer) p0).intValue());
                }
            };
            $composer.K(it$iv);
        }
        Function1 onRotate = (Function1) it$iv;
        $composer.P();
        // Because selectedIndex is at least 0, a transform mode missing from the list is shown as
        // the first entry.
        GifTransformControls.rotateControls(selectedIndex, false, null, null, null, onRotate, $composer, 0, 30);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        $composer.P();
    }
}
