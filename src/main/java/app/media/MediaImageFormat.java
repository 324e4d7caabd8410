/*
 * Groups a content format with the MIME types and file extensions accepted for it. The second
 * constructor fills omitted sets from the content format, so callers may pass only the format.
 * Equality and hashing are structural over all three fields.
 */
package app.media;

import java.util.Set;

public final class MediaImageFormat {
    public final MediaContentFormat contentFormat;
    public final Set mimeTypes;
    public final Set fileExtensions;

    public MediaImageFormat(MediaContentFormat contentFormat, Set mimeTypes, Set fileExtensions) {
        this.contentFormat = contentFormat;
        this.mimeTypes = mimeTypes;
        this.fileExtensions = fileExtensions;
    }

    public final MediaContentFormat getContentFormat() {
        return this.contentFormat;
    }

    public final Set getMimeTypes() {
        return this.mimeTypes;
    }

    public final Set getFileExtensions() {
        return this.fileExtensions;
    }

    /**
     * Bit 2 of mask replaces mimeTypes with a one-element set holding contentFormat.getMimeType(),
     * and bit 4 replaces fileExtensions with contentFormat.getCompatibleExtensions(). Other bits
     * are ignored. Example: mask 6 discards both passed sets, while mask 2 keeps the passed
     * extensions. contentFormat must be non-null whenever either bit is set.
     */
    public MediaImageFormat(MediaContentFormat contentFormat, Set mimeTypes, Set fileExtensions, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(contentFormat,
                (mask & 2) != 0 ? kotlin.collections.SetsKt.setOf(contentFormat.getMimeType()) : mimeTypes,
                (mask & 4) != 0 ? contentFormat.getCompatibleExtensions() : fileExtensions);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaImageFormat)) {
            return false;
        }
        MediaImageFormat mediaImageFormat = (MediaImageFormat) obj;
        // Sets compare by contents, so two formats that list the same types in a different order
        // are equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.contentFormat, mediaImageFormat.contentFormat) || !kotlin.jvm.internal.Intrinsics.areEqual(this.mimeTypes, mediaImageFormat.mimeTypes) || !kotlin.jvm.internal.Intrinsics.areEqual(this.fileExtensions, mediaImageFormat.fileExtensions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((this.contentFormat.hashCode() * 31) + this.mimeTypes.hashCode()) * 31) + this.fileExtensions.hashCode();
    }

    @Override
    public String toString() {
        MediaContentFormat mediaContentFormat = this.contentFormat;
        Set set = this.mimeTypes;
        Set set2 = this.fileExtensions;
        return "MediaImageFormat(contentFormat=" + mediaContentFormat + ", mimeTypes=" + set + ", fileExtensions=" + set2 + ")";
    }
}
