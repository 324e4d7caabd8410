/*
 * Maps file extensions to MIME types and classifies MIME strings as image, video or audio by a
 * case-insensitive prefix. It also has a record-validity check and a pass-through hook that
 * notifies MediaSaveTracker when a save result reports a complete save.
 */
package app.media;

import java.util.Locale;
import java.util.Map;

import com.drarinex.fire.media.MediaSaveTracker;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class MimeTypes {

    /**
     * Keys are lowercase extensions without the dot. mimeTypeForPath lowercases before the lookup,
     * so any new key must also be lowercase. Both jpg and jpeg map to the same type.
     */
    public static final Map MIME_TYPES = MapsKt.mapOf(TuplesKt.to("gif", "image/gif"), TuplesKt.to("png", "image/png"), TuplesKt.to("apng", "image/apng"), TuplesKt.to("jpg", "image/jpeg"), TuplesKt.to("jpeg", "image/jpeg"), TuplesKt.to("webp", "image/webp"), TuplesKt.to("bmp", "image/bmp"), TuplesKt.to("heic", "image/heic"), TuplesKt.to("heif", "image/heif"), TuplesKt.to("mp4", "video/mp4"), TuplesKt.to("mov", "video/quicktime"), TuplesKt.to("m4v", "video/x-m4v"), TuplesKt.to("webm", "video/webm"), TuplesKt.to("3gp", "video/3gpp"), TuplesKt.to("mkv", "video/x-matroska"), TuplesKt.to("avi", "video/x-msvideo"), TuplesKt.to("mp3", "audio/mpeg"), TuplesKt.to("m4a", "audio/mp4"), TuplesKt.to("aac", "audio/aac"), TuplesKt.to("wav", "audio/wav"), TuplesKt.to("flac", "audio/flac"));

    public static final boolean isValidRecord(boolean z, String recordPath, String str) {
        Intrinsics.checkNotNullParameter(recordPath, "recordPath");
        // True only when the flag is set, the path is not blank, and the third string is present
        // and not blank. Strings made only of whitespace count as blank.
        return z && !StringsKt.isBlank(recordPath) && str != null && !StringsKt.isBlank(str);
    }

    public static final boolean isAudio(String mimeType) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        // Locale.ROOT keeps lowercasing independent of the device locale, so "IMAGE/PNG" matches
        // under any language setting. The same holds in isImage and isVideo.
        String lowerCase = mimeType.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return StringsKt.startsWith(lowerCase, "audio/", false);
    }

    public static final boolean isImage(String mimeType) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        String lowerCase = mimeType.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return StringsKt.startsWith(lowerCase, "image/", false);
    }

    public static final boolean isVideo(String mimeType) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        String lowerCase = mimeType.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return StringsKt.startsWith(lowerCase, "video/", false);
    }

    public static final SystemMediaSaveResult logIfInvalid(SystemMediaSaveResult systemMediaSaveResult) {
        Intrinsics.checkNotNullParameter(systemMediaSaveResult, "<this>");
        // The result is returned unchanged either way, so the call can be chained.
        if (systemMediaSaveResult.isCompleteSave()) {
            MediaSaveTracker.INSTANCE.onCompleteSave();
        }
        return systemMediaSaveResult;
    }

    public static final String mimeTypeForPath(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // Takes the text after the last dot, or an empty string if there is no dot. An empty or
        // unknown extension gives null. For example, "clip.MP4" becomes "mp4" and maps to
        // "video/mp4", while "a.b/file" becomes "b/file" and gives null.
        String lowerCase = StringsKt.substringAfterLast(path, '.', "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return (String) MIME_TYPES.get(lowerCase);
    }
}
