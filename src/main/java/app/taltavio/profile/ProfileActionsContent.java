package app.taltavio.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.FeedbackStrings;
import app.ui.MmUserStrings;
import app.ui.ResultChip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content of the actions frame: an invite chip when the login prompt is on, a feedback-titled chip
 * when the guest banner is on, or both.
 */
public final class ProfileActionsContent implements Function2 {
    public final boolean $showGuestBanner;
    public final boolean $showLoginPrompt;
    public final boolean $showMembership;
    public final Function0<Unit> $onPrimaryAction;
    public final Function0<Unit> $onMembershipAction;
    public final long $iconTint;

    public ProfileActionsContent(final boolean showLoginPrompt, final Function0<Unit> onPrimaryAction, final boolean showGuestBanner, final boolean showMembership, final Function0<Unit> onMembershipAction, final long iconTint) {
        this.$showLoginPrompt = showLoginPrompt;
        this.$onPrimaryAction = onPrimaryAction;
        this.$showGuestBanner = showGuestBanner;
        this.$showMembership = showMembership;
        this.$onMembershipAction = onMembershipAction;
        this.$iconTint = iconTint;
    }

    public final void ActionsContent(Composer $composer, int $changed) {
        // Same as (($changed & 3) == 2 && skipping). For example, 2 may skip, while 3 always
        // recomposes.
        if (!(($changed & 3) != 2 || !$composer.getSkipping())) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1006257218, $changed, -1, "com.drarinex.fire.taltavio.profile.TaltaVioProfilePage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaltaVioProfilePages.kt:179)");
        }
        $composer.startReplaceableGroup(1814073143);
        if (this.$showLoginPrompt) {
            ResultChip.chip(MmUserStrings.INSTANCE.getInviteTitle($composer, MmUserStrings.$stable), null, null, ComposableLambdaKt.composableLambda($composer, 693689790, true, new ProfileIconPrimary(this.$iconTint)), null, true, null, null, null, this.$onPrimaryAction, null, $composer, 199680, 0, 1494);
        }
        $composer.endReplaceableGroup();
        $composer.startReplaceableGroup(1814086182);
        // The gap goes only between the two chips. A single chip gets none.
        if (this.$showLoginPrompt && this.$showGuestBanner) {
            ResultChip.spacer(null, $composer, 0, 1);
        }
        $composer.endReplaceableGroup();
        // This is the last block of the lambda, so it has no group of its own. Content added after
        // it would need one.
        if (this.$showGuestBanner) {
            String title = FeedbackStrings.INSTANCE.getTitle($composer, FeedbackStrings.DEFAULT_VALUE);
            // The ripple is created only when membership is shown; otherwise null is passed.
            Function2 rippleContent = this.$showMembership ? CommonParamsKt.secondaryRipple.createRipple() : null;
            // Clicks on this chip go to onMembershipAction, not onPrimaryAction.
            ResultChip.chip(title, null, null, ComposableLambdaKt.composableLambda($composer, 529994806, true, new ProfileIconSecondary(this.$iconTint)), null, true, rippleContent, null, null, this.$onMembershipAction, null, $composer, 199680, 0, 1430);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ActionsContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
