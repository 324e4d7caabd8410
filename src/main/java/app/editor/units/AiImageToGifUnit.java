/*
 * Registers the AI image to GIF tool as a shared ObbeMexUnit with five editor parts and two
 * content functions from AiImageToGifComposables. Unlike most units here it has no BatchFilePart.
 * AiImageToStickersUnit has the same shape and differs only in ToolId and its composables class.
 */
package app.editor.units;

import app.gif.editor.ObbeMexPart;
import app.gif.editor.ObbeMexUnit;
import app.gif.editor.ToolId;
import kotlin.collections.CollectionsKt;
import parts.CloudTaskPart;
import parts.MediaPreviewPart;
import parts.OutputFileNamePart;
import parts.RunActionPart;
import parts.TopBarPart;

import java.util.List;

public final class AiImageToGifUnit extends ObbeMexUnit {
   public static final AiImageToGifUnit INSTANCE;

   static {
      // Class initialization creates the single shared INSTANCE, so the constructor runs the first
      // time the class is used.
      AiImageToGifUnit instance = new AiImageToGifUnit();
      INSTANCE = instance;
   }

   public AiImageToGifUnit() {
      ToolId toolId = ToolId.AiImageToGif;
      ObbeMexPart[] editorParts = new ObbeMexPart[]{TopBarPart.INSTANCE, MediaPreviewPart.INSTANCE, OutputFileNamePart.INSTANCE, CloudTaskPart.INSTANCE, RunActionPart.INSTANCE};
      List partList = CollectionsKt.listOf(editorParts);
      // Both functions come from the same composables singleton; it is read through a lowercase
      // instance field, not INSTANCE.
      AiImageToGifComposables composables = AiImageToGifComposables.instance;
      var editorContent = composables.getLambda1();
      var secondaryContent = composables.getLambda2();
      int defaultsMask = 2556;
      // The first function goes in the tenth slot and the second in the eleventh; the mask 2556 is
      // the same as the sticker unit's, which passes arguments of the same shape.
      super(toolId, partList, null, null, null, null, null, null, null, editorContent, secondaryContent, null, false, defaultsMask, null);
   }
}
