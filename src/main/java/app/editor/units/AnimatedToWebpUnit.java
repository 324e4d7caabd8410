/*
 * Registers the animated to WebP tool as a shared ObbeMexUnit with five editor parts and all
 * optional slots null. Apart from ToolId it is the same as the APNG and GIF units.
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

public final class AnimatedToWebpUnit extends ObbeMexUnit {
   public static final AnimatedToWebpUnit INSTANCE;

   static {
      // Class initialization creates INSTANCE, so the constructor runs once when the class is
      // first used.
      AnimatedToWebpUnit instance = new AnimatedToWebpUnit();
      INSTANCE = instance;
   }

   public AnimatedToWebpUnit() {
      var toolId = ToolId.AnimatedToWebp;
      ObbeMexPart[] editorParts = new ObbeMexPart[]{TopBarPart.INSTANCE, MediaPreviewPart.INSTANCE, OutputFileNamePart.INSTANCE, BatchFilePart.INSTANCE, RunActionPart.INSTANCE};
      // Parts reach the base unit in array order; 8188 is the same mask the other plain units
      // pass.
      super(toolId, CollectionsKt.listOf(editorParts), null, null, null, null, null, null, null, null, null, null, false, 8188, null);
   }
}
