package app.taltavio.strings;

import app.core.AppLocale;

/** The text table for a locale, under the name some of the text getters look it up by. */
public final class UserLocaleKt {
    private UserLocaleKt() {
    }

    public static StringTable getStrings(AppLocale locale) {
        return GifStrings.forLocale(locale);
    }
}
