/*
 * Registers the AI image to stickers tool as a shared ObbeMexUnit with five editor parts and two
 * content functions from AiImageToStickersComposables. Apart from ToolId and that composables
 * class it matches AiImageToGifUnit, so a change to one probably belongs in both.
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

public final class AiImageToStickersUnit extends ObbeMexUnit {
   public static final AiImageToStickersUnit INSTANCE;

   static {
      // Class initialization creates the single shared INSTANCE, so the constructor runs the first
      // time the class is used.
      AiImageToStickersUnit instance = new AiImageToStickersUnit();
      INSTANCE = instance;
   }

   public AiImageToStickersUnit() {
      ToolId toolId = ToolId.AiImageToStickers;
      // There is no BatchFilePart, so unlike the style transfer unit this list has only five
      // parts.
      ObbeMexPart[] editorParts = new ObbeMexPart[]{TopBarPart.INSTANCE, MediaPreviewPart.INSTANCE, OutputFileNamePart.INSTANCE, CloudTaskPart.INSTANCE, RunActionPart.INSTANCE};
      List partList = CollectionsKt.listOf(editorParts);
      AiImageToStickersComposables composables = AiImageToStickersComposables.instance;
      var editorContent = composables.getLambda1();
      var secondaryContent = composables.getLambda2();
      int defaultsMask = 2556;
      // The first function fills the tenth slot and the second the eleventh; 2556 is the same mask
      // the AI to GIF unit passes with the same argument shape.
      super(toolId, partList, null, null, null, null, null, null, null, editorContent, secondaryContent, null, false, defaultsMask, null);
   }
}
