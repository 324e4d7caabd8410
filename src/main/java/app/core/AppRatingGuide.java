/*
 * Counts successful core writes in string-valued Settings2 entries and, once every gate in
 * shouldPrompt passes, publishes one AppRatingPrompt into pendingPrompt, which the UI reads
 * through promptFlow. The UI then reports back through onPromptShown, onPrimaryClicked, onAskLater
 * or onDismissed. Each of these clears or records the prompt and updates the counters and
 * timestamps that shouldPrompt reads on the next success. An active review gate (isInReview) stops
 * prompting and review requests at several points. The $default helpers fill omitted timestamps
 * with LogFiles.nowMillis(), and every decision is reported through trackEvent.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.analytics.Severity;
import platform.AuthConfig;
import platform.RatingConfig;
import platform.ReviewMode;
import platform.ReviewOutcome;
import platform.ReviewStatus;

/**
 * 应用评分引导的本地决策与冷却状态实现。
 *
 * 这里只根据内部成功触发和本地 Settings 决策：什么时候显示提示、跳过哪些不合适的
 * 阶段。拉起评分的底层 API 全部委托给 [ReviewStatus]。
 */
public final class AppRatingGuide {
    /**
     * Single shared instance; all mutable state sits in static fields and Settings2, so every
     * caller sees the same pending prompt and counters.
     */
    public static final AppRatingGuide INSTANCE = new AppRatingGuide();
    /**
     * Holds at most one prompt, or null when nothing is waiting. shouldPrompt refuses while a
     * prompt is pending, so an unhandled prompt is never replaced by a newer one.
     */
    public static final MutableStateFlow pendingPrompt = StateFlowKt.MutableStateFlow(null);
    /**
     * Read-only view of pendingPrompt for observers; writes go only through this class.
     */
    public static final StateFlow promptFlow = FlowKt.asStateFlow(pendingPrompt);

    /**
     * Each bit of mask marks an omitted argument by position; here bit 1 is the timestamp, which
     * then comes from LogFiles.nowMillis().
     */
    public static void suppressPendingPrompt$default(AppRatingGuide guide, long nowMillis, int mask, Object marker) {
        guide.suppressPendingPrompt((mask & 1) != 0 ? LogFiles.nowMillis() : nowMillis);
    }

    /**
     * The prompt takes bit 1, so bit 2 marks an omitted timestamp; the same layout applies to
     * onDismissed and onPromptShown below.
     */
    public static void onAskLater$default(AppRatingGuide guide, AppRatingPrompt prompt, long nowMillis, int mask, Object marker) {
        guide.onAskLater(prompt, (mask & 2) != 0 ? LogFiles.nowMillis() : nowMillis);
    }

    public static void onDismissed$default(AppRatingGuide guide, AppRatingPrompt prompt, long nowMillis, int mask, Object marker) {
        guide.onDismissed(prompt, (mask & 2) != 0 ? LogFiles.nowMillis() : nowMillis);
    }

    public static void onPromptShown$default(AppRatingGuide guide, AppRatingPrompt prompt, long nowMillis, int mask, Object marker) {
        guide.onPromptShown(prompt, (mask & 2) != 0 ? LogFiles.nowMillis() : nowMillis);
    }

    /**
     * Bit 1 defaults the trigger to "core_write_success" and bit 2 defaults the timestamp.
     */
    public static Identity onCoreWriteSuccess$default(AppRatingGuide guide, String trigger, long nowMillis, int mask, Object marker) {
        return guide.onCoreWriteSuccess((mask & 1) != 0 ? "core_write_success" : trigger,
                (mask & 2) != 0 ? LogFiles.nowMillis() : nowMillis);
    }

    public static ReviewOutcome onExplicitEntryClicked$default(AppRatingGuide guide, long nowMillis, int mask, Object marker) {
        return guide.onExplicitEntryClicked((mask & 1) != 0 ? LogFiles.nowMillis() : nowMillis);
    }

    public static ReviewOutcome onPrimaryClicked$default(AppRatingGuide guide, long nowMillis, int mask, Object marker) {
        return guide.onPrimaryClicked((mask & 1) != 0 ? LogFiles.nowMillis() : nowMillis);
    }

    public final StateFlow getPromptFlow() {
        return promptFlow;
    }

    /**
     * Returns IGNORED when the platform cannot rate or prompts are off, RECORDED when the success
     * is counted but gating refuses, and PROMPT_READY when a prompt is published. The platform
     * check comes before recordInstallTime, so an unsupported platform never records an install
     * time, while a disabled prompt config still does.
     */
    public final Identity onCoreWriteSuccess(String trigger, long nowMillis) {
        Identity result;
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        if (!isPlatformRatingAvailable()) {
            trackEvent("ratingGuideSuppressedByPlatform", trigger, nowMillis);
            result = Identity.IGNORED;
        } else {
            RatingConfig config = AuthConfig.INSTANCE.getRatingConfig();
            recordInstallTime(nowMillis);
            if (!config.isPromptEnabled()) {
                result = Identity.IGNORED;
            } else {
                // The count is raised and stored before shouldPrompt runs, so the check sees this
                // success too: a stored 2 becomes 3 and is compared as 3.
                int successCount = readInt("appRatingGuide.successCount") + 1;
                storeInt("appRatingGuide.successCount", successCount);
                trackEvent("coreWriteSuccess", trigger, nowMillis);
                if (!shouldPrompt(config, successCount, nowMillis)) {
                    result = Identity.RECORDED;
                } else {
                    // The id joins trigger, count and time, e.g. "save:3:5000". onPromptShown uses
                    // it to count each prompt only once.
                    AppRatingPrompt prompt = new AppRatingPrompt(trigger + ":" + successCount + ":" + nowMillis, trigger, successCount, nowMillis);
                    pendingPrompt.setValue(prompt);
                    trackEvent("promptEligible", trigger, nowMillis);
                    Logger.INSTANCE.debug("AppRatingGuide", "prompt ready trigger=" + trigger + " successCount=" + successCount);
                    result = Identity.PROMPT_READY;
                }
            }
        }
        return result;
    }

    /**
     * Acts on whatever prompt is pending and returns UNAVAILABLE when there is none. Debug prompts
     * (trigger "debug_rating_entry") take their mode from resolveReviewFlow, so they still open
     * while the config is DISABLED. They also write neither ratedIntent nor the failed-open time,
     * so they leave normal gating untouched.
     */
    public final ReviewOutcome onPrimaryClicked(long nowMillis) {
        ReviewOutcome managerResult;
        ReviewOutcome result;
        AppRatingPrompt prompt = (AppRatingPrompt) pendingPrompt.getValue();
        if (prompt == null) {
            result = ReviewOutcome.UNAVAILABLE;
        } else {
            trackEvent("primaryClicked", prompt.getTrigger(), nowMillis);
            boolean isDebug = isDebugPrompt(prompt);
            // While the review gate is active the prompt is dropped without calling the platform,
            // and nothing is written to Settings2.
            if (AuthConfig.INSTANCE.getReviewGate().isInReview()) {
                pendingPrompt.setValue(null);
                trackEvent("reviewSuppressedInReview", prompt.getTrigger(), nowMillis);
                Logger.INSTANCE.debug("AppRatingGuide", "requestReviewFromPending suppressed in review");
                managerResult = ReviewOutcome.UNAVAILABLE;
            } else {
                // Mask 8 marks validateTrigger as omitted, so the passed false is replaced by true
                // and requestReview also checks platform support.
                managerResult = requestReview$default(this,
                        isDebugPrompt(prompt) ? resolveReviewFlow() : AuthConfig.INSTANCE.getRatingConfig().getMode(),
                        nowMillis, prompt.getTrigger(), false, 8, null);
                if (managerResult == ReviewOutcome.REQUESTED) {
                    if (!isDebug) {
                        // Once ratedIntent is true, shouldPrompt refuses every later automatic
                        // prompt.
                        Settings2.INSTANCE.putBoolean("appRatingGuide.ratedIntent", true);
                    }
                    pendingPrompt.setValue(null);
                    trackEvent(isDebug ? "debugReviewRequested" : "ratedIntentMarked", prompt.getTrigger(), nowMillis);
                } else {
                    if (!isDebug) {
                        // Starts the failed-open cooldown that shouldPrompt checks against
                        // getFailedOpenCooldownDays.
                        Settings2.INSTANCE.putString("appRatingGuide.lastFailedOpenTimeMs", String.valueOf(nowMillis));
                    }
                    // The prompt is cleared on failure as well, so the same prompt is not offered
                    // again after a failed open.
                    pendingPrompt.setValue(null);
                    trackEvent("reviewOpenFailed", prompt.getTrigger(), nowMillis);
                }
            }
            result = managerResult;
        }
        return result;
    }

    /**
     * Pushes the next allowed prompt past the prompt's own count. With a prompt at count 5 and
     * step 3, nextPromptSuccessCount becomes 8, and shouldPrompt refuses until the success count
     * reaches 8. A step of 0 or less is raised to 1.
     */
    public final void onAskLater(AppRatingPrompt prompt, long nowMillis) {
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        if (isDebugPrompt(prompt)) {
            pendingPrompt.setValue(null);
            trackEvent("debugAskLater", prompt.getTrigger(), nowMillis);
        } else {
            int nextPromptSuccessStep = kotlin.ranges.RangesKt.coerceAtLeast(AuthConfig.INSTANCE.getRatingConfig().getSuccessStep(), 1);
            storeInt("appRatingGuide.nextPromptSuccessCount", prompt.getSuccessCount() + nextPromptSuccessStep);
            pendingPrompt.setValue(null);
            trackEvent("askLater", prompt.getTrigger(), nowMillis);
        }
    }

    /**
     * Writes no setting, so only what onPromptShown recorded (prompt count and last prompt time)
     * limits the next prompt.
     */
    public final void onDismissed(AppRatingPrompt prompt, long nowMillis) {
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        pendingPrompt.setValue(null);
        trackEvent("dismissed", prompt.getTrigger(), nowMillis);
    }

    /**
     * Only the first call for a given id updates Settings2. Repeated calls for the same prompt
     * leave promptCount and lastPromptTimeMs unchanged, and debug prompts never touch them.
     */
    public final void onPromptShown(AppRatingPrompt prompt, long nowMillis) {
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        if (isDebugPrompt(prompt)) {
            trackEvent("debugPromptShown", prompt.getTrigger(), nowMillis);
        } else if (!Intrinsics.areEqual(Settings2.INSTANCE.getString("appRatingGuide.lastShownPromptId", ""), prompt.getId())) {
            Settings2.INSTANCE.putString("appRatingGuide.lastShownPromptId", prompt.getId());
            storeInt("appRatingGuide.promptCount", readInt("appRatingGuide.promptCount") + 1);
            Settings2.INSTANCE.putString("appRatingGuide.lastPromptTimeMs", String.valueOf(nowMillis));
            trackEvent("promptShown", prompt.getTrigger(), nowMillis);
        }
    }

    /**
     * Checks run in order and the first failing one refuses: review gate, pending prompt, mode,
     * platform support, rated intent, thresholds, then four cooldowns. The negative-signal
     * cooldown decides the result when all earlier checks pass.
     */
    public final boolean shouldPrompt(RatingConfig config, int successCount, long nowMillis) {
        boolean allowed;
        if (AuthConfig.INSTANCE.getReviewGate().isInReview()) {
            allowed = false;
        } else if (pendingPrompt.getValue() != null) {
            allowed = false;
        } else if (config.getMode() == ReviewMode.DISABLED) {
            allowed = false;
        } else if (!isReviewConfigAllowed(config)) {
            allowed = false;
        } else if (Settings2.INSTANCE.getBoolean("appRatingGuide.ratedIntent", false)) {
            allowed = false;
        } else if (successCount < kotlin.ranges.RangesKt.coerceAtLeast(config.getMinSuccessCount(), 1)) {
            allowed = false;
        } else if (successCount < readInt("appRatingGuide.nextPromptSuccessCount")) {
            allowed = false;
        } else if (readInt("appRatingGuide.promptCount") >= kotlin.ranges.RangesKt.coerceAtLeast(config.getMaxPromptCount(), 1)) {
            allowed = false;
        } else if (!isCooldownElapsed(readLong("appRatingGuide.installTimeMs"), config.getInstallCooldownDays(), nowMillis)) {
            allowed = false;
        } else if (!isCooldownElapsed(readLong("appRatingGuide.lastPromptTimeMs"), config.getPromptCooldownDays(), nowMillis)) {
            allowed = false;
        } else if (!isCooldownElapsed(readLong("appRatingGuide.lastFailedOpenTimeMs"), config.getFailedOpenCooldownDays(), nowMillis)) {
            allowed = false;
        } else {
            allowed = isCooldownElapsed(readLong("appRatingGuide.lastNegativeSignalTimeMs"), config.getNegativeSignalCooldownDays(), nowMillis);
        }
        return allowed;
    }

    public final boolean isPlatformRatingAvailable() {
        return AuthConfig.INSTANCE.getReviewSupport().isSupported();
    }

    /**
     * Returns false when the platform lacks review support. IN_APP_FIRST needs either path because
     * requestReview falls back to the market page, while MARKET_ONLY needs the market path.
     */
    public final boolean isReviewFlowAllowed(ReviewMode mode) {
        ReviewStatus support = AuthConfig.INSTANCE.getReviewSupport();
        boolean result = false;
        if (support.isSupported()) {
            switch (mode) {
                case IN_APP_FIRST:
                    result = support.canInAppReview() || support.canMarketReview();
                    break;
                case MARKET_ONLY:
                    result = support.canMarketReview();
                    break;
                case DISABLED:
                    result = false;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return result;
    }

    /**
     * Maps DISABLED to IN_APP_FIRST and keeps any other mode, so debug prompts still have a flow
     * to open.
     */
    public final ReviewMode resolveReviewFlow() {
        ReviewMode it = AuthConfig.INSTANCE.getRatingConfig().getMode();
        return it == ReviewMode.DISABLED
                ? ReviewMode.IN_APP_FIRST
                : it;
    }

    /**
     * False for DISABLED; any other mode depends on isReviewFlowAllowed and the current platform
     * support.
     */
    public final boolean isReviewConfigAllowed(RatingConfig config) {
        boolean result;
        if (config.getMode() == ReviewMode.DISABLED) {
            result = false;
        } else {
            result = isReviewFlowAllowed(config.getMode());
        }
        return result;
    }

    public final boolean isDebugPrompt(AppRatingPrompt prompt) {
        return Intrinsics.areEqual(prompt.getTrigger(), "debug_rating_entry");
    }

    /**
     * User-started entry that skips shouldPrompt and always asks for IN_APP_FIRST, whatever the
     * config mode. It passes validateTrigger false, so the platform-support check is skipped,
     * though in-app and market capability are still consulted. Success marks ratedIntent and drops
     * any pending prompt; failure writes no cooldown timestamp.
     */
    public final ReviewOutcome onExplicitEntryClicked(long nowMillis) {
        trackEvent("explicitEntryClicked", "explicit_rating_entry", nowMillis);
        ReviewOutcome result;
        if (AuthConfig.INSTANCE.getReviewGate().isInReview()) {
            trackEvent("reviewSuppressedInReview", "explicit_rating_entry", nowMillis);
            Logger.INSTANCE.debug("AppRatingGuide", "requestReviewFromExplicitEntry suppressed in review");
            result = ReviewOutcome.UNAVAILABLE;
        } else {
            ReviewOutcome managerResult = requestReview(ReviewMode.IN_APP_FIRST, nowMillis, "explicit_rating_entry", false);
            if (managerResult == ReviewOutcome.REQUESTED) {
                Settings2.INSTANCE.putBoolean("appRatingGuide.ratedIntent", true);
                pendingPrompt.setValue(null);
                trackEvent("explicitRatedIntentMarked", "explicit_rating_entry", nowMillis);
            } else {
                trackEvent("reviewOpenFailed", "explicit_rating_entry", nowMillis);
            }
            result = managerResult;
        }
        return result;
    }

    /**
     * Checks the review gate, then platform support when validateTrigger is set, then DISABLED,
     * each returning UNAVAILABLE. Only IN_APP_FIRST tries the in-app flow. Exceptions from either
     * platform call are logged and turned into FAILED rather than thrown.
     */
    public final ReviewOutcome requestReview(ReviewMode mode, long nowMillis, String trigger, boolean validateTrigger) {
        if (AuthConfig.INSTANCE.getReviewGate().isInReview()) {
            trackEvent("reviewSuppressedInReview", trigger, nowMillis);
            Logger.INSTANCE.debug("AppRatingGuide", "requestReview suppressed in review");
            return ReviewOutcome.UNAVAILABLE;
        }
        if (validateTrigger && !isPlatformRatingAvailable()) {
            trackEvent("ratingGuideSuppressedByPlatform", trigger, nowMillis);
            Logger.INSTANCE.debug("AppRatingGuide", "requestReview suppressed by platform");
            return ReviewOutcome.UNAVAILABLE;
        }
        if (mode == ReviewMode.DISABLED) {
            return ReviewOutcome.UNAVAILABLE;
        }
        ReviewStatus support = AuthConfig.INSTANCE.getReviewSupport();
        if (mode == ReviewMode.IN_APP_FIRST && support.canInAppReview()) {
            ReviewOutcome outcome;
            try {
                outcome = support.requestInAppReview();
            } catch (Throwable e) {
                String message = e.getMessage();
                Logger.INSTANCE.debug("AppRatingGuide", "requestInAppReview failed: " + (message == null ? e.toString() : message));
                outcome = ReviewOutcome.FAILED;
            }
            // Any other in-app outcome, including FAILED from an exception, continues to the
            // market path.
            if (outcome == ReviewOutcome.REQUESTED) {
                trackEvent("inAppReviewRequested", trigger, nowMillis);
                return outcome;
            }
        }
        // Fall back to the market page when the in-app flow is unavailable or did not start.
        if (support.canMarketReview()) {
            ReviewOutcome outcome;
            try {
                outcome = support.openMarketReview();
            } catch (Throwable e) {
                String message = e.getMessage();
                Logger.INSTANCE.debug("AppRatingGuide", "openMarketReview failed: " + (message == null ? e.toString() : message));
                outcome = ReviewOutcome.FAILED;
            }
            if (outcome == ReviewOutcome.REQUESTED) {
                trackEvent("marketOpened", trigger, nowMillis);
            }
            // The market outcome is returned as is, including FAILED, and only REQUESTED is
            // tracked.
            return outcome;
        }
        // Reached when neither path is available, e.g. MARKET_ONLY without market support.
        return ReviewOutcome.UNAVAILABLE;
    }

    /**
     * Mask 8 marks the fourth argument, so an omitted validateTrigger defaults to true.
     */
    public static ReviewOutcome requestReview$default(AppRatingGuide guide, ReviewMode mode, long nowMillis,
            String trigger, boolean validateTrigger, int mask, Object marker) {
        if ((mask & 8) != 0) {
            validateTrigger = true;
        }

        return guide.requestReview(mode, nowMillis, trigger, validateTrigger);
    }

    /**
     * Integers are stored as decimal strings in Settings2 and read back through readInt.
     */
    public final void storeInt(String key, int value) {
        Settings2.INSTANCE.putString(key, String.valueOf(value));
    }

    /**
     * A missing key reads as "0", and unparseable text such as "abc" also yields 0, so counters
     * start from 0.
     */
    public final int readInt(String key) {
        Integer it = StringsKt.toIntOrNull(Settings2.INSTANCE.getString(key, "0"));
        return it != null ? it.intValue() : 0;
    }

    /**
     * Same parsing as readInt; 0 stands for an unset timestamp, which isCooldownElapsed treats as
     * no cooldown.
     */
    public final long readLong(String key) {
        Long it = StringsKt.toLongOrNull(Settings2.INSTANCE.getString(key, "0"));
        return it != null ? it.longValue() : 0L;
    }

    /**
     * An unset timestamp or a cooldown of 0 or fewer days passes at once. Otherwise the gap must
     * reach the full length: 3 days is 259,200,000 ms, so last 1,000 and now 259,201,000 passes
     * exactly. The cast to long comes before the multiply because 30 days is 2,592,000,000 ms,
     * which is above the int maximum.
     */
    public final boolean isCooldownElapsed(long lastTimeMs, int cooldownDays, long nowMs) {
        boolean result;
        if (lastTimeMs <= 0 || cooldownDays <= 0) {
            result = true;
        } else {
            result = nowMs - lastTimeMs >= (long) cooldownDays * 86400000L;
        }
        return result;
    }

    /**
     * Writes only while no positive time is stored, so the first recorded success fixes the
     * install time.
     */
    public final void recordInstallTime(long nowMillis) {
        if (readLong("appRatingGuide.installTimeMs") <= 0) {
            Settings2.INSTANCE.putString("appRatingGuide.installTimeMs", String.valueOf(nowMillis));
        }
    }

    /**
     * Does nothing unless the review gate is active and a prompt is pending; it then drops the
     * prompt without writing any setting.
     */
    public final void suppressPendingPrompt(long nowMillis) {
        if (!AuthConfig.INSTANCE.getReviewGate().isInReview()) {
            return;
        }
        AppRatingPrompt prompt = (AppRatingPrompt) pendingPrompt.getValue();
        if (prompt == null) {
            return;
        }
        pendingPrompt.setValue(null);
        trackEvent("promptSuppressedInReview", prompt.getTrigger(), nowMillis);
        Logger.INSTANCE.debug("AppRatingGuide", "pending prompt suppressed in review trigger=" + prompt.getTrigger());
    }

    /**
     * Each event carries the stored success and prompt counts as read at call time. Any Throwable
     * from the event sink is caught and logged, so analytics failures do not stop the rating flow.
     */
    public final void trackEvent(String event, String trigger, long nowMs) {
        try {
            AuthConfig.INSTANCE.getEventSink().logEvent(
                    "app_rating_guide",
                    "app_rating_guide",
                    event,
                    Severity.NORMAL,
                    kotlin.collections.MapsKt.mapOf(
                            TuplesKt.to("trigger", trigger),
                            TuplesKt.to("success_count", String.valueOf(readInt("appRatingGuide.successCount"))),
                            TuplesKt.to("prompt_count", String.valueOf(readInt("appRatingGuide.promptCount"))),
                            TuplesKt.to("event_time", String.valueOf(nowMs))
                    )
            );
        } catch (Throwable e) {
            String message = e.getMessage();
            Logger.INSTANCE.debug("AppRatingGuide", "track failed event=" + event + " error=" + (message == null ? e.toString() : message));
        }
    }
}
