/*
 * Editor part that shows mirror controls for the session's current transform mode. The mode is
 * read from the session each time renderBody runs and passed to the controls as is. A mode chosen
 * in the controls is dispatched as EditorAction.UpdateTransformMode, so the value shown comes back
 * from the session, not from the callback.
 */
package parts;

import app.taltavio.components.GifTransformControls;

import app.gif.editor.EditorController;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.ToolFeature;

import F.l_2;
import F.o_2;

import kotlin.Unit;

import com.drarinex.fire.taltavio.editor.EditorAction;
import com.drarinex.fire.taltavio.editor.RotationMode;

public final class MediaFlipPart extends ObbeMexPart {
   public static final MediaFlipPart INSTANCE = new MediaFlipPart();

   public MediaFlipPart() {
      super(ToolFeature.MediaFlip, null, false, false, null, null, 62, null);
   }

   public static final Unit RenderGifContent$lambda$0(EditorController $scope, RotationMode it) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      // it is checked non-null above, so the action never carries a null mode.
      $scope.dispatchAction(new EditorAction.UpdateTransformMode(it));
      return Unit.INSTANCE;
   }

   @Override
   public void renderBody(EditorController scope, app.frame.Composer $composerIn, int $changed) {
      F.l_2 $composer = (F.l_2) $composerIn;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
      $composer.e(-576870717);
      if (o_2.I()) {
         o_2.U(-576870717, $changed, -1, "com.drarinex.fire.taltavio.parts.MediaFlipPart.RenderGifContent (MediaFlipPart.kt:13)");
      }

      RotationMode mode = scope.getSession().getTransformMode();
      $composer.e(-980367570);
      // Only scope is checked because it is the only value the callback captures. mode is not
      // captured and is passed separately on every call.
      boolean invalid$iv = $composer.l(scope);
      Object it$iv = $composer.g();
      if (invalid$iv || it$iv == l_2.a.a()) {
         it$iv = (kotlin.jvm.functions.Function1) it -> RenderGifContent$lambda$0(scope, (RotationMode) it);
         $composer.K(it$iv);
      }

      kotlin.jvm.functions.Function1 onModeChange = (kotlin.jvm.functions.Function1) it$iv;
      $composer.P();
      GifTransformControls.mirrorControls(mode, onModeChange, $composer, 0);
      if (o_2.I()) {
         o_2.T();
      }

      $composer.P();
   }
}
