/*
 * Registers the text emoji tool as a shared ObbeMexUnit whose parts edit text and its properties
 * instead of previewing a picked file. It declares TextProperties as its only feature and has no
 * batch part.
 */
package app.editor.units;

import app.gif.editor.ObbeMexPart;
import app.gif.editor.ObbeMexUnit;
import app.gif.editor.ToolFeature;
import app.gif.editor.ToolId;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import parts.OutputFileNamePart;
import parts.RememberParametersPart;
import parts.RunActionPart;
import parts.TextEmojiPart;
import parts.TextPropertiesPart;
import parts.TopBarPart;

public final class TextEmojiUnit extends ObbeMexUnit {
   public static final TextEmojiUnit INSTANCE;

   static {
      // Class initialization creates INSTANCE, so the constructor runs once when the class is
      // first used.
      TextEmojiUnit instance = new TextEmojiUnit();
      INSTANCE = instance;
   }

   public TextEmojiUnit() {
      var toolId = ToolId.TextEmoji;
      // There is neither a preview part nor a BatchFilePart; RememberParametersPart comes before
      // RunActionPart.
      ObbeMexPart[] editorParts = new ObbeMexPart[]{TopBarPart.INSTANCE, TextEmojiPart.INSTANCE, TextPropertiesPart.INSTANCE, OutputFileNamePart.INSTANCE, RememberParametersPart.INSTANCE, RunActionPart.INSTANCE};
      // The one-element feature set goes in the sixth slot and the section map is null; 8156 is a
      // mask no other unit here uses.
      super(toolId, CollectionsKt.listOf(editorParts), null, null, null, SetsKt.setOf(ToolFeature.TextProperties), null, null, null, null, null, null, false, 8156, null);
   }
}
