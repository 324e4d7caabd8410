/*
 * A composable body that shows a float as caption text. invoke unboxes the float, the composer and
 * the change flags and passes them to drawCaption, which formats the value with
 * PlaybackChrome.formatValue and draws it in the theme's text colour.
 */
package app.media;

import F.Composer;
import F.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import app.ui.AppTheme;
import app.ui.MmComponents;
import app.ui.TextStyleType;

public final class PlaybackCaptionLambda implements Function3 {
    public static final PlaybackCaptionLambda INSTANCE = new PlaybackCaptionLambda();

    public PlaybackCaptionLambda() {
    }

    public final void drawCaption(float f2, Composer composer, int i) {
        // If the caller has not said whether the float changed, the composer is asked and the
        // answer is stored in the flags, 4 for changed and 2 for unchanged. The skip test below
        // reads those bits.
        if ((i & 6) == 0) {
            i |= composer.changed(f2) ? 4 : 2;
        }
        // Drawing is skipped only when the flags report the value unchanged and the composer
        // allows skipping. The trace start and end calls run only while a trace is active.
        if ((i & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-349371618, i, -1, "com.example.fire.media.ComposableSingletons$MmPlaybackChromeKt.lambda-1.<anonymous> (MmPlaybackChrome.kt:584)");
        }
        MmComponents.mmText(PlaybackChrome.formatValue(f2), null, TextStyleType.Caption, 0, AppTheme.INSTANCE.getTextColor(composer, AppTheme.$stable), 0, composer, 384, 42);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        drawCaption(((Number) obj).floatValue(), (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
