/*
 * Composable body that draws the close icon through ToolLabel.show, coloured from the app theme's
 * default colours. GifPartInfoSheetSingletons.content wraps it once.
 */
package app.taltavio.components;

import F.Composer;
import F.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.ui.AppTheme;
import app.ui.IconDefinition;
import app.ui.Icons;
import app.ui.ToolLabel;

import X.x0_2;

public final class GifPartInfoSheetLambda implements Function2 {
    public static final GifPartInfoSheetLambda INSTANCE = new GifPartInfoSheetLambda();

    /**
     * Untyped entry used through Function2: unboxes the flags from Number and always returns
     * Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped only when the low two bits of $changed equal 2 and $composer.u()
        // returns true; $composer.D() then runs instead. ComposerKt.U and ComposerKt.T are called
        // as a pair, both only when ComposerKt.I() is true, under the same key 573755693 the
        // singleton wrapper uses.
        if (($changed & 3) != 2 || !$composer.u()) {
            if (ComposerKt.I()) {
                ComposerKt.U(573755693, $changed, -1, "com.example.app.taltavio.components.ComposableSingletons$GifPartInfoSheetKt.lambda-1.<anonymous> (GifPartInfoSheet.kt:47)");
            }
            Icons icons = Icons.INSTANCE;
            AppTheme appTheme = AppTheme.INSTANCE;
            int i = AppTheme.defaultColors;
            ToolLabel.show(icons.getClose(), null, 0.0f, x0_2.b(appTheme.getColors($composer, i)), null, null, $composer, IconDefinition.defaultSize, 54);
            if (ComposerKt.I()) {
                ComposerKt.T();
                return;
            }
            return;
        }
        $composer.D();
    }
}
