/*
 * Draws one body-styled text line showing ColorPaletteStrings' empty-state string, in the theme
 * foreground colour and padded by Spacing's page and medium values. ComposableSingletons keeps
 * INSTANCE as bodyTextItem, and the three-argument i entry point casts its arguments and forwards
 * to drawBodyText.
 */
package app.palette;

import F.Composer;
import F.ComposerKt;

import androidx.compose.ui.d_2;

import app.ui.AppTheme;
import app.ui.MmComponents;
import app.ui.Spacing;
import app.ui.TextStyleType;

import r.b_2;

import F4.Unit;

import U4.Function3;

import V4.Intrinsics;

public final class BodyTextItemLambda implements Function3 {
    public static final BodyTextItemLambda INSTANCE = new BodyTextItemLambda();

    public final void drawBodyText(b_2 scope, Composer NULL, int changed) {
        Intrinsics.h(scope, "");
        // When changed & 17 equals 16, as with changed = 16, and u() is true, only D() runs and
        // nothing is drawn; other patterns, such as 17 or 0, go on to draw.
        if ((changed & 17) == 16 && NULL.u()) {
            NULL.D();
            return;
        }
        if (ComposerKt.I()) {
            ComposerKt.U(-382370947, changed, -1, "com.example.app.colorpalette.ComposableSingletons$ColorSettingsPageKt.lambda-1.<anonymous> (ColorSettingsPage.kt:150)");
        }
        String text = ColorPaletteStrings.INSTANCE.getEmpty(NULL, 6);
        TextStyleType textStyleType = TextStyleType.Body;
        AppTheme appTheme = AppTheme.Instance;
        int foreground = appTheme.getForeground(NULL, AppTheme.STABLE);
        d_2.a_2 modifier = d_2.a_5;
        Spacing spacing = Spacing.Instance;
        int zero = Spacing.Zero;
        MmComponents.mmText(text, androidx.compose.foundation.layout.l_2.j(modifier, spacing.getPageH(NULL, zero), spacing.getM(NULL, zero)), textStyleType, 0, foreground, 0, NULL, 384, 40);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
    }

    @Override
    public Object i(Object scope, Object composer, Object changed) {
        drawBodyText((b_2) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
