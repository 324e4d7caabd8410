/*
 * Registers the change image format tool as a shared ObbeMexUnit. Its four parts put
 * ModifyImageMimePart where most units have output name and batch parts, so this tool has neither.
 */
package app.editor.units;

import app.gif.editor.ObbeMexPart;
import app.gif.editor.ObbeMexUnit;
import app.gif.editor.ToolId;
import kotlin.collections.CollectionsKt;
import parts.ModifyImageMimePart;
import parts.MediaPreviewPart;
import parts.RunActionPart;
import parts.TopBarPart;

public final class ChangeImageFormatUnit extends ObbeMexUnit {
   public static final ChangeImageFormatUnit INSTANCE;

   static {
      // Class initialization creates INSTANCE, so the constructor runs once when the class is
      // first used.
      ChangeImageFormatUnit instance = new ChangeImageFormatUnit();
      INSTANCE = instance;
   }

   public ChangeImageFormatUnit() {
      var toolId = ToolId.ChangeImageFormat;
      ObbeMexPart[] editorParts = new ObbeMexPart[]{TopBarPart.INSTANCE, MediaPreviewPart.INSTANCE, ModifyImageMimePart.INSTANCE, RunActionPart.INSTANCE};
      // All optional slots are null and the mask is 8188, the same as the other plain units.
      super(toolId, CollectionsKt.listOf(editorParts), null, null, null, null, null, null, null, null, null, null, false, 8188, null);
   }
}
