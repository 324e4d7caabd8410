/*
 * Registers the reverse playback tool as a shared ObbeMexUnit with six parts, where GifReversePart
 * comes before RunActionPart. Like the mirror and rotate units it has no RememberParametersPart.
 */
package app.editor.units;

import app.gif.editor.ObbeMexPart;
import app.gif.editor.ObbeMexUnit;
import app.gif.editor.ToolId;
import kotlin.collections.CollectionsKt;
import parts.BatchFilePart;
import parts.GifReversePart;
import parts.MediaPreviewPart;
import parts.OutputFileNamePart;
import parts.RunActionPart;
import parts.TopBarPart;

public final class ReversePlaybackUnit extends ObbeMexUnit {
   public static final ReversePlaybackUnit INSTANCE;

   static {
      // Class initialization creates INSTANCE, so the constructor runs once when the class is
      // first used.
      ReversePlaybackUnit instance = new ReversePlaybackUnit();
      INSTANCE = instance;
   }

   public ReversePlaybackUnit() {
      var toolId = ToolId.ReversePlayback;
      // Parts reach the base unit in this order, with RunActionPart last.
      ObbeMexPart[] editorParts = new ObbeMexPart[]{TopBarPart.INSTANCE, MediaPreviewPart.INSTANCE, OutputFileNamePart.INSTANCE, BatchFilePart.INSTANCE, GifReversePart.INSTANCE, RunActionPart.INSTANCE};
      // All optional slots are null and the mask is 8188.
      super(toolId, CollectionsKt.listOf(editorParts), null, null, null, null, null, null, null, null, null, null, false, 8188, null);
   }
}
