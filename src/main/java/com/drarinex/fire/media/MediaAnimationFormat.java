package com.drarinex.fire.media;

import java.util.List;
import java.util.Locale;

/**
 * An animated-image container named by its lower-case id ("gif", "webp", "apng"). Java callers
 * mostly carry the id as a String and compare, hash and print it through the static helpers, so
 * that "GIF" and "gif" count as one format; Kotlin callers hold the object.
 */
public final class MediaAnimationFormat {
    public static final MediaAnimationFormat GIF = new MediaAnimationFormat("gif");
    public static final MediaAnimationFormat WEBP = new MediaAnimationFormat("webp");
    public static final MediaAnimationFormat APNG = new MediaAnimationFormat("apng");
    /** The format a job falls back to when nothing else is asked for. */
    public static final MediaAnimationFormat DEFAULT = GIF;
    public static final Companion Companion = new Companion();

    public final String value;

    public MediaAnimationFormat(String value) {
        this.value = normalize(value);
    }

    public final String getValue() {
        return value;
    }

    /** The file extension written for this format; APNG files end in ".png". */
    public final String getFileExtension() {
        return extensionOf(value);
    }

    public static List<MediaAnimationFormat> all() {
        return List.of(GIF, WEBP, APNG);
    }

    public static String normalize(String format) {
        return format.trim().toLowerCase(Locale.ROOT);
    }

    public static MediaAnimationFormat box(String format) {
        return new MediaAnimationFormat(format);
    }

    public static boolean isSame(String first, String second) {
        return normalize(first).equals(normalize(second));
    }

    public static int hashCodeOf(String format) {
        return normalize(format).hashCode();
    }

    public static String describe(String format) {
        return "MediaAnimationFormat(value=" + format + ")";
    }

    /** The label shown to people: GIF, WebP, APNG, or the id itself for any other format. */
    public static String displayName(String format) {
        switch (normalize(format)) {
            case "gif": return "GIF";
            case "webp": return "WebP";
            case "apng": return "APNG";
            default: return format;
        }
    }

    /** Null for a format with no known extension. */
    public static String extensionOf(String format) {
        switch (normalize(format)) {
            case "gif": return "gif";
            case "webp": return "webp";
            case "apng": return "png";
            default: return null;
        }
    }

    public static String mimeTypeOf(String format) {
        switch (normalize(format)) {
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "apng": return "image/apng";
            default: return null;
        }
    }

    /** Null when the MIME type names no animated format; "image/png" is read as APNG. */
    public static MediaAnimationFormat fromMimeType(String mimeType) {
        switch (normalize(mimeType)) {
            case "image/gif": return GIF;
            case "image/webp": return WEBP;
            case "image/apng":
            case "image/png":
            case "image/vnd.mozilla.apng": return APNG;
            default: return null;
        }
    }

    public static MediaAnimationFormat fromName(String name) {
        return new MediaAnimationFormat(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaAnimationFormat format && format.value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return describe(value);
    }

    /** The format ids as Java callers read them. */
    public static final class Companion {
        private Companion() {
        }

        public String getGif() {
            return GIF.value;
        }

        public String getWebp() {
            return WEBP.value;
        }

        public String getApng() {
            return APNG.value;
        }

        public String getDefault() {
            return DEFAULT.value;
        }

        /** Media splitting cuts GIF frames only. */
        public String getSplittable() {
            return GIF.value;
        }
    }
}
