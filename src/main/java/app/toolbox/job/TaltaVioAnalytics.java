/*
 * Records the lifecycle of editor operations as analytics events and log lines. An operation
 * begins through startAttempt, startScan or startSourcePreparation, all of which go through
 * startOperation: it creates a JobContext with a random operation_id and emits a <stage>_start
 * event. An operation ends through finish, reached from finishAction, finishScan, finishSource and
 * failWithDiagnostics, or through interruptOperation, reached from failAttempt, cancelAttempt and
 * cancelSourceAttempt; both are guarded by TelemetryCodes.markCompletedOnce. activeAttempt holds
 * the open action attempt, and startRun, onRunResult and currentOperationId act on it only when
 * its media kind matches the tool. Events go to whatever AnalyticsReporter reporterProvider
 * returns, times come from clock, and failed edits also go to reportEditFailure, whose exceptions
 * are caught and logged.
 */
package app.toolbox.job;

import app.cloud.task.Presentation;

import app.gif.editor.FailureReason;
import app.gif.editor.SourcePreparationRequest;
import app.gif.editor.ObbeMexRunResult;

import app.gif.GifOutputQualityIssue;
import app.gif.DecodeMode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import F4.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import F4.x_2;

import kotlin.collections.CollectionsKt;
import G4.CollectionsKt___CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import Q3.AuthConfig;
import app.analytics.AnalyticsReporter;
import app.analytics.AnalyticsEvent;
import app.analytics.EventKind;
import app.analytics.Severity;

import app.media.LivePhotoSaveCapability;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.random.Random;

import app.api.AsyncHttpTransport;

import kotlin.ranges.RangesKt;

import com.drarinex.fire.taltavio.editor.ObbeMexJob;
import com.drarinex.fire.taltavio.editor.ObbeMexProgressKt;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.GifMediaFraming;
import com.drarinex.fire.taltavio.editor.GifSameFrameEnd;
import com.drarinex.fire.taltavio.editor.GifSameFrameInstance;
import com.drarinex.fire.taltavio.editor.GifSameFrameOutput;
import com.drarinex.fire.taltavio.editor.GifSameFrameProject;
import com.drarinex.fire.taltavio.editor.GifSameFrameSupportKt;
import com.drarinex.fire.taltavio.editor.GifToolSpec;
import com.drarinex.fire.taltavio.stickers.AiStickerStyle;

import d5.B_2;
import kotlin.text.StringsKt;

import app.core.Logger;

import dispatch.CoroutineDispatchers;

import app.diagnostics.DiagnosticLogUploader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TaltaVioAnalytics {
   /**
    * The open action attempt, or null. startAttempt sets it; clearAttempt nulls it only when the
    * completing attempt is this exact instance, so finishing an older attempt leaves a newer one
    * in place.
    */
   public JobContext activeAttempt;
   /**
    * Maps a tool's media kind to a Function0 that finish invokes after a successful Run, Repair,
    * Delete or Inspect attempt. It is read when startAttempt runs, so replacing it later does not
    * change attempts already started.
    */
   public Function1 successHookResolver;
   /**
    * Invoked on every track call, so the reporter is looked up per event rather than held.
    */
   public final Function0 reporterProvider;
   /**
    * Must return a Number of milliseconds; startOperation stores it as the attempt's creation
    * time, and event durations are later readings minus that value, floored at 0.
    */
   public final Function0 clock;
   /**
    * Called as (tool name, failure code, timestamp ms, operation id); both callers in this class
    * catch anything it throws.
    */
   public final Function4 reportEditFailure;

   public TaltaVioAnalytics(Function0 reporterProvider, Function0 clock, Function4 reportEditFailure) {
      Intrinsics.checkNotNullParameter(reporterProvider, "reporterProvider");
      Intrinsics.checkNotNullParameter(clock, "clock");
      Intrinsics.checkNotNullParameter(reportEditFailure, "reportEditFailure");
      this.reporterProvider = reporterProvider;
      this.clock = clock;
      this.reportEditFailure = reportEditFailure;
   }

   /**
    * Static bridges called by the lambdas in the mask constructor, in createUploadingReporter and
    * in finishAction's fact formatting.
    */
   public static Unit invokeIgnoreEditFailure(String tool, String failureCode, long timestampMs, String operationId) {
      return ignoreEditFailure(tool, failureCode, timestampMs, operationId);
   }

   public static CharSequence invokeFormatFact(Map.Entry fact) {
      return formatFact(fact);
   }

   public static Unit invokeUploadEditFailure(DiagnosticLogUploader uploader, String tool, String failureCode, long timestampMs, String operationId) {
      return uploadEditFailure(uploader, tool, failureCode, timestampMs, operationId);
   }

   /**
    * Reporter supplied when the mask constructor's bit 1 leaves reporterProvider unset.
    */
   public static final AnalyticsReporter defaultReporter() {
      return AuthConfig.INSTANCE.getReporter();
   }

   /**
    * No-op failure reporter selected by mask bit 4; it only checks its arguments for null and
    * ignores the timestamp.
    */
   public static final Unit ignoreEditFailure(String tool, String failureCode, long timestampMs, String operationId) {
      Intrinsics.checkNotNullParameter(tool, "<unused var>");
      Intrinsics.checkNotNullParameter(failureCode, "<unused var>");
      Intrinsics.checkNotNullParameter(operationId, "<unused var>");
      return Unit.INSTANCE;
   }

   /**
    * Sends a failed edit to the uploader as an EDIT_FAILURE client log tagged
    * edit_<tool>_<failureCode>; tool a and code b give edit_a_b. The timestamp and operation id
    * pass through unchanged.
    */
   public static final Unit uploadEditFailure(DiagnosticLogUploader uploader, String tool, String failureCode, long timestampMs, String operationId) {
      Intrinsics.checkNotNullParameter(tool, "tool");
      Intrinsics.checkNotNullParameter(failureCode, "failureCode");
      Intrinsics.checkNotNullParameter(operationId, "operationId");
      uploader.reportClientLog("EDIT_FAILURE", timestampMs, 300000L, "edit_" + tool + "_" + failureCode, true, operationId);
      return Unit.INSTANCE;
   }

   /**
    * Default-argument bridge: bit 16 of mask replaces extraAttrs with an empty map; marker is
    * unused.
    */
   public static JobContext startAttempt$default(TaltaVioAnalytics analytics, GifToolSpec tool, ActionKind actionKind, int sourceCount, boolean isBatch, Map extraAttrs, int mask, Object marker) {
      if ((mask & 16) != 0) {
         extraAttrs = MapsKt.emptyMap();
      }

      return analytics.startAttempt(tool, actionKind, sourceCount, isBatch, extraAttrs);
   }

   /**
    * Default-argument bridge for finishAction. Each set mask bit resets one parameter, from 8 for
    * failureReason to 524288 for failureDiagnostics. onRunResult passes 384 (128 + 256), so only
    * successCount and failureCount become null.
    */
   public static void finishAction$default(TaltaVioAnalytics analytics, JobContext attempt, boolean success, int outputCount, FailureReason failureReason, String failureCommand, String failureCommandStage, boolean failureCommandTruncated, Integer successCount, Integer failureCount, String recoveryMode, Integer recoveryRetryCount, Boolean outputValidationPassed, List outputQualityIssues, String sourceSizeBucket, String sourceFrameCountBucket, String sourcePreparationDurationBucket, Integer executionPlanVersion, String executionOperation, String recoveryDurationBucket, Map failureDiagnostics, int mask, Object marker) {
      if ((mask & 8) != 0) {
         failureReason = null;
      }

      if ((mask & 16) != 0) {
         failureCommand = null;
      }

      if ((mask & 32) != 0) {
         failureCommandStage = null;
      }

      if ((mask & 64) != 0) {
         failureCommandTruncated = false;
      }

      if ((mask & 128) != 0) {
         successCount = null;
      }

      if ((mask & 256) != 0) {
         failureCount = null;
      }

      if ((mask & 512) != 0) {
         recoveryMode = null;
      }

      if ((mask & 1024) != 0) {
         recoveryRetryCount = null;
      }

      if ((mask & 2048) != 0) {
         outputValidationPassed = null;
      }

      if ((mask & 4096) != 0) {
         outputQualityIssues = CollectionsKt.emptyList();
      }

      if ((mask & 8192) != 0) {
         sourceSizeBucket = null;
      }

      if ((mask & 16384) != 0) {
         sourceFrameCountBucket = null;
      }

      if ((mask & 32768) != 0) {
         sourcePreparationDurationBucket = null;
      }

      if ((mask & 65536) != 0) {
         executionPlanVersion = null;
      }

      if ((mask & 131072) != 0) {
         executionOperation = null;
      }

      if ((mask & 262144) != 0) {
         recoveryDurationBucket = null;
      }

      if ((mask & 524288) != 0) {
         failureDiagnostics = MapsKt.emptyMap();
      }

      analytics.finishAction(attempt, success, outputCount, failureReason, failureCommand, failureCommandStage, failureCommandTruncated, successCount, failureCount, recoveryMode, recoveryRetryCount, outputValidationPassed, outputQualityIssues, sourceSizeBucket, sourceFrameCountBucket, sourcePreparationDurationBucket, executionPlanVersion, executionOperation, recoveryDurationBucket, failureDiagnostics);
   }

   /**
    * Renders one fact as key=value; finishAction joins these with ';' for quality_facts.
    */
   public static final CharSequence formatFact(Map.Entry fact) {
      Intrinsics.checkNotNullParameter(fact, "it");
      return fact.getKey() + "=" + fact.getValue();
   }

   /**
    * Default-argument bridge for finishScan: bits 4 to 32 zero the four counts, 64 blanks coverage
    * (which finishScan then drops) and 128 clears failureReason.
    */
   public static void finishScan$default(TaltaVioAnalytics analytics, JobContext attempt, boolean success, int scannedCount, int totalCount, int mismatchCount, int skippedCount, String coverage, FailureReason failureReason, int mask, Object marker) {
      if ((mask & 4) != 0) {
         scannedCount = 0;
      }

      if ((mask & 8) != 0) {
         totalCount = 0;
      }

      if ((mask & 16) != 0) {
         mismatchCount = 0;
      }

      if ((mask & 32) != 0) {
         skippedCount = 0;
      }

      if ((mask & 64) != 0) {
         coverage = "";
      }

      if ((mask & 128) != 0) {
         failureReason = null;
      }

      analytics.finishScan(attempt, success, scannedCount, totalCount, mismatchCount, skippedCount, coverage, failureReason);
   }

   /**
    * Bit 4 names the event after the attempt's stage value plus _interrupted. failAttempt,
    * cancelAttempt and startAttempt all pass mask 4, so their events are named this way.
    */
   public static void interruptOperationWithDefaults$default(TaltaVioAnalytics analytics, JobContext attempt, FailureReason failureReason, String action, int mask, Object marker) {
      if ((mask & 4) != 0) {
         action = attempt.getStage().getValue() + "_interrupted";
      }

      analytics.interruptOperation(attempt, failureReason, action);
   }

   /**
    * Bit 4 clears failureReason and bit 8 empties attrs; finishSource passes 4, so its result
    * never carries a failure reason.
    */
   public static void finish$default(TaltaVioAnalytics analytics, JobContext attempt, boolean success, FailureReason failureReason, Map attrs, int mask, Object marker) {
      if ((mask & 4) != 0) {
         failureReason = null;
      }

      if ((mask & 8) != 0) {
         attrs = MapsKt.emptyMap();
      }

      analytics.finish(attempt, success, failureReason, attrs);
   }

   /**
    * Ends the attempt as interrupted rather than finished, so no success hook runs and
    * reportEditFailure is not called.
    */
   public final void failAttempt(JobContext attempt, FailureReason reason) {
      Intrinsics.checkNotNullParameter(attempt, "attempt");
      Intrinsics.checkNotNullParameter(reason, "failureReason");
      interruptOperationWithDefaults$default(this, attempt, reason, null, 4, null);
   }

   /**
    * Same as failAttempt with FailureReason.Cancelled.
    */
   public final void cancelAttempt(JobContext attempt) {
      Intrinsics.checkNotNullParameter(attempt, "attempt");
      interruptOperationWithDefaults$default(this, attempt, FailureReason.Cancelled, null, 4, null);
   }

   public final String currentOperationId(GifToolSpec tool) {
      Intrinsics.checkNotNullParameter(tool, "tool");
      JobContext attempt = this.activeAttempt;
      // The active attempt counts only if it is unfinished and of the same media kind; a missing,
      // completed or other-kind attempt yields "" rather than null.
      attempt = attempt != null && attempt.getTool().getMediaKind() == tool.getMediaKind() && !attempt.isCompleted() ? attempt : null;
      String operationId;
      if (attempt != null) {
         String id = attempt.getOperationId();
         operationId = id;
      } else {
         operationId = null;
      }

      if (operationId == null) {
         operationId = "";
      }

      return operationId;
   }

   /**
    * Forwards a failure to reportEditFailure, except that Cancelled and AppBackgrounded are
    * skipped without any log.
    */
   public final void logEditFailure(GifToolSpec tool, FailureReason reason, final long timestampMs, final String operationId) {
      if (reason != FailureReason.Cancelled) {
         if (reason == FailureReason.AppBackgrounded) {
            return;
         }

         Object outcome;
         // Any throwable from the reporter is captured as a failed Result, so a failing reporter
         // never reaches the caller.
         try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            this.reportEditFailure.invoke(TelemetryCodes.toToolName(tool.getMediaKind()), TelemetryCodes.toErrorReason(reason), timestampMs, operationId);
            outcome = Result.b(Unit.INSTANCE);
         } catch (Throwable error) {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            outcome = Result.b(ResultKt.createFailure(error));
         }

         Throwable failure = Result.e(outcome);
         if (failure != null) {
            // Only the exception's simple class name is logged, not its message.
            Logger.INSTANCE.warn("TaltaVioAnalytics", "edit log scheduling failed errorType=" + Reflection.getOrCreateKotlinClass(failure.getClass()).getSimpleName());
         }
      }

   }

   /**
    * Takes effect for attempts started after this call; null leaves later attempts without a
    * success hook.
    */
   public final void setSuccessHookResolver(Function1 resolver) {
      this.successHookResolver = resolver;
   }

   /**
    * Starts a Run attempt only when no open attempt exists for this media kind. Repeated calls
    * while a run is open therefore keep the first attempt and its operation id.
    */
   public final void startRun(GifToolSpec tool, ObbeMexSession session) {
      Intrinsics.checkNotNullParameter(tool, "tool");
      Intrinsics.checkNotNullParameter(session, "session");
      JobContext current = this.activeAttempt;
      current = current != null && !current.isCompleted() && current.getTool().getMediaKind() == tool.getMediaKind() ? current : null;
      if (current == null) {
         ObbeMexJob job = session.createRunPlan(tool);
         ActionKind actionKind = ActionKind.Run;
         // source_count is the number of session source files.
         int sourceCount = session.getSourceFiles().size();
         boolean isDefaultConfig = false;
         // A null run plan counts as not multi-output; this value becomes the is_batch attribute.
         boolean isMultiOutput = job != null && job.isMultiOutput();
         GifSameFrameProject project = session.getSameFrameProject();
         Map defaultConfig;
         if (project != null) {
            // layout is reported whenever a same-frame project exists, with default_config beside
            // it.
            Pair layout = TuplesKt.to("layout", project.getLayout().name());
            // default_config is true only when the project and every instance still use the default settings
            checkDefaults: {
               // If any project-level check fails, the whole labeled block is skipped and
               // isDefaultConfig stays false. The output and framing checks compare against newly
               // built default instances through equals.
               if (project.getLayout() == GifSameFrameSupportKt.inferLayout(project.getInstances()) && project.isCanvasAspectAutomatic()
                     && project.getBackgroundRgb() == 16777215
                     && (Intrinsics.areEqual(project.getOutput(), new GifSameFrameOutput(null, null, null, 7, null))
                     && project.getCustomDurationMs() == null && project.isRepeat() && !project.isTransparent()
                     && project.getGapRatio() == 0.0 && project.getMarginRatio() == 0.0)) {
                  List instances = project.getInstances();
                  // An empty instance list skips the loop, so a project with default settings and
                  // no instances still counts as default.
                  if (instances == null || !instances.isEmpty()) {
                     for (GifSameFrameInstance instance : (List<GifSameFrameInstance>) instances) {
                        if (Intrinsics.areEqual(instance.getTransform(),
                              new GifMediaFraming(null, 0.0, 0.0, 0.0, 0, false, false, 127, null))
                              && instance.getStartMs() == 0L && instance.getEndMs() == null
                              && instance.getEndBehavior() == GifSameFrameEnd.Loop) {
                           continue;
                        }
                        // Leaving the labeled block skips the assignment below, so a single
                        // non-default instance makes default_config "false".
                        break checkDefaults;
                     }
                  }
                  isDefaultConfig = true;
               }
            }
            // default_config is sent as the string "true" or "false".
            defaultConfig = MapsKt.mapOf(layout, TuplesKt.to("default_config", String.valueOf(isDefaultConfig)));
         } else {
            defaultConfig = null;
         }

         if (defaultConfig == null) {
            defaultConfig = MapsKt.emptyMap();
         }

         Map styleAttrs;
         // Sticker style attributes are added only when the session has a style.
         AiStickerStyle style = session.getStickerStyle();
         if (style != null) {
            Pair[] pairs = new Pair[]{TuplesKt.to("style_id", style.getStyleId()), TuplesKt.to("style_version", style.getStyleVersion())};
            styleAttrs = MapsKt.mapOf(pairs);
         } else {
            styleAttrs = null;
         }

         // Style attributes are merged after the same-frame ones, and the result becomes
         // extraAttrs, which startAttempt appends last.
         this.startAttempt(tool, actionKind, sourceCount, isMultiOutput, MapsKt.plus(defaultConfig, styleAttrs == null ? MapsKt.emptyMap() : styleAttrs));
      }

   }

   public final void track(AnalyticsEvent event) {
      ((AnalyticsReporter)this.reporterProvider.invoke()).report(event);
   }

   public final void reportOutputCapability(GifToolSpec tool, LivePhotoSaveCapability capability) {
      Intrinsics.checkNotNullParameter(tool, "tool");
      Intrinsics.checkNotNullParameter(capability, "capability");
      // Packs the capability map into string chunks with TelemetryCodes.packFactChunks and reports
      // each chunk as its own attribute.
      Iterable chunks = TelemetryCodes.packFactChunks(capability.toMap(), TelemetryCodes.getLivePhotoKeys(), TelemetryCodes.getLivePhotoKeys(), 2);
      Collection details = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chunks, 10));
      int index = 0;

      for (Object item : chunks) {
         int next = index + 1;
         // The counter going negative means more chunks than an Int can index, which throws.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         String chunk = (String)item;
         // The first chunk uses capability_details and later ones carry their 1-based position:
         // three chunks give capability_details, capability_details_2 and capability_details_3.
         details.add(TuplesKt.to(index == 0 ? "capability_details" : "capability_details_" + next, chunk));
         index = next;
      }

      Map detailAttrs = MapsKt.toMap(details);
      // Detail keys are added after toolParams, so they override any tool attribute with the same
      // name.
      this.track(TelemetryCodes.createEvent$default(tool, EventKind.EXPOSURE, "output_capability", "taltavio_editor", "output_capability", null, null, null, null, MapsKt.plus(TelemetryCodes.toolParams(tool), detailAttrs), 240, null));
   }

   /**
    * expectedCount must not be negative, because coerceIn throws when its lower bound 0 exceeds
    * expectedCount.
    */
   public final void reportOnlineStickerDownload(final int expectedCount, int actualCount, boolean isBatch, final long timestampMs, boolean isCancelled, Map failureDiagnostics) {
      Intrinsics.checkNotNullParameter(failureDiagnostics, "failureDiagnostics");
      // Clamps the saved count into 0..expectedCount: with expectedCount 5, an actualCount of 7
      // becomes 5 and -1 becomes 0.
      int savedCount = RangesKt.coerceIn(actualCount, 0, expectedCount);
      // From here actualCount holds a flag, not a count: 1 when cancelled before every item was
      // saved, else 0. A cancel after all items were saved is still reported as a full result.
      if (isCancelled && savedCount < expectedCount) {
         actualCount = 1;
      } else {
         actualCount = 0;
      }

      // Example: 5 expected and 3 saved give 2 failed. If cancelled, the event ends in interrupted
      // with success null, failure_count 0 and LOW severity. Otherwise it ends in result with
      // success false, a ProcessingFailed error key and CRITICAL severity.
      int failedCount = expectedCount - savedCount;
      EventKind type = EventKind.OPERATION;
      String eventName = "taltavio_online_sticker_download_action_" + (actualCount != 0 ? "interrupted" : "result");
      Boolean success = actualCount != 0 ? null : Boolean.valueOf(failedCount == 0);
      // Start and end are the same caller-supplied timestamp.
      Long startedAt = timestampMs;
      Long finishedAt = timestampMs;
      String errorKey;
      if (actualCount == 0 && failedCount > 0) {
         errorKey = TelemetryCodes.errorKey(FailureReason.ProcessingFailed);
      } else {
         errorKey = "";
      }

      Severity priority;
      if (actualCount != 0) {
         priority = Severity.LOW;
      } else if (failedCount > 0) {
         priority = Severity.CRITICAL;
      } else {
         priority = Severity.NORMAL;
      }

      // Failure diagnostics are attached only to a download that was not cancelled and had
      // failures, trimmed by trimFacts with its default limit.
      Map attrs = MapsKt.plus(MapsKt.mapOf(TuplesKt.to("action_kind", "download"), TuplesKt.to("is_batch", String.valueOf(isBatch)), TuplesKt.to("source_count", String.valueOf(expectedCount)), TuplesKt.to("output_policy", "album_save_v1"), TuplesKt.to("output_count", String.valueOf(savedCount)), TuplesKt.to("success_count", String.valueOf(savedCount)), TuplesKt.to("failure_count", String.valueOf(actualCount != 0 ? 0 : failedCount))),
            actualCount == 0 && failedCount > 0 ? TelemetryCodes.trimFacts$default(failureDiagnostics, 0, 2, null) : MapsKt.emptyMap());
      this.track(new AnalyticsEvent(type, eventName, "taltavio_online_sticker", "online_sticker_download", "taltavio_online_sticker_download", "action", success, startedAt, finishedAt, errorKey, priority, attrs, null, 4096, null));
      // Such a failure is also sent to reportEditFailure, timed by the clock rather than
      // timestampMs, with the diagnostic_trace entry (or "" when absent) as its operation id.
      if (actualCount == 0 && failedCount > 0) {
         Object outcome;
         try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            Function4 reporter = this.reportEditFailure;
            String reason = TelemetryCodes.errorKey(FailureReason.ProcessingFailed);
            Object now = this.clock.invoke();
            String trace = (String)failureDiagnostics.get("diagnostic_trace");
            reporter.invoke("online_sticker_download", reason, now, trace == null ? "" : trace);
            outcome = Result.b(Unit.INSTANCE);
         } catch (Throwable error) {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            outcome = Result.b(ResultKt.createFailure(error));
         }

         Throwable failure = Result.e(outcome);
         if (failure != null) {
            Logger.INSTANCE.warn("TaltaVioAnalytics", "download log scheduling failed errorType=" + Reflection.getOrCreateKotlinClass(failure.getClass()).getSimpleName());
         }
      }

   }

   /**
    * Reports a CLICK named pin or unpin on the home screen, carrying the tool's parameters.
    */
   public final void reportPinToggle(GifToolSpec tool, boolean pinned) {
      Intrinsics.checkNotNullParameter(tool, "tool");
      this.track(TelemetryCodes.createEvent$default(tool, EventKind.CLICK, pinned ? "pin" : "unpin", "taltavio_home", "open", null, null, null, null, TelemetryCodes.toolParams(tool), 240, null));
   }

   public final void reportSearchEntryClick() {
      ((AnalyticsReporter)this.reporterProvider.invoke()).reportClick("taltavio_search_entry_click", "taltavio_home", "search");
   }

   /**
    * Only the AiImageStyleTransfer and AiImageToStickers presentations are accepted; any other
    * presentation throws IllegalStateException before anything is tracked.
    */
   public final void reportStyle(AiStickerStyle style, String action, Presentation presentation) {
      Intrinsics.checkNotNullParameter(style, "style");
      Intrinsics.checkNotNullParameter(action, "action");
      Intrinsics.checkNotNullParameter(presentation, "presentation");
      String prefix;
      switch (presentation) {
         case AiImageStyleTransfer:
            prefix = "taltavio_image_style";
            break;
         case AiImageToStickers:
            prefix = "taltavio_sticker_style";
            break;
         default:
            throw new IllegalStateException("Style analytics requires a style catalog presentation");
      }

      String screen = prefix;
      EventKind type;
      // Only the exact action "exposure" gives an EXPOSURE event; every other action is reported
      // as a CLICK.
      if (Intrinsics.areEqual(action, "exposure")) {
         type = EventKind.EXPOSURE;
      } else {
         type = EventKind.CLICK;
      }

      // The event name is built before the "s" is appended to the screen. For example,
      // "taltavio_image_style_exposure" is reported on screen "taltavio_image_styles".
      String eventName = screen + "_" + action;
      screen = screen + "s";
      Pair[] pairs = new Pair[]{TuplesKt.to("style_id", style.getStyleId()), TuplesKt.to("style_version", style.getStyleVersion())};
      Map styleAttrs = MapsKt.mapOf(pairs);
      // The null arguments take AnalyticsEvent's defaults, as selected by mask 6128.
      this.track(new AnalyticsEvent(type, eventName, screen, "style", null, null, null, null, null, null, null, styleAttrs, null, 6128, null));
   }

   /**
    * Reports a tool open as a CLICK whose screen depends on the entry. Editor and QuickPanel map
    * to the editor screen, Home, HomePinned and OutputQuickPanel to home, and Search to search.
    */
   public final void reportToolOpen(GifToolSpec tool, ToolEntry entry) {
      Intrinsics.checkNotNullParameter(tool, "tool");
      Intrinsics.checkNotNullParameter(entry, "entry");
      EventKind type = EventKind.CLICK;
      String screenName;
      switch (entry) {
         case Editor:
            screenName = "taltavio_editor";
            break;
         case Home:
         case HomePinned:
         case OutputQuickPanel:
            screenName = "taltavio_home";
            break;
         case Search:
            screenName = "taltavio_search";
            break;
         case QuickPanel:
            screenName = "taltavio_editor";
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      String screen = screenName;
      this.track(TelemetryCodes.createEvent$default(tool, type, "open", screen, "open", null, null, null, null, MapsKt.plus(TelemetryCodes.toolParams(tool), TuplesKt.to("entry", entry.getValue())), 240, null));
   }

   /**
    * Opens a new action attempt and makes it the active one. An unfinished active attempt, of any
    * tool, is first interrupted as Cancelled. This happens before activeAttempt is overwritten, so
    * that attempt's clearAttempt still matches and only one action attempt stays active.
    */
   public final JobContext startAttempt(GifToolSpec tool, ActionKind actionKind, int sourceCount, boolean isBatch, Map extraAttrs) {
      Intrinsics.checkNotNullParameter(tool, "tool");
      Intrinsics.checkNotNullParameter(actionKind, "actionKind");
      Intrinsics.checkNotNullParameter(extraAttrs, "extraAttrs");
      JobContext previous = this.activeAttempt;
      previous = previous != null && !previous.isCompleted() ? previous : null;
      if (previous != null) {
         interruptOperationWithDefaults$default(this, previous, FailureReason.Cancelled, null, 4, null);
      }

      Map toolAttrs = TelemetryCodes.toolParams(tool);
      // Attributes merge in the order toolParams, then action_kind, source_count (negatives become
      // 0) and is_batch, then extraAttrs; each later map overrides earlier keys.
      Pair[] pairs = new Pair[]{TuplesKt.to("action_kind", actionKind.getValue()), TuplesKt.to("source_count", String.valueOf(RangesKt.coerceAtLeast(sourceCount, 0))), TuplesKt.to("is_batch", String.valueOf(isBatch))};
      JobContext attempt = this.startOperation(tool, ToolStage.Action, MapsKt.plus(MapsKt.plus(toolAttrs, MapsKt.mapOf(pairs)), extraAttrs), "taltavio_editor");
      // Only Run, Repair, Delete and Inspect attempts get a success hook; for any other kind
      // setResult is not called.
      if (SetsKt.setOf(new ActionKind[]{ActionKind.Run, ActionKind.Repair, ActionKind.Delete, ActionKind.Inspect}).contains(actionKind)) {
         Function1 resolver = this.successHookResolver;
         Function0 successHook;
         if (resolver != null) {
            // The hook is looked up by media kind; a null resolver, or a resolver returning null,
            // leaves no hook.
            successHook = (Function0)resolver.invoke(tool.getMediaKind());
         } else {
            successHook = null;
         }

         attempt.setResult(successHook);
      }

      this.activeAttempt = attempt;
      return attempt;
   }

   /**
    * Shared start path for every stage: stamps a fresh operation_id, records the clock reading as
    * the creation time and emits <stage>_start. It does not touch activeAttempt.
    */
   public final JobContext startOperation(final GifToolSpec tool, final ToolStage stage, final Map attrs, final String screen) {
      // operation_id comes from Random.Default.nextLong() passed through x_2.b and B_2.a with 16.
      // It is added after attrs, so it replaces any operation_id the caller supplied.
      Map operationAttrs = MapsKt.plus(attrs, TuplesKt.to("operation_id", B_2.a(x_2.b(Random.Default.nextLong()), 16)));
      JobContext attempt = new JobContext(tool, stage, ((Number)this.clock.invoke()).longValue(), screen, operationAttrs);
      Logger.INSTANCE.info("TaltaVioAnalytics", "operation start operationId=" + attempt.getOperationId() + " tool=" + TelemetryCodes.toToolName(tool.getMediaKind()) + " stage=" + stage.getValue());
      // The start event is copied with only its delivery changed to RetainUntilAcknowledged: mask
      // 4095 marks the twelve null arguments as defaults, which copy fills from the original
      // event.
      this.track(AnalyticsEvent.copy$default(TelemetryCodes.createEvent$default(tool, EventKind.CLICK, stage.getValue() + "_start", screen, stage.getValue(), null, null, null, null, operationAttrs, 240, null),
            null, null, null, null, null, null, null, null, null, null, null, null,
            AnalyticsEvent.Delivery.RetainUntilAcknowledged, 4095, null));
      return attempt;
   }

   /**
    * Scan attempts are never stored in activeAttempt, so startAttempt does not cancel them; only
    * their own finish or interrupt ends them.
    */
   public final JobContext startScan(GifToolSpec tool, int sourceCount) {
      Intrinsics.checkNotNullParameter(tool, "tool");
      Map scanAttrs = MapsKt.plus(TelemetryCodes.toolParams(tool), TuplesKt.to("source_count", String.valueOf(RangesKt.coerceAtLeast(sourceCount, 0))));
      return this.startOperation(tool, ToolStage.Scan, scanAttrs, "taltavio_editor");
   }

   public final JobContext startSourcePreparation(GifToolSpec tool, SourcePreparationRequest request, ToolEntry entry) {
      Intrinsics.checkNotNullParameter(tool, "tool");
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(entry, "entry");
      Map toolAttrs = TelemetryCodes.toolParams(tool);
      Pair[] pairs = new Pair[]{TuplesKt.to("entry", entry.getValue()), TuplesKt.to("source_kind", TelemetryCodes.sourceKindValue(request.getSourceKind())), TuplesKt.to("selection_mode", TelemetryCodes.operationName(request.getMode()))};
      Map sourceAttrs = MapsKt.plus(toolAttrs, MapsKt.mapOf(pairs));
      String screenName;
      // Editor and Search get their own screens; every other entry is reported on home.
      switch (entry) {
         case Editor:
            screenName = "taltavio_editor";
            break;
         case Search:
            screenName = "taltavio_search";
            break;
         default:
            screenName = "taltavio_home";
      }

      String screen = screenName;
      return this.startOperation(tool, ToolStage.Source, sourceAttrs, screen);
   }

   /**
    * Interrupts as Cancelled with the fixed event name source_cancelled instead of the
    * stage-derived one.
    */
   public final void cancelSourceAttempt(JobContext attempt) {
      Intrinsics.checkNotNullParameter(attempt, "attempt");
      this.interruptOperation(attempt, FailureReason.Cancelled, "source_cancelled");
   }

   public final void clearAttempt(JobContext attempt) {
      // Only action-stage attempts are tracked, and the match is by reference, not equality.
      if (attempt.getStage() == ToolStage.Action && this.activeAttempt == attempt) {
         this.activeAttempt = null;
      }

   }

   /**
    * Collects result attributes for an action attempt and hands them to finish, capped so that the
    * final event stays within 20 attributes.
    */
   public final void finishAction(JobContext attempt, boolean success, final int outputCount, FailureReason failureReason, String failureCommand, String failureCommandStage, boolean failureCommandTruncated, Integer successCount, Integer failureCount, String recoveryMode, Integer recoveryRetryCount, Boolean outputValidationPassed, List outputQualityIssues, String sourceSizeBucket, String sourceFrameCountBucket, String sourcePreparationDurationBucket, Integer executionPlanVersion, String executionOperation, String recoveryDurationBucket, Map failureDiagnostics) {
      Intrinsics.checkNotNullParameter(attempt, "attempt");
      Intrinsics.checkNotNullParameter(outputQualityIssues, "outputQualityIssues");
      Intrinsics.checkNotNullParameter(failureDiagnostics, "failureDiagnostics");
      Map builder = MapsKt.createMapBuilder();
      // Delivery attributes apply only to attempts whose action_kind attribute is "run" and which
      // failed or have a known validation result; a successful run with unknown validation gets
      // none of them.
      if (Intrinsics.areEqual(attempt.getAttrs().get("action_kind"), "run") && (!success || outputValidationPassed != null)) {
         builder.put("output_policy", "delivery_v1");
         // strict_success is "false" whenever validation did not pass or any quality issue exists,
         // even when success is true. In that case finish skips the success hook and reports
         // CRITICAL severity.
         builder.put("strict_success", String.valueOf(success && Intrinsics.areEqual(outputValidationPassed, true) && outputQualityIssues.isEmpty()));
         if (!outputQualityIssues.isEmpty()) {
            final Collection codes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(outputQualityIssues, 10));

            for (Object issue : outputQualityIssues) {
               codes.add(((GifOutputQualityIssue)issue).getCode());
            }

            // Distinct issue codes, joined by commas and cut to 256 characters: codes a, b, a give
            // "a,b".
            builder.put("quality_issues", StringsKt.take(CollectionsKt___CollectionsKt.joinToString$default(CollectionsKt.distinct(codes), ",", null, null, 0, null, null, 62, null), 256));
            // Only the first issue's facts are reported, as key=value pairs joined by ';' and cut
            // to 256 characters.
            builder.put("quality_facts", StringsKt.take(CollectionsKt___CollectionsKt.joinToString$default((Iterable)((GifOutputQualityIssue)CollectionsKt.first(outputQualityIssues)).getFacts().entrySet(), ";", null, null, 0, null, given0 -> invokeFormatFact((Map.Entry)given0), 30, null), 256));
         }
      }

      builder.put("output_count", String.valueOf(RangesKt.coerceAtLeast(outputCount, 0)));
      if (successCount != null) {
         String previous = (String)builder.put("success_count", String.valueOf(RangesKt.coerceAtLeast((int) successCount, 0)));
      }

      if (failureCount != null) {
         String previous = (String)builder.put("failure_count", String.valueOf(RangesKt.coerceAtLeast((int) failureCount, 0)));
      }

      if (recoveryMode != null) {
         String previous = (String)builder.put("recovery_mode", recoveryMode);
      }

      if (recoveryRetryCount != null) {
         // The retry count is sent as 0 or 1: a count of 3 becomes "1" and -2 becomes "0".
         String previous = (String)builder.put("recovery_retry_count", String.valueOf(RangesKt.coerceIn((int) recoveryRetryCount, 0, 1)));
      }

      if (outputValidationPassed != null) {
         String previous = (String)builder.put("output_validation_passed", String.valueOf(outputValidationPassed));
      }

      if (sourceSizeBucket != null) {
         String previous = (String)builder.put("source_size_bucket", sourceSizeBucket);
      }

      if (sourceFrameCountBucket != null) {
         String previous = (String)builder.put("source_frame_count_bucket", sourceFrameCountBucket);
      }

      // The command stage is reported only for a failure with a non-empty command and a stage that
      // passes the StringsKt.isBlank check.
      if (!success && failureCommand != null && failureCommand.length() != 0 && failureCommandStage != null && !StringsKt.isBlank(failureCommandStage)) {
         builder.put("failure_command_stage", failureCommandStage);
         builder.put("failure_command_truncated", String.valueOf(failureCommandTruncated));
      }

      if (!success) {
         // Diagnostics get the room left after the attempt's attributes, the ones built so far and
         // one slot for failure_reason. For example, 9 attempt attributes and 6 built ones ask
         // trimFacts for 20 - 9 - 6 - 1 = 4.
         builder.putAll(TelemetryCodes.trimFacts(failureDiagnostics, 20 - attempt.getAttrs().size() - builder.size() - 1));
      }

      // These keys come after the diagnostics, so they are the first dropped by the cap below.
      if (sourcePreparationDurationBucket != null) {
         String previous = (String)builder.put("source_preparation_duration_bucket", sourcePreparationDurationBucket);
      }

      if (recoveryDurationBucket != null) {
         String previous = (String)builder.put("recovery_duration_bucket", recoveryDurationBucket);
      }

      if (executionPlanVersion != null) {
         String previous = (String)builder.put("execution_plan_version", String.valueOf(executionPlanVersion));
      }

      if (executionOperation != null) {
         builder.put("execution_operation", executionOperation);
      }

      // at most 20 attributes per event, keeping one slot for failure_reason on failures
      final Iterable entries = CollectionsKt.take((Iterable)MapsKt.build(builder).entrySet(), RangesKt.coerceAtLeast(20 - attempt.getAttrs().size() - (success ? 0 : 1), 0));
      // Copies the kept entries, in order, into a LinkedHashMap sized for at least 16.
      int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10)), 16);
      Map attrs = new LinkedHashMap<>(capacity);

      for (Map.Entry entry : (Iterable<Map.Entry>)entries) {
         Pair pair = new Pair(entry.getKey(), entry.getValue());
         attrs.put(pair.getFirst(), pair.getSecond());
      }

      this.finish(attempt, success, failureReason, attrs);
   }

   /**
    * Counts are clamped to at least 0. Coverage is dropped when the StringsKt.isBlank check matches.
    */
   public final void finishScan(JobContext attempt, boolean success, int scannedCount, int totalCount, int mismatchCount, int skippedCount, String coverage, FailureReason failureReason) {
      Intrinsics.checkNotNullParameter(attempt, "attempt");
      Intrinsics.checkNotNullParameter(coverage, "coverage");
      // Attributes go in the order scanned_count, total_count, mismatch_count, skipped_count, then
      // scan_coverage.
      Map builder = MapsKt.createMapBuilder();
      builder.put("scanned_count", String.valueOf(RangesKt.coerceAtLeast(scannedCount, 0)));
      builder.put("total_count", String.valueOf(RangesKt.coerceAtLeast(totalCount, 0)));
      builder.put("mismatch_count", String.valueOf(RangesKt.coerceAtLeast(mismatchCount, 0)));
      builder.put("skipped_count", String.valueOf(RangesKt.coerceAtLeast(skippedCount, 0)));
      if (StringsKt.isBlank(coverage)) {
         coverage = null;
      }

      if (coverage != null) {
         builder.put("scan_coverage", coverage);
      }

      Unit unit = Unit.INSTANCE;
      // On failure a null failureReason is turned into ProcessingFailed by finish.
      this.finish(attempt, success, failureReason, MapsKt.build(builder));
   }

   /**
    * Always reports success. unavailable_count and available_count appear only when some sources
    * were unavailable: 5 sources with 2 unavailable give available_count 3, and with 7 unavailable
    * it is 0.
    */
   public final void finishSource(JobContext attempt, int sourceCount, int unavailableCount) {
      Intrinsics.checkNotNullParameter(attempt, "attempt");
      Map builder = MapsKt.createMapBuilder();
      builder.put("source_count", String.valueOf(RangesKt.coerceAtLeast(sourceCount, 0)));
      if (unavailableCount > 0) {
         builder.put("unavailable_count", String.valueOf(unavailableCount));
         builder.put("available_count", String.valueOf(RangesKt.coerceAtLeast(sourceCount - unavailableCount, 0)));
      }

      Unit unit = Unit.INSTANCE;
      finish$default(this, attempt, true, null, MapsKt.build(builder), 4, null);
   }

   /**
    * Fails the attempt with trimmed diagnostics and also sends the failure to reportEditFailure.
    * An already completed attempt returns at once, so a second failure is neither tracked nor
    * sent.
    */
   public final void failWithDiagnostics(JobContext attempt, FailureReason failureReason, Map diagnostics) {
      Intrinsics.checkNotNullParameter(attempt, "attempt");
      Intrinsics.checkNotNullParameter(failureReason, "failureReason");
      Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
      if (attempt.isCompleted()) {
         return;
      }

      // Read before finish; this reading is the timestamp handed to logEditFailure.
      long failedAt = ((Number)this.clock.invoke()).longValue();
      this.finish(attempt, false, failureReason, TelemetryCodes.trimFacts$default(diagnostics, 0, 2, null));
      this.logEditFailure(attempt.getTool(), failureReason, failedAt, attempt.getOperationId());
   }

   /**
    * Ends an attempt without a result: no success hook, no edit-failure report, no success value
    * and LOW severity, with failure_reason added to the attempt's attributes.
    */
   public final void interruptOperation(JobContext attempt, FailureReason failureReason, String action) {
      // Returns without reporting when TelemetryCodes.markCompletedOnce returns false; finish uses
      // the same guard, so the two share it per attempt.
      if (!TelemetryCodes.markCompletedOnce(attempt)) {
         return;
      }

      this.clearAttempt(attempt);
      // The event duration comes from the clock and the creation time, while the log line's
      // durationMs is computed from getStartedNanos through the e5 helpers.
      long durationMs = RangesKt.coerceAtLeast(((Number)this.clock.invoke()).longValue() - attempt.getCreatedAtMs(), 0L);
      Logger.INSTANCE.info("TaltaVioAnalytics",
            "operation result operationId=" + attempt.getOperationId() + " tool=" + TelemetryCodes.toToolName(attempt.getTool().getMediaKind()) + " stage=" + attempt.getStage().getValue()
            + " outcome=interrupted failureCode=" + TelemetryCodes.toErrorReason(failureReason) + " durationMs=" + e5.b_2.K(e5.k_2.a_2.a_3.v(attempt.getStartedNanos())));
      this.track(TelemetryCodes.createEvent$default(attempt.getTool(), EventKind.OPERATION, action, attempt.getScreen(), attempt.getStage().getValue(), null, durationMs, null, Severity.LOW,
            MapsKt.plus(attempt.getAttrs(), TuplesKt.to("failure_reason", TelemetryCodes.toErrorReason(failureReason))), 80, null));
   }

   /**
    * When markCompletedOnce allows it, clears the attempt if it is active, runs the success hook,
    * logs the outcome and tracks <stage>_result; otherwise it does nothing.
    */
   public final void finish(JobContext attempt, boolean success, FailureReason failureReason, Map attrs) {
      if (TelemetryCodes.markCompletedOnce(attempt)) {
         this.clearAttempt(attempt);
         // The hook runs on success unless attrs carries strict_success "false"; a missing
         // strict_success counts as passing.
         if (success && !Intrinsics.areEqual(attrs.get("strict_success"), "false")) {
            Function0 successHook = attempt.getResult();
            if (successHook != null) {
               successHook.invoke();
            }
         }

         // A failure without a reason is reported as ProcessingFailed; a success never carries a
         // reason, even if one was passed.
         FailureReason resolvedReason;
         if (success) {
            resolvedReason = null;
         } else if (failureReason == null) {
            resolvedReason = FailureReason.ProcessingFailed;
         } else {
            resolvedReason = failureReason;
         }

         // The event uses this clock-based duration; elapsedMs below is used only in the log line.
         long durationMs = RangesKt.coerceAtLeast(((Number)this.clock.invoke()).longValue() - attempt.getCreatedAtMs(), 0L);
         String operationId = attempt.getOperationId();
         String toolName = TelemetryCodes.toToolName(attempt.getTool().getMediaKind());
         String stageName = attempt.getStage().getValue();
         long elapsedMs = e5.b_2.K(e5.k_2.a_2.a_3.v(attempt.getStartedNanos()));
         String failureCode;
         // failureCode is "none" on success or when toErrorReason returns null.
         if (resolvedReason == null || (failureCode = TelemetryCodes.toErrorReason(resolvedReason)) == null) {
            failureCode = "none";
         }

         String message = "operation result operationId=" + operationId + " tool=" + toolName + " stage=" + stageName + " success=" + success
               + " durationMs=" + elapsedMs + " failureCode=" + failureCode;
         Logger logger = Logger.INSTANCE;
         if (success) {
            logger.info("TaltaVioAnalytics", message);
         } else {
            logger.warn("TaltaVioAnalytics", message);
         }

         GifToolSpec tool = attempt.getTool();
         EventKind type = EventKind.OPERATION;
         String eventName = attempt.getStage().getValue() + "_result";
         String screen = attempt.getScreen();
         String action = attempt.getStage().getValue();
         Boolean succeeded = success;
         Long duration = durationMs;
         String errorKey;
         if (resolvedReason != null) {
            errorKey = TelemetryCodes.errorKey(resolvedReason);
         } else {
            errorKey = null;
         }

         String errorCode = errorKey == null ? "" : errorKey;
         Severity priority;
         // Severity follows the same rule as the hook: NORMAL only for a strict success, CRITICAL
         // for failures and for successes whose strict_success is "false".
         if (success && !Intrinsics.areEqual(attrs.get("strict_success"), "false")) {
            priority = Severity.NORMAL;
         } else {
            priority = Severity.CRITICAL;
         }

         // attrs override attempt attributes with the same key, and failure_reason is merged last,
         // so it overrides both.
         Map mergedAttrs = MapsKt.plus(attempt.getAttrs(), attrs);
         Map failureAttrs = MapsKt.createMapBuilder();
         if (resolvedReason != null) {
            failureAttrs.put("failure_reason", TelemetryCodes.toErrorReason(resolvedReason));
         }

         Unit unit = Unit.INSTANCE;
         this.track(TelemetryCodes.buildEvent(tool, type, eventName, screen, action, succeeded, duration, errorCode, priority, MapsKt.plus(mergedAttrs, MapsKt.build(failureAttrs))));
      }

   }

   /**
    * Maps a run result onto the open attempt for this media kind; with no such attempt it does
    * nothing.
    */
   public final void onRunResult(GifToolSpec tool, ObbeMexRunResult result) {
      Intrinsics.checkNotNullParameter(tool, "tool");
      Intrinsics.checkNotNullParameter(result, "result");
      JobContext attempt = this.activeAttempt;
      attempt = attempt != null && attempt.getTool().getMediaKind() == tool.getMediaKind() && !attempt.isCompleted() ? attempt : null;
      if (attempt != null) {
         FailureReason reason = result.getFailureReason();
         // Cancelled and AppBackgrounded skip this branch and end the attempt through failAttempt,
         // so no edit-failure report is sent.
         if (reason != FailureReason.Cancelled && reason != FailureReason.AppBackgrounded) {
            int outputCount = ObbeMexProgressKt.resolveSourceItems(result).size();
            // A result without a reason succeeds only if it produced outputs, and zero outputs
            // become ProcessingFailed. A result with a reason fails even when outputs exist.
            if (reason == null) {
               reason = FailureReason.ProcessingFailed;
               if (outputCount != 0) {
                  reason = null;
               }
            }

            // The failure time is read before finishAction, and logEditFailure receives this
            // reading.
            Long failedAt;
            if (reason != null) {
               failedAt = (Long)this.clock.invoke();
            } else {
               failedAt = null;
            }

            boolean success = reason == null;
            DecodeMode recoveryMode = result.getRecoveryMode();
            finishAction$default(this, attempt, success, outputCount, reason, result.getFailureCommand(), result.getFailureCommandStage(), result.getFailureCommandTruncated(), null, null, recoveryMode != null ? recoveryMode.getValue() : null, result.getRecoveryRetryCount(), result.getOutputValidationPassed(), result.getOutputQualityIssues(), result.getSourceSizeBucket(), result.getSourceFrameCountBucket(), result.getSourcePreparationDurationBucket(), result.getExecutionPlanVersion(), result.getExecutionOperation(), result.getRecoveryDurationBucket(), result.getFailureDiagnostics(), 384, null);
            if (failedAt != null && reason != null) {
               this.logEditFailure(tool, reason, failedAt, attempt.getOperationId());
            }

            return;
         }

         this.failAttempt(attempt, reason);
      }

   }

   /**
    * Default-argument constructor: mask bit 1 uses defaultReporter, bit 2
    * EpochMillisClock.INSTANCE and bit 4 the no-op ignoreEditFailure. Each unset bit keeps the
    * given argument.
    */
   public TaltaVioAnalytics(Function0 reporterProvider, Function0 clock, Function4 reportEditFailure, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? (() -> defaultReporter()) : reporterProvider,
            (mask & 2) != 0 ? EpochMillisClock.INSTANCE : clock,
            (mask & 4) != 0
            ? ((tool, failureCode, timestampMs, operationId) -> invokeIgnoreEditFailure((String)tool, (String)failureCode,
            ((Long)timestampMs).longValue(), (String)operationId)) : reportEditFailure);
   }

   /**
    * Mask 3 selects the default reporter and clock, while the failure reporter is the
    * uploader-backed one.
    */
   public TaltaVioAnalytics(CoroutineDispatchers dispatchers) {
      this(null, null, createUploadingReporter(dispatchers), 3, null);
   }

   // builds the failure reporter before the delegating constructor call
   private static Function4 createUploadingReporter(CoroutineDispatchers dispatchers) {
      // One DiagnosticLogUploader is created here and captured by the returned function, so every
      // failure report from the instance goes through it.
      Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
      DiagnosticLogUploader uploader = new DiagnosticLogUploader(new AsyncHttpTransport(), dispatchers);
      return (tool, failureCode, timestampMs, operationId) -> invokeUploadEditFailure(uploader, (String)tool, (String)failureCode,
            ((Long)timestampMs).longValue(), (String)operationId);
   }
}
