/*
 * Draws a PersonalizationItem with the personalization title from TaltaVioStrings, the given
 * $subtitle and the $onBack callback. It draws nothing on a pass the composer allows it to skip.
 */
package app.taltavio.profile;

import androidx.compose.runtime.Composer;
import app.frame.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.taltavio.strings.TaltaVioStrings;

import personalization.PersonalizationItem;

public final class ProfilePageAppBarContent implements Function2 {
    /**
     * Second text argument of the item, passed through as given.
     */
    public final String $subtitle;
    /**
     * Callback handed to PersonalizationItem.Item; this class never calls it.
     */
    public final Function0 $onBack;

    public ProfilePageAppBarContent(String subtitle, Function0 onBack) {
        this.$subtitle = subtitle;
        this.$onBack = onBack;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Example: changed 2 with the composer skipping leaves the item from the earlier pass in
        // place.
        if ((changed & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-781814109, changed, -1, "example.app.taltavio.profile.TaltaVioProfilePage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaltaVioProfilePages.kt:167)");
            }
            // The title string is looked up anew on every drawn pass.
            PersonalizationItem.Item(TaltaVioStrings.INSTANCE.getPersonalizationTitle(composer, 6), this.$subtitle, this.$onBack, null, composer, 0, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
