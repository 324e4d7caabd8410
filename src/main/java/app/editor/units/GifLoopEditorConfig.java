/*
 * Declares the ToolId.GifLoop editor as a singleton ObbeMexUnit. It has seven parts, with
 * GifLoopPart between BatchFilePart and RememberParametersPart, and no layout or section map.
 */
package app.editor.units;

import app.gif.editor.ObbeMexPart;
import app.gif.editor.ObbeMexUnit;
import app.gif.editor.ToolId;

import kotlin.collections.CollectionsKt;

import parts.BatchFilePart;
import parts.GifLoopPart;
import parts.MediaPreviewPart;
import parts.OutputFileNamePart;
import parts.RememberParametersPart;
import parts.RunActionPart;
import parts.TopBarPart;

public final class GifLoopEditorConfig extends ObbeMexUnit {
    public static final GifLoopEditorConfig instance = new GifLoopEditorConfig();

    /**
     * 8188 is 8191 minus 3: bits 0 and 1 are clear, so the id and parts are used, and the null
     * layout and positions 3–12 default.
     */
    public GifLoopEditorConfig() {
        // the trailing mask and marker leave the remaining parameters at their defaults
        super(ToolId.GifLoop, CollectionsKt.listOf(new ObbeMexPart[]{TopBarPart.INSTANCE, MediaPreviewPart.INSTANCE, OutputFileNamePart.INSTANCE, BatchFilePart.INSTANCE, GifLoopPart.instance, RememberParametersPart.INSTANCE, RunActionPart.INSTANCE}), null, null, null, null, null, null, null, null, null, null, false, 8188, null);
    }
}
