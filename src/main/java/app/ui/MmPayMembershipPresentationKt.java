/*
 * Maps a payment membership state to UI text and actions. statusText picks a localized status
 * line, purchaseAction picks which action the button should offer, and buttonText picks the label
 * for that action. statusText and buttonText must run inside a Composer. They open and close a
 * replaceable group around each branch, so the group structure lines up across recompositions.
 * purchaseAction is plain logic, and its result is what buttonText takes as input.
 */
package app.ui;

import F.Composer;
import F.ComposerKt;
import F4.NoBranchMatchedException;
import app.orders.PayUiState;
import c4.PaySurfaceState;
import app.core.AppLocale;
import app.user.VipRemainingTimeFormatter;
import app.user.VipRemainingTimeStrings;
import kotlin.jvm.internal.Intrinsics;
import d5.StringChecks;

public abstract class MmPayMembershipPresentationKt {
    /**
     * Each branch opens and closes its own group before the outer group closes. A state of any
     * other type closes its group and then throws NoBranchMatchedException.
     */
    public static final String statusText(PayUiState payUiState, Composer composer, int i) {
        String payMembershipSyncFailed;
        Intrinsics.checkNotNullParameter(payUiState, "state");
        composer.startReplaceableGroup(-1157822153);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1157822153, i, -1, "com.drarinex.fire.ui.mmPayMembershipStatusText (MmPayMembershipPresentation.kt:44)");
        }
        if (Intrinsics.areEqual(payUiState, PayUiState.Syncing.INSTANCE)) {
            composer.startReplaceableGroup(-232707610);
            payMembershipSyncFailed = MmUserStrings.instance.getPayMembershipSyncing(composer, 6);
            composer.endReplaceableGroup();
        } else if (Intrinsics.areEqual(payUiState, PayUiState.SyncFailed.INSTANCE)) {
            composer.startReplaceableGroup(-232705303);
            payMembershipSyncFailed = MmUserStrings.instance.getPayMembershipSyncFailed(composer, 6);
            composer.endReplaceableGroup();
        } else if (payUiState instanceof PayUiState.Inactive) {
            composer.startReplaceableGroup(-232702998);
            // An inactive membership reads as either expired or not yet activated, depending on
            // isExpired.
            if (((PayUiState.Inactive) payUiState).isExpired()) {
                composer.startReplaceableGroup(-232702020);
                payMembershipSyncFailed = MmUserStrings.instance.getVipExpired(composer, 6);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-232701045);
                payMembershipSyncFailed = MmUserStrings.instance.getPayMembershipNotActivated(composer, 6);
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
        } else {
            if (!(payUiState instanceof PayUiState.Active)) {
                composer.startReplaceableGroup(-232708920);
                composer.endReplaceableGroup();
                throw new NoBranchMatchedException();
            }
            composer.startReplaceableGroup(-232697266);
            MmUserStrings strings = MmUserStrings.instance;
            // For an active membership, the {remaining} placeholder in the localized format is
            // replaced by the formatted remaining time. The current app locale and the expired and
            // under-a-minute strings are handed to the formatter.
            payMembershipSyncFailed = StringChecks.replace$default(strings.getPayMembershipActiveRemainingFmt(composer, 6), "{remaining}", VipRemainingTimeFormatter.instance.formatMillis(((PayUiState.Active) payUiState).getRemainingMillis(), new VipRemainingTimeStrings((AppLocale) composer.consume(CompositionLocals.getLocalAppLocale()), strings.getVipExpired(composer, 6), strings.getVipLessThanMinute(composer, 6))), false, 4, null);
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return payMembershipSyncFailed;
    }

    public static final MembershipAction purchaseAction(PayUiState payUiState, PaySurfaceState paySurfaceState) {
        Intrinsics.checkNotNullParameter(paySurfaceState, "purchaseModel");
        // The checks run in order, so the syncing states come first: Syncing gives Syncing and
        // SyncFailed gives SyncMembership. Next, a null state or an AUTO_RENEWABLE_SUBSCRIPTION
        // surface gives Purchase, even for an active membership. Otherwise Active or an expired
        // Inactive gives Renew, and anything else gives Activate. Example: Active with
        // AUTO_RENEWABLE_SUBSCRIPTION yields Purchase.
        return Intrinsics.areEqual(payUiState, PayUiState.Syncing.INSTANCE) ? MembershipAction.Syncing : Intrinsics.areEqual(payUiState, PayUiState.SyncFailed.INSTANCE) ? MembershipAction.SyncMembership : (payUiState == null || paySurfaceState == PaySurfaceState.AUTO_RENEWABLE_SUBSCRIPTION) ? MembershipAction.Purchase : payUiState instanceof PayUiState.Active ? MembershipAction.Renew : payUiState instanceof PayUiState.Inactive ? ((PayUiState.Inactive) payUiState).isExpired() ? MembershipAction.Renew : MembershipAction.Activate : MembershipAction.Activate;
    }

    /**
     * Purchase returns the caller's purchaseText unchanged. Each of the other four handled actions
     * uses its own localized string.
     */
    public static final String buttonText(MembershipAction uf, String str, Composer composer, int i) {
        String payMembershipRenew;
        Intrinsics.checkNotNullParameter(uf, "<this>");
        Intrinsics.checkNotNullParameter(str, "purchaseText");
        composer.startReplaceableGroup(-594559932);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-594559932, i, -1, "com.drarinex.fire.ui.buttonText (MmPayMembershipPresentation.kt:63)");
        }
        switch (uf) {
            case Syncing:
                composer.startReplaceableGroup(-1254196636);
                payMembershipRenew = MmUserStrings.instance.getPayMembershipSyncingButton(composer, 6);
                composer.endReplaceableGroup();
                break;
            case SyncMembership:
                composer.startReplaceableGroup(-1254194020);
                payMembershipRenew = MmUserStrings.instance.getPayMembershipRetry(composer, 6);
                composer.endReplaceableGroup();
                break;
            case Activate:
                composer.startReplaceableGroup(-1254191841);
                payMembershipRenew = MmUserStrings.instance.getPayMembershipActivate(composer, 6);
                composer.endReplaceableGroup();
                break;
            case Renew:
                composer.startReplaceableGroup(-1254189668);
                payMembershipRenew = MmUserStrings.instance.getPayMembershipRenew(composer, 6);
                composer.endReplaceableGroup();
                break;
            case Purchase:
                composer.startReplaceableGroup(-1254187946);
                composer.endReplaceableGroup();
                payMembershipRenew = str;
                break;
            // Any action outside the five handled cases closes its group and then throws.
            default:
                composer.startReplaceableGroup(-1254198298);
                composer.endReplaceableGroup();
                throw new NoBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return payMembershipRenew;
    }
}
