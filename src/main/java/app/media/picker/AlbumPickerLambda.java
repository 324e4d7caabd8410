/*
 * Draws the album icon at the small icon size, tinted with the theme's primary color, as a
 * two-argument lambda that takes a composer and an int. invoke unboxes the int, draws, and returns
 * Unit. AlbumPickerComposableSingletons wraps the one shared instance under the same key,
 * 773829459.
 */
package app.media.picker;

import F.l_2;
import F.o_2;

import X.x0_2;

import app.ui.AppTheme;
import app.ui.Icons;
import app.ui.IconDefinition;
import app.ui.MmIconSize;
import app.ui.ToolLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the album icon in the primary theme color.
 */
public final class AlbumPickerLambda implements Function2 {
    public static final AlbumPickerLambda INSTANCE = new AlbumPickerLambda();

    public final void Content(l_2 composer, int i) {
        // With i = 6, i & 3 is 2, so if composer.u() also returns true, composer.D() is called and
        // nothing is drawn. With i = 7, i & 3 is 3 and drawing always proceeds.
        if ((i & 3) == 2 && composer.u()) {
            composer.D();
            return;
        }
        // The o_2.U call here and the o_2.T call after drawing sit under the same o_2.I() check,
        // so they run as a pair.
        if (o_2.I()) {
            o_2.U(773829459, i, -1, "com.drarinex.fire.mediapicker.ComposableSingletons$AlbumPickerScreenKt.lambda-1.<anonymous> (AlbumPickerScreen.kt:365)");
        }
        ToolLabel.draw(Icons.INSTANCE.getAlbum(), null, MmIconSize.INSTANCE.getSmall(composer, MmIconSize.$stable), x0_2.b(AppTheme.INSTANCE.getPrimary(composer, AppTheme.STABLE)), null, null, composer, IconDefinition.DEFAULT_FLAGS, 50);
        if (o_2.I()) {
            o_2.T();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Content((l_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
