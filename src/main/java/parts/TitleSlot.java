/*
 * Composable lambda that draws the "more" icon through ToolLabel, tinted with the stored color.
 * HeaderSlot uses it as the search button's content.
 */
package parts;

import app.ui.IconDefinition;
import app.ui.Icons;
import app.ui.ToolLabel;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.frame.Composer;
import app.frame.ComposerKt;

public final class TitleSlot implements Function2 {
    /**
     * Icon tint that TopBarPart chose for the current layout and passed through HeaderSlot.
     */
    public final long color;

    public TitleSlot(long color) {
        this.color = color;
    }

    public final void renderTitle(Composer composer, int changed) {
        // Returns right after composer.D() when the low two flag bits equal 2 and composer.u() is
        // true.
        if ((changed & 3) == 2 && composer.u()) {
            composer.D();
            return;
        }
        if (ComposerKt.I()) {
            ComposerKt.U(1211629461, changed, -1, "com.drarinex.fire.taltavio.parts.TopBarPart.RenderGifContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TopBarPart.kt:97)");
        }
        ToolLabel.draw(Icons.INSTANCE.getMoreIcon(), null, 0.0f, this.color, null, null, composer, IconDefinition.$stable, 54);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderTitle((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
