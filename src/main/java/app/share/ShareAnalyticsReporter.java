/*
 * Forwards every share result to analytics and, for failed handoffs to the WechatSession,
 * WechatSessionFile or WechatTimeline targets, logs a warning and fires a callback at most once
 * per tracked request id. The set of tracked ids persists across calls and is bounded, so an id
 * can fire the callback again only after it has been evicted. The convenience constructor wires
 * that callback to upload a diagnostic client log.
 */
package app.share;

import app.analytics.AnalyticsReporter;
import app.api.AsyncHttpTransport;
import app.core.LogFiles;
import app.core.Logger;
import app.diagnostics.DiagnosticLogUploader;
import dispatch.CoroutineDispatchers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.LinkedHashSet;

public final class ShareAnalyticsReporter implements ShareResultListener {
    public static final int $stable = 8;
    public final AnalyticsReporter reporter;
    /**
     * Optional; when null, analytics reporting and the warning log still happen but nothing
     * further runs on failure.
     */
    public final Function0 retryCallback;
    /**
     * Insertion-ordered, so its first element is always the oldest tracked request id.
     */
    public final LinkedHashSet reportedRequestIds;

    public ShareAnalyticsReporter(AnalyticsReporter reporter, Function0 function0) {
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        this.reporter = reporter;
        this.retryCallback = function0;
        this.reportedRequestIds = new LinkedHashSet();
    }

    /**
     * Reports a client log tagged share_wechat_dispatch under the EDIT_FAILURE kind, stamped with
     * the current time and a fresh random id prefixed with share-; returns Unit so it can serve as
     * a Function0 body.
     */
    public static final Unit uploadFailureLog(DiagnosticLogUploader uploader) {
        long timestamp = LogFiles.nowMillis();
        String failureId = "share-" + d5.B_2.a(F4.x_2.b(kotlin.random.Random.Default.nextLong()), 16);
        uploader.reportClientLog("EDIT_FAILURE", timestamp, 300000L, "share_wechat_dispatch", true, failureId);
        return Unit.INSTANCE;
    }

    @Override
    public void onResult(ShareResult event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.reporter.report(ShareEventsKt.toEvent(event));
        if (event instanceof ShareResult.HandoffResult) {
            ShareResult.HandoffResult handoffResult = (ShareResult.HandoffResult) event;
            // Only Failed outcomes for these three targets go further; any other target or any
            // non-failure outcome stops after the analytics report.
            if ((handoffResult.getOutcome() instanceof ShareOutcome.Failed) && SetsKt.setOf(new ShareTarget[]{ShareTarget.WechatSession, ShareTarget.WechatSessionFile, ShareTarget.WechatTimeline}).contains(handoffResult.getTarget())) {
                Logger.INSTANCE.warn("ShareAnalytics", "share failed target=" + handoffResult.getTarget() + " stage=" + ((ShareOutcome.Failed) handoffResult.getOutcome()).getStage() + " errorCode=" + ((ShareOutcome.Failed) handoffResult.getOutcome()).getErrorCode() + " sdkCode=" + ((ShareOutcome.Failed) handoffResult.getOutcome()).getSdkCode());
                String requestId = handoffResult.getRequestId();
                // A blank id, or one already tracked (add returns false), skips the callback,
                // though the warning above is still logged.
                if (!StringsKt.isBlank(requestId) && this.reportedRequestIds.add(requestId)) {
                    // Keep only the most recent request ids, dropping the oldest first
                    while (this.reportedRequestIds.size() > 64) {
                        // Example: the 65th distinct id brings the size to 65, so one pass removes
                        // the oldest and 64 remain.
                        LinkedHashSet trackedIds = this.reportedRequestIds;
                        trackedIds.remove(CollectionsKt.first(trackedIds));
                    }
                    // Any throwable from the callback is caught and its wrapped result discarded,
                    // so a failing upload never propagates out of onResult.
                    try {
                        Function0 function0 = this.retryCallback;
                        if (function0 != null) {
                            function0.invoke();
                        }
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                }
            }
        }
    }

    /**
     * Builds one DiagnosticLogUploader per reporter and reuses it for every later failure upload.
     */
    public ShareAnalyticsReporter(AnalyticsReporter reporter, CoroutineDispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        DiagnosticLogUploader uploader = new DiagnosticLogUploader(new AsyncHttpTransport(), dispatchers);
        this(reporter, () -> uploadFailureLog(uploader));
    }
}
