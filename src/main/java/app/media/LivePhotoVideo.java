/*
 * Immutable value with equality, hashing and a text form over all six fields, so two instances
 * built from the same values compare equal and can serve as hash map keys.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

/** Video part of a live photo with its poster image, MIME type, size and duration. */
public final class LivePhotoVideo {

    public final String uri;
    public final String posterUri;
    public final String mimeType;
    public final int width;
    public final int height;
    public final long durationMs;

    public LivePhotoVideo(String uri, String posterUri, String mimeType, int width, int height, long durationMs) {
        // Only the three strings are checked for null; width, height and durationMs are stored
        // without validation, so zero or negative values pass.
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(posterUri, "posterUri");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.uri = uri;
        this.posterUri = posterUri;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.durationMs = durationMs;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final String getPosterUri() {
        return this.posterUri;
    }

    public final String getUri() {
        return this.uri;
    }

    /**
     * Compares the strings by content and the numbers by value, in declaration order, and returns
     * false at the first difference.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LivePhotoVideo)) {
            return false;
        }
        LivePhotoVideo o = (LivePhotoVideo) other;
        if (!Intrinsics.areEqual(this.uri, o.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posterUri, o.posterUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, o.mimeType)) {
            return false;
        }
        if (this.width != o.width) {
            return false;
        }
        if (this.height != o.height) {
            return false;
        }
        if (this.durationMs != o.durationMs) {
            return false;
        }
        return true;
    }

    public final int getWidth() {
        return this.width;
    }

    public int hashCode() {
        // Folds the same six fields that equals compares with multiplier 31, so equal objects hash
        // alike; int overflow only wraps the hash.
        return ((((((((((this.uri.hashCode() * 31) + this.posterUri.hashCode()) * 31) + this.mimeType.hashCode()) * 31) + Integer.hashCode(this.width)) * 31) + Integer.hashCode(this.height)) * 31) + Long.hashCode(this.durationMs));
    }

    public String toString() {
        // The output starts with MmLivePhotoVideo as written here, not with the class name, so log
        // searches must use that text.
        return "MmLivePhotoVideo(uri=" + this.uri + ", posterUri=" + this.posterUri + ", mimeType=" + this.mimeType + ", width=" + this.width + ", height=" + this.height + ", durationMs=" + this.durationMs + ")";
    }
}
