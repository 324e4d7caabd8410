/*
 * Exposes one locale's palette screen strings through named getters. Eighteen of them read fixed
 * positions of the list given to the constructor. getTitle and getMore choose among literals by
 * locale, and the two locale getters ask LocaleStrings about the same locale.
 */
package app.palette;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.core.AppLocale;
import app.core.LocaleStrings;

public final class PaletteTexts {
    public final AppLocale locale;
    public final List<String> values;

    /**
     * Neither the list's length nor its order is checked here. A list with fewer than 18 entries
     * only fails later, when a getter asks for a missing index and List.get throws
     * IndexOutOfBoundsException. The list is stored as given, not copied.
     */
    public PaletteTexts(List<String> values, AppLocale locale) {
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.values = values;
        this.locale = locale;
    }

    public final String getAddColor() {
        return values.get(0);
    }

    public final String getEditColor() {
        return values.get(1);
    }

    public final String getRemoveColorLabel() {
        return values.get(2);
    }

    /**
     * This template contains the {color} placeholder, which ColorRemovalText fills through
     * MessageFormatter with the color it is given.
     */
    public final String getRemoveConfirmMessage() {
        return values.get(3);
    }

    public final String getReorderLabel() {
        return values.get(4);
    }

    public final String getRestoreDefaultsLabel() {
        return values.get(5);
    }

    public final String getRestoreDraftMessage() {
        return values.get(6);
    }

    public final String getMoveToFrontLabel() {
        return values.get(7);
    }

    public final String getMoveUpLabel() {
        return values.get(8);
    }

    public final String getMoveDownLabel() {
        return values.get(9);
    }

    public final String getDragHint() {
        return values.get(10);
    }

    public final String getQuickChoicesLabel() {
        return values.get(11);
    }

    public final String getPaletteHelpText() {
        return values.get(12);
    }

    public final String getDuplicateColorError() {
        return values.get(13);
    }

    public final String getDefaultQuickChoicesTitle() {
        return values.get(14);
    }

    public final String getTransparencyUnavailableMessage() {
        return values.get(15);
    }

    public final String getAlreadyAtFrontMessage() {
        return values.get(16);
    }

    public final String getEmptyPaletteMessage() {
        return values.get(17);
    }

    /** The page title, which the lists do not hold. */
    public final String getTitle() {
        return pick("色板", "Colour palette", "Paleta de colores", "カラーパレット", "لوحة الألوان");
    }

    /** The status of a colour added since the palette was last saved, which the lists do not hold. */
    public final String getMore() {
        return pick("新增 · 保存后生效", "New · Takes effect after saving", "Nuevo · Se aplica al guardar", "新規・保存後に反映", "جديد · يسري بعد الحفظ");
    }

    /**
     * Any locale other than ZH, ES, JA and AR, including EN, returns the English literal. So,
     * unlike PaletteStrings.forLocale, this never throws for a locale it does not list.
     */
    private String pick(String zh, String en, String es, String ja, String ar) {
        switch (locale) {
            case ZH: return zh;
            case ES: return es;
            case JA: return ja;
            case AR: return ar;
            default: return en;
        }
    }

    /**
     * Both locale getters look up LocaleStrings anew on each call, using this object's locale,
     * rather than reading the values list.
     */
    public final String getLocaleLabel() {
        return LocaleStrings.forLocale(locale).localeLabel();
    }

    public final String getLocaleSubtitle() {
        return LocaleStrings.forLocale(locale).localeDisplay();
    }
}
