/*
 * Registers the rename file tool as a shared ObbeMexUnit with the five base parts and no
 * tool-specific part. Its list is the same as the animated conversion units' list.
 */
package app.editor.units;

import app.gif.editor.ObbeMexPart;
import app.gif.editor.ObbeMexUnit;
import app.gif.editor.ToolId;
import kotlin.collections.CollectionsKt;
import parts.BatchFilePart;
import parts.MediaPreviewPart;
import parts.OutputFileNamePart;
import parts.RunActionPart;
import parts.TopBarPart;

public final class RenameFileUnit extends ObbeMexUnit {
   public static final RenameFileUnit INSTANCE;

   static {
      // Class initialization creates INSTANCE, so the constructor runs once when the class is
      // first used.
      RenameFileUnit instance = new RenameFileUnit();
      INSTANCE = instance;
   }

   public RenameFileUnit() {
      var toolId = ToolId.RenameFile;
      // Preview, output name and batch parts in this order, with RunActionPart last.
      ObbeMexPart[] editorParts = new ObbeMexPart[]{TopBarPart.INSTANCE, MediaPreviewPart.INSTANCE, OutputFileNamePart.INSTANCE, BatchFilePart.INSTANCE, RunActionPart.INSTANCE};
      // All optional slots are null and the mask is 8188.
      super(toolId, CollectionsKt.listOf(editorParts), null, null, null, null, null, null, null, null, null, null, false, 8188, null);
   }
}
