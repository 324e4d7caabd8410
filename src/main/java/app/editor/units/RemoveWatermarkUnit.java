/*
 * Registers the remove watermark tool as a shared ObbeMexUnit whose second part is OperDelogoPart,
 * in the place most units use for MediaPreviewPart. Every optional slot is null.
 */
package app.editor.units;

import app.gif.editor.ObbeMexPart;
import app.gif.editor.ObbeMexUnit;
import app.gif.editor.ToolId;
import kotlin.collections.CollectionsKt;
import parts.BatchFilePart;
import parts.OperDelogoPart;
import parts.OutputFileNamePart;
import parts.RunActionPart;
import parts.TopBarPart;

public final class RemoveWatermarkUnit extends ObbeMexUnit {
   public static final RemoveWatermarkUnit INSTANCE;

   static {
      // Class initialization creates INSTANCE, so the constructor runs once when the class is
      // first used.
      RemoveWatermarkUnit instance = new RemoveWatermarkUnit();
      INSTANCE = instance;
   }

   public RemoveWatermarkUnit() {
      var toolId = ToolId.RemoveWatermark;
      // Five parts in this order, with RunActionPart last.
      ObbeMexPart[] editorParts = new ObbeMexPart[]{TopBarPart.INSTANCE, OperDelogoPart.INSTANCE, OutputFileNamePart.INSTANCE, BatchFilePart.INSTANCE, RunActionPart.INSTANCE};
      // Mask 8188, the same as the other units that pass only ToolId and parts.
      super(toolId, CollectionsKt.listOf(editorParts), null, null, null, null, null, null, null, null, null, null, false, 8188, null);
   }
}
