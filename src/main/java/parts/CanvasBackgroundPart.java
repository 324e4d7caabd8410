/*
 * Editor part that shows a color picker for the background and turns picks into editor actions.
 * The unit's source kind is resolved first, and it decides two things: the Integer shown as the
 * current color, and which action a pick dispatches. StillFrames gets the image background action
 * and every other kind gets the canvas background action. Clearing goes through the same pick
 * callback with null, so it dispatches that same action with a null color. The constructor also
 * hands the parent a factory that builds GifRememberedParameters.CanvasBackground from a tool and
 * a session.
 */
package parts;

import app.taltavio.components.ObbeMexColorPickerKt;

import app.gif.editor.GifTimelineKind;
import app.gif.editor.EditorController;
import app.gif.editor.GifTimelineBuilder;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.ToolFeature;

import F.o_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.drarinex.fire.taltavio.editor.EditorAction;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.GifRememberedParameters;
import com.drarinex.fire.taltavio.editor.GifToolSpec;

public final class CanvasBackgroundPart extends ObbeMexPart {
   public static final CanvasBackgroundPart INSTANCE = new CanvasBackgroundPart();

   public CanvasBackgroundPart() {
      super(ToolFeature.CanvasBackground, null, false, false, (tool, session) -> createRememberedParameters$lambda$0((GifToolSpec) tool, (ObbeMexSession) session), null, 46, null);
   }

   public static final GifRememberedParameters createRememberedParameters$lambda$0(GifToolSpec tool, ObbeMexSession session) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tool, "tool");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(session, "session");
      // Uses the same kind resolution and GifTimelineBuilder.frameCountFor lookup that renderBody
      // uses for the picker's current color, but for the given tool and session instead of the
      // scope's unit and session.
      GifTimelineKind kind = SourceKindResolver.resolveSourceKind(tool);
      return new GifRememberedParameters.CanvasBackground(kind, GifTimelineBuilder.frameCountFor(session, kind));
   }

   public static final Unit onCanvasBackgroundChanged$lambda$1(EditorController $scope, GifTimelineKind $kind, Integer color) {
      // color is null when this is reached from the clear callback, and that null goes into
      // whichever of the two actions is built.
      if ($kind == GifTimelineKind.StillFrames) {
         $scope.dispatchAction(new EditorAction.UpdateImageBackgroundColorRgb(color));
      } else {
         $scope.dispatchAction(new EditorAction.UpdateCanvasBackgroundColorRgb(color));
      }

      return Unit.INSTANCE;
   }

   public static final Unit RenderGifContent$lambda$2(Function1 $onCanvasBackgroundChanged) {
      $onCanvasBackgroundChanged.invoke(null);
      return Unit.INSTANCE;
   }

   @Override
   public void renderBody(EditorController scope, app.frame.Composer $composerIn, int $changed) {
      F.l_2 $composer = (F.l_2) $composerIn;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
      $composer.e(-1791672883);
      if (o_2.I()) {
         o_2.U(-1791672883, $changed, -1, "com.drarinex.fire.taltavio.parts.CanvasBackgroundPart.RenderGifContent (CanvasBackgroundPart.kt:23)");
      }

      GifTimelineKind kind = SourceKindResolver.resolveSourceKind(scope.getUnit());
      // The Integer returned by frameCountFor(session, kind) is used as the current background
      // color, and null means no color is set.
      Integer backgroundColorArgb = GifTimelineBuilder.frameCountFor(scope.getSession(), kind);
      $composer.e(-1432508127);
      // The pick callback is rebuilt only when $composer.l(scope) or $composer.T(kind) returns
      // true, or when the stored value equals F.l_2.a.a(). Otherwise the stored callback is reused
      // with the scope and kind it captured.
      boolean invalid$iv = $composer.l(scope) | $composer.T(kind);
      Object it$iv = $composer.g();
      if (invalid$iv || it$iv == F.l_2.a.a()) {
         it$iv = (Function1) color -> onCanvasBackgroundChanged$lambda$1(scope, kind, (Integer) color);
         $composer.K(it$iv);
      }

      Function1 onCanvasBackgroundChanged = (Function1) it$iv;
      $composer.P();
      // Worked case: a null color gives activeColor 0 and noBackgroundColor true, so the picker
      // gets 0 together with the no-color flag. A non-null color passes through as its int value
      // with the flag false.
      int activeColor = backgroundColorArgb != null ? backgroundColorArgb.intValue() : 0;
      boolean noBackgroundColor = backgroundColorArgb == null;
      $composer.e(-1432491175);
      // onClear captures only onCanvasBackgroundChanged, so it is rebuilt whenever $composer.T
      // reports that callback as different.
      invalid$iv = $composer.T(onCanvasBackgroundChanged);
      it$iv = $composer.g();
      if (invalid$iv || it$iv == F.l_2.a.a()) {
         Function0 clearBackground = () -> RenderGifContent$lambda$2(onCanvasBackgroundChanged);
         $composer.K(clearBackground);
         it$iv = clearBackground;
      }

      Function0 onClear = (Function0) it$iv;
      $composer.P();
      ObbeMexColorPickerKt.ObbeMexColorPicker(null, activeColor, onCanvasBackgroundChanged, noBackgroundColor, onClear, null, null, $composer, 6, 96);
      if (o_2.I()) {
         o_2.T();
      }

      $composer.P();
   }
}
