/*
 * Registers the image clarity restore tool as a shared ObbeMexUnit with six parts, CloudTaskPart
 * among them. Apart from ToolId it matches TransparentBackgroundUnit.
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

public final class ImageClarityRestoreUnit extends ObbeMexUnit {
   public static final ImageClarityRestoreUnit INSTANCE;

   static {
      // Class initialization creates INSTANCE, so the constructor runs once when the class is
      // first used.
      ImageClarityRestoreUnit instance = new ImageClarityRestoreUnit();
      INSTANCE = instance;
   }

   public ImageClarityRestoreUnit() {
      var toolId = ToolId.ImageClarityRestore;
      ObbeMexPart[] editorParts = new ObbeMexPart[]{TopBarPart.INSTANCE, MediaPreviewPart.INSTANCE, OutputFileNamePart.INSTANCE, BatchFilePart.INSTANCE, CloudTaskPart.INSTANCE, RunActionPart.INSTANCE};
      // All optional slots are null, yet the mask is 4092 rather than the 8188 the plain units
      // use; TransparentBackgroundUnit, which has the same parts, passes 4092 as well.
      super(toolId, CollectionsKt.listOf(editorParts), null, null, null, null, null, null, null, null, null, null, false, 4092, null);
   }
}
