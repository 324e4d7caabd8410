/*
 * Declares stylePins through CompositionLocalKt.f with a factory that always throws
 * IllegalStateException, so reads succeed only where a PinStore is provided.
 */
package app.sticker2;

import F.CompositionLocalKt;
import F.ProvidableCompositionLocal;

public abstract class StylePinsKt {
    public static final ProvidableCompositionLocal stylePins = CompositionLocalKt.f(() -> StylePinsKt.defaultStylePins());

    public static final PinStore defaultStylePins() {
        throw new IllegalStateException("Style pins must be provided by TaltaVio");
    }

    public static final ProvidableCompositionLocal getStylePins() {
        return stylePins;
    }
}
