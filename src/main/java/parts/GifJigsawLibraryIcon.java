/*
 * Draws the catalog's nonary library icon for the jigsaw part, sized by MmIconSize's function
 * accessor and tinted with the theme's secondary icon color. invoke casts its two untyped
 * arguments to a Composer and an int, calls renderContent and returns Unit.
 * GifJigsawPartSingletons wraps INSTANCE as lambda2.
 */
package parts;

import F.Composer;
import F.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import X.x0_2;

import app.taltavio.ui.IconCatalog;

import app.ui.AppTheme;
import app.ui.IconDefinition;
import app.ui.MmIconSize;
import app.ui.ToolLabel;

public final class GifJigsawLibraryIcon implements Function2 {

    public static final GifJigsawLibraryIcon INSTANCE = new GifJigsawLibraryIcon();

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer composerA, int changed) {
        // The icon is drawn unless the low two bits of changed equal 2 and u() returns true; only
        // in that case is D() called instead.
        if ((changed & 3) != 2 || !composerA.u()) {
            if (ComposerKt.I()) {
                ComposerKt.U(929417096, changed, -1, "com.drarinex.fire.taltavio.parts.ComposableSingletons$GifJigsawPartKt.lambda-2.<anonymous> (GifJigsawPart.kt:240)");
            }
            ToolLabel.icon(IconCatalog.INSTANCE.getNonaryLibraryIcon(), null, MmIconSize.INSTANCE.getFunction(composerA, MmIconSize.VERSION), x0_2.b(AppTheme.INSTANCE.getSecondaryIconColor(composerA, AppTheme.STABLE)), null, null, composerA, IconDefinition.CHANGED_FLAGS, 50);
            if (ComposerKt.I()) {
                ComposerKt.T();
                return;
            }
            return;
        }
        composerA.D();
    }
}
