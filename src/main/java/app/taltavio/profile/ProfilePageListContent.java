/*
 * Draws two chips in order with a divider between them. The first chip uses the appearance section
 * string, the edit icon, $bodyText as extra content and $appearanceClick. The second uses the
 * function section string, the share icon and $functionClick, and both icons share one $tint.
 */
package app.taltavio.profile;

import app.frame.Composer;
import app.frame.ComposerKt;

import kotlin.Unit;
import composables.ComposableLambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.ResultChip;

import app.taltavio.strings.TaltaVioStrings;

public final class ProfilePageListContent implements Function2 {
    /**
     * Click handler for the first chip only.
     */
    public final Function0 $appearanceClick;
    /**
     * Click handler for the second chip only.
     */
    public final Function0 $functionClick;
    public final long $tint;
    /**
     * Forwarded to ProfilePageBodyTextContent as the first chip's extra content.
     */
    public final String $bodyText;

    public ProfilePageListContent(Function0 appearanceClick, Function0 functionClick, long tint, String bodyText) {
        this.$appearanceClick = appearanceClick;
        this.$functionClick = functionClick;
        this.$tint = tint;
        this.$bodyText = bodyText;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // On a skipped pass neither chip nor the divider is emitted.
        if ((changed & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2088188597, changed, -1, "example.app.taltavio.profile.TaltaVioProfilePage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaltaVioProfilePages.kt:142)");
            }
            TaltaVioStrings taltaVioStrings = TaltaVioStrings.INSTANCE;
            // The body text goes in the fifth argument, the same position the function settings
            // items use for their switch.
            ResultChip.Chip(taltaVioStrings.getSectionAppearance(composer, 6), null, null, ComposableLambdas.composableLambda(composer, -901452650, true, new ProfilePageIconContent(this.$tint)), ComposableLambdas.composableLambda(composer, -893676713, true, new ProfilePageBodyTextContent(this.$bodyText)), true, null, null, null, this.$appearanceClick, null, composer, 224256, 0, 1478);
            // The divider is emitted between the two chips, so reordering these calls moves it.
            ResultChip.Divider(null, composer, 0, 1);
            // Key 328911117 matches the trace key inside ProfilePageSecondIconContent.
            ResultChip.Chip(taltaVioStrings.getSectionFunction(composer, 6), null, null, ComposableLambdas.composableLambda(composer, 328911117, true, new ProfilePageSecondIconContent(this.$tint)), null, true, null, null, null, this.$functionClick, null, composer, 199680, 0, 1494);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
