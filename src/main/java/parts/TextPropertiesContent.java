/*
 * Renders the text-overlay font-weight label as a two-argument composable body, with colors from
 * AppTheme. invoke casts the composer, reads the change mask as a Number and calls
 * renderTextProperties.
 */
package parts;

import F.Composer;
import F.ComposerKt;

import kotlin.Unit;

import app.taltavio.strings.TaltaVioStrings;

import kotlin.jvm.functions.Function2;

import app.ui.AppTheme;
import androidx.compose.material3.TextKt;

public final class TextPropertiesContent implements Function2 {
    public static final TextPropertiesContent INSTANCE = new TextPropertiesContent();

    public final void renderTextProperties(Composer $composer, int $changed) {
        // D() runs instead of the body only when ($changed & 3) equals 2 and u() is true. For
        // example, $changed 6 gives 6 & 3 = 2 and can skip, while 7 gives 3 and always renders.
        if (($changed & 3) == 2 && $composer.u()) {
            $composer.D();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.U(45810010, $changed, -1, "com.drarinex.fire.taltavio.parts.ComposableSingletons$TextPropertiesPartKt.lambda-1.<anonymous> (TextPropertiesPart.kt:276)");
            }
            TextKt.Text(TaltaVioStrings.INSTANCE.getTextOverlayFontWeightLabel($composer, 6), null, null, AppTheme.INSTANCE.getColors($composer, AppTheme.$stable), 0, null, $composer, 0, 54);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderTextProperties((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
