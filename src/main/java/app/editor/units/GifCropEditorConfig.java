/*
 * Declares the ToolId.GifCrop editor as a singleton ObbeMexUnit. It has the same tabbed layout and
 * section map as CutSplitEditorConfig, but adds RememberParametersPart, which has no map entry,
 * and passes ToolFeature.FileCrop rather than TrimRange as the fourth argument.
 */
package app.editor.units;

import app.gif.editor.EditorSection;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.ObbeMexUnit;
import app.gif.editor.ToolFeature;
import app.gif.editor.ToolId;

import com.drarinex.fire.taltavio.editor.GifCropTabbedLayout;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import parts.FileCropPart;
import parts.MediaPreviewPart;
import parts.OutputFileNamePart;
import parts.RememberParametersPart;
import parts.RunActionPart;
import parts.TopBarPart;
import parts.TrimRangePart;

public final class GifCropEditorConfig extends ObbeMexUnit {
    public static final GifCropEditorConfig instance = new GifCropEditorConfig();

    /**
     * 8160 is 8191 minus 31, which clears bits 0–4. Positions 0–4 (id, parts, GifCropTabbedLayout,
     * FileCrop, section map) are used, and positions 5–12 default. Adding a value at position 5 or
     * later needs its bit cleared too.
     */
    public GifCropEditorConfig() {
        // the trailing mask and marker leave the remaining parameters at their defaults
        super(ToolId.GifCrop, CollectionsKt.listOf(new ObbeMexPart[]{TopBarPart.INSTANCE, MediaPreviewPart.INSTANCE, OutputFileNamePart.INSTANCE, TrimRangePart.INSTANCE, FileCropPart.INSTANCE, RememberParametersPart.INSTANCE, RunActionPart.INSTANCE}), GifCropTabbedLayout.INSTANCE, ToolFeature.FileCrop, MapsKt.mapOf(new kotlin.Pair[]{kotlin.TuplesKt.to(ToolFeature.OutputFileName, EditorSection.Information), kotlin.TuplesKt.to(ToolFeature.TrimRange, EditorSection.TimelineSettings), kotlin.TuplesKt.to(ToolFeature.FileCrop, EditorSection.CanvasSettings)}), null, null, null, null, null, null, null, false, 8160, null);
    }
}
