/*
 * Declares the ToolId.CutSplit editor as an eagerly built singleton ObbeMexUnit. It passes six
 * parts, GifCropTabbedLayout, ToolFeature.TrimRange, and a map that places OutputFileName,
 * TrimRange and FileCrop into the Information, TimelineSettings and CanvasSettings sections.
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
import parts.RunActionPart;
import parts.TopBarPart;
import parts.TrimRangePart;

public final class CutSplitEditorConfig extends ObbeMexUnit {
    public static final CutSplitEditorConfig instance = new CutSplitEditorConfig();

    /**
     * Under Kotlin's default-argument mask, a set bit defaults that position. 8160 is 8191 minus
     * 31, which clears bits 0–4. The id, parts, layout, TrimRange and the section map are used,
     * while positions 5–12, the trailing false included, take defaults.
     */
    public CutSplitEditorConfig() {
        // the trailing mask and marker leave the remaining parameters at their defaults
        super(ToolId.CutSplit, CollectionsKt.listOf(new ObbeMexPart[]{TopBarPart.INSTANCE, MediaPreviewPart.INSTANCE, OutputFileNamePart.INSTANCE, TrimRangePart.INSTANCE, FileCropPart.INSTANCE, RunActionPart.INSTANCE}), GifCropTabbedLayout.INSTANCE, ToolFeature.TrimRange, MapsKt.mapOf(new kotlin.Pair[]{kotlin.TuplesKt.to(ToolFeature.OutputFileName, EditorSection.Information), kotlin.TuplesKt.to(ToolFeature.TrimRange, EditorSection.TimelineSettings), kotlin.TuplesKt.to(ToolFeature.FileCrop, EditorSection.CanvasSettings)}), null, null, null, null, null, null, null, false, 8160, null);
    }
}
