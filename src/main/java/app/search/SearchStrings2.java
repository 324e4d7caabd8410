/*
 * Hands out display texts for one locale from a positional list. Every getter except
 * getLocalizedName returns the entry at one fixed index. Many entries can be reached through two
 * getters, one numbered and one named. Because the indices are fixed, the list's order is its
 * contract: reordering it silently changes which text each getter returns. The highest index read
 * is 47, so a list of fewer than 48 entries makes some getters throw IndexOutOfBoundsException.
 */
package app.search;

import app.core.AppLocale;
import app.core.LocaleStrings;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchStrings2 {
    public final AppLocale locale;
    /**
     * Read by position only; the constructor rejects null but does not check the length.
     */
    public final List<String> values;

    public SearchStrings2(List<String> values, AppLocale locale) {
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.values = values;
        this.locale = locale;
    }

    /**
     * Like every numbered getter, this returns whatever sits at its index, with no fallback when
     * the entry is empty.
     */
    public final String getString41() {
        return this.values.get(41);
    }

    public final String getString38() {
        return this.values.get(38);
    }

    public final String getString33() {
        return this.values.get(33);
    }

    public final String getString34() {
        return this.values.get(34);
    }

    public final String getString35() {
        return this.values.get(35);
    }

    public final String getString1() {
        return this.values.get(1);
    }

    public final String getString19() {
        return this.values.get(19);
    }

    public final String getString47() {
        return this.values.get(47);
    }

    public final String getString45() {
        return this.values.get(45);
    }

    public final String getString36() {
        return this.values.get(36);
    }

    public final String getString7() {
        return this.values.get(7);
    }

    public final String getString37() {
        return this.values.get(37);
    }

    public final String getString27() {
        return this.values.get(27);
    }

    public final String getString28() {
        return this.values.get(28);
    }

    public final String getString43() {
        return this.values.get(43);
    }

    /**
     * Builds its result from the locale alone through LocaleStrings.LocaleTexts; the values list
     * plays no part.
     */
    public final String getLocalizedName() {
        return new LocaleStrings.LocaleTexts(this.locale).localeName();
    }

    public final String getString13() {
        return this.values.get(13);
    }

    /** The kinds' labels (2-5); the table has no settings kind, so its search settings entry (43) names it. */
    public final String allLabel() {
        // Same entry as getString2, so editing index 2 changes both.
        return this.values.get(2);
    }

    public final String functionLabel() {
        // Same entry as getString3.
        return this.values.get(3);
    }

    public final String fileLabel() {
        // Same entry as getString4.
        return this.values.get(4);
    }

    public final String stickerLabel() {
        // Same entry as getString5.
        return this.values.get(5);
    }

    public final String settingLabel() {
        // Same entry as getString43.
        return this.values.get(43);
    }

    /** The preferences notice's texts (19: not loaded, 45: not saved) and its button (32). */
    public final String getLoadFailedMessage() {
        // Same entry as getString19.
        return this.values.get(19);
    }

    public final String getPreferencesFailedMessage() {
        // Same entry as getString45.
        return this.values.get(45);
    }

    /** The history's manage button ("管理"), which puts its capsules in delete mode. */
    public final String getManageTitle() {
        // Same entry as getString21.
        return this.values.get(21);
    }

    /** In the history's delete mode, the button that clears ("清空"). */
    public final String getClearTitle() {
        // Same entry as getString44.
        return this.values.get(44);
    }

    /** The history's toggle: showing all its rows ("展开"), or back to two ("收起"). */
    public final String getShowAllTitle() {
        // Same entry as getString22.
        return this.values.get(22);
    }

    /**
     * Same entry as getString23.
     */
    public final String getHideTitle() {
        return this.values.get(23);
    }

    /**
     * Reads index 32, the same entry that getString32 returns.
     */
    public final String getShowAllLabel() {
        return this.values.get(32);
    }

    /**
     * Duplicate of stickerLabel at index 5.
     */
    public final String getString5() {
        return this.values.get(5);
    }

    public final String getString15() {
        return this.values.get(15);
    }

    public final String getString0() {
        return this.values.get(0);
    }

    public final String getString31() {
        return this.values.get(31);
    }

    /**
     * Duplicate of allLabel at index 2.
     */
    public final String getString2() {
        return this.values.get(2);
    }

    /**
     * Same entry as getShowAllLabel.
     */
    public final String getString32() {
        return this.values.get(32);
    }

    public final String getString29() {
        return this.values.get(29);
    }

    public final String getString9() {
        return this.values.get(9);
    }

    public final String getString11() {
        return this.values.get(11);
    }

    public final String getString16() {
        return this.values.get(16);
    }

    public final String getString25() {
        return this.values.get(25);
    }

    /**
     * Same entry as getClearTitle.
     */
    public final String getString44() {
        return this.values.get(44);
    }

    public final String getString26() {
        return this.values.get(26);
    }

    public final String getString20() {
        return this.values.get(20);
    }

    public final String getString17() {
        return this.values.get(17);
    }

    public final String getString23() {
        return this.values.get(23);
    }

    public final String getString30() {
        return this.values.get(30);
    }

    public final String getString24() {
        return this.values.get(24);
    }

    public final String getString42() {
        return this.values.get(42);
    }

    public final String getString6() {
        return this.values.get(6);
    }

    /**
     * Same entry as getShowAllTitle.
     */
    public final String getString22() {
        return this.values.get(22);
    }

    public final String getString14() {
        return this.values.get(14);
    }

    /**
     * Duplicate of fileLabel at index 4.
     */
    public final String getString4() {
        return this.values.get(4);
    }

    public final String getString8() {
        return this.values.get(8);
    }

    /**
     * Duplicate of functionLabel at index 3.
     */
    public final String getString3() {
        return this.values.get(3);
    }

    public final String getString46() {
        return this.values.get(46);
    }

    public final String getString40() {
        return this.values.get(40);
    }

    public final String getString39() {
        return this.values.get(39);
    }

    public final String getString18() {
        return this.values.get(18);
    }

    public final String getString21() {
        // Same entry as getManageTitle, so the two getters can never differ.
        return this.values.get(21);
    }
}
