/*
 * Turns a remaining duration into one localized phrase at the coarsest non-zero unit: days, then
 * hours, then minutes. Below one minute it uses a fixed "less than a minute" text, and at zero or
 * below it uses the expired text. Millisecond input is first reduced to whole seconds.
 */
package app.user;

import kotlin.jvm.internal.Intrinsics;

import app.core.LocalizedMessages;

public final class VipRemainingTimeFormatter {
    public static final VipRemainingTimeFormatter instance = new VipRemainingTimeFormatter();

    public final String formatMillis(long remainingMillis, VipRemainingTimeStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "strings");
        // Positive values under 1000 ms round up to 1 second, so a nearly finished period shows
        // "less than a minute" rather than expired. For example, 999 gives 1 and 0 gives 0.
        return formatSeconds(remainingMillis > 0 ? Math.max(1, remainingMillis / 1000) : 0, strings);
    }

    public final String formatSeconds(long remainingSeconds, VipRemainingTimeStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "strings");
        if (remainingSeconds <= 0) {
            return strings.getExpired();
        }
        // Only one unit is shown, and lower units are dropped. For example, 90061 s is 1 day, so
        // formatDays(1) is used. 3700 s has 0 days and 1 hour, so formatHours(1). 125 s has 0
        // hours and 2 minutes, so formatMinutes(2). 59 s falls to the less-than-a-minute text.
        long j = remainingSeconds / 86400;
        long j2 = remainingSeconds % 86400;
        long j3 = 3600;
        long j4 = j2 / j3;
        return j > 0 ? LocalizedMessages.instance.formatDays(strings.getLocale(), j) : j4 > 0 ? LocalizedMessages.instance.formatHours(strings.getLocale(), j4) : (remainingSeconds % j3) / 60 > 0 ? LocalizedMessages.instance.formatMinutes(strings.getLocale(), (remainingSeconds % j3) / 60) : strings.getLessThanMinute();
    }
}
