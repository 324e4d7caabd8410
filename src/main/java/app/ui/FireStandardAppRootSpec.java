/*
 * Bundles the settings keys, the font scale migration data, the default theme mode, the rating
 * switch and two callbacks that configure an app root into one value with field-wise equals,
 * hashCode and toString. The mask constructor fills in defaults for any subset of parameters and
 * then runs the checking constructor, which rejects nulls for seven of the eleven parameters. The
 * no-argument constructor takes every default. Only legalAppCode, fontScaleMigrationKey and
 * onExitApp may be null.
 */
package app.ui;

import app.gate.GateResult;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class FireStandardAppRootSpec {
    public static final int DEFAULT_SPACING = 8;
    /**
     * Default for onAppRatingReviewResult. It forwards the GateResult to ignoreReviewResultBridge
     * and yields Unit, so a null argument is rejected there and anything else is ignored.
     */
    private static final Function1 DEFAULT_REVIEW_RESULT = new Function1() {
        @Override
        public final Object invoke(Object obj) {
            // One function object is shared by every construction, and equals compares this field.
            // So separately built specs that both take this default compare equal.
            return FireStandardAppRootSpec.ignoreReviewResultBridge((GateResult) obj);
        }
    };
    /**
     * Nullable with a null default, unlike fontScaleMigrationVersion, which defaults to
     * "mm_font_scale_v1" and must not be null.
     */
    public final String fontScaleMigrationKey;
    /**
     * Defaults to an empty map and is stored by reference, so later changes to a mutable map
     * passed in show through here and alter equals and hashCode.
     */
    public final Map fontScaleMigrationMap;
    public final String fontScaleMigrationVersion;
    public final String fontScaleSettingsKey;
    /**
     * May be null, which is also its default; hashCode counts null as 0 and equals treats two
     * nulls as equal.
     */
    public final String legalAppCode;
    public final String localeSettingsKey;
    public final String themeSettingsKey;
    public final ThemeMode defaultThemeMode;
    /**
     * Set from the enableAppRating parameter; the mask default turns it on.
     */
    public final boolean appRatingPromptEnabled;
    /**
     * Nullable with a null default; hashCode counts null as 0.
     */
    public final Function0 onExitApp;
    public final Function1 onAppRatingReviewResult;

    /**
     * All seven checks run before any field is set, so a null in one of them throws and no object
     * is made. The other three references and the boolean are taken as they come.
     */
    public FireStandardAppRootSpec(String legalAppCode, String localeSettingsKey, String themeSettingsKey, String fontScaleSettingsKey, String fontScaleMigrationKey, String fontScaleMigrationVersion, Map fontScaleMigrationMap, ThemeMode defaultThemeMode, boolean enableAppRating, Function0 onExitApp, Function1 onAppRatingReviewResult) {
        Intrinsics.checkNotNullParameter(localeSettingsKey, "localeSettingsKey");
        Intrinsics.checkNotNullParameter(themeSettingsKey, "themeSettingsKey");
        Intrinsics.checkNotNullParameter(fontScaleSettingsKey, "fontScaleSettingsKey");
        Intrinsics.checkNotNullParameter(fontScaleMigrationVersion, "fontScaleMigrationVersion");
        Intrinsics.checkNotNullParameter(fontScaleMigrationMap, "fontScaleMigrationMap");
        Intrinsics.checkNotNullParameter(defaultThemeMode, "defaultThemeMode");
        Intrinsics.checkNotNullParameter(onAppRatingReviewResult, "onAppRatingReviewResult");
        this.legalAppCode = legalAppCode;
        this.localeSettingsKey = localeSettingsKey;
        this.themeSettingsKey = themeSettingsKey;
        this.fontScaleSettingsKey = fontScaleSettingsKey;
        this.fontScaleMigrationKey = fontScaleMigrationKey;
        this.fontScaleMigrationVersion = fontScaleMigrationVersion;
        this.fontScaleMigrationMap = fontScaleMigrationMap;
        this.defaultThemeMode = defaultThemeMode;
        this.appRatingPromptEnabled = enableAppRating;
        this.onExitApp = onExitApp;
        this.onAppRatingReviewResult = onAppRatingReviewResult;
    }

    /**
     * Rejects null, then does nothing and returns Unit.INSTANCE, so keeping this default discards
     * every review result.
     */
    public static final Unit ignoreReviewResult(GateResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Static step from DEFAULT_REVIEW_RESULT to ignoreReviewResult, passing its Unit back.
     */
    public static Unit ignoreReviewResultBridge(GateResult outcome) {
        Unit result = ignoreReviewResult(outcome);
        return result;
    }

    public final boolean isAppRatingPromptEnabled() {
        return this.appRatingPromptEnabled;
    }

    public final ThemeMode getDefaultThemeMode() {
        return this.defaultThemeMode;
    }

    public final String getFontScaleMigrationKey() {
        return this.fontScaleMigrationKey;
    }

    public final Map getFontScaleMigrationMap() {
        return this.fontScaleMigrationMap;
    }

    public final String getFontScaleMigrationVersion() {
        return this.fontScaleMigrationVersion;
    }

    public final String getFontScaleSettingsKey() {
        return this.fontScaleSettingsKey;
    }

    public final String getLegalAppCode() {
        return this.legalAppCode;
    }

    public final String getLocaleSettingsKey() {
        return this.localeSettingsKey;
    }

    public final Function1 getOnAppRatingReviewResult() {
        return this.onAppRatingReviewResult;
    }

    public final Function0 getOnExitApp() {
        return this.onExitApp;
    }

    public final String getThemeSettingsKey() {
        return this.themeSettingsKey;
    }

    /**
     * Compares the eleven fields in declaration order. Strings, the map and the callbacks go
     * through null-safe Intrinsics.areEqual, while defaultThemeMode is compared by reference.
     * Callbacks match only if their own equals says so, so specs holding different lambda objects
     * are unequal unless those objects define equality.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FireStandardAppRootSpec)) {
            return false;
        }
        FireStandardAppRootSpec entry = (FireStandardAppRootSpec) other;
        if (!Intrinsics.areEqual(this.legalAppCode, entry.legalAppCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localeSettingsKey, entry.localeSettingsKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.themeSettingsKey, entry.themeSettingsKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontScaleSettingsKey, entry.fontScaleSettingsKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontScaleMigrationKey, entry.fontScaleMigrationKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontScaleMigrationVersion, entry.fontScaleMigrationVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontScaleMigrationMap, entry.fontScaleMigrationMap)) {
            return false;
        }
        if (this.defaultThemeMode != entry.defaultThemeMode) {
            return false;
        }
        if (this.appRatingPromptEnabled != entry.appRatingPromptEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onExitApp, entry.onExitApp)) {
            return false;
        }
        return Intrinsics.areEqual(this.onAppRatingReviewResult, entry.onAppRatingReviewResult);
    }

    /**
     * Mixes the fields in the same order as equals, using 31. The three nullable fields add 0 when
     * null, and the other references are dereferenced directly, which the constructor's null
     * checks allow.
     */
    public int hashCode() {
        String legalAppCode = this.legalAppCode;
        int hashCode = (((((((legalAppCode == null ? 0 : legalAppCode.hashCode()) * 31) + this.localeSettingsKey.hashCode()) * 31) + this.themeSettingsKey.hashCode()) * 31) + this.fontScaleSettingsKey.hashCode()) * 31;
        String migrationKey = this.fontScaleMigrationKey;
        int hashCode2 = (((((((((hashCode + (migrationKey == null ? 0 : migrationKey.hashCode())) * 31) + this.fontScaleMigrationVersion.hashCode()) * 31) + this.fontScaleMigrationMap.hashCode()) * 31) + this.defaultThemeMode.hashCode()) * 31) + Boolean.hashCode(this.appRatingPromptEnabled)) * 31;
        Function0 onExitApp = this.onExitApp;
        return ((hashCode2 + (onExitApp != null ? onExitApp.hashCode() : 0)) * 31) + this.onAppRatingReviewResult.hashCode();
    }

    /**
     * Reads each field into a local and joins them under the label FireStandardAppRootSpec;
     * callbacks print through their own toString.
     */
    public String toString() {
        String legalAppCode = this.legalAppCode;
        String localeSettingsKey = this.localeSettingsKey;
        String themeSettingsKey = this.themeSettingsKey;
        String fontScaleSettingsKey = this.fontScaleSettingsKey;
        String fontScaleMigrationKey = this.fontScaleMigrationKey;
        String fontScaleMigrationVersion = this.fontScaleMigrationVersion;
        Map fontScaleMigrationMap = this.fontScaleMigrationMap;
        ThemeMode themeMode = this.defaultThemeMode;
        boolean appRatingPromptEnabled = this.appRatingPromptEnabled;
        Function0 onExitApp = this.onExitApp;
        Function1 onAppRatingReviewResult = this.onAppRatingReviewResult;
        return "FireStandardAppRootSpec(legalAppCode=" + legalAppCode + ", localeSettingsKey=" + localeSettingsKey + ", themeSettingsKey=" + themeSettingsKey + ", fontScaleSettingsKey=" + fontScaleSettingsKey + ", fontScaleMigrationKey=" + fontScaleMigrationKey + ", fontScaleMigrationVersion=" + fontScaleMigrationVersion + ", fontScaleMigrationMap=" + fontScaleMigrationMap + ", defaultThemeMode=" + themeMode + ", appRatingPromptEnabled=" + appRatingPromptEnabled + ", onExitApp=" + onExitApp + ", onAppRatingReviewResult=" + onAppRatingReviewResult + ")";
    }

    /** Every setting at its default (mask 2047). */
    public FireStandardAppRootSpec() {
        // 2047 is 1 + 2 + 4 + … + 1024, so the mask replaces all eleven arguments and the nulls
        // passed here never reach the null checks.
        this(null, null, null, null, null, null, null, null, false, null, null, 2047, null);
    }

    // Each set bit of the mask replaces the matching parameter with its default.
    public FireStandardAppRootSpec(String legalAppCode, String localeSettingsKey, String themeSettingsKey, String fontScaleSettingsKey, String fontScaleMigrationKey, String fontScaleMigrationVersion, Map fontScaleMigrationMap, ThemeMode themeMode, boolean enableAppRating, Function0 onExitApp, Function1 onAppRatingReviewResult, int mask, DefaultConstructorMarker marker) {
        // Bits map to parameters in order: 1 legalAppCode (null), 2 localeSettingsKey ("locale"),
        // 4 themeSettingsKey (from getDefaultThemeSetting()), 8 fontScaleSettingsKey
        // ("font_scale"), 16 fontScaleMigrationKey (null), 32 fontScaleMigrationVersion
        // ("mm_font_scale_v1"), 64 fontScaleMigrationMap (empty map), 128 defaultThemeMode
        // (ThemeMode.System), 256 rating (on), 512 onExitApp (null), 1024 onAppRatingReviewResult
        // (DEFAULT_REVIEW_RESULT). With mask 10, the locale and font scale keys take defaults and
        // every other argument passes through, so those arguments must already satisfy the null
        // checks.
        this((mask & 1) != 0 ? null : legalAppCode, (mask & 2) != 0 ? "locale" : localeSettingsKey, (mask & 4) != 0 ? FireStandardAppRootPartsKt.getDefaultThemeSetting().getSettingsKey() : themeSettingsKey, (mask & 8) != 0 ? "font_scale" : fontScaleSettingsKey, (mask & 16) != 0 ? null : fontScaleMigrationKey, (mask & 32) != 0 ? "mm_font_scale_v1" : fontScaleMigrationVersion, (mask & 64) != 0 ? MapsKt.emptyMap() : fontScaleMigrationMap, (mask & 128) != 0 ? ThemeMode.System : themeMode, (mask & 256) != 0 ? true : enableAppRating, (mask & 512) != 0 ? null : onExitApp, (mask & 1024) != 0 ? DEFAULT_REVIEW_RESULT : onAppRatingReviewResult);
    }
}
