/*
 * Editor part in the TemplateStrip section that lists jigsaw layouts for the session's same-frame
 * project. Nothing is rendered unless the session stage is Editing and a same-frame project
 * exists. Choosing a layout first calls f_2.a on the value read through $composer.s(q0_2.e()). It
 * then dispatches an EditSameFrame action wrapping GifEditCommand.Layout for the chosen layout.
 */
package parts;

import components.GifSameFrameTemplatesKt;

import app.gif.editor.EditMode;
import app.gif.editor.EditorController;
import app.gif.editor.EditorSection;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.ToolFeature;

import F.l_2;
import F.o_2;

import kotlin.Unit;

import V.f_2;

import androidx.compose.ui.platform.q0_2;

import com.drarinex.fire.taltavio.editor.EditorAction;
import com.drarinex.fire.taltavio.editor.GifEditCommand;
import com.drarinex.fire.taltavio.editor.GifJigsawLayout;
import com.drarinex.fire.taltavio.editor.GifSameFrameProject;

public final class JigsawTemplatePart extends ObbeMexPart {
   public static final JigsawTemplatePart INSTANCE = new JigsawTemplatePart();

   public JigsawTemplatePart() {
      super(ToolFeature.JigsawTemplate, EditorSection.TemplateStrip, false, false, null, null, 60, null);
   }

   public static final Unit onLayoutSelected$lambda$2(f_2 $currentFrameIndex, EditorController $scope, GifJigsawLayout layout) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "layout");
      f_2.a($currentFrameIndex, false, 1, null);
      // layout is checked non-null above, so the Layout command is never built around null.
      $scope.dispatchAction(new EditorAction.EditSameFrame(new GifEditCommand.Layout(layout)));
      return Unit.INSTANCE;
   }

   @Override
   public void renderBody(EditorController scope, app.frame.Composer $composerIn, int $changed) {
      F.l_2 $composer = (F.l_2) $composerIn;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
      $composer.e(-1028248733);
      if (o_2.I()) {
         o_2.U(-1028248733, $changed, -1, "com.drarinex.fire.taltavio.parts.JigsawTemplatePart.RenderGifContent (JigsawTemplatePart.kt:13)");
      }

      // Both early exits still run o_2.T (when o_2.I() is true) and $composer.P(), the same
      // closing steps as the full path, so every path ends with them.
      if (scope.getSession().getStage() != EditMode.Editing) {
         if (o_2.I()) {
            o_2.T();
         }

         $composer.P();
      } else {
         GifSameFrameProject project = scope.getSession().getSameFrameProject();
         if (project == null) {
            if (o_2.I()) {
               o_2.T();
            }

            $composer.P();
         } else {
            f_2 currentFrameIndex = (f_2) $composer.s(q0_2.e());
            // The VIP flag handed to GifSameFrameTemplates is scope.getCanPublish().
            boolean isVip = scope.getCanPublish();
            $composer.e(916780783);
            // The layout callback is rebuilt when $composer.l returns true for currentFrameIndex
            // or scope, or when the stored value equals l_2.a.a(). Otherwise the stored callback,
            // with the values it captured, is reused.
            boolean invalid$iv = $composer.l(currentFrameIndex) | $composer.l(scope);
            Object it$iv = $composer.g();
            if (invalid$iv || it$iv == l_2.a.a()) {
               it$iv = (kotlin.jvm.functions.Function1) layout -> onLayoutSelected$lambda$2(currentFrameIndex, scope, (GifJigsawLayout) layout);
               $composer.K(it$iv);
            }

            kotlin.jvm.functions.Function1 onLayoutSelected = (kotlin.jvm.functions.Function1) it$iv;
            $composer.P();
            // project is non-null here because the null case returned above.
            GifSameFrameTemplatesKt.GifSameFrameTemplates(project, isVip, onLayoutSelected);
            if (o_2.I()) {
               o_2.T();
            }

            $composer.P();
         }
      }
   }
}
