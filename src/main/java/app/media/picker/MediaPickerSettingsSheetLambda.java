/*
 * Draws the settings icon, tinted with the theme's surface color, as a lambda that takes a
 * composer and an int. invoke unboxes the int and returns Unit. MediaPickerSettingsSheetSingletons
 * wraps the one shared instance under the same key, 281047468.
 */
package app.media.picker;

import F.l_2;
import F.o_2;

import X.x0_2;

import app.ui.AppTheme;
import app.ui.Icons;
import app.ui.IconDefinition;
import app.ui.ToolLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the settings icon in the surface theme color.
 */
public final class MediaPickerSettingsSheetLambda implements Function2 {
    public static final MediaPickerSettingsSheetLambda INSTANCE = new MediaPickerSettingsSheetLambda();

    public final void Content(l_2 composer, int i) {
        // Matches the album lambda: when i & 3 is 2 (for example i = 2) and composer.u() returns
        // true, composer.D() runs and no icon is drawn.
        if ((i & 3) == 2 && composer.u()) {
            composer.D();
            return;
        }
        if (o_2.I()) {
            o_2.U(281047468, i, -1, "com.drarinex.fire.mediapicker.ComposableSingletons$MediaPickerSettingsSheetKt.lambda-1.<anonymous> (MediaPickerSettingsSheet.kt:66)");
        }
        // Unlike the album icon, the size argument here is 0.0f rather than a value from
        // MmIconSize, and the final argument is 54 instead of 50.
        ToolLabel.draw(Icons.INSTANCE.getSettings(), null, 0.0f, x0_2.b(AppTheme.INSTANCE.getSurface(composer, AppTheme.STABLE)), null, null, composer, IconDefinition.DEFAULT_FLAGS, 54);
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
