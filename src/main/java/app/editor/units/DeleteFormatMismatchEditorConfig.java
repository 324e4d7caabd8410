/*
 * Declares the ToolId.DeleteFormatMismatch editor as a singleton ObbeMexUnit. It holds only a top
 * bar and DeleteImageMimePart, laid out with GifFullHeightListLayout.
 */
package app.editor.units;

import app.gif.editor.ObbeMexPart;
import app.gif.editor.ObbeMexUnit;
import app.gif.editor.ToolId;

import com.drarinex.fire.taltavio.editor.GifFullHeightListLayout;

import kotlin.collections.CollectionsKt;

import parts.DeleteImageMimePart;
import parts.TopBarPart;

public final class DeleteFormatMismatchEditorConfig extends ObbeMexUnit {
    public static final DeleteFormatMismatchEditorConfig instance = new DeleteFormatMismatchEditorConfig();

    /**
     * 8184 is 8191 minus 7, which clears bits 0–2. The id, parts and GifFullHeightListLayout are
     * used, and positions 3–12 take defaults.
     */
    public DeleteFormatMismatchEditorConfig() {
        // the trailing mask and marker leave the remaining parameters at their defaults
        super(ToolId.DeleteFormatMismatch, CollectionsKt.listOf(new ObbeMexPart[]{TopBarPart.INSTANCE, DeleteImageMimePart.INSTANCE}), GifFullHeightListLayout.INSTANCE, null, null, null, null, null, null, null, null, null, false, 8184, null);
    }
}
