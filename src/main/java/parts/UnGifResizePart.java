/*
 * Registers the UnGifResize tool as an editor part. Its parameter factory copies the session's
 * resize choices into a GifRememberedParameters.Resize but never keeps a frame rate. renderBody
 * calls the shared GifResizePartKt.GifResizeOperationContent with the flag false.
 * renderGifAccessory draws the same output-width header accessory as GifResizePart, forwarding the
 * header notice unchanged.
 */
package parts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.GifRememberedParameters;
import com.drarinex.fire.taltavio.editor.GifToolSpec;

import app.taltavio.components.GifPartHeaderNoticeKt;

import app.gif.editor.EditorController;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.GifPartHeaderNoticeSpec;
import app.gif.editor.ToolFeature;

import kotlin.jvm.internal.Intrinsics;

public final class UnGifResizePart extends ObbeMexPart {
    public static final UnGifResizePart INSTANCE = new UnGifResizePart();

    public UnGifResizePart() {
        // The lambda is this part's parameter factory; its arguments are cast to GifToolSpec and
        // ObbeMexSession, so other types fail with a ClassCastException.
        super(ToolFeature.UnGifResize, null, true, false, (spec, session) -> createUnResizeParameters((GifToolSpec) spec, (ObbeMexSession) session), null, 42, null);
    }

    private static final GifRememberedParameters createUnResizeParameters(GifToolSpec spec, ObbeMexSession session) {
        // spec is not read, but a null spec still throws here.
        Intrinsics.checkNotNullParameter(spec, "<unused var>");
        Intrinsics.checkNotNullParameter(session, "session");
        // The last slot is always null. For example, a session at 15 fps that the user did edit
        // still stores no frame rate, unlike GifResizePart.
        return new GifRememberedParameters.Resize(session.getImageSizeIntent(), session.isResizeKeepRatio(), session.isResizeAspectRatioUserEdited(), null);
    }

    @Override
    public void renderBody(EditorController editorController, app.frame.Composer composerIn, int i) {
        Composer composer = (Composer) composerIn;
        Intrinsics.checkNotNullParameter(editorController, "scope");
        composer.e(-1809602557);
        if (ComposerKt.I()) {
            ComposerKt.U(-1809602557, i, -1, "com.drarinex.fire.taltavio.parts.UnGifResizePart.RenderGifContent (UnGifResizePart.kt:32)");
        }
        // The false flag is the only difference from GifResizePart's body call.
        GifResizePartKt.GifResizeOperationContent(editorController, ToolFeature.UnGifResize, false);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
    }

    @Override
    public void renderGifAccessory(EditorController editorController, GifPartHeaderNoticeSpec headerNotice, F.l_2 composerIn, int i) {
        Composer composer = (Composer) composerIn;
        Intrinsics.checkNotNullParameter(editorController, "scope");
        composer.e(-1015686452);
        if (ComposerKt.I()) {
            ComposerKt.U(-1015686452, i, -1, "com.drarinex.fire.taltavio.parts.UnGifResizePart.RenderGifSectionAccessory (UnGifResizePart.kt:27)");
        }
        // Identical to GifResizePart's accessory call, so both parts show the same header
        // accessory.
        GifPartHeaderNoticeKt.outputWidthVipPartHeaderAccessory(editorController, headerNotice, composer, i & 126, 0);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
    }
}
