/*
 * Registers the circle GIF tool as a shared ObbeMexUnit with seven parts: the usual preview,
 * output name and batch parts, then GifRadiusPart and RememberParametersPart ahead of
 * RunActionPart. No optional constructor slots are used.
 */
package app.editor.units;

import app.gif.editor.ObbeMexPart;
import app.gif.editor.ObbeMexUnit;
import app.gif.editor.ToolId;
import kotlin.collections.CollectionsKt;
import parts.BatchFilePart;
import parts.GifRadiusPart;
import parts.MediaPreviewPart;
import parts.OutputFileNamePart;
import parts.RememberParametersPart;
import parts.RunActionPart;
import parts.TopBarPart;

public final class CircleGifUnit extends ObbeMexUnit {
   public static final CircleGifUnit INSTANCE;

   static {
      // Class initialization creates INSTANCE, so the constructor runs once when the class is
      // first used.
      CircleGifUnit instance = new CircleGifUnit();
      INSTANCE = instance;
   }

   public CircleGifUnit() {
      var toolId = ToolId.CircleGif;
      // Keeping RunActionPart last follows the same order as every other unit here.
      ObbeMexPart[] editorParts = new ObbeMexPart[]{TopBarPart.INSTANCE, MediaPreviewPart.INSTANCE, OutputFileNamePart.INSTANCE, BatchFilePart.INSTANCE, GifRadiusPart.INSTANCE, RememberParametersPart.INSTANCE, RunActionPart.INSTANCE};
      // Mask 8188, the same as the other units that pass only ToolId and parts.
      super(toolId, CollectionsKt.listOf(editorParts), null, null, null, null, null, null, null, null, null, null, false, 8188, null);
   }
}
