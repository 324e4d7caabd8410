/*
 * Keeps a theme mode, the AppLocale it resolves to, and a label in three F.m0_2 holders, and
 * pushes every resolved value into LocaleSettings. setMode stores the mode's name under
 * settingsKey when one is set, then re-resolves. refresh re-resolves from the mode only for
 * ThemeMode.SYSTEM and otherwise reapplies the current value.
 */
package app.ui;

import app.core.AppLocale;
import app.core.LocaleSettings;
import app.core.LocaleStrings;
import app.core.Settings2;
import app.theme.ThemeColorMapper;
import app.theme.ThemeColors;
import app.theme.ThemeMode;

public final class ThemeSetting {
    public static final int VERSION = 0;
    public static final Factory Companion = new Factory(null);
    public final String settingsKey;
    public final F.m0_2 mode;
    public final F.m0_2 resolvedTheme;
    public final F.m0_2 label;
    public ThemeSetting(ThemeMode initial, String settingsKey, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(initial, settingsKey);
    }
    public ThemeSetting(ThemeMode initial, String settingsKey) {
        this.settingsKey = settingsKey;
        this.mode = F.h1_2.j(initial, null, 2, null);
        // resolvedTheme must be filled before label, because the label is computed from its value.
        this.resolvedTheme = F.h1_2.j(initial.toLocale(), null, 2, null);
        this.label = F.h1_2.j(ThemeColorMapper.labelOf((AppLocale) resolvedTheme.getValue()), null, 2, null);
        LocaleSettings.INSTANCE.setLocale((AppLocale) resolvedTheme.getValue());
    }
    public final String getLabel() { return (String) label.getValue(); }
    public final ThemeMode getMode() { return (ThemeMode) mode.getValue(); }
    public final void setMode(ThemeMode value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        String key = settingsKey;
        if (key != null) {
            // A null settingsKey keeps the change in memory only, whereas Factory.create always
            // supplies a non-null key.
            Settings2.INSTANCE.putString(key, value.name());
        }
        mode.setValue(value);
        applyResolvedTheme(value.toLocale());
    }
    public final void refresh() {
        applyResolvedTheme(getMode() == ThemeMode.SYSTEM ? getMode().toLocale() : getResolvedTheme());
    }
    public final ThemeColors getColors() { return LocaleStrings.colorsOf(getResolvedTheme()); }
    /**
     * label, resolvedTheme and LocaleSettings are updated together, so getLabel and getColors
     * match the locale last applied.
     */
    public final void applyResolvedTheme(AppLocale locale) {
        label.setValue(ThemeColorMapper.labelOf(locale));
        resolvedTheme.setValue(locale);
        LocaleSettings.INSTANCE.setLocale(locale);
    }
    public final AppLocale getResolvedTheme() { return (AppLocale) resolvedTheme.getValue(); }
    public static final class Factory {
        public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
        public Factory() {}
        public final ThemeSetting create(String settingsKey) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsKey, "settingsKey");
            // The initial mode comes from ThemeMode.Companion.load with the same key that setMode
            // writes under.
            return new ThemeSetting(ThemeMode.Companion.load(settingsKey), settingsKey, null);
        }
    }
}
