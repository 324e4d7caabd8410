/*
 * Editor part for the GifRadius tool feature. Its remembered parameters are the session's circle
 * radius, generation type and shape template. Its render body reads the session and a source info
 * analysis, then decides whether a run is possible and which issue blocks it. It binds that state
 * to the run action endpoint and then draws GifRadiusPart2's content. The content is wired to
 * callbacks that dispatch UpdateShapeTemplate, UpdateCircleRadiusPercent and UpdateCircleGenType
 * actions on the controller.
 */
package parts;

import F.Composer;
import F.ComposerKt;

import F4.Result;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.taltavio.editor.EditorAction;
import com.drarinex.fire.taltavio.editor.ObbeMexJob;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.GifRememberedParameters;
import com.drarinex.fire.taltavio.editor.GifShapeTemplate;
import com.drarinex.fire.taltavio.editor.GifToolSpec;

import app.taltavio.components.GifSourceInfoAnalysis;
import app.taltavio.components.GifSourceInfoAnalysisStateKt;

import app.gif.editor.EditorController;
import app.gif.editor.FramingUtils;
import app.gif.editor.GifGenType;
import app.gif.editor.GifRunActionState;
import app.gif.editor.GifRunUnavailableIssue;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.ToolFeature;
import app.gif.editor.RunActionEndpointKt;

import app.media.ImageInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GifRadiusPart extends ObbeMexPart {
   /**
    * Shared instance, so callers need not build a new part.
    */
   public static final GifRadiusPart INSTANCE = new GifRadiusPart();

   public GifRadiusPart() {
      // Registers under ToolFeature.GifRadius and supplies rememberedParameters as the
      // two-argument function the base class receives, casting its arguments to a tool spec and a
      // session.
      super(ToolFeature.GifRadius, null, false, false,
            (given0, given1) -> rememberedParameters((GifToolSpec) given0, (ObbeMexSession) given1), null, 46,
            null);
   }

   /**
    * Returns Unit so the method can serve directly as the body of a Function1 callback; the same
    * holds for the other apply methods.
    */
   public static final Unit applyShapeTemplate(EditorController scope, GifShapeTemplate it) {
      Intrinsics.checkNotNullParameter(it, "it");
      scope.dispatchAction(new EditorAction.UpdateShapeTemplate(it));
      return Unit.INSTANCE;
   }

   private static final Unit applyRadius(EditorController scope, int radiusPercent) {
      scope.dispatchAction(new EditorAction.UpdateCircleRadiusPercent(radiusPercent));
      return Unit.INSTANCE;
   }

   /**
    * The spec is checked for null but otherwise ignored. The result depends only on the session's
    * radius percent, gen type and shape template.
    */
   private static final GifRememberedParameters buildRememberedParameters(GifToolSpec spec, ObbeMexSession session) {
      Intrinsics.checkNotNullParameter(spec, "<unused var>");
      Intrinsics.checkNotNullParameter(session, "session");
      return new GifRememberedParameters.Circle(session.getCircleRadiusPercent(), session.getCircleGenType(), session.getShapeTemplate());
   }

   /**
    * This and the other dispatch and rememberedParameters wrappers only forward to their private
    * or final counterparts, giving the lambdas below a single entry point.
    */
   public static Unit dispatchGifRadiusChanged(EditorController scope, int radiusPercent) {
      return applyRadius(scope, radiusPercent);
   }

   public static Unit dispatchGifGenTypeChanged(EditorController scope, GifGenType genType) {
      return applyGenType(scope, genType);
   }

   public static GifRememberedParameters rememberedParameters(GifToolSpec spec, ObbeMexSession session) {
      return buildRememberedParameters(spec, session);
   }

   public static Unit dispatchGifShapeChanged(EditorController scope, GifShapeTemplate template) {
      return applyShapeTemplate(scope, template);
   }

   public static final Unit applyGenType(EditorController scope, GifGenType it) {
      Intrinsics.checkNotNullParameter(it, "it");
      scope.dispatchAction(new EditorAction.UpdateCircleGenType(it));
      return Unit.INSTANCE;
   }

   @Override
   public void renderBody(EditorController scope, app.frame.Composer composerIn, int changed) {
      Composer composer = (Composer) composerIn;
      Intrinsics.checkNotNullParameter(scope, "scope");
      composer.e(543803811);
      if (ComposerKt.I()) {
         ComposerKt.U(543803811, changed, -1,
               "com.drarinex.fire.taltavio.parts.GifRadiusPart.RenderGifContent (GifRadiusPart.kt:39)");
      }

      ObbeMexSession session = scope.getSession();
      // True only for the untouched state: Circle template, radius 0, the default framing and
      // Square gen type. For example, raising the radius to 10 makes it false, and
      // effectiveIndices below then stays null.
      boolean isDefault = session.getShapeTemplate() == GifShapeTemplate.Circle && session.getCircleRadiusPercent() == 0 && Intrinsics.areEqual(session.getCircleFraming(), FramingUtils.getDefaultFraming()) && session.getCircleGenType() == GifGenType.Square;
      // The analysis covers every source file and is given the inspect callback and the isDefault
      // flag; only its current value is read here.
      GifSourceInfoAnalysis analysis = (GifSourceInfoAnalysis) GifSourceInfoAnalysisStateKt.rememberGifSourceInfoAnalysis(session.getSourceFiles(), scope.getPlatformActions().getInspectGifInfo(), isDefault, null).getValue();
      // A null plan means the session cannot build a run, and the issue then comes from
      // getValidationError.
      ObbeMexJob job = session.createRunPlan(scope.getUnit());
      // Failed when the analysis failed or any source has no usable size.
      boolean sourceInfoFailed;
      checked: {
         invalid: {
            if (!analysis.isFailed()) {
               List infos = analysis.getValidSourceInfos();
               // An empty info list skips the loop and leaves the flag false, the same as a list
               // where every width and height is positive.
               if (infos == null || !infos.isEmpty()) {
                  for (ImageInfo info : (List<ImageInfo>) infos) {
                     if (info.getWidth() > 0 && info.getHeight() > 0) {
                        continue;
                     }
                     break invalid;
                  }
               }
               sourceInfoFailed = false;
               break checked;
            }
         }
         sourceInfoFailed = true;
      }

      // Collects the indices of sources that the circle job would change. A source counts only
      // when the analysis has info for its index, a plan exists and the effective-change result
      // compares equal to TRUE. Otherwise it is left out.
      Iterable indices = kotlin.collections.CollectionsKt.getIndices(session.getSourceFiles());
      ArrayList affectedIndices = new ArrayList<>();
      Iterator iterator = indices.iterator();
      GifRunUnavailableIssue issue = null;
      while (iterator.hasNext()) {
         Object element = iterator.next();
         int index = ((Number) element).intValue();
         ImageInfo imageInfo = (ImageInfo) analysis.getInfosBySourceIndex().get(index);
         boolean hasEffect;
         if (imageInfo != null) {
            Object effect = null;
            if (job != null) {
               // No per-source check exists: a circle job changes each read source when the session
               // has an effective change at all.
               Object result = Boolean.valueOf(session.hasEffectiveChange(scope.getUnit()));
               if (!Result.g(result)) {
                  effect = result;
               }
               effect = (Boolean) effect;
            }
            hasEffect = Intrinsics.areEqual(effect, Boolean.TRUE);
         } else {
            hasEffect = false;
         }

         if (hasEffect) {
            affectedIndices.add(element);
         }
      }

      List effectiveIndices;
      // Affected indices are passed on only in the default state, with analysis finished, no info
      // failure and a plan present; otherwise null is passed.
      if (isDefault && !analysis.isLoading() && !sourceInfoFailed && job != null) {
         effectiveIndices = affectedIndices;
      } else {
         effectiveIndices = null;
      }

      // Issues are checked in priority order: loading, then failed info, then a missing plan, then
      // an empty affected list. For example, while the analysis is loading, ReadingSourceInfo wins
      // even if the plan is null.
      if (analysis.isLoading()) {
         issue = GifRunUnavailableIssue.ReadingSourceInfo;
      } else if (sourceInfoFailed) {
         issue = GifRunUnavailableIssue.SourceInfoFailed;
      } else if (job == null) {
         issue = session.getValidationError(scope.getUnit());
      } else if (effectiveIndices != null && effectiveIndices.isEmpty()) {
         issue = GifRunUnavailableIssue.NoEffectiveChange;
      }

      ToolFeature id = (ToolFeature) getId();
      // The run is enabled exactly when no issue was found; the issue and the affected indices
      // travel with the state.
      GifRunActionState runState = new GifRunActionState(issue == null, issue, effectiveIndices, null, null, null, null, null, null, false, null, null, false, false,
            null, null, 65528, null);
      RunActionEndpointKt.bindRunActionEndpoint(scope, id, runState, null, null, null, null, composer, changed & 0xe, 60);
      // The session is read again here, and this later read is the one the content receives.
      ObbeMexSession currentSession = scope.getSession();
      boolean unrestricted = scope.isVip();
      composer.e(192667977);
      boolean shapeScopeChanged = composer.l(scope);
      Object shapeRemembered = composer.g();
      // A new callback is built and stored only when composer.l(scope) is true or the stored slot
      // equals Composer.a.a(); otherwise the stored object is reused. The radius and gen type
      // callbacks follow the same pattern.
      if (shapeScopeChanged || shapeRemembered == Composer.a.a()) {
         shapeRemembered = (Function1) given0 -> dispatchGifShapeChanged(scope, (GifShapeTemplate) given0);
         composer.K(shapeRemembered);
      }

      Function1 onShapeChanged = (Function1) shapeRemembered;
      composer.P();
      composer.e(192671087);
      boolean radiusScopeChanged = composer.l(scope);
      Object radiusRemembered = composer.g();
      if (radiusScopeChanged || radiusRemembered == Composer.a.a()) {
         radiusRemembered = (Function1) given0 -> dispatchGifRadiusChanged(scope, ((Integer) given0).intValue());
         composer.K(radiusRemembered);
      }

      Function1 onRadiusChanged = (Function1) radiusRemembered;
      composer.P();
      composer.e(192674185);
      boolean genTypeScopeChanged = composer.l(scope);
      Object genTypeRemembered = composer.g();
      if (genTypeScopeChanged || genTypeRemembered == Composer.a.a()) {
         genTypeRemembered = (Function1) given0 -> dispatchGifGenTypeChanged(scope, (GifGenType) given0);
         composer.K(genTypeRemembered);
      }

      Function1 onGenTypeChanged = (Function1) genTypeRemembered;
      composer.P();
      // isVip is passed as the unrestricted flag, along with the three cached callbacks.
      GifRadiusPart2.GifRadiusContent(currentSession, unrestricted, onShapeChanged, onRadiusChanged, onGenTypeChanged, composer, 0);
      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      composer.P();
   }
}
