/*
 * Shows the third icon from Icons through ToolLabel.show, with null or zero for the other
 * arguments. ComposableSingletons keeps INSTANCE as thirdIcon, and r casts its arguments and
 * forwards them to drawIcon.
 */
package app.palette;

import F.Composer;
import F.ComposerKt;

import U4.Function2;

import app.ui.Icons;
import app.ui.IconDefinition;
import app.ui.ToolLabel;

import F4.Unit;

public final class ThirdIconLambda implements Function2 {
    public static final ThirdIconLambda INSTANCE = new ThirdIconLambda();

    public final void drawIcon(Composer NULL, int changed) {
        // When changed & 3 equals 2, as with changed = 2 or 6, and u() is true, only D() runs and
        // no icon is shown.
        if ((changed & 3) == 2 && NULL.u()) {
            NULL.D();
            return;
        }
        if (ComposerKt.I()) {
            ComposerKt.U(-869243278, changed, -1, "com.example.app.colorpalette.ComposableSingletons$ColorSettingsPageKt.lambda-4.<anonymous> (ColorSettingsPage.kt:245)");
        }
        ToolLabel.show(Icons.INSTANCE.getThirdIcon(), null, 0.0f, 0L, null, null, NULL, IconDefinition.STABLE, 62);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
    }

    @Override
    public Object r(Object composer, Object changed) {
        drawIcon((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
