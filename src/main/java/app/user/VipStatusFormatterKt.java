/*
 * Produces the VIP status line. The composable entry gathers localized texts and the current
 * mock-VIP flag, then delegates to a pure formatter. The formatter chooses between an active or
 * not-activated label, the expired text, or a prefix followed by the remaining time from
 * VipRemainingTimeFormatter.
 */
package app.user;

import app.state.AppEventBus;

import kotlin.jvm.internal.Intrinsics;

import app.core.AppLocale;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.MmUserStrings;

public abstract class VipStatusFormatterKt {
    public static final String mmVipStatusText(VipStatusSnapshot vipSnapshot, AppLocale locale, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        composer.startReplaceableGroup(-1157488093);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1157488093, changed, -1, "com.drarinex.fire.user.mmVipStatusText (VipStatusFormatter.kt:24)");
        }
        // The mock-VIP flag is read directly from the bus on each call, not observed, so a change
        // shows only after something else triggers recomposition.
        String formatVipStatus = formatVipStatus(vipSnapshot, AppEventBus.instance.getMockVip().isEnabled(), new VipStatusTextStrings(MmUserStrings.instance.getPayVipActive(composer, 6), MmUserStrings.instance.getVipNotActivated(composer, 6), MmUserStrings.instance.getVipRemainingPrefix(composer, 6), new VipRemainingTimeStrings(locale, MmUserStrings.instance.getVipExpired(composer, 6), MmUserStrings.instance.getVipLessThanMinute(composer, 6))));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return formatVipStatus;
    }

    public static final String formatVipStatus(VipStatusSnapshot vipSnapshot, boolean vipState, VipStatusTextStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "strings");
        // A null snapshot counts as not paid, and then the boolean alone picks between the active
        // and not-activated labels.
        if (!(vipSnapshot != null ? vipSnapshot.isActivePaid() : false)) {
            return vipState ? strings.getActive() : strings.getNotActivated();
        } else if (vipSnapshot.getTimeLeft() <= 0) {
            return strings.getRemainingTime().getExpired();
        } else {
            // Treats timeLeft as milliseconds. For example, 7,200,000 gives 7200 s, which is 2
            // hours, so the result is the prefix followed by the two-hour phrase.
            return strings.getRemainingPrefix() + VipRemainingTimeFormatter.instance.formatMillis(vipSnapshot.getTimeLeft(), strings.getRemainingTime());
        }
    }
}
