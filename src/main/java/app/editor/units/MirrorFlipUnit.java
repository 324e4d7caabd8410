/*
 * Registers the mirror flip tool as a shared ObbeMexUnit with six parts, where MediaFlipPart holds
 * the tool-specific controls ahead of RunActionPart. No optional constructor slots are used.
 */
package app.editor.units;

import app.gif.editor.ObbeMexPart;
import app.gif.editor.ObbeMexUnit;
import app.gif.editor.ToolId;
import kotlin.collections.CollectionsKt;
import parts.BatchFilePart;
import parts.MediaFlipPart;
import parts.MediaPreviewPart;
import parts.OutputFileNamePart;
import parts.RunActionPart;
import parts.TopBarPart;

public final class MirrorFlipUnit extends ObbeMexUnit {
   public static final MirrorFlipUnit INSTANCE;

   static {
      // Class initialization creates INSTANCE, so the constructor runs once when the class is
      // first used.
      MirrorFlipUnit instance = new MirrorFlipUnit();
      INSTANCE = instance;
   }

   public MirrorFlipUnit() {
      var toolId = ToolId.MirrorFlip;
      // Unlike the circle and resize units there is no RememberParametersPart.
      ObbeMexPart[] editorParts = new ObbeMexPart[]{TopBarPart.INSTANCE, MediaPreviewPart.INSTANCE, OutputFileNamePart.INSTANCE, BatchFilePart.INSTANCE, MediaFlipPart.INSTANCE, RunActionPart.INSTANCE};
      // All optional slots are null and the mask is 8188.
      super(toolId, CollectionsKt.listOf(editorParts), null, null, null, null, null, null, null, null, null, null, false, 8188, null);
   }
}
