/*
 * Declares the app's legal documents as static definitions that pair a file name with an icon, and
 * turns them into titled entries for the UI. Each Composer-taking method fetches a label from
 * MmStrings and passes it through localizedExternalTitle. It then wraps it with the definition's
 * file name as a LegalDocLink, or as a LegalInfoItem that also carries the icon. defaultInfoItems
 * builds a fixed list from these, and buildUrl separately assembles the hosted address from an app
 * code, Platforms.current() and the locale.
 */
package app.ui;

import F.Composer;

import java.util.List;

import app.core.AppLocale;
import app.core.Platform;
import app.core.Platforms;

public final class LegalDocs {
    public static final int DEFAULT_FLAGS = 0;
    public static final LegalDocs INSTANCE;
    public static final LegalDocDefinition privacyLink;
    public static final LegalDocDefinition termsLink;
    public static final LegalDocDefinition disclaimerLink;
    public static final LegalDocDefinition subscriptionLink;
    public static final LegalDocDefinition autoRenewalLink;
    public static final LegalDocDefinition personalInfoLink;
    public static final LegalDocDefinition thirdPartySdkLink;

    static {
        INSTANCE = new LegalDocs();
        privacyLink = new LegalDocDefinition("privacy.html", LegalIcon.Eye);
        LegalIcon bookmark;
        // Terms, subscription and auto-renewal share the Bookmark icon through the local bookmark.
        termsLink = new LegalDocDefinition("user.html", bookmark = LegalIcon.Bookmark);
        disclaimerLink = new LegalDocDefinition("disclaimer.html", LegalIcon.About);
        subscriptionLink = new LegalDocDefinition("vip.html", bookmark);
        autoRenewalLink = new LegalDocDefinition("auto_renewal.html", bookmark);
        personalInfoLink = new LegalDocDefinition("personal_info_collection.html", LegalIcon.Link);
        thirdPartySdkLink = new LegalDocDefinition("third_party_sdk_sharing.html", LegalIcon.SettingsShare);
    }

    public final LegalDocDefinition getDisclaimerLink() {
        return disclaimerLink;
    }

    public final LegalDocDefinition getPersonalInfoLink() {
        return personalInfoLink;
    }

    public final LegalDocDefinition getPrivacyLink() {
        return privacyLink;
    }

    public final LegalDocDefinition getTermsLink() {
        return termsLink;
    }

    public final LegalDocLink privacyPolicyLink(Composer composer, int j) {
        // Every Composer method here opens with composer.e and its own integer key and calls
        // composer.P before returning, with the F.ComposerKt calls guarded by F.ComposerKt.I();
        // keep each pair matched when editing.
        composer.e(1337372392);
        if (F.ComposerKt.I()) {
            F.ComposerKt.U(1337372392, j, -1, "com.drarinex.fire.ui.MmLegalDocs.privacyPolicyLink (MmLegalDocs.kt:61)");
        }
        // (j << 6) & 0x380 moves bits 1 to 3 of j into bits 7 to 9; for example j = 14 gives 0x380
        // and j = 2 gives 0x80.
        LegalDocLink link = toLink(privacyLink, MmStrings.INSTANCE.getLabelPrivacyPolicy(composer, MmStrings.DEFAULT_INDEX), composer, (j << 6) & 0x380);
        if (F.ComposerKt.I()) {
            F.ComposerKt.T();
        }
        composer.P();
        return link;
    }

    public final LegalDocLink autoRenewalTermsLink(Composer composer, int j) {
        // Same pattern as privacyPolicyLink, using the auto-renewal definition and its label.
        composer.e(-1863761240);
        if (F.ComposerKt.I()) {
            F.ComposerKt.U(-1863761240, j, -1, "com.drarinex.fire.ui.MmLegalDocs.autoRenewalTermsLink (MmLegalDocs.kt:69)");
        }
        LegalDocLink link = toLink(autoRenewalLink, MmStrings.INSTANCE.getLabelAutoRenewalTerms(composer, MmStrings.DEFAULT_INDEX), composer, (j << 6) & 0x380);
        if (F.ComposerKt.I()) {
            F.ComposerKt.T();
        }
        composer.P();
        return link;
    }

    public final LegalDocLink subscriptionTermsLink(Composer composer, int j) {
        // Same pattern as privacyPolicyLink, using the subscription definition and label.
        composer.e(-969063048);
        if (F.ComposerKt.I()) {
            F.ComposerKt.U(-969063048, j, -1, "com.drarinex.fire.ui.MmLegalDocs.subscriptionTermsLink (MmLegalDocs.kt:65)");
        }
        LegalDocLink link = toLink(subscriptionLink, MmStrings.INSTANCE.getLabelSubscriptionTerms(composer, MmStrings.DEFAULT_INDEX), composer, (j << 6) & 0x380);
        if (F.ComposerKt.I()) {
            F.ComposerKt.T();
        }
        composer.P();
        return link;
    }

    public final LegalDocLink termsOfUseLink(Composer composer, int j) {
        composer.e(-743914349);
        if (F.ComposerKt.I()) {
            F.ComposerKt.U(-743914349, j, -1, "com.drarinex.fire.ui.MmLegalDocs.termsOfUseLink (MmLegalDocs.kt:73)");
        }
        LegalDocLink link = toLink(termsLink, MmStrings.INSTANCE.getLabelUserAgreement(composer, MmStrings.DEFAULT_INDEX), composer, (j << 6) & 0x380);
        if (F.ComposerKt.I()) {
            F.ComposerKt.T();
        }
        composer.P();
        return link;
    }

    public final List defaultInfoItems(Composer composer, int j) {
        composer.e(1927694790);
        if (F.ComposerKt.I()) {
            F.ComposerKt.U(1927694790, j, -1, "com.drarinex.fire.ui.MmLegalDocs.defaultInfoItems (MmLegalDocs.kt:76)");
        }
        // The six entries are privacy, terms, disclaimer, subscription, personal info and
        // third-party SDK in that order, so auto-renewal is reachable only through
        // autoRenewalTermsLink.
        LegalInfoItem[] items = new LegalInfoItem[6];
        LegalDocDefinition privacy = LegalDocs.privacyLink;
        MmStrings strings = MmStrings.INSTANCE;
        int defaultIndex = MmStrings.DEFAULT_INDEX;
        String privacyPolicy = strings.getLabelPrivacyPolicy(composer, defaultIndex);
        // One shifted flag value is shared by all six entries.
        int flags = (j << 6) & 0x380;
        items[0] = toInfoItem(privacy, privacyPolicy, composer, flags);
        items[1] = toInfoItem(termsLink, strings.getLabelUserAgreement(composer, defaultIndex), composer, flags);
        items[2] = toInfoItem(disclaimerLink, strings.getLabelDisclaimer(composer, defaultIndex), composer, flags);
        items[3] = toInfoItem(subscriptionLink, strings.getLabelSubscriptionTerms(composer, defaultIndex), composer, flags);
        items[4] = toInfoItem(personalInfoLink, strings.getLabelPersonalInfoCollection(composer, defaultIndex), composer, flags);
        items[5] = toInfoItem(thirdPartySdkLink, strings.getLabelThirdPartySdkSharing(composer, defaultIndex), composer, flags);
        List list = kotlin.collections.CollectionsKt.listOf(items);
        if (F.ComposerKt.I()) {
            F.ComposerKt.T();
        }
        composer.P();
        return list;
    }

    // Builds the hosted document URL for the given app, current platform and language.
    public final String buildUrl(String appCode, AppLocale locale, String fileName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appCode, "appCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "locale");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileName, "fileName");
        // Only ZH maps to zh, and every other locale, including ones translated elsewhere, gets
        // en.
        String lang = locale == AppLocale.ZH ? "zh" : "en";
        Platform platform = Platforms.current();
        String platformCode;
        // Each of the three platforms maps to a three-letter code, and any other value throws
        // NoWhenBranchMatchedException.
        switch (platform) {
            case IOS:
                platformCode = "ios";
                break;
            case HAR:
                platformCode = "har";
                break;
            case AND:
                platformCode = "and";
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // The segments follow the base in the order appCode, platform code, language, fileName;
        // for example demo, and, en, privacy.html.
        return "https://www.legal-docs.example/" + appCode + "/" + platformCode + "/" + lang + "/" + fileName;
    }

    // Titles are translated only for locales other than Chinese and English.
    public final String localizedExternalTitle(String title, Composer composer, int i) {
        composer.e(1516463049);
        if (F.ComposerKt.I()) {
            F.ComposerKt.U(1516463049, i, -1, "com.drarinex.fire.ui.MmLegalDocs.localizedExternalTitle (MmLegalDocs.kt:86)");
        }
        app.core.AppLocale appLocale = (AppLocale) composer.s(CompositionLocals.getLocalAppLocale());
        // ZH and EN return the title unchanged, while any other locale, including a null one,
        // sends it through MmStrings.localize.
        if (appLocale != app.core.AppLocale.ZH && appLocale != app.core.AppLocale.EN) {
            // i & 0xe keeps bits 1 to 3 of the incoming flags, and MmStrings.DEFAULT_INDEX is
            // shifted three bits up beside them.
            title = MmStrings.INSTANCE.localize(title, composer, (i & 0xe) | (MmStrings.DEFAULT_INDEX << 3));
        }
        if (F.ComposerKt.I()) {
            F.ComposerKt.T();
        }
        composer.P();
        return title;
    }

    public final LegalDocLink toLink(LegalDocDefinition definition, String title, Composer composer, int i) {
        composer.e(-1312405740);
        if (F.ComposerKt.I()) {
            F.ComposerKt.U(-1312405740, i, -1, "com.drarinex.fire.ui.MmLegalDocs.toLink (MmLegalDocs.kt:93)");
        }
        // (i >> 3) & 0x7e shifts the flags down three bits and keeps bits 1 to 6, so 0x380 becomes
        // 0x70, and the link carries only the file name, not a full URL.
        LegalDocLink link = new LegalDocLink(localizedExternalTitle(title, composer, (i >> 3) & 0x7e), definition.getFileName());
        if (F.ComposerKt.I()) {
            F.ComposerKt.T();
        }
        composer.P();
        return link;
    }

    public final LegalInfoItem toInfoItem(LegalDocDefinition definition, String title, Composer composer, int i) {
        composer.e(-541173848);
        if (F.ComposerKt.I()) {
            F.ComposerKt.U(-541173848, i, -1, "com.drarinex.fire.ui.MmLegalDocs.toInfoItem (MmLegalDocs.kt:100)");
        }
        // Same localization as toLink, with the definition's icon added to the item.
        LegalInfoItem item = new LegalInfoItem(localizedExternalTitle(title, composer, (i >> 3) & 0x7e), definition.getFileName(), definition.getIcon());
        if (F.ComposerKt.I()) {
            F.ComposerKt.T();
        }
        composer.P();
        return item;
    }
}
