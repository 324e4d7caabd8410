package app.taltavio.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.MmStrings;
import app.ui.ResultChip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content of the footer frame, top to bottom: an optional bar, the about chip that is always
 * shown, then an optional extra footer.
 */
public final class ProfileFooterContent implements Function2 {
    public final boolean $showExtra;
    public final boolean $showExtraFooter;
    public final boolean $showFooter;
    public final Function0<Unit> $onFooterAction;
    public final long $iconTint;
    public final Function0<Unit> $onFooterSecondary;
    public final Function0<Unit> $onExtraAction;

    public ProfileFooterContent(final boolean showFooter, final Function0<Unit> onFooterAction, final long iconTint,
                         final Function0<Unit> onFooterSecondary, final boolean showExtra, final Function0<Unit> onExtraAction, final boolean showExtraFooter) {
        this.$showFooter = showFooter;
        this.$onFooterAction = onFooterAction;
        this.$iconTint = iconTint;
        this.$onFooterSecondary = onFooterSecondary;
        this.$showExtra = showExtra;
        this.$onExtraAction = onExtraAction;
        this.$showExtraFooter = showExtraFooter;
    }

    public final void FooterContent(Composer $composer, int $changed) {
        if (!(($changed & 3) != 2 || !$composer.getSkipping())) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2136050274, $changed, -1, "com.drarinex.fire.taltavio.profile.TaltaVioProfilePage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaltaVioProfilePages.kt:209)");
        }
        $composer.startReplaceableGroup(1814116062);
        // The bar and its trailing spacer come and go together. When the bar is hidden, the about
        // chip has no gap above it.
        if (this.$showFooter) {
            ResultChip.bar(this.$onFooterAction, null, this.$iconTint, $composer, 0, 2);
            ResultChip.spacer(null, $composer, 0, 1);
        }
        $composer.endReplaceableGroup();
        MmStrings mmStrings = MmStrings.instance;
        // Always shown, whatever the flags are; its click goes to onFooterSecondary.
        ResultChip.chip(mmStrings.getSectionAbout($composer, MmStrings.DEFAULT_INDEX), null, null, ComposableLambdaKt.composableLambda($composer, -1848167617, true, new ProfileIconTertiary(this.$iconTint)), null, true, null, null, null, this.$onFooterSecondary, null, $composer, 199680, 0, 1494);
        // The spacer comes before the extra footer, so nothing follows the about chip when
        // showExtra is false. showExtraFooter only matters when showExtra is true.
        if (this.$showExtra) {
            ResultChip.spacer(null, $composer, 0, 1);
            ResultChip.footer(this.$onExtraAction, null, this.$showExtraFooter, this.$iconTint, $composer, 0, 2);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        FooterContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
