/*
 * Holds a normalized allow-list of MIME patterns and file extensions and decides whether a picked
 * item passes it. The constructor trims and lowercases every entry once, so accepts compares
 * against the stored sets without redoing that work. accepts tries the MIME patterns first and
 * only then the name's extension, and it lets everything through while both sets are empty.
 */
package app.mediapicker.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

/**
 * The picker's format filter: MIME patterns ("image/*" or "image/gif") and file extensions
 * ("gif", without the dot). With neither set, every file passes.
 */
public final class MediaPickerAllowedFormats {
    public final Set<String> normalizedMimeTypes;
    public final Set<String> normalizedExtensions;

    /**
     * A null set is rejected at once, and a null element inside either set throws
     * NullPointerException at trim.
     */
    public MediaPickerAllowedFormats(Set<String> mimeTypes, Set<String> extensions) {
        Intrinsics.checkNotNullParameter(mimeTypes, "mimeTypes");
        Intrinsics.checkNotNullParameter(extensions, "extensions");
        this.normalizedMimeTypes = new LinkedHashSet<>();
        for (String mimeType : mimeTypes) {
            // Locale.ROOT keeps lowercasing the same on every device, and after trimming "
            // Image/GIF " and "image/gif" land as one entry.
            this.normalizedMimeTypes.add(mimeType.trim().toLowerCase(Locale.ROOT));
        }
        this.normalizedExtensions = new LinkedHashSet<>();
        for (String extension : extensions) {
            String normalized = extension.trim().toLowerCase(Locale.ROOT);
            // Only one leading dot is removed: ".GIF" becomes "gif", while "..gif" keeps ".gif".
            this.normalizedExtensions.add(normalized.startsWith(".") ? normalized.substring(1) : normalized);
        }
    }

    /** Bits 1 and 2 leave the MIME types and the extensions empty. */
    public MediaPickerAllowedFormats(Set<String> mimeTypes, Set<String> extensions, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Set.of() : mimeTypes, (mask & 2) != 0 ? Set.of() : extensions);
    }

    /**
     * Returns the stored set itself, so a change made through it alters what accepts checks.
     */
    public final Set<String> getNormalizedMimeTypes() {
        return this.normalizedMimeTypes;
    }

    public final Set<String> getNormalizedExtensions() {
        return this.normalizedExtensions;
    }

    public final boolean hasLimit() {
        return !this.normalizedMimeTypes.isEmpty() || !this.normalizedExtensions.isEmpty();
    }

    /** True when the MIME type matches a pattern, or the name (else the uri) ends in an extension. */
    public final boolean accepts(String mimeType, String displayName, String uri) {
        if (!hasLimit()) {
            return true;
        }
        String mime = mimeType == null ? "" : mimeType.toLowerCase(Locale.ROOT);
        for (String pattern : this.normalizedMimeTypes) {
            if (pattern.equals(mime) || pattern.equals("*/*") || (pattern.endsWith("/*") && mime.startsWith(pattern.substring(0, pattern.length() - 1)))) {
                return true;
            }
        }
        // The display name wins when it is non-empty; otherwise the uri is tested, so a uri such
        // as "a.gif?x=1" fails the extension test.
        String name = (displayName == null || displayName.isEmpty() ? (uri == null ? "" : uri) : displayName).toLowerCase(Locale.ROOT);
        for (String extension : this.normalizedExtensions) {
            if (name.endsWith("." + extension)) {
                return true;
            }
        }
        return false;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MediaPickerAllowedFormats other && this.normalizedMimeTypes.equals(other.normalizedMimeTypes) && this.normalizedExtensions.equals(other.normalizedExtensions));
    }

    public int hashCode() {
        return Objects.hash(this.normalizedMimeTypes, this.normalizedExtensions);
    }

    public String toString() {
        return "MediaPickerAllowedFormats(mimeTypes=" + this.normalizedMimeTypes + ", extensions=" + this.normalizedExtensions + ")";
    }
}
