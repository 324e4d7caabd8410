/*
 * Registers the live photo to GIF tool on the tabbed crop layout, with TrimRange in the fourth
 * slot and a map that puts five features into editor sections. VideoToGifUnit passes identical
 * arguments apart from ToolId, while LivePhotoToVideoUnit leaves out the GIF output settings.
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
import kotlin.Pair;
import kotlin.TuplesKt;
import parts.BatchFilePart;
import parts.FileCropPart;
import parts.OutputFileNamePart;
import parts.OutputGifSettingsPart;
import parts.RememberParametersPart;
import parts.RunActionPart;
import parts.TopBarPart;
import parts.TrimRangePart;
import parts.VideoPlayerPart;

import java.util.List;
import java.util.Map;

public final class LivePhotoToGifUnit extends ObbeMexUnit {
   public static final LivePhotoToGifUnit INSTANCE;

   static {
      // Class initialization creates INSTANCE, so the constructor runs once when the class is
      // first used.
      LivePhotoToGifUnit instance = new LivePhotoToGifUnit();
      INSTANCE = instance;
   }

   public LivePhotoToGifUnit() {
      var toolId = ToolId.LivePhotoToGif;
      // The shared layout singleton goes in the third slot, which the plain units leave null.
      GifCropTabbedLayout layout = GifCropTabbedLayout.INSTANCE;
      // Both OutputFileName and BatchFile map to Information. Kotlin mapOf keeps pair order and,
      // for a repeated key, the last pair wins, so adding a second pair for a feature replaces its
      // section.
      Pair[] sectionPairs = new Pair[]{TuplesKt.to(ToolFeature.OutputFileName, EditorSection.Information), TuplesKt.to(ToolFeature.BatchFile, EditorSection.Information), TuplesKt.to(ToolFeature.TrimRange, EditorSection.TimelineSettings), TuplesKt.to(ToolFeature.FileCrop, EditorSection.CanvasSettings), TuplesKt.to(ToolFeature.OutputGifSettings, EditorSection.OutputSettings)};
      Map featureSections = MapsKt.mapOf(sectionPairs);
      // VideoPlayerPart appears here instead of MediaPreviewPart; the nine parts reach the base
      // unit in this order.
      ObbeMexPart[] editorParts = new ObbeMexPart[]{TopBarPart.INSTANCE, VideoPlayerPart.INSTANCE, OutputFileNamePart.INSTANCE, BatchFilePart.INSTANCE, TrimRangePart.INSTANCE, FileCropPart.INSTANCE, OutputGifSettingsPart.INSTANCE, RememberParametersPart.INSTANCE, RunActionPart.INSTANCE};
      List partList = CollectionsKt.listOf(editorParts);
      // 8160 is the mask shared by all four units that pass the tabbed layout and TrimRange.
      super(toolId, partList, layout, ToolFeature.TrimRange, featureSections, null, null, null, null, null, null, null, false, 8160, null);
   }
}
