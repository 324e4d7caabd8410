/*
 * A lazily created singleton keeps the choice under one preference key, with AUTO stored as an
 * empty string. setLocale stores the choice and updates the given context's resources, and also
 * the application's once attach has run. wrapContext returns a context configured with the stored
 * choice, or the base itself for AUTO.
 */
package manager;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

import settings.PrefsManager;

/**
 * The app language chosen in the settings. AUTO follows the system; any other choice is stored
 * as a language tag and applied to every context the app and its activities get.
 */
public class LocaleManager {
    /**
     * Locale.ROOT marks no choice: setLocale swaps it for the system's first locale, and
     * wrapContext leaves the base untouched.
     */
    public static final Locale AUTO = Locale.ROOT;
    public static final Locale ENG = Locale.ENGLISH;
    public static final Locale SC = Locale.SIMPLIFIED_CHINESE;
    public static final Locale TC = new Locale("zh", "HK");
    public static final Locale KOR = Locale.KOREAN;
    public static final Locale RU = new Locale("ru");
    public static final Locale FR = Locale.FRENCH;
    public static final Locale GER = Locale.GERMAN;
    public static final Locale SPA = new Locale("es");
    public static final Locale POR = new Locale("pt");
    public static final Locale GER_A = new Locale("de", "AT");
    public static final Locale IT = Locale.ITALIAN;
    public static final Locale TW = Locale.TRADITIONAL_CHINESE;
    public static final Locale LA = new Locale("es", "419");

    private static final String KEY_LOCALE = "APP_LOCALE";
    private static LocaleManager instance;
    private Application application;

    public static synchronized LocaleManager getInstance() {
        if (instance == null) {
            instance = new LocaleManager();
        }
        return instance;
    }

    public void attach(Application application) {
        this.application = application;
    }

    /**
     * The chosen locale, or AUTO when none is stored.
     */
    public Locale getLocale(Context context) {
        // A null context reads as AUTO; otherwise the context plays no part in finding the stored
        // tag.
        String tag = context == null ? "" : PrefsManager.getInstance().getString(KEY_LOCALE);
        // toLanguageTag and forLanguageTag round-trip these constants, for example es-419 back to
        // Locale("es", "419"), so equals works against them.
        return tag == null || tag.isEmpty() ? AUTO : Locale.forLanguageTag(tag);
    }

    /**
     * Stores the choice and applies it to the context's resources; true when the choice changed.
     */
    public boolean setLocale(Context context, Locale locale) {
        // Setting the same choice returns false, but the configuration is still applied below.
        boolean changed = !locale.equals(getLocale(context));
        if (changed) {
            PrefsManager.getInstance().putString(KEY_LOCALE, AUTO.equals(locale) ? "" : locale.toLanguageTag());
        }
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocales(new LocaleList(resolve(locale)));
        res.updateConfiguration(config, res.getDisplayMetrics());
        // Skipped before attach and when the context is the application, whose resources were just
        // updated.
        if (application != null && application != context) {
            Resources appRes = application.getResources();
            appRes.updateConfiguration(config, appRes.getDisplayMetrics());
        }
        return changed;
    }

    public Context wrapContext(Context base) {
        Locale locale = getLocale(base);
        // AUTO returns base unchanged, so the system locale applies.
        if (AUTO.equals(locale)) {
            return base;
        }
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocales(new LocaleList(locale));
        // A new context is returned, and base's own resources stay unchanged.
        return base.createConfigurationContext(config);
    }

    private Locale resolve(Locale locale) {
        return AUTO.equals(locale) ? Resources.getSystem().getConfiguration().getLocales().get(0) : locale;
    }
}
