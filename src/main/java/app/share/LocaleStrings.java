/*
 * Gives names to the positions of one locale's text list: every text getter returns values.get at
 * a fixed index, so the list order alone decides which text each getter yields. ShareStrings2
 * builds one instance per locale, and ShareMessages reads the size-limit template through one of
 * them.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.core.AppLocale;

/**
 * Positional view over one locale's text list. Each getter reads a fixed index, and values must
 * hold at least 30 entries in the order used by ShareStrings2.
 */
public final class LocaleStrings {
    /**
     * Read only by the three locale-name getters; no text getter uses it.
     */
    public final AppLocale locale;
    /**
     * Kept as the reference passed in, with no length check at construction, so a short list fails
     * only when a getter reads past its end.
     */
    public final List<String> values;

    public LocaleStrings(List<String> list, AppLocale appLocale) {
        // Both checks run before any field is assigned; their messages use the names values and
        // locale, not the Java parameter names list and appLocale.
        Intrinsics.checkNotNullParameter(list, "values");
        Intrinsics.checkNotNullParameter(appLocale, "locale");
        this.values = list;
        this.locale = appLocale;
    }

    public final String getCancelled() {
        // Index 4 is the cancellation notice; in the EN table it reads Sharing cancelled.
        return this.values.get(4);
    }

    public final String getCopied() {
        // Index 28 sits just below the title slot, so inserting an entry anywhere earlier in a
        // table moves this getter and every later one onto the wrong text.
        return this.values.get(28);
    }

    /**
     * Index 29 is the highest index read, which sets the minimum list length at 30.
     */
    public final String getTitle() {
        return this.values.get(29);
    }

    public final String getCopyFileName() {
        return this.values.get(16);
    }

    public final String getCopyPath() {
        return this.values.get(15);
    }

    public final String getCopyText() {
        return this.values.get(14);
    }

    public final String getKeepLivePhoto() {
        return this.values.get(22);
    }

    /**
     * The three locale-name getters come from app.core.LocaleStrings for this.locale and ignore values.
     */
    public final String getLocaleDisplayName() {
        // Each call builds a new LocaleTexts for the locale, and nothing is cached between calls.
        return new app.core.LocaleStrings.LocaleTexts(this.locale).localeDisplay();
    }

    public final String getLanguageName() {
        return new app.core.LocaleStrings.LocaleTexts(this.locale).localeName();
    }

    public final String getLanguageTag() {
        return new app.core.LocaleStrings.LocaleTexts(this.locale).localeTag();
    }

    public final String getMoments() {
        return this.values.get(10);
    }

    public final String getMoreOptions() {
        return this.values.get(17);
    }

    public final String getOpenFailed() {
        return this.values.get(5);
    }

    public final String getOpening() {
        return this.values.get(1);
    }

    public final String getPrepareFailed() {
        return this.values.get(2);
    }

    public final String getPreparing() {
        // Index 0 is the first entry; with an empty list this getter, like every list getter,
        // throws IndexOutOfBoundsException.
        return this.values.get(0);
    }

    public final String getPreviewFile() {
        return this.values.get(18);
    }

    public final String getQqFriends() {
        return this.values.get(25);
    }

    public final String getQzone() {
        return this.values.get(26);
    }

    public final String getQzoneFailed() {
        return this.values.get(27);
    }

    public final String getSaveAgain() {
        return this.values.get(12);
    }

    public final String getSaveToFiles() {
        return this.values.get(13);
    }

    public final String getSaveToPhotos() {
        return this.values.get(11);
    }

    public final String getSendAsStill() {
        return this.values.get(24);
    }

    public final String getSendAsVideo() {
        return this.values.get(23);
    }

    public final String getSetAsBackground() {
        return this.values.get(19);
    }

    public final String getShareLivePhoto() {
        return this.values.get(21);
    }

    public final String getUnavailable() {
        return this.values.get(3);
    }

    public final String getWechat() {
        return this.values.get(6);
    }

    public final String getWechatFile() {
        return this.values.get(8);
    }

    public final String getWechatFileTooLarge() {
        return this.values.get(9);
    }

    public final String getWechatGif() {
        return this.values.get(7);
    }

    public final String getWechatSizeLimit() {
        // Index 20 is a template holding a {limit} placeholder, which
        // ShareMessages.formatSizeLimit fills; read here directly, the placeholder is returned
        // unfilled.
        return this.values.get(20);
    }
}
