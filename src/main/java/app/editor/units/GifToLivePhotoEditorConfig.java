/*
 * Declares the ToolId.GifToLivePhoto editor as a singleton ObbeMexUnit with GifCropTabbedLayout
 * and ToolFeature.TrimRange. Its map assigns four features to sections: OutputFileName and
 * BatchFile both go to Information, TrimRange to TimelineSettings, and FileCrop to CanvasSettings.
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

import parts.BatchFilePart;
import parts.FileCropPart;
import parts.MediaPreviewPart;
import parts.OutputFileNamePart;
import parts.RunActionPart;
import parts.TopBarPart;
import parts.TrimRangePart;

public final class GifToLivePhotoEditorConfig extends ObbeMexUnit {
    public static final GifToLivePhotoEditorConfig instance = new GifToLivePhotoEditorConfig();

    /**
     * 8160 is 8191 minus 31, which clears bits 0–4. The id, parts, layout, TrimRange and map are
     * used, and positions 5–12 default. mapOf needs distinct keys, and a repeated key keeps its
     * last value.
     */
    public GifToLivePhotoEditorConfig() {
        // the trailing mask and marker leave the remaining parameters at their defaults
        super(ToolId.GifToLivePhoto, CollectionsKt.listOf(new ObbeMexPart[]{TopBarPart.INSTANCE, MediaPreviewPart.INSTANCE, OutputFileNamePart.INSTANCE, BatchFilePart.INSTANCE, TrimRangePart.INSTANCE, FileCropPart.INSTANCE, RunActionPart.INSTANCE}), GifCropTabbedLayout.INSTANCE, ToolFeature.TrimRange, MapsKt.mapOf(new kotlin.Pair[]{kotlin.TuplesKt.to(ToolFeature.OutputFileName, EditorSection.Information), kotlin.TuplesKt.to(ToolFeature.BatchFile, EditorSection.Information), kotlin.TuplesKt.to(ToolFeature.TrimRange, EditorSection.TimelineSettings), kotlin.TuplesKt.to(ToolFeature.FileCrop, EditorSection.CanvasSettings)}), null, null, null, null, null, null, null, false, 8160, null);
    }
}
