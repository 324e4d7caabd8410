/*
 * Declares the ToolId.GifInfo editor as a singleton ObbeMexUnit. It shows a top bar, a media
 * preview and MediaInfoPart, with no run action part.
 */
package app.editor.units;

import app.gif.editor.ObbeMexPart;
import app.gif.editor.ObbeMexUnit;
import app.gif.editor.ToolId;

import kotlin.collections.CollectionsKt;

import parts.MediaInfoPart;
import parts.MediaPreviewPart;
import parts.TopBarPart;

public final class GifInfoEditorConfig extends ObbeMexUnit {
    public static final GifInfoEditorConfig instance = new GifInfoEditorConfig();

    /**
     * 8188 clears bits 0 and 1, so only the id and parts are used; everything else defaults.
     */
    public GifInfoEditorConfig() {
        // the trailing mask and marker leave the remaining parameters at their defaults
        super(ToolId.GifInfo, CollectionsKt.listOf(new ObbeMexPart[]{TopBarPart.INSTANCE, MediaPreviewPart.INSTANCE, MediaInfoPart.INSTANCE}), null, null, null, null, null, null, null, null, null, null, false, 8188, null);
    }
}
