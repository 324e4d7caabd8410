/*
 * Holds one media attachment's description: URI, name, media and MIME types, size, pixel
 * dimensions, duration and a PhotoMediaKind. It is a value object with no validation, so zero or
 * negative sizes, dimensions and durations are stored as given. equals and hashCode cover all nine
 * fields; two sources with the same URI but a different size, for example, are not equal.
 */
package app.media2;

import com.drarinex.fire.common.PhotoMediaKind;

import kotlin.jvm.internal.Intrinsics;

public final class MediaAttachmentSource {
    public final String uri;
    public final String name;
    public final String mediaType;
    public final String mimeType;
    public final long size;
    public final int width;
    public final int height;
    public final long durationMs;
    /**
     * Compared with == in equals, by reference rather than by equals().
     */
    public final PhotoMediaKind mediaKind;

    public MediaAttachmentSource(String uri, String name, String mediaType, String mimeType, long size, int width, int height, long durationMs, PhotoMediaKind mediaKind) {
        this.uri = uri;
        this.name = name;
        this.mediaType = mediaType;
        this.mimeType = mimeType;
        this.size = size;
        this.width = width;
        this.height = height;
        this.durationMs = durationMs;
        this.mediaKind = mediaKind;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getMediaType() {
        return this.mediaType;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaAttachmentSource)) {
            return false;
        }
        MediaAttachmentSource mediaAttachmentSource = (MediaAttachmentSource) obj;
        // Every field must match, the four strings by value and mediaKind by reference.
        if (Intrinsics.areEqual(this.uri, mediaAttachmentSource.uri) && Intrinsics.areEqual(this.name, mediaAttachmentSource.name) && Intrinsics.areEqual(this.mediaType, mediaAttachmentSource.mediaType) && Intrinsics.areEqual(this.mimeType, mediaAttachmentSource.mimeType) && this.size == mediaAttachmentSource.size && this.width == mediaAttachmentSource.width && this.height == mediaAttachmentSource.height && this.durationMs == mediaAttachmentSource.durationMs && this.mediaKind == mediaAttachmentSource.mediaKind) {
            return true;
        }
        return false;
    }

    public final long getSize() {
        return this.size;
    }

    public final String getUri() {
        return this.uri;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public int hashCode() {
        // The four string fields and mediaKind are dereferenced directly, so all five must be
        // non-null for hashing; each field is folded in, in declaration order, with multiplier 31.
        return (((((((((((((((this.uri.hashCode() * 31) + this.name.hashCode()) * 31) + this.mediaType.hashCode()) * 31) + this.mimeType.hashCode()) * 31) + Long.hashCode(this.size)) * 31) + Integer.hashCode(this.width)) * 31) + Integer.hashCode(this.height)) * 31) + Long.hashCode(this.durationMs)) * 31) + this.mediaKind.hashCode();
    }

    @Override
    public String toString() {
        return "MediaAttachmentSource(uri=" + this.uri + ", name=" + this.name + ", mediaType=" + this.mediaType + ", mimeType=" + this.mimeType + ", size=" + this.size + ", width=" + this.width + ", height=" + this.height + ", durationMs=" + this.durationMs + ", mediaKind=" + this.mediaKind + ")";
    }
}
