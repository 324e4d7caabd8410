package com.drarinex.fire.media;

import java.util.Locale;

/**
 * An animated image container, held as its lower-case format key ("gif", "webp", "apng"). Callers
 * keep the key as a String and compare, hash and print it through the static helpers here.
 */
public final class MediaAnimationFormat {
    public static final Companion Companion = new Companion();
    public final String value;

    private MediaAnimationFormat(String value) {
        this.value = value;
    }

    public static MediaAnimationFormat of(String value) {
        return new MediaAnimationFormat(normalize(value));
    }

    public static String normalize(String value) {
        return value.trim().toLowerCase(Locale.ROOT);
    }

    public static boolean isSame(String a, String b) {
        return normalize(a).equals(normalize(b));
    }

    public static int hashOf(String value) {
        return normalize(value).hashCode();
    }

    public static String describe(String value) {
        return "MediaAnimationFormat(value=" + value + ")";
    }

    // The file extension written for the format; APNG files end in .png. Unknown formats give null.
    public static String extensionOf(String value) {
        switch (normalize(value)) {
            case "gif":
                return "gif";
            case "webp":
                return "webp";
            case "apng":
                return "png";
            default:
                return null;
        }
    }

    public String getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        return other instanceof MediaAnimationFormat && isSame(this.value, ((MediaAnimationFormat) other).value);
    }

    public int hashCode() {
        return hashOf(this.value);
    }

    public String toString() {
        return describe(this.value);
    }

    public static final class Companion {
        private Companion() {
        }

        public String getGif() {
            return "gif";
        }

        public String getWebp() {
            return "webp";
        }

        public String getApng() {
            return "apng";
        }
    }
}
