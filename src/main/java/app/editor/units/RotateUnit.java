/*
 * Registers the rotate tool as a shared ObbeMexUnit with six parts. Its tool-specific entry is
 * MediaRotateSection, which is in the part list even though its name says section.
 */
package app.editor.units;

import app.gif.editor.ObbeMexPart;
import app.gif.editor.ObbeMexUnit;
import app.gif.editor.ToolId;
import kotlin.collections.CollectionsKt;
import parts.BatchFilePart;
import parts.MediaPreviewPart;
import parts.MediaRotateSection;
import parts.OutputFileNamePart;
import parts.RunActionPart;
import parts.TopBarPart;

public final class RotateUnit extends ObbeMexUnit {
   public static final RotateUnit INSTANCE;

   static {
      // Class initialization creates INSTANCE, so the constructor runs once when the class is
      // first used.
      RotateUnit instance = new RotateUnit();
      INSTANCE = instance;
   }

   public RotateUnit() {
      var toolId = ToolId.Rotate;
      // Parts reach the base unit in this order, with RunActionPart last.
      ObbeMexPart[] editorParts = new ObbeMexPart[]{TopBarPart.INSTANCE, MediaPreviewPart.INSTANCE, OutputFileNamePart.INSTANCE, BatchFilePart.INSTANCE, MediaRotateSection.INSTANCE, RunActionPart.INSTANCE};
      // All optional slots are null and the mask is 8188.
      super(toolId, CollectionsKt.listOf(editorParts), null, null, null, null, null, null, null, null, null, null, false, 8188, null);
   }
}
