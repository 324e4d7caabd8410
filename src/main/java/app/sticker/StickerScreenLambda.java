/*
 * Renders a composable piece of content: a Caption text showing the online sticker credits
 * description in the theme's secondary text color. A single shared instance serves as the body of
 * a composable lambda. invoke unboxes the change flags and returns Unit.
 */
package app.sticker;

import F.Composer;
import F.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.taltavio.strings.TaltaVioStrings;
import app.ui.AppTheme;
import app.ui.MmComponents;
import app.ui.TextStyleType;

public final class StickerScreenLambda implements Function2 {
    public static final StickerScreenLambda INSTANCE = new StickerScreenLambda();

    public final void renderContent(Composer p0, int p1) {
        // When the low two bits of p1 equal 2 and u() returns true, the method calls D() and draws
        // nothing. Otherwise it renders the text.
        if ((p1 & 3) == 2 && p0.u()) {
            p0.D();
        } else {
            // The trace calls run only when I() returns true, and the U() call is paired with the
            // T() call after the text.
            if (ComposerKt.I()) {
                ComposerKt.U(-1286063038, p1, -1, "com.drarinex.fire.taltavio.online.ComposableSingletons$OnlineStickerScreensKt.lambda-1.<anonymous> (OnlineStickerScreens.kt:817)");
            }
            MmComponents.text(TaltaVioStrings.INSTANCE.getOnlineStickerCreditsDescription(p0, 6), null, TextStyleType.Caption, 0, AppTheme.INSTANCE.getSecondaryTextColor(p0, AppTheme.$stable), 0, p0, 384, 42);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // The second argument arrives boxed and is unboxed through Number before rendering.
        this.renderContent((Composer)p0, ((Number)p1).intValue());
        return Unit.INSTANCE;
    }
}
