/*
 * Registers the color shift tool as a shared ObbeMexUnit with seven parts, where GifDisColorPart
 * holds the tool-specific controls and RememberParametersPart comes before RunActionPart. It
 * matches CircleGifUnit except for ToolId and that one part.
 */
package app.editor.units;

import app.gif.editor.ObbeMexPart;
import app.gif.editor.ObbeMexUnit;
import app.gif.editor.ToolId;
import kotlin.collections.CollectionsKt;
import parts.BatchFilePart;
import parts.GifDisColorPart;
import parts.MediaPreviewPart;
import parts.OutputFileNamePart;
import parts.RememberParametersPart;
import parts.RunActionPart;
import parts.TopBarPart;

public final class ColorShiftUnit extends ObbeMexUnit {
   public static final ColorShiftUnit INSTANCE;

   static {
      // Class initialization creates INSTANCE, so the constructor runs once when the class is
      // first used.
      ColorShiftUnit instance = new ColorShiftUnit();
      INSTANCE = instance;
   }

   public ColorShiftUnit() {
      var toolId = ToolId.ColorShift;
      // The list order here is the order the base unit receives, and RunActionPart is kept last.
      ObbeMexPart[] editorParts = new ObbeMexPart[]{TopBarPart.INSTANCE, MediaPreviewPart.INSTANCE, OutputFileNamePart.INSTANCE, BatchFilePart.INSTANCE, GifDisColorPart.INSTANCE, RememberParametersPart.INSTANCE, RunActionPart.INSTANCE};
      // All optional slots are null and the mask is 8188.
      super(toolId, CollectionsKt.listOf(editorParts), null, null, null, null, null, null, null, null, null, null, false, 8188, null);
   }
}
