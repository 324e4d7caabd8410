/*
 * Renders the split aspect label as a two-argument composable body, with colors from AppTheme.
 * invoke casts the composer, reads the change mask as a Number and calls renderSplitTitle.
 */
package parts;

import F.Composer;
import F.ComposerKt;

import kotlin.Unit;

import app.taltavio.strings.TaltaVioStrings;

import kotlin.jvm.functions.Function2;

import app.ui.AppTheme;
import androidx.compose.material3.TextKt;

public final class SplitTitleContent implements Function2 {
    public static final SplitTitleContent INSTANCE = new SplitTitleContent();

    public final void renderSplitTitle(Composer $composer, int $changed) {
        // D() runs instead of the body only when ($changed & 3) equals 2 and u() is true. For
        // example, 2 & 3 = 2 qualifies, while 0 or 3 always renders the label.
        if (($changed & 3) == 2 && $composer.u()) {
            $composer.D();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.U(-9761140, $changed, -1, "com.drarinex.fire.taltavio.parts.ComposableSingletons$MediaSplitPartKt.lambda-2.<anonymous> (MediaSplitPart.kt:116)");
            }
            TextKt.Text(TaltaVioStrings.INSTANCE.getSplitAspectLabel($composer, 6), null, null, AppTheme.INSTANCE.getColors($composer, AppTheme.$stable), 0, null, $composer, 0, 54);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderSplitTitle((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
