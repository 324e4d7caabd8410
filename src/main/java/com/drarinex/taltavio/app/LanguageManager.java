/*
 * Gives the app setting screen LOCALE_-prefixed aliases for twelve of LocaleConfig's fourteen
 * locales; MALAY and GERMAN get none.
 */
package com.drarinex.taltavio.app;

import java.util.Locale;

/** LocaleConfig under the names the app setting screen uses. */
public class LanguageManager extends LocaleConfig {
    /**
     * These read LocaleConfig's static fields, which the JVM initialises before this subclass, so
     * each alias holds the value its superclass field already has.
     */
    public static final Locale LOCALE_AUTO = AUTO;
    public static final Locale LOCALE_CHINESE_SIMPLIFIED = SIMPLIFIED_CHINESE;
    public static final Locale LOCALE_ENGLISH = ENGLISH;
    public static final Locale LOCALE_CHINESE_TRADITIONAL = TRADITIONAL_CHINESE;
    public static final Locale LOCALE_HINDI = HINDI;
    public static final Locale LOCALE_INDONESIAN = INDONESIAN;
    public static final Locale LOCALE_SPANISH = SPANISH;
    public static final Locale LOCALE_FRENCH = FRENCH;
    public static final Locale LOCALE_ARABIC = ARABIC;
    public static final Locale LOCALE_RUSSIAN = RUSSIAN;
    public static final Locale LOCALE_JAPANESE = JAPANESE;
    public static final Locale LOCALE_KOREAN = KOREAN;
}
