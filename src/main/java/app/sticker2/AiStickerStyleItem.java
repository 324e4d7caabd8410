/*
 * Draws the loading line for a lazy list item. One shared instance acts as a three-argument
 * function that draws a single mmText with the loading string. It skips all work when the flags
 * and composer say nothing changed, and it brackets the draw with trace events only while a trace
 * is running.
 */
package app.sticker2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.frame.Composer;
import app.frame.ComposerKt;

import app.ui.MmComponents;
import app.ui.MmStrings;

import lazylist.LazyScope;

public final class AiStickerStyleItem implements base.functions.Fingerprint {
  public static final AiStickerStyleItem INSTANCE = new AiStickerStyleItem();

  public final void renderItem(LazyScope lazyScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(lazyScope, "$this$item");
        // When the masked flags equal 16 and the composer is skipping, the earlier output is kept
        // and the text is not drawn again.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1820464702, i, -1, "com.drarinex.fire.taltavio.stickers.ComposableSingletons$AiStickerStyleScreensKt.lambda-1.<anonymous> (AiStickerStyleScreens.kt:138)");
        }
        MmComponents.mmText(MmStrings.INSTANCE.getLoading(composer, MmStrings.STABLE), null, null, 0, 0, 0, composer, 0, 62);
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
