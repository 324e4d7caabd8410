/*
 * Registers the image resize tool as a shared ObbeMexUnit with seven parts, where UnGifResizePart
 * and RememberParametersPart come before RunActionPart. It follows the same pattern as the circle
 * and color shift units.
 */
package app.editor.units;

import app.gif.editor.ObbeMexPart;
import app.gif.editor.ObbeMexUnit;
import app.gif.editor.ToolId;
import kotlin.collections.CollectionsKt;
import parts.BatchFilePart;
import parts.MediaPreviewPart;
import parts.OutputFileNamePart;
import parts.RememberParametersPart;
import parts.RunActionPart;
import parts.TopBarPart;
import parts.UnGifResizePart;

public final class ImageResizeUnit extends ObbeMexUnit {
   public static final ImageResizeUnit INSTANCE;

   static {
      // Class initialization creates INSTANCE, so the constructor runs once when the class is
      // first used.
      ImageResizeUnit instance = new ImageResizeUnit();
      INSTANCE = instance;
   }

   public ImageResizeUnit() {
      var toolId = ToolId.ImageResize;
      // Parts reach the base unit in this order, with RunActionPart last.
      ObbeMexPart[] editorParts = new ObbeMexPart[]{TopBarPart.INSTANCE, MediaPreviewPart.INSTANCE, OutputFileNamePart.INSTANCE, BatchFilePart.INSTANCE, UnGifResizePart.INSTANCE, RememberParametersPart.INSTANCE, RunActionPart.INSTANCE};
      // All optional slots are null and the mask is 8188, like the other plain units.
      super(toolId, CollectionsKt.listOf(editorParts), null, null, null, null, null, null, null, null, null, null, false, 8188, null);
   }
}
