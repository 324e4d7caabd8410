/*
 * Draws the empty-styles message as one mmText for a lazy list item. The shared instance also
 * serves as a three-argument function for the composition framework. It skips drawing again when
 * the flags and composer report no change, and it emits trace events only while tracing is on.
 */
package app.sticker2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.frame.Composer;
import app.frame.ComposerKt;

import app.taltavio.strings.TaltaVioStrings;

import app.ui.MmComponents;

import lazylist.LazyScope;

public final class StickerSampleItem implements base.functions.Fingerprint {
  public static final StickerSampleItem INSTANCE = new StickerSampleItem();

  public final void renderItem(LazyScope lazyScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(lazyScope, "$this$item");
        // A masked flag value of 16 together with a skipping composer keeps the earlier output
        // unchanged.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1301534406, i, -1, "com.drarinex.fire.taltavio.stickers.ComposableSingletons$AiStickerStyleScreensKt.lambda-2.<anonymous> (AiStickerStyleScreens.kt:145)");
        }
        MmComponents.mmText(TaltaVioStrings.INSTANCE.getAiStickerStylesEmpty(composer, 6), null, null, 0, 0, 0, composer, 0, 62);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the generic arguments into the list scope, composer and int flags; a third
        // argument that is not a Number throws ClassCastException.
        renderItem((LazyScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
