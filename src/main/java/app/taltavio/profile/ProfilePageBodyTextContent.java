/*
 * Draws $text through mmText in the Body style, colored with AppTheme's text color.
 * ProfilePageListContent passes it, under key -893676713, as the appearance chip's fifth argument.
 */
package app.taltavio.profile;

import app.frame.Composer;
import app.frame.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.AppTheme;
import app.ui.MmComponents;
import app.ui.TextStyleType;

public final class ProfilePageBodyTextContent implements Function2 {
    /**
     * Text shown as is; it comes from ProfilePageListContent's $bodyText.
     */
    public final String $text;

    public ProfilePageBodyTextContent(String text) {
        this.$text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // With changed 0 the check gives 0 & 3 = 0, so the text is always drawn.
        if ((changed & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-893676713, changed, -1, "example.app.taltavio.profile.TaltaVioProfilePage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaltaVioProfilePages.kt:148)");
            }
            // The color is read from AppTheme on each drawn pass, so a theme change shows up on
            // the next pass.
            MmComponents.mmText(this.$text, null, TextStyleType.Body, 0, AppTheme.INSTANCE.getTextColor(composer, AppTheme.$stable), 0, composer, 384, 42);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
