/*
 * Renders one split-template thumbnail as a four-argument composable body. invoke casts the item,
 * takes the long returned by y() on the v0_2 argument, and passes it to renderSplitItem.
 * renderSplitItem forwards these and the change flags masked with 126 to
 * SplitTemplatePreview.splitTemplateThumbnail.
 */
package parts;

import F.Composer;
import F.ComposerKt;

import kotlin.Unit;

import app.media.split.SplitTemplate;

import kotlin.jvm.functions.Function4;

import X.v0_2;

public final class SplitItemContent implements Function4 {
    public static final SplitItemContent INSTANCE = new SplitItemContent();

    /**
     * There is no early skip branch, unlike the title renderers, so the thumbnail call runs on
     * every invoke.
     */
    public final void renderSplitItem(SplitTemplate item, long selectedChoice, Composer $composer, int $changed) {
        if (ComposerKt.I()) {
            ComposerKt.U(331365976, $changed, -1, "com.drarinex.fire.taltavio.parts.ComposableSingletons$MediaSplitPartKt.lambda-1.<anonymous> (MediaSplitPart.kt:104)");
        }
        SplitTemplatePreview.splitTemplateThumbnail(item, selectedChoice, $composer, $changed & 126);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        renderSplitItem((SplitTemplate) p1, ((v0_2) p2).y(), (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }
}
