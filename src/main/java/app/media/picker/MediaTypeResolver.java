/*
 * Labels media items with short upper-case format names such as "PNG" or "MOV". Static tables
 * built once at class load map MIME types and file extensions to labels, labels to media kinds,
 * and type identifiers to MIME types. resolveFormatLabel tries the item's animation format first,
 * then its media kind, and for images and videos calls resolveFormat. resolveFormat tries the MIME
 * type, then the display name's extension, then the URI's extension. When a kind is given, a match
 * is rejected unless formatKinds maps that label to the same kind.
 */
package app.media.picker;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import com.drarinex.fire.common.PhotoItem;
import com.drarinex.fire.common.PhotoMediaKind;
import com.drarinex.fire.media.MediaAnimationFormat;
import com.drarinex.fire.media.MediaAnimationSummary;

import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.core.UriUtilsKt;
import app.core.MediaKindClassifier;

/**
 * Holds only static tables and methods; being abstract, it cannot be instantiated directly.
 */
public abstract class MediaTypeResolver {

    /**
     * Keys are lower-case MIME types; resolveFormat trims and lower-cases its input before looking
     * it up.
     */
    public static final Map<String, String> mimeTypeFormats;

    /**
     * Keys are lower-case extensions without a dot, matched against the key that toFileKey derives
     * from a name or URI.
     */
    public static final Map<String, String> extensionFormats;

    /**
     * Label to media kind, used to reject a MIME or extension match whose kind differs from the
     * one requested.
     */
    public static final Map<String, PhotoMediaKind> formatKinds;

    public static final Map<String, String> typeIdentifierMimeTypes;

    static {
        Pair[] mimePairs = {TuplesKt.to("image/gif", "GIF"), TuplesKt.to("image/heic", "HEIC"), TuplesKt.to("image/heif", "HEIC"), TuplesKt.to("image/png", "PNG"), TuplesKt.to("image/jpeg", "JPG"), TuplesKt.to("image/jpg", "JPG"), TuplesKt.to("image/webp", "WEBP"), TuplesKt.to("video/mp4", "MP4"), TuplesKt.to("video/quicktime", "MOV"), TuplesKt.to("video/x-m4v", "M4V"), TuplesKt.to("video/3gpp", "3GP"), TuplesKt.to("video/3gpp2", "3G2"), TuplesKt.to("video/webm", "WEBM")};
        Map mimeMap = MapsKt.mapOf(mimePairs);
        mimeTypeFormats = mimeMap;
        Pair[] extensionPairs = {TuplesKt.to("gif", "GIF"), TuplesKt.to("heic", "HEIC"), TuplesKt.to("heif", "HEIC"), TuplesKt.to("png", "PNG"), TuplesKt.to("jpg", "JPG"), TuplesKt.to("jpeg", "JPG"), TuplesKt.to("webp", "WEBP"), TuplesKt.to("mp4", "MP4"), TuplesKt.to("mov", "MOV"), TuplesKt.to("m4v", "M4V"), TuplesKt.to("3gp", "3GP"), TuplesKt.to("3g2", "3G2"), TuplesKt.to("webm", "WEBM")};
        extensionFormats = MapsKt.mapOf(extensionPairs);
        Iterable entries = mimeMap.entrySet();
        // Capacity is derived from the entry count and is never below 16.
        Map kinds = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10)), 16));
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String mimeType = (String) entry.getKey();
            // Each format maps to the media kind classified from its MIME type.
            Pair pair = TuplesKt.to((String) entry.getValue(), MediaKindClassifier.classify$default(-1, mimeType, null, null, null, 28, null));
            // Labels reached from two MIME types, HEIC from image/heic and image/heif and JPG from
            // image/jpeg and image/jpg, are put twice; the later entry's kind is the one kept.
            kinds.put(pair.getFirst(), pair.getSecond());
        }
        formatKinds = kinds;
        typeIdentifierMimeTypes = MapsKt.mapOf(TuplesKt.to("com.compuserve.gif", "image/gif"), TuplesKt.to("public.gif", "image/gif"), TuplesKt.to("public.heic", "image/heic"), TuplesKt.to("public.heif", "image/heif"), TuplesKt.to("public.png", "image/png"), TuplesKt.to("public.jpeg", "image/jpeg"), TuplesKt.to("public.jpg", "image/jpeg"), TuplesKt.to("org.webmproject.webp", "image/webp"), TuplesKt.to("public.mpeg-4", "video/mp4"), TuplesKt.to("public.mpeg-4-video", "video/mp4"), TuplesKt.to("com.apple.quicktime-movie", "video/quicktime"));
    }

    public static final String resolveFormatLabel(PhotoItem photoItem, String imageFallback, String videoFallback) {
        Intrinsics.checkNotNullParameter(photoItem, "<this>");
        Intrinsics.checkNotNullParameter(imageFallback, "imageFallback");
        Intrinsics.checkNotNullParameter(videoFallback, "videoFallback");
        MediaAnimationSummary animationSummary = photoItem.getAnimation();
        String upperCase = null;
        // An animation format name wins over every other source. It is upper-cased with
        // Locale.ROOT so the label does not change with the device locale.
        if (animationSummary != null && (upperCase = MediaAnimationFormat.displayName(animationSummary.getFormat())) != null) {
            upperCase = upperCase.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        }
        if (upperCase != null) {
            return upperCase;
        }
        switch (photoItem.getMediaKind()) {
            case Gif:
                return "GIF";
            case LivePhoto:
            case Unknown:
                // These kinds get no label, even though fallbacks were supplied.
                return null;
            case Image:
            case Video:
                String format = resolveFormat(photoItem.getMimeType(), photoItem.getDisplayName(), photoItem.getUri(), photoItem.getMediaKind());
                // Example: an Image item with MIME "image/webp" gives "WEBP". If no MIME type or
                // extension matches the item's kind, a video gets videoFallback and anything else
                // gets imageFallback.
                return format == null ? photoItem.isVideo() ? videoFallback : imageFallback : format;
            default:
                // Reached only for a media kind constant not listed above.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns null when the extension key is unknown, or when a kind is given and the label's kind
     * differs; a null kind accepts any known label.
     */
    public static final String formatFromPath(String path, PhotoMediaKind photoMediaKind) {
        String format = extensionFormats.get(UriUtilsKt.toFileKey(path));
        if (format == null) {
            return null;
        }
        if (photoMediaKind == null || formatKinds.get(format) == photoMediaKind) {
            return format;
        }
        return null;
    }

    public static final String resolveFormat(String mimeType, String displayName, String uri, PhotoMediaKind photoMediaKind) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Example: " Image/PNG " becomes "image/png", which maps to "PNG".
        String lowerCase = StringsKt.trim(mimeType).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String format = mimeTypeFormats.get(lowerCase);
        if (format != null && (photoMediaKind == null || formatKinds.get(format) == photoMediaKind)) {
            return format;
        }
        String pathFormat = formatFromPath(displayName, photoMediaKind);
        // The display name is tried before the URI, so a URI extension is used only when the
        // display name gives no accepted label.
        return pathFormat == null ? formatFromPath(uri, photoMediaKind) : pathFormat;
    }

    // Default-argument bridge: mask bits 2, 4 and 8 replace displayName, uri and kind with their defaults.
    public static String resolveFormat$default(String mimeType, String displayName, String uri, PhotoMediaKind photoMediaKind, int mask, Object obj) {
        // Bit 1 is never consulted, so mimeType is always passed through unchanged.
        return resolveFormat(mimeType, (mask & 2) != 0 ? "" : displayName, (mask & 4) != 0 ? "" : uri, (mask & 8) != 0 ? null : photoMediaKind);
    }
}
