package parts;

import app.frame.Composer;

import app.gif.editor.EditorController;
import app.gif.editor.EditorSection;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.ToolFeature;

/**
 * Preview of the grid split tool: the split works on the first source file, which the media
 * preview shows.
 */
public final class MediaSplitPreviewPart extends ObbeMexPart {
    public static final MediaSplitPreviewPart INSTANCE = new MediaSplitPreviewPart();

    public MediaSplitPreviewPart() {
        super(ToolFeature.MediaSplitPreview, EditorSection.Preview, true, true, null, null);
    }

    @Override
    public void renderBody(EditorController scope, Composer composer, int changed) {
        MediaPreviewPart.INSTANCE.renderBody(scope, composer, changed);
    }
}
