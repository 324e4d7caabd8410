/*
 * Labels exit events that CrashStore should not keep: "IOS_EXIT_METRICS" events, and Android
 * background exits that pass importance, signal and stage checks. A non-null label makes
 * savePendingEvent return true without storing, and lets takeReadyTimestamps delete the record;
 * null means an ordinary event. Each pattern matches a whole body line.
 */
package app.crash;

import com.drarinex.fire.crash.CrashEvent;

import java.util.List;

public final class ReclaimClassifier {
    /**
     * Matches a line "process=… importance=N", allowing trailing spaces, and captures N.
     */
    public static final kotlin.text.Regex importancePattern = new kotlin.text.Regex("(?m)^process=.* importance=(\\d+)\\s*$");
    public static final ReclaimClassifier INSTANCE = new ReclaimClassifier();
    public static final kotlin.text.Regex stagePattern = new kotlin.text.Regex("(?m)^recentOperationStage=([A-Za-z]+)\\s*$");
    public static final kotlin.text.Regex statusPattern = new kotlin.text.Regex("(?m)^timestamp=\\d+ status=(\\d+)\\s*$");

    public final String classifyReclaim(CrashEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        // Checked before the platform test, so this type is labeled on any platform.
        if (kotlin.jvm.internal.Intrinsics.areEqual(event.getType(), "IOS_EXIT_METRICS")) {
            return "aggregate_exit_metrics";
        }
        // Requires platform "android" in any letter case and foreground exactly false; a null
        // foreground fails.
        if (!kotlin.text.StringsKt.equals(event.getPlatform(), "android", true) || !kotlin.jvm.internal.Intrinsics.areEqual(event.getForeground(), Boolean.FALSE)) {
            return null;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(event.getType(), "ANDROID_LOW_MEMORY_BACKGROUND") && !kotlin.jvm.internal.Intrinsics.areEqual(event.getType(), "ANDROID_SIGNALED_EXIT")) {
            return null;
        }
        kotlin.text.MatchResult importanceMatch = importancePattern.find(event.getBody(), 0);
        // A missing or unparsable importance stays 0, so it fails the 400 threshold below;
        // importance=400 passes and 399 does not.
        int importance = 0;
        if (importanceMatch != null) {
            List groups = importanceMatch.getGroupValues();
            if (groups != null) {
                String value = (String) groups.get(1);
                if (value != null) {
                    Integer parsed = kotlin.text.StringsKt.toIntOrNull(value);
                    if (parsed != null) {
                        importance = parsed.intValue();
                    }
                }
            }
        }
        if (importance < 400) {
            return null;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(event.getType(), "ANDROID_SIGNALED_EXIT")) {
            // 仅接受 SIGKILL（9）结束的进程。
            kotlin.text.MatchResult statusMatch = statusPattern.find(event.getBody(), 0);
            String status = null;
            if (statusMatch != null) {
                List groups = statusMatch.getGroupValues();
                if (groups != null) {
                    status = (String) groups.get(1);
                }
            }
            // Only the exact text "9" passes, so "status=09" or a missing status line returns
            // null.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(status, "9")) {
                return null;
            }
        }
        kotlin.text.MatchResult stageMatch = stagePattern.find(event.getBody(), 0);
        String stage = null;
        if (stageMatch != null) {
            List groups = stageMatch.getGroupValues();
            if (groups != null) {
                stage = (String) groups.get(1);
            }
        }
        // A stage line, if present, must read exactly Idle, Completed or Cancelled; having no
        // stage line is allowed.
        if (stage != null && !kotlin.collections.SetsKt.setOf(new String[]{"Idle", "Completed", "Cancelled"}).contains(stage)) {
            return null;
        }
        // A recognized stage is enough on its own; without one, the app state must report
        // background. Example: android, foreground false, ANDROID_LOW_MEMORY_BACKGROUND,
        // importance=400, no stage line and a non-background state give null.
        if (event.getAppState().isBackground() || stage != null) {
            return "background_process_reclaimed";
        }
        return null;
    }
}
