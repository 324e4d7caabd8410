/*
 * Registers the transparent background tool as a shared ObbeMexUnit with six parts, CloudTaskPart
 * among them. Apart from ToolId it matches ImageClarityRestoreUnit.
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

public final class TransparentBackgroundUnit extends ObbeMexUnit {
   public static final TransparentBackgroundUnit INSTANCE;

   static {
      // Class initialization creates INSTANCE, so the constructor runs once when the class is
      // first used.
      TransparentBackgroundUnit instance = new TransparentBackgroundUnit();
      INSTANCE = instance;
   }

   public TransparentBackgroundUnit() {
      var toolId = ToolId.TransparentBackground;
      // CloudTaskPart comes between BatchFilePart and RunActionPart, the same position it has in
      // the other cloud units.
      ObbeMexPart[] editorParts = new ObbeMexPart[]{TopBarPart.INSTANCE, MediaPreviewPart.INSTANCE, OutputFileNamePart.INSTANCE, BatchFilePart.INSTANCE, CloudTaskPart.INSTANCE, RunActionPart.INSTANCE};
      // All optional slots are null, yet the mask is 4092, as in ImageClarityRestoreUnit, rather
      // than the plain 8188.
      super(toolId, CollectionsKt.listOf(editorParts), null, null, null, null, null, null, null, null, null, null, false, 4092, null);
   }
}
