/*
 * Registers the AI image style transfer tool as one shared ObbeMexUnit made of six editor parts
 * plus the style editor function from AiImageStyleTransferComposables, which ends in
 * EditorContentLambda. Building INSTANCE in the static block runs the constructor when the class
 * is first initialized, and that is also when the composables class gets loaded.
 */
package app.editor.units;

import app.gif.editor.ObbeMexPart;
import app.gif.editor.ObbeMexUnit;
import app.gif.editor.ToolId;
import kotlin.collections.CollectionsKt;
import parts.BatchFilePart;
import parts.CloudTaskPart;
import parts.MediaPreviewPart;
import parts.OutputFileNamePart;
import parts.RunActionPart;
import parts.TopBarPart;

import java.util.List;

public final class AiImageStyleTransferUnit extends ObbeMexUnit {
   public static final AiImageStyleTransferUnit INSTANCE;

   static {
      // The constructor runs only here, during class initialization; because it is public, other
      // code could still create more instances.
      AiImageStyleTransferUnit instance = new AiImageStyleTransferUnit();
      INSTANCE = instance;
   }

   public AiImageStyleTransferUnit() {
      ToolId toolId = ToolId.AiImageStyleTransfer;
      // listOf keeps the array order, so this is the order in which the parts reach the base unit;
      // CloudTaskPart comes between BatchFilePart and RunActionPart.
      ObbeMexPart[] editorParts = new ObbeMexPart[]{TopBarPart.INSTANCE, MediaPreviewPart.INSTANCE, OutputFileNamePart.INSTANCE, BatchFilePart.INSTANCE, CloudTaskPart.INSTANCE, RunActionPart.INSTANCE};
      List partList = CollectionsKt.listOf(editorParts);
      AiImageStyleTransferComposables composables = AiImageStyleTransferComposables.INSTANCE;
      var editorContent = composables.getEditorContent();
      int defaultsMask = 3580;
      // editorContent fills the tenth slot and the eleventh stays null, while the AI to GIF and
      // sticker units fill both; 3580 is a mask value no other unit here uses.
      super(toolId, partList, null, null, null, null, null, null, null, editorContent, null, null, false, defaultsMask, null);
   }
}
