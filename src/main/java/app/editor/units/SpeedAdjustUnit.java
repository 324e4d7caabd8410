/*
 * Registers the speed adjust tool as a shared ObbeMexUnit with seven parts, where
 * MediaSpeedSection and RememberParametersPart come before RunActionPart. No optional constructor
 * slots are used.
 */
package app.editor.units;

import app.gif.editor.ObbeMexPart;
import app.gif.editor.ObbeMexUnit;
import app.gif.editor.ToolId;
import kotlin.collections.CollectionsKt;
import parts.BatchFilePart;
import parts.MediaPreviewPart;
import parts.MediaSpeedSection;
import parts.OutputFileNamePart;
import parts.RememberParametersPart;
import parts.RunActionPart;
import parts.TopBarPart;

public final class SpeedAdjustUnit extends ObbeMexUnit {
   public static final SpeedAdjustUnit INSTANCE;

   static {
      // Class initialization creates INSTANCE, so the constructor runs once when the class is
      // first used.
      SpeedAdjustUnit instance = new SpeedAdjustUnit();
      INSTANCE = instance;
   }

   public SpeedAdjustUnit() {
      var toolId = ToolId.SpeedAdjust;
      // MediaSpeedSection is in the part list like the other parts; the order shown is the order
      // the base unit receives.
      ObbeMexPart[] editorParts = new ObbeMexPart[]{TopBarPart.INSTANCE, MediaPreviewPart.INSTANCE, OutputFileNamePart.INSTANCE, BatchFilePart.INSTANCE, MediaSpeedSection.INSTANCE, RememberParametersPart.INSTANCE, RunActionPart.INSTANCE};
      // All optional slots are null and the mask is 8188.
      super(toolId, CollectionsKt.listOf(editorParts), null, null, null, null, null, null, null, null, null, null, false, 8188, null);
   }
}
