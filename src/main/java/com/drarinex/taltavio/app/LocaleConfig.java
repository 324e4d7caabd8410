/*
 * Lists the Locale values for the language picker and passes reads and writes of the app's
 * language through to LocaleManager's singleton, keeping no state of its own.
 */
package com.drarinex.taltavio.app;

import android.content.Context;

import java.util.Locale;

import manager.LocaleManager;

/**
 * The languages the me screen offers, on the app's LocaleManager, which stores the choice and
 * applies it.
 */
public class LocaleConfig {
    public static final Locale AUTO = LocaleManager.AUTO;
    public static final Locale SIMPLIFIED_CHINESE = LocaleManager.SC;
    public static final Locale ENGLISH = LocaleManager.ENG;
    public static final Locale TRADITIONAL_CHINESE = LocaleManager.TC;
    /**
     * Locales without a LocaleManager constant are built here from bare language codes, with no
     * country part.
     */
    public static final Locale HINDI = new Locale("hi");
    /**
     * "in" is the older ISO 639 code for Indonesian, the form java.util.Locale itself has long
     * used.
     */
    public static final Locale INDONESIAN = new Locale("in");
    public static final Locale MALAY = new Locale("ms");
    public static final Locale GERMAN = LocaleManager.GER;
    public static final Locale SPANISH = LocaleManager.SPA;
    public static final Locale FRENCH = LocaleManager.FR;
    public static final Locale ARABIC = new Locale("ar");
    public static final Locale RUSSIAN = LocaleManager.RU;
    public static final Locale JAPANESE = Locale.JAPANESE;
    public static final Locale KOREAN = LocaleManager.KOR;
    /**
     * Created eagerly; getInstance returns this LocaleConfig even when it is reached through
     * LanguageManager.
     */
    private static final LocaleConfig instance = new LocaleConfig();

    public static LocaleConfig getInstance() {
        return instance;
    }

    public Locale getAppLocale(Context context) {
        return LocaleManager.getInstance().getLocale(context);
    }

    /** True when the choice changed. */
    public boolean setAppLocale(Context context, Locale locale) {
        return LocaleManager.getInstance().setLocale(context, locale);
    }
}
