/*
 * Sorts a media item into Gif, Video, Image or Unknown from a numeric media type, a MIME string,
 * and file names or URIs. classify puts the display name, the URI and any extra candidates into
 * one sequence and tests their extensions against fixed sets. resolveStoredKind reuses a stored
 * enum name and calls classify only when that name is not a PhotoMediaKind constant. The $default
 * variants use a bit mask to fill omitted arguments with empty strings or an empty list.
 */
package app.core;

import app.media.ImageFormatRegistry;
import app.media.MediaImageFormat;

import com.drarinex.fire.common.PhotoMediaKind;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public abstract class MediaKindClassifier {

    public static final Set<String> GIF_EXTENSIONS = kotlin.collections.SetsKt.setOf("gif");
    /**
     * Built once in the static initializer, so it holds the extensions of the formats the registry
     * reported when the class loaded.
     */
    public static final Set<String> IMAGE_EXTENSIONS;
    public static final Set<String> VIDEO_EXTENSIONS;

  static {
      // Image extensions come from every format known to the registry
      Iterable formats = ImageFormatRegistry.Companion.getInstance().getFormats();
      ArrayList list = new ArrayList();
      Iterator iterator = formats.iterator();
      while (iterator.hasNext()) {
          MediaImageFormat format = (MediaImageFormat) iterator.next();
          kotlin.collections.CollectionsKt.addAll(list, (Iterable) format.getFileExtensions());
      }

      IMAGE_EXTENSIONS = kotlin.collections.CollectionsKt.toSet(list);
      // Fixed lower-case entries, which matches the lower-cased output of extractExtension.
      VIDEO_EXTENSIONS = kotlin.collections.SetsKt.setOf(new String[]{"mp4", "mov", "m4v", "3gp", "webm", "mkv", "avi"});
  }

    /**
     * Mask bits 2, 4, 8 and 16 default mimeType, displayName, uri and uriCandidates. mediaType has
     * no default, so bit 1 is not checked.
     */
    public static PhotoMediaKind classify$default(int mediaType, String mimeType, String displayName, String uri, Iterable uriCandidates, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            mimeType = "";
        }
        if ((i2 & 4) != 0) {
            displayName = "";
        }
        if ((i2 & 8) != 0) {
            uri = "";
        }
        if ((i2 & 16) != 0) {
            uriCandidates = kotlin.collections.CollectionsKt.emptyList();
        }
        return classify(mediaType, mimeType, displayName, uri, uriCandidates);
    }

    /**
     * Example: mediaType 3, mimeType "" and displayName "clip.MP4" match no GIF test, then "mp4"
     * is found in VIDEO_EXTENSIONS, giving Video. When no MIME or extension test matches,
     * mediaType 0 still yields Image and every other type yields Unknown.
     */
    public static final PhotoMediaKind classify(int mediaType, String mimeType, String displayName, String uri, Iterable uriCandidates) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(uriCandidates, "uriCandidates");
        // Media type 1 returns Video before any MIME or extension check.
        if (mediaType == 1) {
            return PhotoMediaKind.Video;
        }

        // The sequence is lazy and each matchesAnyCandidate call iterates it again, so the
        // candidates can be scanned up to three times.
        kotlin.sequences.Sequence web2 = kotlin.sequences.SequencesKt.plus(
                kotlin.sequences.SequencesKt.sequenceOf(new String[]{displayName, uri}),
                kotlin.collections.CollectionsKt.asSequence(uriCandidates)
        );

        // Mime type wins over file extensions; GIF is checked before video and image
        return (isGifMime(mimeType) || matchesAnyCandidate(web2, GIF_EXTENSIONS)) ? PhotoMediaKind.Gif :
                (isVideoMime(mimeType) || matchesAnyCandidate(web2, VIDEO_EXTENSIONS)) ? PhotoMediaKind.Video :
                        (isImageMime(mimeType) || matchesAnyCandidate(web2, IMAGE_EXTENSIONS)) ? PhotoMediaKind.Image :
                                (mediaType == 0) ? PhotoMediaKind.Image : PhotoMediaKind.Unknown;
    }

    public static final boolean isGifMime(String str) {
        // Whole-string comparison that ignores case, so "IMAGE/GIF" matches but "image/gif;x" does
        // not.
        return kotlin.text.StringsKt.equals(str, "image/gif", true);
    }

    public static final boolean isImageMime(String str) {
        // A prefix test that "image/gif" also passes, which is why classify checks for GIF first.
        return kotlin.text.StringsKt.startsWith(str, "image/", true);
    }

    public static final boolean isVideoMime(String str) {
        return kotlin.text.StringsKt.startsWith(str, "video/", true);
    }

    /**
     * Returns true at the first candidate whose extension is in the set. An empty sequence gives
     * false.
     */
    public static final boolean matchesAnyCandidate(kotlin.sequences.Sequence sequence, Set set) {
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            if (set.contains(extractExtension((String) it.next()))) {
                return true;
            }
        }
        return false;
    }

    // Drops query and fragment, keeps the last path segment and returns its lower-case extension
    public static final String extractExtension(String str) {
        // A missing '?' or '#' counts as the end of the string, and the path is cut at whichever
        // marker comes first.
        Integer numValueOf = kotlin.text.StringsKt.indexOf(str, '?', 0, false);
        Integer num = numValueOf.intValue() >= 0 ? numValueOf : null;
        int queryEnd = num != null ? num.intValue() : str.length();
        Integer hashValueOf = kotlin.text.StringsKt.indexOf(str, '#', 0, false);
        Integer hash = hashValueOf.intValue() >= 0 ? hashValueOf : null;
        int iMin = Math.min(queryEnd, hash != null ? hash.intValue() : str.length());
        // Example: "a/photo.JPG?x=1#f" keeps "a/photo.JPG", because '?' comes before '#'.
        String path = str.substring(0, iMin);
        Intrinsics.checkNotNullExpressionValue(path, "substring(...)");
        // The final step keeps the text after the last '.', or "" when there is none. It
        // lowercases with Locale.ROOT, so the result does not depend on the device locale, and
        // "JPG" becomes "jpg".
        String extension = kotlin.text.StringsKt.substringAfterLast(d5.w_2.I0(kotlin.text.StringsKt.substringAfterLast(path, '/', path), '\\', null, 2, null), '.', "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
        return extension;
    }

    // Uses the stored kind when it names a constant, otherwise classifies again
    public static final PhotoMediaKind resolveStoredKind(String storedName, int mediaType, String mimeType, String displayName, String uri, Iterable uriCandidates) {
        Intrinsics.checkNotNullParameter(storedName, "storedName");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(uriCandidates, "uriCandidates");
        Object objB;
        // Enum.valueOf fails for any name that is not exactly a constant's name, including an
        // empty or differently cased one. That Throwable is caught here rather than thrown to the
        // caller.
        try {
            objB = F4.n_2.b((PhotoMediaKind) Enum.valueOf(PhotoMediaKind.class, storedName));
        } catch (Throwable th) {
            objB = F4.n_2.b(kotlin.ResultKt.createFailure(th));
        }
        return (PhotoMediaKind) (F4.n_2.e(objB) != null ? classify(mediaType, mimeType, displayName, uri, uriCandidates) : objB);
    }

    /**
     * Mask bits 4, 8, 16 and 32 default mimeType, displayName, uri and uriCandidates. storedName
     * and mediaType must always be given.
     */
    public static PhotoMediaKind resolveStoredKind$default(String storedName, int mediaType, String mimeType, String displayName, String uri, Iterable uriCandidates, int i2, Object obj) {
        if ((i2 & 4) != 0) {
            mimeType = "";
        }
        if ((i2 & 8) != 0) {
            displayName = "";
        }
        if ((i2 & 16) != 0) {
            uri = "";
        }
        if ((i2 & 32) != 0) {
            uriCandidates = kotlin.collections.CollectionsKt.emptyList();
        }
        return resolveStoredKind(storedName, mediaType, mimeType, displayName, uri, uriCandidates);
    }
}
