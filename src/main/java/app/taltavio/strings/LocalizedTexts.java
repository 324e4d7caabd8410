package app.taltavio.strings;

import app.core.AppLocale;

/** The text table for a locale, under the name some of the text getters look it up by. */
public final class LocalizedTexts {
    private LocalizedTexts() {
    }

    public static StringTable forLocale(AppLocale locale) {
        return GifStrings.forLocale(locale);
    }
}
