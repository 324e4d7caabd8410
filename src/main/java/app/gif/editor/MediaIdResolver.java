package app.gif.editor;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import kotlin.text.StringsKt;

import java.util.Set;

public abstract class MediaIdResolver {
    /**
     * Fixed three-member set; getMediaActionTypes returns this same instance.
     */
    public static final Set<MediaActionType> mediaActionTypes = kotlin.collections.SetsKt.setOf(new MediaActionType[]{
            MediaActionType.ImageLibraryDelete,
            MediaActionType.LivePhotoImport,
            MediaActionType.LivePhotoCreate
    });

    public static final Set getMediaActionTypes() {
        return mediaActionTypes;
    }

    // 只识别媒体库和文档提供者两种内容 URI 中的数字 ID。
    public static final String resolveMediaId(GifImageMimeMismatch mismatch) {
        Intrinsics.checkNotNullParameter(mismatch, "<this>");
        OutputFile source = mismatch.getSource();
        OutputFile.Uri contentUriSource = source instanceof OutputFile.Uri ? (OutputFile.Uri) source : null;
        String uriText = contentUriSource != null ? contentUriSource.getUri() : null;
        if (uriText == null) {
            return null;
        }
        if (!StringsKt.startsWith(uriText, "content://", false)) {
            return null;
        }
        Uri uri = Uri.parse(uriText);
        String encodedId = uri.getLastPathSegment();
        if (encodedId == null) {
            encodedId = "";
        }
        String decodedId = Uri.decode(encodedId);
        String authority = uri.getAuthority();
        if (authority != null) {
            // Switches on the String hash and then confirms with equals, so only the exact
            // authority text matches.
            switch (authority.hashCode()) {
                case 103772132:
                    if (authority.equals("media")) {
                        Intrinsics.checkNotNull(decodedId);
                        // The whole decoded segment must parse as a long. Passing it through Long
                        // normalises it, so a segment 0042 yields 42, and an empty segment yields
                        // null.
                        Long asLong = StringsKt.toLongOrNull(decodedId);
                        if (asLong != null) {
                            return asLong.toString();
                        }
                        return null;
                    }
                    break;
                case 1734583286:
                    if (authority.equals("com.android.providers.media.documents")) {
                        Intrinsics.checkNotNull(decodedId);
                        // Keeps the part after the last colon, or the whole segment when there is
                        // none, so a document ID such as image:57 yields 57.
                        Long asLong2 = StringsKt.toLongOrNull(StringsKt.substringAfterLast(decodedId, ':', decodedId));
                        if (asLong2 != null) {
                            return asLong2.toString();
                        }
                        return null;
                    }
                    break;
            }
        }
        return null;
    }
}
