/*
 * Registers the live photo to video tool on the tabbed crop layout, with TrimRange in the fourth
 * slot and four feature-to-section pairs. It is the live photo to GIF setup without
 * OutputGifSettings and RememberParameters, and apart from ToolId it matches VideoToLivePhotoUnit.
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
import parts.RunActionPart;
import parts.TopBarPart;
import parts.TrimRangePart;
import parts.VideoPlayerPart;

import java.util.List;
import java.util.Map;

public final class LivePhotoToVideoUnit extends ObbeMexUnit {
   public static final LivePhotoToVideoUnit INSTANCE;

   static {
      // Class initialization creates INSTANCE, so the constructor runs once when the class is
      // first used.
      LivePhotoToVideoUnit instance = new LivePhotoToVideoUnit();
      INSTANCE = instance;
   }

   public LivePhotoToVideoUnit() {
      var toolId = ToolId.LivePhotoToVideo;
      GifCropTabbedLayout layout = GifCropTabbedLayout.INSTANCE;
      // Same pairs as the GIF variant without the OutputSettings entry; mapOf keeps this order,
      // and a repeated key keeps its last pair.
      Pair[] sectionPairs = new Pair[]{TuplesKt.to(ToolFeature.OutputFileName, EditorSection.Information), TuplesKt.to(ToolFeature.BatchFile, EditorSection.Information), TuplesKt.to(ToolFeature.TrimRange, EditorSection.TimelineSettings), TuplesKt.to(ToolFeature.FileCrop, EditorSection.CanvasSettings)};
      Map featureSections = MapsKt.mapOf(sectionPairs);
      // Seven parts: no OutputGifSettingsPart or RememberParametersPart, and RunActionPart stays
      // last.
      ObbeMexPart[] editorParts = new ObbeMexPart[]{TopBarPart.INSTANCE, VideoPlayerPart.INSTANCE, OutputFileNamePart.INSTANCE, BatchFilePart.INSTANCE, TrimRangePart.INSTANCE, FileCropPart.INSTANCE, RunActionPart.INSTANCE};
      List partList = CollectionsKt.listOf(editorParts);
      // Same layout, fourth slot and mask 8160 as the other video and live photo units.
      super(toolId, partList, layout, ToolFeature.TrimRange, featureSections, null, null, null, null, null, null, null, false, 8160, null);
   }
}
