/*
 * Editor part for reversing a GIF that shows one reverse-playback control. renderBody reads
 * isReversePlaybackPreview from the session and passes it, with a callback, to
 * GifTransformControls.reverseControls. The callback dispatches UpdateReversePlaybackPreview
 * through the controller, so the part keeps no value of its own and reads it from the session on
 * each run of the body.
 */
package parts;

import app.gif.editor.EditorController;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.ToolFeature;

import F.Composer;
import F.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.taltavio.components.GifTransformControls;

import com.drarinex.fire.taltavio.editor.EditorAction;

public final class GifReversePart extends ObbeMexPart {

    public static final GifReversePart INSTANCE = new GifReversePart();

    public GifReversePart() {
        // Unlike GifCompressPart, this passes no remembered-parameter or result-check functions.
        super(ToolFeature.GifReverse, null, false, false, null, null, 62, null);
    }

    @Override
    public void renderBody(final EditorController editorController, app.frame.Composer composerAIn, int changed) {
        Composer composerA = (Composer) composerAIn;
        Intrinsics.checkNotNullParameter(editorController, "scope");
        composerA.e(-1630405411);
        if (ComposerKt.I()) {
            ComposerKt.U(-1630405411, changed, -1, "com.drarinex.fire.taltavio.parts.GifReversePart.RenderGifContent (GifReversePart.kt:13)");
        }
        boolean reversed = editorController.getSession().isReversePlaybackPreview();
        composerA.e(-1246320918);
        // The callback is rebuilt only when l(editorController) is true or g() returns
        // Composer.Companion.a(); otherwise the value from g() is reused.
        boolean changed$iv2 = composerA.l(editorController);
        Object value$iv2 = composerA.g();
        if (changed$iv2 || value$iv2 == Composer.Companion.a()) {
            value$iv2 = (Function1) value -> setReversed(editorController, ((Boolean) value).booleanValue());
            composerA.K(value$iv2);
        }
        Function1 onReverse = (Function1) value$iv2;
        composerA.P();
        GifTransformControls.reverseControls(reversed, onReverse, composerA, 0);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composerA.P();
    }

    public static final Unit setReversed(EditorController scope, boolean reversed) {
        scope.dispatchAction(new EditorAction.UpdateReversePlaybackPreview(reversed));
        return Unit.INSTANCE;
    }
}
