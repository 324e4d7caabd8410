/*
 * Declares the ToolId.GridSplit editor as a singleton ObbeMexUnit. It has four parts, using
 * MediaSplitPreviewPart and MediaSplitPart in place of the plain preview.
 */
package app.editor.units;

import app.gif.editor.ObbeMexPart;
import app.gif.editor.ObbeMexUnit;
import app.gif.editor.ToolId;

import kotlin.collections.CollectionsKt;

import parts.MediaSplitPart;
import parts.MediaSplitPreviewPart;
import parts.RunActionPart;
import parts.TopBarPart;

public final class GridSplitEditorConfig extends ObbeMexUnit {
    public static final GridSplitEditorConfig instance = new GridSplitEditorConfig();

    /**
     * 8188 clears only bits 0 and 1. The id and parts are used, and the null layout and positions
     * 3–12 default.
     */
    public GridSplitEditorConfig() {
        // the trailing mask and marker leave the remaining parameters at their defaults
        super(ToolId.GridSplit, CollectionsKt.listOf(new ObbeMexPart[]{TopBarPart.INSTANCE, MediaSplitPreviewPart.INSTANCE, MediaSplitPart.INSTANCE, RunActionPart.INSTANCE}), null, null, null, null, null, null, null, null, null, null, false, 8188, null);
    }
}
