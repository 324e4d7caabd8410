/*
 * Declares the ToolId.FormatRepair editor as a singleton ObbeMexUnit: a top bar plus
 * ScanImageMimePart in GifFullHeightListLayout.
 */
package app.editor.units;

import app.gif.editor.ObbeMexPart;
import app.gif.editor.ObbeMexUnit;
import app.gif.editor.ToolId;

import com.drarinex.fire.taltavio.editor.GifFullHeightListLayout;

import kotlin.collections.CollectionsKt;

import parts.ScanImageMimePart;
import parts.TopBarPart;

public final class FormatRepairEditorConfig extends ObbeMexUnit {
    public static final FormatRepairEditorConfig instance = new FormatRepairEditorConfig();

    /**
     * 8184 is 8191 minus 7, which keeps positions 0–2: the id, parts and layout. Positions 3–12
     * default.
     */
    public FormatRepairEditorConfig() {
        // the trailing mask and marker leave the remaining parameters at their defaults
        super(ToolId.FormatRepair, CollectionsKt.listOf(new ObbeMexPart[]{TopBarPart.INSTANCE, ScanImageMimePart.INSTANCE}), GifFullHeightListLayout.INSTANCE, null, null, null, null, null, null, null, null, null, false, 8184, null);
    }
}
