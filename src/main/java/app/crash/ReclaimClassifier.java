package app.crash;

import com.drarinex.fire.crash.CrashEvent;

import java.util.List;

/**
 * Labels events explained by the platform ending the process. Null means a real crash.
 */
public final class ReclaimClassifier {
    /**
     * Line-anchored patterns that allow trailing whitespace.
     */
    public static final d5.i_2 importancePattern = new d5.i_2("(?m)^process=.* importance=(\\d+)\\s*$");
    public static final ReclaimClassifier INSTANCE = new ReclaimClassifier();
    public static final d5.i_2 stagePattern = new d5.i_2("(?m)^recentOperationStage=([A-Za-z]+)\\s*$");
    public static final d5.i_2 statusPattern = new d5.i_2("(?m)^timestamp=\\d+ status=(\\d+)\\s*$");

    public final String classifyReclaim(CrashEvent event) {
        V4.t_2.h(event, "event");
        // Exit-metrics events are always aggregates, whatever the platform.
        if (V4.t_2.d(event.getType(), "IOS_EXIT_METRICS")) {
            return "aggregate_exit_metrics";
        }
        // Only Android events recorded while not in the foreground qualify.
        if (!kotlin.text.StringsKt.equals(event.getPlatform(), "android", true) || !V4.t_2.d(event.getForeground(), Boolean.FALSE)) {
            return null;
        }
        if (!V4.t_2.d(event.getType(), "ANDROID_LOW_MEMORY_BACKGROUND") && !V4.t_2.d(event.getType(), "ANDROID_SIGNALED_EXIT")) {
            return null;
        }
        d5.g_2 importanceMatch = d5.i_2.c(importancePattern, event.getBody(), 0, 2, null);
        int importance = 0;
        if (importanceMatch != null) {
            List groups = importanceMatch.a();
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
        // A missing or unparsable importance counts as 0, which is rejected.
        if (importance < 400) {
            return null;
        }
        if (V4.t_2.d(event.getType(), "ANDROID_SIGNALED_EXIT")) {
            // 仅接受 SIGKILL（9）结束的进程。
            d5.g_2 statusMatch = d5.i_2.c(statusPattern, event.getBody(), 0, 2, null);
            String status = null;
            if (statusMatch != null) {
                List groups = statusMatch.a();
                if (groups != null) {
                    status = (String) groups.get(1);
                }
            }
            if (!V4.t_2.d(status, "9")) {
                return null;
            }
        }
        d5.g_2 stageMatch = d5.i_2.c(stagePattern, event.getBody(), 0, 2, null);
        String stage = null;
        if (stageMatch != null) {
            List groups = stageMatch.a();
            if (groups != null) {
                stage = (String) groups.get(1);
            }
        }
        // Any stage other than these means work was in progress, so the event is treated as a
        // crash.
        if (stage != null && !G4.U_2.f(new String[]{"Idle", "Completed", "Cancelled"}).contains(stage)) {
            return null;
        }
        // Needs a background app state or a recognised idle stage.
        if (event.getAppState().isBackground() || stage != null) {
            return "background_process_reclaimed";
        }
        return null;
    }
}
