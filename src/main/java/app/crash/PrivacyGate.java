/*
 * Decides whether a crash event may be kept or sent by comparing its time with a consent threshold
 * read from AuthConfig. With no threshold (config not ready, or sinceMillis missing or not
 * positive), nothing is released.
 */
package app.crash;

import Q3.AuthConfig;
import app.api.EntitlementState;

import com.drarinex.fire.crash.CrashEvent;

import java.util.List;

public final class PrivacyGate {
    public static final PrivacyGate INSTANCE = new PrivacyGate();

    public final Long getThreshold() {
        if (!AuthConfig.INSTANCE.isReady()) {
            return null;
        }
        Long threshold = ((EntitlementState) AuthConfig.INSTANCE.consentState().getState().getValue()).getSinceMillis();
        if (threshold == null || threshold.longValue() <= 0L) {
            return null;
        }
        return threshold;
    }

    public final boolean isAfterThreshold(long timestamp) {
        Long threshold = getThreshold();
        // The comparison is inclusive: a timestamp equal to the threshold counts as released.
        return threshold != null && timestamp >= threshold.longValue();
    }

    public final boolean isPrivacyReleased(CrashEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        if (!isAfterThreshold(event.getTimestamp())) {
            return false;
        }
        // Events whose type does not start with "IOS_METRICKIT" need only their own timestamp to
        // pass.
        if (!kotlin.text.StringsKt.startsWith(event.getType(), "IOS_METRICKIT", false)) {
            return true;
        }
        // MetricKit 事件以报告中的起始时间为准。
        kotlin.text.MatchResult match = new kotlin.text.Regex("(?m)^timeStampBegin=(\\d+)$").find(event.getBody(), 0);
        if (match != null) {
            List groups = match.getGroupValues();
            if (groups != null) {
                String value = (String) groups.get(1);
                if (value != null) {
                    Long begin = kotlin.text.StringsKt.toLongOrNull(value);
                    // Both times must pass. For example, threshold 1000, event time 1500 and
                    // timeStampBegin=900 gives false. A missing line, or a digit run too long for
                    // a Long, also gives false.
                    if (begin != null) {
                        return isAfterThreshold(begin.longValue());
                    }
                }
            }
        }
        return false;
    }
}
