/*
 * Declares the ToolId.GifResize editor as a singleton ObbeMexUnit. It has seven parts, with
 * GifResizePart placed after BatchFilePart, and defaults for layout, features and sections.
 */
package app.editor.units;

import app.gif.editor.ObbeMexPart;
import app.gif.editor.ObbeMexUnit;
import app.gif.editor.ToolId;

import kotlin.collections.CollectionsKt;

import parts.BatchFilePart;
import parts.GifResizePart;
import parts.MediaPreviewPart;
import parts.OutputFileNamePart;
import parts.RememberParametersPart;
import parts.RunActionPart;
import parts.TopBarPart;

public final class GifResizeEditorConfig extends ObbeMexUnit {
    public static final GifResizeEditorConfig instance = new GifResizeEditorConfig();

    /**
     * 8188 clears only bits 0 and 1. The id and parts are used, and positions 2–12, the null
     * layout among them, take defaults.
     */
    public GifResizeEditorConfig() {
        // the trailing mask and marker leave the remaining parameters at their defaults
        super(ToolId.GifResize, CollectionsKt.listOf(new ObbeMexPart[]{TopBarPart.INSTANCE, MediaPreviewPart.INSTANCE, OutputFileNamePart.INSTANCE, BatchFilePart.INSTANCE, GifResizePart.INSTANCE, RememberParametersPart.INSTANCE, RunActionPart.INSTANCE}), null, null, null, null, null, null, null, null, null, null, false, 8188, null);
    }
}
