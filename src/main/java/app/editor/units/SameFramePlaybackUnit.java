/*
 * Registers the same-frame playback tool on the canvas workbench layout. It fills more constructor
 * slots than any other unit here: a section map, a one-item chrome action list and an output
 * settings singleton. It takes no batch or single preview input and uses jigsaw template, select
 * and layout parts instead. The fourth slot is null, unlike in the video units.
 */
package app.editor.units;

import app.gif.editor.EditorSection;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.ObbeMexUnit;
import app.gif.editor.ToolFeature;
import app.gif.editor.ToolId;
import app.taltavio.components.GifSameFrameOutputSettings;
import com.drarinex.fire.taltavio.editor.GifCanvasWorkbenchLayout;
import com.drarinex.fire.taltavio.editor.GifExportChromeActions;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import parts.JigsawSelectPart;
import parts.JigsawTemplatePart;
import parts.GifJigsawPart;
import parts.OutputFileNamePart;
import parts.OutputGifSettingsPart;
import parts.RememberParametersPart;
import parts.RunActionPart;
import parts.SameFramePreviewPart;
import parts.TopBarPart;

import java.util.List;
import java.util.Map;

public final class SameFramePlaybackUnit extends ObbeMexUnit {
   public static final SameFramePlaybackUnit INSTANCE;

   static {
      // Class initialization creates INSTANCE, so the constructor runs once when the class is
      // first used.
      SameFramePlaybackUnit instance = new SameFramePlaybackUnit();
      INSTANCE = instance;
   }

   public SameFramePlaybackUnit() {
      var toolId = ToolId.SameFramePlayback;
      // Goes in the third slot; the video units pass the tabbed crop layout there instead.
      GifCanvasWorkbenchLayout layout = GifCanvasWorkbenchLayout.INSTANCE;
      // RememberParameters goes to the export header action, and both OutputFileName and
      // OutputGifSettings go to Export; for a repeated key mapOf keeps the last pair.
      Pair[] sectionPairs = new Pair[]{TuplesKt.to(ToolFeature.RememberParameters, EditorSection.ExportHeaderAction), TuplesKt.to(ToolFeature.OutputFileName, EditorSection.Export), TuplesKt.to(ToolFeature.OutputGifSettings, EditorSection.Export)};
      Map featureSections = MapsKt.mapOf(sectionPairs);
      // A one-element list for the seventh slot, which no other unit fills.
      List chromeActions = CollectionsKt.listOf(GifExportChromeActions.INSTANCE);
      // The eighth slot, which is null for every other unit here.
      GifSameFrameOutputSettings outputSettings = GifSameFrameOutputSettings.INSTANCE;
      // Nine parts, with the three jigsaw parts between the preview and output parts and
      // RunActionPart last.
      ObbeMexPart[] editorParts = new ObbeMexPart[]{TopBarPart.INSTANCE, SameFramePreviewPart.INSTANCE, JigsawTemplatePart.INSTANCE, JigsawSelectPart.INSTANCE, GifJigsawPart.INSTANCE, OutputFileNamePart.INSTANCE, OutputGifSettingsPart.INSTANCE, RememberParametersPart.INSTANCE, RunActionPart.INSTANCE};
      List partList = CollectionsKt.listOf(editorParts);
      // 3880 is a mask no other unit here passes.
      super(toolId, partList, layout, null, featureSections, null, chromeActions, outputSettings, null, null, null, null, false, 3880, null);
   }
}
