/*
 * Registers the stitch sequence tool, which joins several picked images. It is shown through
 * SequencePreviewPart and GifMergePart, puts the multi-image picker in the settings section and
 * declares a one-feature set. Apart from its parts and the missing frame duration feature it
 * matches ImageToGifUnit, mask included.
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
import parts.GifMergePart;
import parts.MultiImagePickerPart;
import parts.OutputFileNamePart;
import parts.RememberParametersPart;
import parts.RunActionPart;
import parts.SequencePreviewPart;
import parts.TopBarPart;

import java.util.List;
import java.util.Map;

public final class StitchSequenceUnit extends ObbeMexUnit {
   public static final StitchSequenceUnit INSTANCE;

   static {
      // Class initialization creates INSTANCE, so the constructor runs once when the class is
      // first used.
      StitchSequenceUnit instance = new StitchSequenceUnit();
      INSTANCE = instance;
   }

   public StitchSequenceUnit() {
      var toolId = ToolId.StitchSequence;
      // GifMergePart takes the place ImageToGifUnit gives to ImageFrameDurationPart and
      // ImageToGifSection; RunActionPart stays last.
      ObbeMexPart[] editorParts = new ObbeMexPart[]{TopBarPart.INSTANCE, SequencePreviewPart.INSTANCE, MultiImagePickerPart.INSTANCE, OutputFileNamePart.INSTANCE, CanvasBackgroundPart.INSTANCE, GifMergePart.INSTANCE, RememberParametersPart.INSTANCE, RunActionPart.INSTANCE};
      List partList = CollectionsKt.listOf(editorParts);
      // A one-entry map for the fifth slot; it is identical to the one ImageToGifUnit builds.
      Map featureSections = MapsKt.mapOf(TuplesKt.to(ToolFeature.MultiImagePicker, EditorSection.Settings));
      // A one-element set for the sixth slot; unlike ImageToGifUnit it has no ImageFrameDuration.
      var featureSet = SetsKt.setOf(ToolFeature.MultiImagePicker);
      // The layout and fourth slots are null; 4044 is the same mask ImageToGifUnit passes.
      super(toolId, partList, null, null, featureSections, featureSet, null, null, null, null, null, null, false, 4044, null);
   }
}
