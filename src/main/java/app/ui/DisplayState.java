/*
 * Bundles three display settings into one immutable holder whose fields are set once in the
 * constructor and exposed both directly and through getters, with getFontScale going through the
 * font-scale setting on every call.
 */
package app.ui;

public final class DisplayState {
    public final ThemeSetting localeState;
    public final MmThemeState themeState;
    public final MigratingFloatSetting fontScaleState;

    /**
     * Each argument is null-checked first, so a null throws before any field is assigned.
     */
    public DisplayState(ThemeSetting localeState, MmThemeState themeState, MigratingFloatSetting fontScaleState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localeState, "localeState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(themeState, "themeState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fontScaleState, "fontScaleState");
        this.localeState = localeState;
        this.themeState = themeState;
        this.fontScaleState = fontScaleState;
    }

    public final float getFontScale() {
        return this.fontScaleState.a();
    }

    public final MigratingFloatSetting getFontScaleState() {
        return this.fontScaleState;
    }

    public final ThemeSetting getLocaleState() {
        return this.localeState;
    }

    public final MmThemeState getThemeState() {
        return this.themeState;
    }
}
