/*
 * Registers the images to GIF tool. Instead of a single media preview it builds its input from
 * several picked images, shown in SequencePreviewPart. It maps the multi-image picker feature to
 * the settings section and declares a feature set with the picker and frame duration.
 * StitchSequenceUnit uses the same map and mask but leaves out the frame duration feature.
 */
package app.editor.units;

import app.gif.editor.EditorSection;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.ObbeMexUnit;
import app.gif.editor.ToolFeature;
import app.gif.editor.ToolId;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.TuplesKt;
import parts.CanvasBackgroundPart;
import parts.ImageFrameDurationPart;
import parts.ImageToGifSection;
import parts.MultiImagePickerPart;
import parts.OutputFileNamePart;
import parts.RememberParametersPart;
import parts.RunActionPart;
import parts.SequencePreviewPart;
import parts.TopBarPart;

import java.util.List;
import java.util.Map;

public final class ImageToGifUnit extends ObbeMexUnit {
   public static final ImageToGifUnit INSTANCE;

   static {
      // Class initialization creates INSTANCE, so the constructor runs once when the class is
      // first used.
      ImageToGifUnit instance = new ImageToGifUnit();
      INSTANCE = instance;
   }

   public ImageToGifUnit() {
      var toolId = ToolId.ImageToGif;
      // There is no BatchFilePart here; the nine parts reach the base unit in this order, with
      // RunActionPart last.
      ObbeMexPart[] editorParts = new ObbeMexPart[]{TopBarPart.INSTANCE, SequencePreviewPart.INSTANCE, MultiImagePickerPart.INSTANCE, OutputFileNamePart.INSTANCE, ImageFrameDurationPart.INSTANCE, CanvasBackgroundPart.INSTANCE, ImageToGifSection.INSTANCE, RememberParametersPart.INSTANCE, RunActionPart.INSTANCE};
      List partList = CollectionsKt.listOf(editorParts);
      // A one-entry Kotlin map that goes in the fifth slot; the only feature it assigns to a
      // section is MultiImagePicker.
      Map featureSections = MapsKt.mapOf(TuplesKt.to(ToolFeature.MultiImagePicker, EditorSection.Settings));
      ToolFeature[] features = new ToolFeature[]{ToolFeature.MultiImagePicker, ToolFeature.ImageFrameDuration};
      // Kotlin setOf keeps element order and drops duplicates; the result goes in the sixth slot.
      var featureSet = SetsKt.setOf(features);
      // The third (layout) and fourth slots stay null; 4044 is the same mask StitchSequenceUnit
      // passes.
      super(toolId, partList, null, null, featureSections, featureSet, null, null, null, null, null, null, false, 4044, null);
   }
}
