/*
 * Turns the generic four-argument call into a typed one that renders the style editor through
 * AiStickerStyleScreens.styleEditor, with trace calls around it that run under the same condition.
 * AiImageStyleTransferComposables wraps the shared INSTANCE.
 */
package app.editor.units;

import app.gif.editor.EditorController;
import F.l_2;
import F.o_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.sticker2.AiStickerStyleScreens;

public final class EditorContentLambda implements Function4 {
   public static final EditorContentLambda INSTANCE = new EditorContentLambda();

   @Override
   public Object invoke(Object scope, Object enabled, Object composer, Object changed) {
      // Each argument is cast: a scope that is not an EditorController or a composer that is not
      // an l_2 throws ClassCastException, and a null enabled or changed throws
      // NullPointerException when unboxed.
      this.invoke((EditorController)scope, ((Boolean)enabled).booleanValue(), (l_2)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(EditorController scope, boolean enabled, l_2 composer, int changed) {
      // Throws NullPointerException naming scope before any rendering or tracing happens.
      Intrinsics.checkNotNullParameter(scope, "scope");
      if (o_2.I()) {
         o_2.U(1260141911, changed, -1, "com.drarinex.fire.taltavio.units.ComposableSingletons$AiImageStyleTransferEditorUnitKt.lambda-1.<anonymous> (AiImageStyleTransferEditorUnit.kt:7)");
      }

      // 0x7e keeps bits 1 to 6 and clears bit 0 and everything above bit 6; for example changed
      // 0xFF becomes 0x7E and 0x80 becomes 0.
      int styleChanged = changed & 0x7e;
      AiStickerStyleScreens.styleEditor(scope, enabled, composer, styleChanged);
      // The same condition is checked again, so the closing call runs only when the opening call
      // did.
      if (o_2.I()) {
         o_2.T();
      }

   }
}
