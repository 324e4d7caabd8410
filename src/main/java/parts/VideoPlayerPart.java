/*
 * Editor part for the video player. renderBody passes the controller, its session, its part bus
 * and the spec's trim-range support to GifVideoPlayerContent, and reads no other state.
 */
package parts;

import F.Composer;
import F.ComposerKt;

import kotlin.jvm.internal.Intrinsics;

import app.gif.editor.EditorController;
import app.gif.editor.EditorSection;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.ToolFeature;

public final class VideoPlayerPart extends ObbeMexPart {

    public static final VideoPlayerPart INSTANCE = new VideoPlayerPart();

    public VideoPlayerPart() {
        // Unlike the compress, reverse and image-format parts, this one names the Preview section
        // and sets both flags true.
        super(ToolFeature.VideoPlayer, EditorSection.Preview, true, true, null, null, 48, null);
    }

    @Override
    public void renderBody(EditorController editorController, app.frame.Composer composerAIn, int changed) {
        Composer composerA = (Composer) composerAIn;
        Intrinsics.checkNotNullParameter(editorController, "scope");
        composerA.e(-591668061);
        if (ComposerKt.I()) {
            ComposerKt.U(-591668061, changed, -1, "com.drarinex.fire.taltavio.parts.VideoPlayerPart.RenderGifContent (VideoPlayerPart.kt:190)");
        }
        // The trim flag comes from the tool spec.
        VideoPlayerPartKt.GifVideoPlayerContent(editorController, editorController.getSession(), editorController.getPartBus(), editorController.getUnit().supportsTrimRange());
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composerA.P();
    }
}
