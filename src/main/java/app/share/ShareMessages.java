package app.share;

import G4.M_2;

import V4.t_2;

import app.core.AppLocale;
import app.core.LocalizedMessages;
import app.core.MessageFormatter;

import F4.s_2;

public final class ShareMessages {
    public static final ShareMessages INSTANCE = new ShareMessages();

    /**
     * Size text comes from the shared LocalizedMessages formatter, not from the share tables.
     */
    public final String formatFileSize(AppLocale appLocale, long size) {
        t_2.h(appLocale, "locale");
        return LocalizedMessages.instance.formatFiles(appLocale, size);
    }

    /**
     * With EN and limit "25 MB", index 20 becomes "File exceeds the WeChat sharing limit of 25
     * MB."
     */
    public final String formatSizeLimit(AppLocale appLocale, String limit) {
        t_2.h(appLocale, "locale");
        t_2.h(limit, "limit");
        // Fills the {limit} placeholder of the locale's template.
        return MessageFormatter.INSTANCE.format(ShareStrings2.forLocale(appLocale).getWechatSizeLimit(), M_2.e(s_2.a("limit", limit)));
    }
}
