package app.taltavio.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.Icons;
import app.ui.IconDefinition;
import app.ui.ToolLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the primary icon in the tint captured at construction. Showing a different tint needs a
 * new instance.
 */
public final class ProfileIconPrimary implements Function2 {
    public final long $iconTint;

    public ProfileIconPrimary(final long iconTint) {
        this.$iconTint = iconTint;
    }

    public final void IconPrimaryContent(Composer $composer, int $changed) {
        // Same as (($changed & 3) == 2 && skipping): 2 may skip, 3 always recomposes.
        if (!(($changed & 3) != 2 || !$composer.getSkipping())) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(693689790, $changed, -1, "com.drarinex.fire.taltavio.profile.TaltaVioProfilePage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaltaVioProfilePages.kt:184)");
        }
        ToolLabel.draw(Icons.INSTANCE.getLink(), null, 0.0f, this.$iconTint, null, null, $composer, IconDefinition.$stable, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        IconPrimaryContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
