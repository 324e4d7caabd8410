/*
 * Builds, once at class load, the shared four-argument function that AiImageStyleTransferUnit
 * passes to its base unit as editor content.
 */
package app.editor.units;

import N.c_2;
import kotlin.jvm.functions.Function4;

public final class AiImageStyleTransferComposables {
   public static final AiImageStyleTransferComposables INSTANCE = new AiImageStyleTransferComposables();
   /**
    * Wraps EditorContentLambda.INSTANCE under key 1260141911, the same number that lambda passes
    * in its own trace call; the field is static but not final.
    */
   public static Function4 editorContent = c_2.c(1260141911, false, EditorContentLambda.INSTANCE);

   public final Function4 getEditorContent() {
      return editorContent;
   }
}
