/*
 * Declares the ToolId.ExtractFrames editor as a singleton ObbeMexUnit. It has six parts that
 * include ExtractFramesPart, FramesDisplayPart and RememberParametersPart, with every other
 * constructor setting left to its default.
 */
package app.editor.units;

import app.gif.editor.ObbeMexPart;
import app.gif.editor.ObbeMexUnit;
import app.gif.editor.ToolId;

import kotlin.collections.CollectionsKt;

import parts.ExtractFramesPart;
import parts.FramesDisplayPart;
import parts.MediaPreviewPart;
import parts.RememberParametersPart;
import parts.RunActionPart;
import parts.TopBarPart;

public final class ExtractFramesEditorConfig extends ObbeMexUnit {
    public static final ExtractFramesEditorConfig instance = new ExtractFramesEditorConfig();

    /**
     * 8188 clears only bits 0 and 1 of 8191. The id and parts are used; the null layout and
     * positions 3–12 take defaults.
     */
    public ExtractFramesEditorConfig() {
        // the trailing mask and marker leave the remaining parameters at their defaults
        super(ToolId.ExtractFrames, CollectionsKt.listOf(new ObbeMexPart[]{TopBarPart.INSTANCE, MediaPreviewPart.INSTANCE, ExtractFramesPart.INSTANCE, FramesDisplayPart.INSTANCE, RememberParametersPart.INSTANCE, RunActionPart.INSTANCE}), null, null, null, null, null, null, null, null, null, null, false, 8188, null);
    }
}
