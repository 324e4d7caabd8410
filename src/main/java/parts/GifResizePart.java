/*
 * Registers the GifResize tool as an editor part. The part supplies a factory that copies the
 * session's current resize choices into a GifRememberedParameters.Resize. It also supplies two
 * render hooks. renderBody delegates to the shared GifResizePartKt.GifResizeOperationContent with
 * the flag true. renderGifAccessory draws the output-width header accessory for the given header
 * notice. UnGifResizePart follows the same shape but differs in that flag and in the frame-rate
 * slot.
 */
package parts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.GifImageSizeIntent;
import com.drarinex.fire.taltavio.editor.GifRememberedParameters;
import com.drarinex.fire.taltavio.editor.GifToolSpec;

import app.taltavio.components.GifPartHeaderNoticeKt;

import app.gif.editor.EditorController;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.GifPartHeaderNoticeSpec;
import app.gif.editor.ToolFeature;

import kotlin.jvm.internal.Intrinsics;

public final class GifResizePart extends ObbeMexPart {
    public static final GifResizePart INSTANCE = new GifResizePart();

    public GifResizePart() {
        // The lambda passed to the super constructor is this part's parameter factory; it casts
        // its two arguments to GifToolSpec and ObbeMexSession, so other types fail with a
        // ClassCastException.
        super(ToolFeature.GifResize, null, true, false, (spec, session) -> createResizeParameters((GifToolSpec) spec, (ObbeMexSession) session), null, 42, null);
    }

    private static final GifRememberedParameters createResizeParameters(GifToolSpec spec, ObbeMexSession session) {
        // spec is not read, but a null spec still throws here before anything is read from the
        // session.
        Intrinsics.checkNotNullParameter(spec, "<unused var>");
        Intrinsics.checkNotNullParameter(session, "session");
        GifImageSizeIntent sizeIntent = session.getImageSizeIntent();
        boolean keepRatio = session.isResizeKeepRatio();
        boolean aspectRatioUserEdited = session.isResizeAspectRatioUserEdited();
        // outputFps is always read, yet it is only kept when the edit flag is set; for example, a
        // session at 15 fps that the user never touched stores null.
        Integer outputFps = session.getOutputFps();
        // 只有用户改过输出帧率时才记住该值
        return new GifRememberedParameters.Resize(
                sizeIntent,
                keepRatio,
                aspectRatioUserEdited,
                session.isOutputFpsUserEdited() ? outputFps : null);
    }

    @Override
    public void renderBody(EditorController editorController, app.frame.Composer composerIn, int i) {
        Composer composer = (Composer) composerIn;
        Intrinsics.checkNotNullParameter(editorController, "scope");
        composer.e(-2129457053);
        if (ComposerKt.I()) {
            ComposerKt.U(-2129457053, i, -1, "com.drarinex.fire.taltavio.parts.GifResizePart.RenderGifContent (GifResizePart.kt:64)");
        }
        // The true flag is what separates this body from UnGifResizePart's, which calls the same
        // content with false.
        GifResizePartKt.GifResizeOperationContent(editorController, ToolFeature.GifResize, true);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
    }

    @Override
    public void renderGifAccessory(EditorController editorController, GifPartHeaderNoticeSpec headerNotice, F.l_2 composerIn, int i) {
        Composer composer = (Composer) composerIn;
        Intrinsics.checkNotNullParameter(editorController, "scope");
        composer.e(888672172);
        if (ComposerKt.I()) {
            ComposerKt.U(888672172, i, -1, "com.drarinex.fire.taltavio.parts.GifResizePart.RenderGifSectionAccessory (GifResizePart.kt:56)");
        }
        // headerNotice is forwarded unchanged, so a null notice reaches the accessory as null.
        GifPartHeaderNoticeKt.outputWidthVipPartHeaderAccessory(editorController, headerNotice, composer, i & 126, 0);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
    }
}
