/*
 * Derives facts from share data: an item's media kind from its normalized MIME type and animated
 * flag, a request's text from its web page or message, and the normalized MIME type that the
 * media-kind check relies on.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import G4.ListsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

public abstract class ShareHelpersKt {
    public static final ContentKind mediaKindOf(ShareItem shareItem) {
        Intrinsics.checkNotNullParameter(shareItem, "<this>");
        // AnimatedImage needs an image/ type plus either animatedImage TRUE, or animatedImage null
        // with a type of exactly image/gif; an explicit FALSE overrides the gif check. E.g.
        // "IMAGE/GIF" with null gives AnimatedImage, and with FALSE gives Image.
        if (!StringsKt.startsWith(normalizeMimeType(shareItem.getMimeType()), "image/", false) || (!Intrinsics.areEqual(shareItem.getAnimatedImage(), Boolean.TRUE) && (shareItem.getAnimatedImage() != null || !Intrinsics.areEqual(normalizeMimeType(shareItem.getMimeType()), "image/gif")))) {
            // Prefixes are tried in the order image/, video/, audio/, and anything else becomes
            // File.
            return StringsKt.startsWith(normalizeMimeType(shareItem.getMimeType()), "image/", false) ? ContentKind.Image : StringsKt.startsWith(normalizeMimeType(shareItem.getMimeType()), "video/", false) ? ContentKind.Video : StringsKt.startsWith(normalizeMimeType(shareItem.getMimeType()), "audio/", false) ? ContentKind.Audio : ContentKind.File;
        }
        return ContentKind.AnimatedImage;
    }

    public static final String requestText(ShareRequest shareRequest) {
        Intrinsics.checkNotNullParameter(shareRequest, "<this>");
        ShareWebPage webPage = shareRequest.getWebPage();
        if (webPage != null) {
            // Title, description and URL are kept in that order, blank parts are dropped and the
            // rest are joined with newlines; with a web page present, the message is used only if
            // the join yields null.
            Iterable parts = CollectionsKt.listOf(new String[]{webPage.getTitle(), webPage.getDescription(), webPage.getUrl()});
            Collection nonBlankParts = new ArrayList();
            for (Object part : parts) {
                if (!StringsKt.isBlank((String) part)) {
                    nonBlankParts.add(part);
                }
            }
            String joinToString = ListsKt.joinToString(nonBlankParts, "\n", null, null, 0, null, null, 62, null);
            if (joinToString != null) {
                return joinToString;
            }
        }
        return shareRequest.getMessage();
    }

    public static final String normalizeMimeType(String mimeType) {
        Intrinsics.checkNotNullParameter(mimeType, "<this>");
        // substringBefore returns the whole string when there is no ';', so parameters are cut
        // only if present; e.g. " Text/HTML; charset=UTF-8" becomes "text/html".
        String baseType = StringsKt.trim(StringsKt.substringBefore(mimeType, ';', mimeType)).toString();
        // Locale.ROOT keeps the lowercasing independent of the device locale.
        Locale locale = Locale.ROOT;
        String lowerCase = baseType.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }
}
