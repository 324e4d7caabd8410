/*
 * Draws the check icon for the jigsaw select part at MmIconSize's small size, tinted with the
 * theme's primary icon color. invoke casts its two untyped arguments to a Composer and an int and
 * calls renderContent; JigsawSelectPartSingletons wraps INSTANCE as lambda1.
 */
package parts;

import F.Composer;
import F.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import X.x0_2;

import app.ui.AppTheme;
import app.ui.Icons;
import app.ui.IconDefinition;
import app.ui.MmIconSize;
import app.ui.ToolLabel;

public final class JigsawSelectIcon implements Function2 {

    public static final JigsawSelectIcon INSTANCE = new JigsawSelectIcon();

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer composerA, int changed) {
        // Drawing is skipped, and only D() is called, when the low two bits of changed equal 2 and
        // u() returns true.
        if ((changed & 3) != 2 || !composerA.u()) {
            if (ComposerKt.I()) {
                ComposerKt.U(-788452464, changed, -1, "com.drarinex.fire.taltavio.parts.ComposableSingletons$JigsawSelectPartKt.lambda-1.<anonymous> (JigsawSelectPart.kt:111)");
            }
            ToolLabel.icon(Icons.INSTANCE.getCheck(), null, MmIconSize.INSTANCE.getSmall(composerA, MmIconSize.VERSION), x0_2.b(AppTheme.INSTANCE.getPrimaryIconColor(composerA, AppTheme.STABLE)), null, null, composerA, IconDefinition.CHANGED_FLAGS, 50);
            if (ComposerKt.I()) {
                ComposerKt.T();
                return;
            }
            return;
        }
        composerA.D();
    }
}
