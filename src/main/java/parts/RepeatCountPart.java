/*
 * Editor part for the RepeatCount tool feature. From the first source's trimmed length and the
 * session's repeat count and minimum duration, it derives a repeat count and the repeated output
 * duration. When a minimum duration is set, it checks every other source the same way. It then
 * chooses at most one message that blocks the run and binds the resulting run state. Finally it
 * draws a column with a duration slider, a count slider and a caption showing either the message
 * or a duration summary.
 */
package parts;

import F.ComposablesKt;
import F.Composer;
import F.ComposerKt;
import F.CompositionLocalMap;
import F.SkippableUpdater;
import androidx.compose.runtime.State;
import F.Updater;

import kotlin.Unit;

import R.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Modifier;

import com.drarinex.fire.taltavio.editor.EditorAction;
import com.drarinex.fire.taltavio.editor.ObbeMexJob;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.GifRememberedParameters;
import com.drarinex.fire.taltavio.editor.GifToolSpec;

import app.taltavio.components.EditableIntSliderRows;
import app.taltavio.components.GifEditableIntSliderSpec;
import app.taltavio.components.LoadState;
import app.taltavio.components.GifSourceInfoAnalysis;
import app.taltavio.components.GifSourceInfoAnalysisStateKt;

import app.gif.editor.EditorController;
import app.gif.editor.GifRunActionState;
import app.gif.editor.GifRunUnavailableIssue;
import app.gif.editor.GifSourceFile;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.ToolFeature;
import app.gif.editor.RunActionEndpointKt;

import app.gif.GifTrimRangesKt;
import app.gif.GifVideoConverterKt;

import j0.LayoutKt;
import j0.MeasurePolicy;

import l0.ComposeUiNode;

import app.media.ImageInfo;

import q.ColumnScopeInstance;

import app.taltavio.strings.TaltaVioStrings;

import app.ui.AppTheme;
import app.ui.InputPolicy;
import app.ui.MmComponents;
import app.ui.Spacing;
import app.ui.TextStyleType;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RepeatCountPart extends ObbeMexPart {
   /**
    * Shared instance, so callers need not build a new part.
    */
   public static final RepeatCountPart INSTANCE = new RepeatCountPart();

   public RepeatCountPart() {
      // Registers under ToolFeature.RepeatCount and supplies rememberedParameters as the
      // two-argument function the base class receives.
      super(ToolFeature.RepeatCount, null, false, false,
            (given0, given1) -> rememberedParameters((GifToolSpec) given0, (ObbeMexSession) given1), null, 46,
            null);
   }

   public static final Unit applyRepeatCount(EditorController scope, int count) {
      scope.dispatchAction(new EditorAction.UpdateRepeatCount(count));
      return Unit.INSTANCE;
   }

   /**
    * Unwraps the analysis held by the State returned from rememberGifSourceInfoAnalysis; the
    * render body reads it several times through this method.
    */
   public static final GifSourceInfoAnalysis readSourceState(State state) {
      return (GifSourceInfoAnalysis) state.getValue();
   }

   /**
    * The spec is unused. A null minimum duration still yields a RepeatVideo value; only a set
    * value of 0 or less yields null.
    */
   private static final GifRememberedParameters buildRememberedParameters(GifToolSpec spec, ObbeMexSession session) {
      Intrinsics.checkNotNullParameter(spec, "<unused var>");
      Intrinsics.checkNotNullParameter(session, "session");
      GifRememberedParameters.RepeatVideo video = new GifRememberedParameters.RepeatVideo(session.getRepeatCount(), session.getRepeatMinimumDurationMs());
      Long durationMs = session.getRepeatMinimumDurationMs();
      // A non-positive duration is not remembered.
      return durationMs != null && durationMs.longValue() <= 0L ? null : video;
   }

   public static GifRememberedParameters rememberedParameters(GifToolSpec spec, ObbeMexSession session) {
      return buildRememberedParameters(spec, session);
   }

   public static Unit dispatchRepeatDurationChanged(EditorController scope, int durationMs) {
      return applyRepeatDuration(scope, durationMs);
   }

   public static Unit dispatchRepeatCountChanged(EditorController scope, int count) {
      return applyRepeatCount(scope, count);
   }

   /**
    * Returns the trimmed length only when the session has a trim source duration, the source
    * duration is positive, the trim start lies in [0, duration) and the trim duration is positive.
    * For example, with a 5000 ms source, a start of 5000 gives null, and a start of 1000 with a
    * positive trim duration returns resolveTrimRange's length.
    */
   public static final Long resolveRepeatLength(ObbeMexSession session, ObbeMexJob job, ImageInfo imageInfo) {
      if (session.getTrimSourceDurationMs() != null && imageInfo.getDurationMs() > 0L) {
         long durationMs = imageInfo.getDurationMs();
         long trimStartMs = session.getTrimStartMs();
         if (0L <= trimStartMs && trimStartMs < durationMs && session.getTrimDurationMs() > 0L) {
            return GifTrimRangesKt.resolveTrimRange(job, imageInfo.getDurationMs()).getLengthMs();
         }
      }
      return null;
   }

   public static final Unit applyRepeatDuration(EditorController scope, int durationMs) {
      scope.dispatchAction(new EditorAction.UpdateRepeatMinimumDurationMs(durationMs));
      return Unit.INSTANCE;
   }

   @Override
   public void renderBody(EditorController scope, app.frame.Composer composerIn, int changed) {
      Composer composer = (Composer) composerIn;
      Intrinsics.checkNotNullParameter(scope, "scope");
      composer.e(1960604579);
      if (ComposerKt.I()) {
         ComposerKt.U(1960604579, changed, -1,
               "com.drarinex.fire.taltavio.parts.RepeatCountPart.RenderGifContent (RepeatCountPart.kt:29)");
      }

      ObbeMexSession session = scope.getSession();
      // Only a Ready state supplies image info; loading, failed or other states leave imageInfo
      // null, which later yields ReadingSourceInfo or SourceInfoFailed.
      LoadState editorState = scope.resultOrNull(0);
      LoadState.Ready readyState;
      if (editorState instanceof LoadState.Ready) {
         readyState = (LoadState.Ready) editorState;
      } else {
         readyState = null;
      }

      ImageInfo imageInfo = readyState != null ? readyState.getInfo() : null;
      Long minimumDurationMs = session.getRepeatMinimumDurationMs();
      boolean hasMultipleSources;
      if (session.getSourceFiles().size() > 1) {
         hasMultipleSources = true;
      } else {
         hasMultipleSources = false;
      }

      // The remaining sources (all but the first) are analysed separately.
      State sourceState = GifSourceInfoAnalysisStateKt.rememberGifSourceInfoAnalysis(kotlin.collections.CollectionsKt.drop(session.getSourceFiles(), 1), scope.getPlatformActions().getInspectGifInfo(), hasMultipleSources && minimumDurationMs != null, null);
      ObbeMexJob job = session.buildRunPlan(scope.getUnit());
      Long sourceLength = imageInfo != null ? resolveRepeatLength(session, job, imageInfo) : null;
      // The value from computeRepeatCount is treated as a repeat count from here on, despite its
      // name: it is range-checked as a count and shown on the count slider.
      Long resultDuration = sourceLength != null ? GifVideoConverterKt.computeRepeatCount(sourceLength.longValue(), session.getRepeatCount(), minimumDurationMs) : null;
      // Valid repeat counts are 1..100.
      Long resultRepeatCount = resultDuration != null && 1L <= resultDuration.longValue() && resultDuration.longValue() < 101L ? resultDuration : null;
      Integer validRepeatCount = resultRepeatCount != null ? (int) resultRepeatCount.longValue() : null;
      Long resultDurationMs;
      // The division guard keeps the product within long range. For example, with a count of 100,
      // any length above Long.MAX_VALUE / 100 gives a null duration instead of calling
      // scaleDuration.
      if (sourceLength != null && validRepeatCount != null && sourceLength <= Long.MAX_VALUE / validRepeatCount.intValue()) {
         resultDurationMs = GifVideoConverterKt.scaleDuration(sourceLength, validRepeatCount);
      } else {
         resultDurationMs = null;
      }

      Long maxResultDurationMs;
      if (sourceLength != null) {
         // The cap 92233720368547758 is Long.MAX_VALUE / 100, so multiplying by the largest count
         // of 100 cannot overflow. For example, a 1200 ms length gives a maximum of 120000 ms.
         maxResultDurationMs = kotlin.ranges.RangesKt.coerceAtMost(sourceLength.longValue(), 92233720368547758L) * 100;
      } else {
         maxResultDurationMs = null;
      }

      boolean durationInvalid = minimumDurationMs != null && minimumDurationMs.longValue() <= 0L;

      Map.Entry firstInvalidSourceEntry;
      // Without a minimum duration, the other sources are not checked. Otherwise this takes the
      // first entry, in the map's iteration order, whose trimmed length is null or whose computed
      // count is null or outside 1..100.
      if (minimumDurationMs != null) {
         Iterator iterator = ((Iterable) readSourceState(sourceState).getInfosBySourceIndex().entrySet()).iterator();
         while (true) {
            Object candidate;
            if (iterator.hasNext()) {
               candidate = iterator.next();
               Long length = resolveRepeatLength(session, job, (ImageInfo) ((Map.Entry) candidate).getValue());
               if (length != null) {
                  Number repeat = GifVideoConverterKt.computeRepeatCount(length, session.getRepeatCount(), minimumDurationMs);
                  if (repeat != null) {
                     long repeatValue = repeat.longValue();
                     if (1L <= repeatValue && repeatValue < 101L) {
                        continue;
                     }
                  }
               }
            } else {
               candidate = null;
            }

            firstInvalidSourceEntry = (Map.Entry) candidate;
            break;
         }
      } else {
         firstInvalidSourceEntry = null;
      }

      GifRunUnavailableIssue unavailableIssue;
      // A failed first source, or a failed analysis of the other sources when a minimum duration
      // is set, gives SourceInfoFailed. Missing info, no trim source duration, or a still-loading
      // analysis with a minimum duration set gives ReadingSourceInfo. Otherwise a null length
      // means the trim range is invalid.
      if (!Intrinsics.areEqual(editorState, LoadState.Failed.INSTANCE) && (minimumDurationMs == null || !readSourceState(sourceState).isFailed())) {
         if (imageInfo != null && session.getTrimSourceDurationMs() != null && (minimumDurationMs == null || !readSourceState(sourceState).isLoading())) {
            if (sourceLength == null) {
               unavailableIssue = GifRunUnavailableIssue.InvalidTrimRange;
            } else {
               unavailableIssue = null;
            }
         } else {
            unavailableIssue = GifRunUnavailableIssue.ReadingSourceInfo;
         }
      } else {
         unavailableIssue = GifRunUnavailableIssue.SourceInfoFailed;
      }

      String message;
      // Only one message is shown, chosen in this order: non-positive duration, unavailable issue,
      // count out of range, a failing other source, missing result, none.
      if (durationInvalid) {
         composer.e(-1569005014);
         message = TaltaVioStrings.INSTANCE.getRepeatVideoDurationInvalid(composer, 6);
         composer.P();
      } else if (unavailableIssue != null) {
         composer.e(-1569002361);
         message = TaltaVioStrings.INSTANCE.runReadinessMessage(unavailableIssue, scope.getUnit(), session, composer, 3072);
         composer.P();
      } else if (resultDurationMs == null && maxResultDurationMs != null) {
         composer.e(-1568998317);
         message = TaltaVioStrings.INSTANCE.repeatVideoDurationLimit(maxResultDurationMs, composer, 48);
         composer.P();
      } else if (firstInvalidSourceEntry != null) {
         composer.e(-1394215778);
         // The key is an index into the analysed list, which omits the first source.
         int selectedCount = ((Number) firstInvalidSourceEntry.getKey()).intValue();
         Long shortestLength = resolveRepeatLength(session, job, (ImageInfo) firstInvalidSourceEntry.getValue());
         String durationText;
         if (shortestLength == null) {
            composer.e(-1568990098);
            durationText = TaltaVioStrings.INSTANCE.getRepeatVideoDurationUnavailable(composer, 6);
            composer.P();
         } else {
            composer.e(-1568987604);
            // Uses the same Long.MAX_VALUE / 100 cap as the first source's limit, applied to the
            // failing source's length.
            durationText = TaltaVioStrings.INSTANCE.repeatVideoDurationLimit(kotlin.ranges.RangesKt.coerceAtMost((long) shortestLength, 92233720368547758L) * 100, composer, 48);
            composer.P();
         }

         TaltaVioStrings strings = TaltaVioStrings.INSTANCE;
         List sourceFiles = session.getSourceFiles();
         // Entry keys index the list without the first source.
         selectedCount++;
         message = strings.repeatVideoFileIssue(((GifSourceFile) sourceFiles.get(selectedCount)).getDisplayName(), durationText, composer, 384);
         composer.P();
      } else if (resultDurationMs == null) {
         composer.e(-1568977202);
         message = TaltaVioStrings.INSTANCE.getRepeatVideoDurationUnavailable(composer, 6);
         composer.P();
      } else {
         composer.e(-1393603219);
         composer.P();
         message = null;
      }

      ToolFeature id = (ToolFeature) getId();
      // The run is enabled exactly when no message was chosen, and the message itself is carried
      // in the state.
      GifRunActionState runState = new GifRunActionState(message == null, null, null, null, null, message, null, null, null, false, null, null, false, false, null,
            null, 65502, null);
      RunActionEndpointKt.bindRunActionEndpoint(scope, id, runState, null, null, null, null, composer, changed & 0xe, 60);
      // Both sliders are editable only while the session is editing and the first source's trimmed
      // length is known.
      boolean canEditRepeatCount = session.isEditing() && sourceLength != null;
      long durationValue;
      // The duration slider shows the minimum duration if it is set, else the computed output
      // duration, else 0.
      if (minimumDurationMs != null) {
         durationValue = minimumDurationMs;
      } else if (resultDurationMs != null) {
         durationValue = resultDurationMs;
      } else {
         durationValue = 0L;
      }

      // Lays out the sliders and caption as the children of a column using the theme's item
      // spacing.
      Arrangement.f_2 arrangement = Arrangement.a.o(Spacing.Instance.getItemSpacing(composer, Spacing.$stable));
      composer.e(-483455358);
      Modifier.Companion modifier = Modifier.a_5;
      MeasurePolicy measurePolicy = ColumnKt.a(arrangement, Alignment.a.k(), composer, 0);
      composer.e(-1323940314);
      int compositeKeyHash = ComposablesKt.a(composer, 0);
      CompositionLocalMap localMap = composer.H();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
      Function0 nodeFactory = nodeCompanion.a();
      Function3 materializer = LayoutKt.a(modifier);
      if (composer.v() == null) {
         ComposablesKt.d();
      }

      composer.t();
      if (composer.n()) {
         composer.F(nodeFactory);
      } else {
         composer.J();
      }

      Composer updater = Updater.a(composer);
      Updater.b(updater, measurePolicy, nodeCompanion.c());
      Updater.b(updater, localMap, nodeCompanion.e());
      Function2 setCompositeKeyHash = nodeCompanion.b();
      if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
         updater.K(compositeKeyHash);
         updater.f(compositeKeyHash, setCompositeKeyHash);
      }

      materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
      composer.e(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.a;
      // Clamped to 0..Int.MAX_VALUE so the long value fits the int slider.
      int durationSliderValue = (int) kotlin.ranges.RangesKt.coerceIn(durationValue, 0L, 2147483647L);
      TaltaVioStrings strings = TaltaVioStrings.INSTANCE;
      String durationLabel = strings.getRepeatCountTitle(composer, 6);
      // The slider maximum is the computed maximum kept within 100..30000. For example, 120000
      // becomes 30000, and a missing maximum becomes 100.
      int maxDurationMs = (int) kotlin.ranges.RangesKt.coerceIn(maxResultDurationMs != null ? maxResultDurationMs.longValue() : 100L, 100L, 30000L);
      // Precision is 1 when the duration is a whole multiple of 100 and 3 otherwise; for example,
      // 1500 gives 1 and 1250 gives 3.
      int precision = durationValue % 100L == 0L ? 1 : 3;
      String durationUnit = strings.getRepeatVideoSecondsUnit(composer, 6);
      InputPolicy preservePolicy = InputPolicy.Preserve;
      // The duration slider runs from 100 up to the computed maximum, with the Preserve input
      // policy and editability taken from canEditRepeatCount.
      GifEditableIntSliderSpec durationSpec = new GifEditableIntSliderSpec(durationLabel, 100, maxDurationMs, 100, 100, durationUnit, null, false, null, 1000, 0, precision, canEditRepeatCount, false, preservePolicy, false, 42432, null);
      composer.e(1146481885);
      boolean durationScopeChanged = composer.l(scope);
      Object durationRemembered = composer.g();
      if (durationScopeChanged || durationRemembered == Composer.a.a()) {
         durationRemembered = (Function1) given0 -> dispatchRepeatDurationChanged(scope, ((Integer) given0).intValue());
         composer.K(durationRemembered);
      }

      Function1 onDurationChanged = (Function1) durationRemembered;
      composer.P();
      EditableIntSliderRows.showEditableIntSliderRow(durationSliderValue, durationSpec, null, null, null, onDurationChanged, composer, 0, 28);
      // Shows the computed count when there is one, else the session's count, and never less than
      // 1. A computed 150 is shown as 150 even though the slider's range is 1..100.
      int repeatCount = (int) kotlin.ranges.RangesKt.coerceIn(resultDuration != null ? resultDuration.longValue() : session.getRepeatCount(), 1L, 2147483647L);
      String countLabel;
      // The alternative label is used in the same case in which the other sources are analysed:
      // several sources and a minimum duration.
      if (hasMultipleSources && minimumDurationMs != null) {
         composer.e(1146493513);
         countLabel = strings.getRepeatVideoFirstCountLabel(composer, 6);
         composer.P();
      } else {
         composer.e(1146495876);
         countLabel = strings.getRepeatVideoCountLabel(composer, 6);
         composer.P();
      }

      String countUnit = strings.getRepeatCountUnit(composer, 6);
      // A computed count above 100 uses Preserve, so the out-of-range value is passed as is; any
      // other case uses Clamp.
      InputPolicy countPolicy = resultDuration != null && resultDuration.longValue() > 100L ? preservePolicy : InputPolicy.Clamp;
      GifEditableIntSliderSpec countSpec = new GifEditableIntSliderSpec(countLabel, 1, 100, 0, 0, countUnit, null, false, null, 0, 0, 0, canEditRepeatCount, false, countPolicy, false, 45016, null);
      composer.e(1146510344);
      boolean countScopeChanged = composer.l(scope);
      Object countRemembered = composer.g();
      if (countScopeChanged || countRemembered == Composer.a.a()) {
         countRemembered = (Function1) given0 -> dispatchRepeatCountChanged(scope, (Integer) given0);
         composer.K(countRemembered);
      }

      Function1 onCountChanged = (Function1) countRemembered;
      composer.P();
      EditableIntSliderRows.showEditableIntSliderRow(repeatCount, countSpec, null, null, null, onCountChanged, composer, 0, 28);
      // The caption shows the chosen message, else a duration summary when both length and output
      // duration are known, else nothing.
      if (message != null) {
         composer.e(1182186954);
         MmComponents.TextLabel(message, null, TextStyleType.Caption, 0, AppTheme.INSTANCE.secondaryTextColor(composer, AppTheme.$stable), 0, composer, 384, 42);
         composer.P();
      } else if (sourceLength != null && resultDurationMs != null) {
         composer.e(1182340311);
         MmComponents.TextLabel(strings.repeatVideoDurationSummary(resultDurationMs, hasMultipleSources, composer, 384), null, TextStyleType.Caption, 0, AppTheme.INSTANCE.secondaryTextColor(composer, AppTheme.$stable), 0, composer, 384, 42);
         composer.P();
      } else {
         composer.e(1182551731);
         composer.P();
      }

      composer.P();
      composer.Q();
      composer.P();
      composer.P();
      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      composer.P();
   }
}
