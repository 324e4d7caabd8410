/*
 * Wraps a positional list of localized labels for the name-format screen together with its locale;
 * every getter except getLocaleName reads one fixed list index.
 */
package app.nameformat;

import app.core.AppLocale;
import app.core.LocaleStrings;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NameFormatStringTable {

    /**
     * Indices read here run from 0 to 18, so the list needs at least 19 entries or a getter throws
     * IndexOutOfBoundsException; entries after index 18 are not read by this class.
     */
    public final List values;
    public final AppLocale locale;

    public NameFormatStringTable(final List values, final AppLocale locale) {
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.values = values;
        this.locale = locale;
    }

    public final String getCurrent() {
        // Position 10; in the English table this yields "Current".
        return (String) values.get(10);
    }

    public final String getLocaleName() {
        // Comes from LocaleStrings for the stored locale rather than from the list, so list order
        // does not affect it.
        return LocaleStrings.of(locale).getName();
    }

    public final String getDefault() {
        return (String) values.get(2);
    }

    public final String getDigits() {
        return (String) values.get(14);
    }

    public final String getMilliseconds() {
        return (String) values.get(7);
    }

    public final String getNumberPlusMs() {
        return (String) values.get(8);
    }

    public final String getNumberOnly() {
        return (String) values.get(6);
    }

    public final String getNumberSettings() {
        return (String) values.get(9);
    }

    public final String getPrefix() {
        return (String) values.get(1);
    }

    public final String getResetToDefault() {
        // Getter order does not follow index order: this reads 17 while getReset reads 11, so a
        // label's place is fixed by its index, not by where its getter sits.
        return (String) values.get(17);
    }

    public final String getResetDraftMessage() {
        return (String) values.get(18);
    }

    public final String getReset() {
        return (String) values.get(11);
    }

    public final String getResetConfirm() {
        return (String) values.get(12);
    }

    public final String getVipUpgrade() {
        return (String) values.get(16);
    }

    public final String getSeparator() {
        return (String) values.get(3);
    }

    public final String getShowOperationType() {
        return (String) values.get(15);
    }

    public final String getIncreaseBy() {
        return (String) values.get(13);
    }

    public final String getDateTimeFormat() {
        return (String) values.get(4);
    }

    public final String getFilenameFormat() {
        return (String) values.get(0);
    }

    public final String getNumberAndMs() {
        return (String) values.get(5);
    }
}
