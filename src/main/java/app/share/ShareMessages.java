/*
 * Builds locale-specific share texts: a file size through LocalizedMessages, the WeChat size-limit
 * sentence by filling the locale's template from ShareStrings2, and an item count with per-locale
 * wording.
 */
package app.share;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import app.core.AppLocale;
import app.core.LocalizedMessages;
import app.core.MessageFormatter;

import kotlin.TuplesKt;

public final class ShareMessages {
    public static final ShareMessages INSTANCE = new ShareMessages();

    public final String formatFileSize(AppLocale appLocale, long size) {
        Intrinsics.checkNotNullParameter(appLocale, "locale");
        return LocalizedMessages.instance.formatFiles(appLocale, size);
    }

    public final String formatSizeLimit(AppLocale appLocale, String limit) {
        Intrinsics.checkNotNullParameter(appLocale, "locale");
        Intrinsics.checkNotNullParameter(limit, "limit");
        // Fills the {limit} placeholder of the locale's template.
        return MessageFormatter.INSTANCE.format(ShareStrings2.forLocale(appLocale).getWechatSizeLimit(), MapsKt.mapOf(TuplesKt.to("limit", limit)));
    }

    /**
     * The number of items being shared, e.g. "3 items" (EN) or "3 项" (ZH).
     */
    public final String formatItemCount(AppLocale appLocale, int count) {
        Intrinsics.checkNotNullParameter(appLocale, "locale");
        // Only ES and the default branch, which covers EN, use a singular form for a count of 1;
        // ZH, JA and AR append the same suffix to every count, so 0, 1 and 5 differ only in the
        // number.
        switch (appLocale) {
            case ZH:
                return count + " \u9879";
            case JA:
                return count + " \u4ef6";
            case ES:
                return count == 1 ? "1 elemento" : count + " elementos";
            case AR:
                return count + " \u0639\u0646\u0627\u0635\u0631";
            default:
                return count == 1 ? "1 item" : count + " items";
        }
    }
}
