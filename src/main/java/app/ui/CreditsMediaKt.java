package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import d5.StringUtils;
import app.core.LogFiles;
import app.core.MediaKindClassifier;
import app.media.ImageFormatRegistry;
import app.media.MediaContentFormat;
import app.media.MediaImageFormat;
import app.media.MediaItemKt;
import app.media.MediaType;
import app.media.MmMediaPreviewItem;
import app.share.ShareItem;
import app.share.ShareRequest;

import com.drarinex.fire.pay.model.CreditsTaskMedia;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class CreditsMediaKt {
    /**
     * Returns true only when availability is exactly "AVAILABLE", the URL is non-blank, and
     * neither expiry has been reached. A null expiry means no limit. Example: with nowMillis 1000,
     * an expiresAt of 1000 fails because it is <= now, while a urlExpiresAt of 1001 passes because
     * it is > now.
     */
    public static final boolean isDownloadable(CreditsTaskMedia creditsTaskMedia, long nowMillis) {
        String url;
        Intrinsics.checkNotNullParameter(creditsTaskMedia, "<this>");
        if (!Intrinsics.areEqual(creditsTaskMedia.getAvailability(), "AVAILABLE") || (url = creditsTaskMedia.getUrl()) == null || StringsKt.isBlank(url)) {
            return false;
        }
        Number expiresAt = creditsTaskMedia.getExpiresAt();
        if (expiresAt != null && expiresAt.longValue() <= nowMillis) {
            return false;
        }
        Number downloadExpiresAt = creditsTaskMedia.getUrlExpiresAt();
        return downloadExpiresAt == null || downloadExpiresAt.longValue() > nowMillis;
    }

    /**
     * Mask bit 1 set means the caller left out nowMillis, so the current time from
     * LogFiles.nowMillis() is used before delegating.
     */
    public static boolean isDownloadable$default(CreditsTaskMedia creditsTaskMedia, long nowMillis, int mask, Object obj) {
        if ((mask & 1) != 0) {
            nowMillis = LogFiles.nowMillis();
        }
        return isDownloadable(creditsTaskMedia, nowMillis);
    }

    // Orders media by kind: result, preview, source, then everything else.
    public static final List sortByKind(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // sortedWith returns a new list and leaves the input untouched. The sort is stable, so
        // items of equal rank keep their relative order.
        return CollectionsKt.sortedWith(list, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                Integer value;
                String kind = ((CreditsTaskMedia) first).getKind();
                int hashCode = kind.hashCode();
                // Kind strings are first matched by hash code and then confirmed with equals, so
                // any other string sharing a hash still ends up null. A null rank then becomes 3.
                if (hashCode == -934426595) {
                    value = !kind.equals("result") ? null : 0;
                } else if (hashCode != -896505829) {
                    value = (hashCode == -318184504 && kind.equals("preview")) ? 1 : null;
                } else {
                    value = !kind.equals("source") ? null : 2;
                }
                if (value == null) {
                    value = 3;
                }
                String kind2 = ((CreditsTaskMedia) second).getKind();
                int hashCode2 = kind2.hashCode();
                // The second item is ranked with the same mapping as the first. Any kind other
                // than the three names gets 3.
                Integer value2 = hashCode2 != -934426595 ? hashCode2 != -896505829 ? (hashCode2 == -318184504 && kind2.equals("preview")) ? 1 : null : !kind2.equals("source") ? null : 2 : !kind2.equals("result") ? null : 0;
                // Lower ranks sort first. For example, kinds [source, other, result] come out as
                // [result, source, other].
                return ComparisonsKt.compareValues(value, value2 != null ? value2.intValue() : 3);
            }
        });
    }

    public static final String mediaKey(CreditsTaskMedia creditsTaskMedia, String taskId) {
        Intrinsics.checkNotNullParameter(creditsTaskMedia, "<this>");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        // Example: taskId "t1" with kind "preview" gives "credits:t1:preview". Two media of the
        // same kind in one task get the same key.
        return "credits:" + taskId + ":" + creditsTaskMedia.getKind();
    }

    public static final MmMediaPreviewItem toDownloadItem(CreditsTaskMedia creditsTaskMedia, String taskId, String label) {
        Intrinsics.checkNotNullParameter(creditsTaskMedia, "<this>");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(label, "label");
        String mimeType = creditsTaskMedia.getContentType();
        // Normalisation example: "Audio/MPEG; charset=x" becomes "audio/mpeg". A null content type
        // becomes the empty string.
        String lowerCase = StringsKt.trim(StringUtils.substringBefore$default(mimeType == null ? "" : mimeType, ';', null, 2, null)).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String key = mediaKey(creditsTaskMedia, taskId);
        String url = creditsTaskMedia.getUrl();
        // The item's kind comes from MediaKindClassifier applied to the normalised MIME type. A
        // null URL is passed as the empty string.
        MmMediaPreviewItem createMediaItem = MediaItemKt.createMediaItem$default(key, url != null ? url : "", MediaKindClassifier.classify$default(0, lowerCase, null, null, null, 28, null), null, null, label, lowerCase, 0L, null, null, null, 1944, null);
        // Any type starting with "audio/" gets MediaType.Audio on a copy, replacing whatever the
        // classifier chose. All other types keep the classifier's result.
        return StringsKt.startsWith(lowerCase, "audio/", false) ? MmMediaPreviewItem.copy$default(createMediaItem, null, null, MediaType.Audio, null, null, null, null, 0L, null, false, null, null, 4091, null) : createMediaItem;
    }

    public static final ShareRequest toShareBundle(CreditsTaskMedia creditsTaskMedia, int i, String title) {
        String str;
        Object obj;
        MediaContentFormat contentFormat;
        Intrinsics.checkNotNullParameter(creditsTaskMedia, "<this>");
        Intrinsics.checkNotNullParameter(title, "title");
        String mimeType = creditsTaskMedia.getContentType();
        String lowerCase = StringsKt.trim(StringUtils.substringBefore$default(mimeType == null ? "" : mimeType, ';', null, 2, null)).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Linear search for the first registered image format whose MIME list contains the
        // normalised type. Registry order decides if several formats match.
        Iterator it = ImageFormatRegistry.Companion.getInstance().getFormats().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((MediaImageFormat) obj).getMimeTypes().contains(lowerCase)) {
                break;
            }
        }
        MediaImageFormat mediaImageFormat = (MediaImageFormat) obj;
        if (mediaImageFormat == null || (contentFormat = mediaImageFormat.getContentFormat()) == null || (str = contentFormat.getExtension()) == null) {
            // When no image format gives an extension, a fixed table covers a few audio and video
            // types and everything else gets "bin". For example, both "audio/wav" and
            // "audio/x-wav" map to "wav".
            str = Intrinsics.areEqual(lowerCase, "audio/mpeg") ? "mp3" : Intrinsics.areEqual(lowerCase, "audio/mp4") ? "m4a" : Intrinsics.areEqual(lowerCase, "audio/wav") ? "wav" : Intrinsics.areEqual(lowerCase, "audio/x-wav") ? "wav" : Intrinsics.areEqual(lowerCase, "video/mp4") ? "mp4" : Intrinsics.areEqual(lowerCase, "video/webm") ? "webm" : Intrinsics.areEqual(lowerCase, "video/quicktime") ? "mov" : "bin";
        }
        // The share id combines the current time with the caller's index i. Items shared in the
        // same millisecond still get distinct ids as long as their indexes differ.
        String str2 = "credits-share-" + LogFiles.nowMillis() + "-" + i;
        String url = creditsTaskMedia.getUrl();
        String source = url == null ? "" : url;
        String kind = creditsTaskMedia.getKind();
        // Only the three known kinds are kept for the file name, and any other kind becomes
        // "media". A result whose extension is png is named "result.png", while an unknown kind
        // with type "video/webm" is named "media.webm".
        if (!SetsKt.setOf("source", "preview", "result").contains(kind)) {
            kind = null;
        }
        return new ShareRequest(str2, "credits.receipt", title, null, CollectionsKt.listOf(new ShareItem(source, (kind != null ? kind : "media") + "." + str, lowerCase, null, null, null, true, null, false, null, 952, null)), null, 40, null);
    }
}
