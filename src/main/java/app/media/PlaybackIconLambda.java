/*
 * A composable body that draws an icon at the small icon size. invoke unboxes its three arguments.
 * drawAnimatedIcon rejects a null icon, finds out whether the icon changed, skips when it did not
 * and otherwise calls ToolLabel.icon.
 */
package app.media;

import F.Composer;
import F.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.ui.IconDefinition;
import app.ui.MmIconSize;
import app.ui.ToolLabel;

public final class PlaybackIconLambda implements Function3 {
    public static final PlaybackIconLambda INSTANCE = new PlaybackIconLambda();

    public PlaybackIconLambda() {
    }

    public final void drawAnimatedIcon(IconDefinition animatedIcon, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(animatedIcon, "animatedIcon");
        if ((i & 6) == 0) {
            // Bit 8 in the incoming flags chooses an instance comparison instead of an equality
            // comparison when the composer is asked whether the icon changed. Either way the
            // answer sets 4 (changed) or 2 (unchanged).
            i |= ((i & 8) == 0 ? composer.changed(animatedIcon) : composer.changedInstance(animatedIcon)) ? 4 : 2;
        }
        if ((i & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1168284458, i, -1, "com.example.fire.media.ComposableSingletons$MmPlaybackChromeKt.lambda-2.<anonymous> (MmPlaybackChrome.kt:611)");
        }
        // Only the icon's own change bits (mask 14) are passed on, combined with the icon type's
        // stability value and fixed flag values.
        ToolLabel.icon(animatedIcon, null, MmIconSize.INSTANCE.getSmall(composer, MmIconSize.VERSION), X.v0_2.b.f(), null, null, composer, (i & 14) | IconDefinition.$stable | 3072, 50);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        drawAnimatedIcon((IconDefinition) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
