/*
 * Builds the palette's remove-confirmation text for a locale. It takes that locale's template from
 * PaletteStrings and hands it to MessageFormatter with the given color under the key "color".
 */
package app.palette;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import app.core.AppLocale;
import app.core.MessageFormatter;

public final class ColorRemovalText {
    public static final ColorRemovalText instance = new ColorRemovalText();

    public final String formatRemoveMessage(AppLocale locale, String color) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(color, "color");
        String template = PaletteStrings.forLocale(locale).getRemoveConfirmMessage();
        return MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(TuplesKt.to("color", color)));
    }
}
