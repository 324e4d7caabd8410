package parts;

import F.Composer;
import F.ComposerKt;

import V4.Intrinsics;

import i18n.LocalizedStrings;

import app.gif.editor.EditorController;
import app.gif.editor.EditorSection;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.ToolFeature;

public final class VideoPlayerPart extends ObbeMexPart {

    public static final VideoPlayerPart INSTANCE = new VideoPlayerPart();

    public VideoPlayerPart() {
        // Places this part in the Preview section with both flags true and no remembered-parameter
        // or result callbacks.
        super(ToolFeature.VideoPlayer, EditorSection.Preview, true, true, null, null, 48, null);
    }

    @Override
    public void renderBody(EditorController editorController, F.l_2 composerAIn, int changed) {
        Composer composerA = (Composer) composerAIn;
        Intrinsics.h(editorController, "scope");
        composerA.e(-591668061);
        if (ComposerKt.I()) {
            ComposerKt.U(-591668061, changed, -1, "com.drarinex.fire.taltavio.parts.VideoPlayerPart.RenderGifContent (VideoPlayerPart.kt:190)");
        }
        // The trim flag comes from the tool spec. The strings' stability value is shifted left by
        // 6, above the controller bits kept under mask 14.
        VideoPlayerPartKt.displayVideoPlayerContent(editorController, editorController.getSession(), editorController.getLocalizedStrings(), editorController.getUnit().supportsTrimRange(), composerA, (changed & 14) | (LocalizedStrings.STABLE << 6), 0);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composerA.P();
    }
}
