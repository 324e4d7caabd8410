/*
 * Shows the template-style string from TaltaVioStrings through MmComponents.mmText. invoke casts
 * its two untyped arguments to a Composer and an int and calls renderContent;
 * GifJigsawPartSingletons wraps INSTANCE as lambda1.
 */
package parts;

import F.Composer;
import F.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.taltavio.strings.TaltaVioStrings;

import app.ui.MmComponents;

public final class GifJigsawStyleLabel implements Function2 {

    public static final GifJigsawStyleLabel INSTANCE = new GifJigsawStyleLabel();

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer composerA, int changed) {
        // The text is emitted unless the low two bits of changed equal 2 and u() returns true, in
        // which case only D() runs.
        if ((changed & 3) != 2 || !composerA.u()) {
            if (ComposerKt.I()) {
                ComposerKt.U(-2100239492, changed, -1, "com.drarinex.fire.taltavio.parts.ComposableSingletons$GifJigsawPartKt.lambda-1.<anonymous> (GifJigsawPart.kt:102)");
            }
            MmComponents.mmText(TaltaVioStrings.INSTANCE.getTemplateStyle(composerA, 6), null, null, 0, 0, 0, composerA, 0, 62);
            if (ComposerKt.I()) {
                ComposerKt.T();
                return;
            }
            return;
        }
        composerA.D();
    }
}
