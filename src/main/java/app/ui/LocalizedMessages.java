/*
 * Turns a locale plus runtime values into finished message text. Most methods fetch the locale's
 * format string from LocaleStrings and pass it to MessageFormatter with a map from placeholder
 * name to value. inviteRemainingCount instead keeps its plural variants inline, lets
 * MessageFormatter choose a plural category for the count, and formats the number with
 * NumberFormatter before substituting it. Every reference parameter is null-checked first, so a
 * null argument throws before any lookup happens.
 */
package app.ui;

import app.core.AppLocale;
import app.core.MessageFormatter;
import app.core.NumberFormatter;
import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class LocalizedMessages {
    public static final LocalizedMessages INSTANCE = new LocalizedMessages();

    public final String mediaMessage(AppLocale locale, String media) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(media, "media");
        String format = LocaleStrings.forLocale(locale).creditsDetailSaveShareMediaFmt();
        // The map key names the placeholder to fill, as "count" fills {count} in
        // inviteRemainingCount.
        return MessageFormatter.INSTANCE.format(format, MapsKt.mapOf(TuplesKt.to("media", media)));
    }

    /**
     * Follows the same pattern as mediaMessage with a single date placeholder; the date arrives as
     * text, so how it is formatted is left to the caller.
     */
    public final String inviteAcceptedDesc(AppLocale locale, String date) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(date, "date");
        String format = LocaleStrings.forLocale(locale).inviteAcceptedDescFmt();
        return MessageFormatter.INSTANCE.format(format, MapsKt.mapOf(TuplesKt.to("date", date)));
    }

    public final String inviteRemainingCount(AppLocale locale, long count) {
        // The switch below fills this with the variant map for the locale, and that map must
        // contain every category pluralCategory can return for that locale.
        Map messages;
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Plural forms per locale, keyed by plural category
        switch (locale) {
            case EN:
                messages = MapsKt.mapOf(TuplesKt.to("one", "You can invite {count} more friend"), TuplesKt.to("other", "You can invite {count} more friends"));
                break;
            case JA:
                // Japanese and Chinese carry only an other entry, so every count gets the same
                // sentence, provided pluralCategory returns other for these locales.
                messages = MapsKt.mapOf(TuplesKt.to("other", "あと {count} 人招待できます"));
                break;
            case ES:
                // Spanish lists many with the same text as other, so a count that falls in either
                // category reads the same.
                messages = MapsKt.mapOf(TuplesKt.to("one", "Puedes invitar a {count} amigo más"), TuplesKt.to("many", "Puedes invitar a {count} amigos más"), TuplesKt.to("other", "Puedes invitar a {count} amigos más"));
                break;
            case AR:
                messages = MapsKt.mapOf(TuplesKt.to("zero", "لا يمكنك دعوة المزيد من الأصدقاء ({count})"), TuplesKt.to("one", "يمكنك دعوة صديق آخر ({count})"), TuplesKt.to("two", "يمكنك دعوة صديقين آخرين ({count})"), TuplesKt.to("few", "يمكنك دعوة {count} أصدقاء آخرين"), TuplesKt.to("many", "يمكنك دعوة {count} صديقًا آخر"), TuplesKt.to("other", "يمكنك دعوة {count} صديق آخر"));
                break;
            case ZH:
                messages = MapsKt.mapOf(TuplesKt.to("other", "还可邀请 {count} 位好友"));
                break;
            default:
                // An AppLocale value with no case here throws NoWhenBranchMatchedException, so
                // adding a locale requires adding a case.
                throw new NoWhenBranchMatchedException();
        }
        MessageFormatter formatter = MessageFormatter.INSTANCE;
        // MapsKt.getValue throws NoSuchElementException when the chosen category has no entry,
        // where Map.get would return null. For example, if pluralCategory returns one for EN with
        // count 1, the singular sentence is picked and {count} becomes NumberFormatter's text for
        // 1.
        return formatter.format((String) MapsKt.getValue(messages, formatter.pluralCategory(locale, count)), MapsKt.mapOf(TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale))));
    }

    public final String inviteShareDescription(AppLocale locale, String code) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(code, "code");
        String format = LocaleStrings.forLocale(locale).inviteShareDescriptionFmt();
        return MessageFormatter.INSTANCE.format(format, MapsKt.mapOf(TuplesKt.to("code", code)));
    }

    public final String inviteShareMessage(AppLocale locale, String appName, String award, String code, String invite, String profile) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(award, "award");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(invite, "invite");
        Intrinsics.checkNotNullParameter(profile, "profile");
        String format = LocaleStrings.forLocale(locale).inviteShareMessageFmt();
        // All five values go into one map and are substituted in a single format call.
        return MessageFormatter.INSTANCE.format(format, MapsKt.mapOf(TuplesKt.to("appName", appName), TuplesKt.to("award", award), TuplesKt.to("code", code), TuplesKt.to("invite", invite), TuplesKt.to("profile", profile)));
    }

    public final String payBenefitCurrentFeature(AppLocale locale, String description) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(description, "description");
        String format = LocaleStrings.forLocale(locale).payBenefitCurrentFeatureFmt();
        return MessageFormatter.INSTANCE.format(format, MapsKt.mapOf(TuplesKt.to("description", description)));
    }
}
