/*
 * Converts platform photo records into MmMediaPreviewItem values and answers questions about those
 * items. createMediaItem and toMediaItem map PhotoMediaKind onto MediaType through toMediaKind,
 * and they keep live-photo status as a separate flag because live photos map to Image. The
 * remaining helpers read an item's kind, mime type and uri fields to choose a display name, to
 * check an animation's mime type against the ImageFormatRegistry, and to decide inline playback.
 */
package app.media;

import com.drarinex.fire.common.PhotoItem;
import com.drarinex.fire.common.PhotoMediaKind;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class MediaItemKt {
    public static final MmMediaPreviewItem createMediaItem(String id, String uri, PhotoMediaKind mediaKind, String previewUri, String thumbnailUri, String title, String mimeType, long durationMs, MediaMetadata mediaMetadata, String sourceVersion, AnimationRepeatPolicy animationRepeatPolicy) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(mediaKind, "mediaKind");
        Intrinsics.checkNotNullParameter(previewUri, "previewUri");
        Intrinsics.checkNotNullParameter(thumbnailUri, "thumbnailUri");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(sourceVersion, "sourceVersion");
        Intrinsics.checkNotNullParameter(animationRepeatPolicy, "animationRepeatPolicy");
        // The live-photo flag comes from the original kind, because toMediaKind turns LivePhoto
        // into plain Image.
        return new MmMediaPreviewItem(id, uri, toMediaKind(mediaKind), previewUri, thumbnailUri, title, mimeType, durationMs, mediaMetadata, mediaKind == PhotoMediaKind.LivePhoto, sourceVersion, animationRepeatPolicy);
    }

    public static MmMediaPreviewItem createMediaItem$default(String id, String uri, PhotoMediaKind mediaKind, String previewUri, String thumbnailUri, String title, String mimeType, long durationMs, MediaMetadata mediaMetadata, String sourceVersion, AnimationRepeatPolicy animationRepeatPolicy, int mask, Object marker) {
        // Each set bit in mask replaces one argument with its default. Bit 8 makes previewUri
        // equal uri, and bits 16 to 512 give empty strings, zero duration or null metadata. Bit
        // 1024 picks AnimationRepeatPolicy.Default. For example, mask 8 | 128 keeps the given
        // thumbnail but uses uri as the preview and 0 ms as the duration.
        return createMediaItem(id, uri, mediaKind, (mask & 8) != 0 ? uri : previewUri, (mask & 16) != 0 ? "" : thumbnailUri, (mask & 32) != 0 ? "" : title, (mask & 64) != 0 ? "" : mimeType, (mask & 128) != 0 ? 0L : durationMs, (mask & 256) != 0 ? null : mediaMetadata, (mask & 512) != 0 ? "" : sourceVersion, (mask & 1024) != 0 ? AnimationRepeatPolicy.Default.INSTANCE : animationRepeatPolicy);
    }

    public static final String getFallbackTitle(MmMediaPreviewItem item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        String thumbnailUri = item.getThumbnailUri();
        // isBlank also treats whitespace-only text as blank, so such a thumbnail uri falls through
        // to the preview uri.
        if (StringsKt.isBlank(thumbnailUri)) {
            thumbnailUri = item.getPreviewUri();
            // A preview uri equal to the item's own uri is dropped, which gives an empty title. A
            // differing preview uri is returned even when it is itself blank.
            if (Intrinsics.areEqual(thumbnailUri, item.getUri())) {
                thumbnailUri = null;
            }
            if (thumbnailUri == null) {
                return "";
            }
        }
        return thumbnailUri;
    }

    public static final String getDisplayName(MmMediaPreviewItem item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        String displayName;
        switch (item.getMediaKind()) {
            // Audio uses the fallback title, so unlike the other kinds it never ends at the source
            // uri.
            case Audio:
                displayName = getFallbackTitle(item);
                break;
            default:
                displayName = item.getThumbnailUri();
                if (StringsKt.isBlank(displayName)) {
                    // Videos never fall back to their preview or source uri
                    if (item.getMediaKind() == MediaType.Video) {
                        displayName = "";
                        break;
                    }
                    // Non-video kinds fall back from thumbnail to preview to source uri; for
                    // example, an image with a blank thumbnail and a blank preview shows its uri.
                    displayName = item.getPreviewUri();
                    if (StringsKt.isBlank(displayName)) {
                        displayName = item.getUri();
                    }
                }
                break;
        }
        return displayName;
    }

    public static final boolean isSupportedAnimation(MmMediaPreviewItem item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        return isSupportedAnimatedMime(item.getMediaKind(), item.getMimeType());
    }

    public static final boolean isAudio(MmMediaPreviewItem item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        return item.getMediaKind() == MediaType.Audio;
    }

    public static final boolean isSupportedAnimation(ImageInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        MediaType mediaType = info.getMediaType();
        String mimeType = info.getMimeType();
        // The info's mime type is a bare subtype and gets the image/ prefix. A null one becomes
        // the empty string, which isSupportedAnimatedMime accepts for animated images.
        String fullMimeType = mimeType != null ? "image/" + mimeType : null;
        return isSupportedAnimatedMime(mediaType, fullMimeType == null ? "" : fullMimeType);
    }

    public static final boolean isSupportedAnimatedMime(MediaType mediaKind, String mimeType) {
        Intrinsics.checkNotNullParameter(mediaKind, "mediaKind");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        if (mediaKind != MediaType.AnimatedImage) {
            return false;
        }
        // Parameters such as "; charset=..." are ignored
        String normalizedMimeType = StringsKt.trim((CharSequence) StringsKt.substringBefore(mimeType, ';', mimeType)).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(normalizedMimeType, "toLowerCase(...)");
        // An empty mime type after trimming counts as supported, so an animated item with no mime
        // type still passes.
        if (normalizedMimeType.length() == 0) {
            return true;
        }
        // Matching is exact against each registered format's mime types after normalizing; for
        // example, "Image/GIF ; q=1" becomes image/gif. An empty registry yields false.
        List<MediaImageFormat> supportedFormats = ImageFormatRegistry.Companion.getInstance().getSupportedFormats();
        if (supportedFormats.isEmpty()) {
            return false;
        }
        Iterator<MediaImageFormat> it = supportedFormats.iterator();
        while (it.hasNext()) {
            if (it.next().getMimeTypes().contains(normalizedMimeType)) {
                return true;
            }
        }
        return false;
    }

    public static final MediaType toMediaKind(PhotoMediaKind photoMediaKind) {
        switch (photoMediaKind) {
            case Image:
            case LivePhoto:
                return MediaType.Image;
            case Gif:
                return MediaType.AnimatedImage;
            case Video:
                return MediaType.Video;
            case Unknown:
                return MediaType.Unknown;
            default:
                // Reached only for enum constants not listed above.
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final MmMediaPreviewItem toMediaItem(PhotoItem photoItem) {
        Intrinsics.checkNotNullParameter(photoItem, "<this>");
        String id = photoItem.getId();
        String uri = photoItem.getUri();
        // isAnimated takes precedence. A GIF that is not animated is shown as a still Image, and
        // only after these two checks does the photo kind decide.
        MediaType mediaKind = photoItem.isAnimated() ? MediaType.AnimatedImage : photoItem.isGif() ? MediaType.Image : toMediaKind(photoItem.getMediaKind());
        boolean isLivePhoto = photoItem.getMediaKind() == PhotoMediaKind.LivePhoto;
        String uri2 = photoItem.getUri();
        String previewUri = photoItem.getPreviewUri();
        String sourceVersion = photoItem.getSourceVersion();
        String displayName = photoItem.getDisplayName();
        String mimeType = photoItem.getMimeType();
        long duration = photoItem.getDuration();
        MediaMetadata mediaMetadata = new MediaMetadata(photoItem.getTimestamp(), photoItem.getDateAddedMillis(), photoItem.getWidth(), photoItem.getHeight(), photoItem.getBucketName(), photoItem.getDisplayName(), null, photoItem.getFileSize(), photoItem.getLatitude(), photoItem.getLongitude(), photoItem.getLocationName(), 64, null);
        // Arguments follow createMediaItem's order, so the photo's uri also serves as the preview
        // uri and its previewUri lands in the thumbnail position.
        return new MmMediaPreviewItem(id, uri, mediaKind, uri2, previewUri, displayName, mimeType, duration, mediaMetadata, isLivePhoto, sourceVersion, null, 2048, null);
    }

    public static final List<MmMediaPreviewItem> toMediaItems(List<PhotoItem> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Keeps input order with exactly one item per photo; an empty list gives an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<PhotoItem> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(toMediaItem(it.next()));
        }
        return arrayList;
    }

    public static final boolean isPlayableInline(MmMediaPreviewItem item, MmMediaPreviewInfoConfig info) {
        Intrinsics.checkNotNullParameter(info, "info");
        // A null item is never playable, and a video always is. A live photo plays only when the
        // config enables live-photo playback, so with playback off it returns false.
        return (item == null || (item.getMediaKind() != MediaType.Video && (!item.isLivePhoto() || !info.isEnableLivePhotoPlayback()))) ? false : true;
    }
}
