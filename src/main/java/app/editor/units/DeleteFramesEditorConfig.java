/*
 * Declares the ToolId.DeleteFrames editor as a singleton ObbeMexUnit. It has five parts ending in
 * RunActionPart and no layout, feature or section map of its own.
 */
package app.editor.units;

import app.gif.editor.ObbeMexPart;
import app.gif.editor.ObbeMexUnit;
import app.gif.editor.ToolId;

import kotlin.collections.CollectionsKt;

import parts.DeleteFrameSection;
import parts.MediaPreviewPart;
import parts.OutputFileNamePart;
import parts.RunActionPart;
import parts.TopBarPart;

public final class DeleteFramesEditorConfig extends ObbeMexUnit {
    public static final DeleteFramesEditorConfig instance = new DeleteFramesEditorConfig();

    /**
     * 8188 is 8191 minus 3, which clears only bits 0 and 1. The null passed in position 2 is
     * therefore replaced by the layout default, and positions 3–12 default too.
     */
    public DeleteFramesEditorConfig() {
        // the trailing mask and marker leave the remaining parameters at their defaults
        super(ToolId.DeleteFrames, CollectionsKt.listOf(new ObbeMexPart[]{TopBarPart.INSTANCE, MediaPreviewPart.INSTANCE, OutputFileNamePart.INSTANCE, DeleteFrameSection.INSTANCE, RunActionPart.INSTANCE}), null, null, null, null, null, null, null, null, null, null, false, 8188, null);
    }
}
