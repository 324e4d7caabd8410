/*
 * Immutable description of a compressed image file: where it was written, its size in bytes, its
 * pixel dimensions and its content type. The main constructor rejects a null path or content type.
 * The secondary constructor fills in a default content type when the caller leaves it out.
 * Equality, hashing and the string form cover all five fields.
 */
package app.media2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StillImageFileCompressionResult {
    public final String outputPath;
    public final long sizeBytes;
    public final int widthPx;
    public final int heightPx;
    public final String contentType;
    /**
     * No range checks are made on size or dimensions; zero or negative values are stored as given.
     */
    public StillImageFileCompressionResult(String outputPath, long sizeBytes, int widthPx, int heightPx, String contentType) {
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.outputPath = outputPath;
        this.sizeBytes = sizeBytes;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.contentType = contentType;
    }

    // Default-argument constructor: bit 4 of the mask selects the default content type
    public /* synthetic */ StillImageFileCompressionResult(String outputPath, long sizeBytes, int widthPx, int heightPx, String contentType, int mask, DefaultConstructorMarker marker) {
        // Example: mask 16 replaces any passed contentType with "image/jpeg"; mask 0 keeps the
        // passed value, which must then be non-null.
        this(outputPath, sizeBytes, widthPx, heightPx, (mask & 16) != 0 ? "image/jpeg" : contentType);
    }

    public final int getHeightPx() {
        return this.heightPx;
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    public final int getWidthPx() {
        return this.widthPx;
    }

    public final String getContentType() {
        return this.contentType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StillImageFileCompressionResult)) {
            return false;
        }
        StillImageFileCompressionResult other = (StillImageFileCompressionResult) obj;
        if (!Intrinsics.areEqual(this.outputPath, other.outputPath)) {
            return false;
        }
        if (this.sizeBytes != other.sizeBytes) {
            return false;
        }
        if (this.widthPx != other.widthPx) {
            return false;
        }
        if (this.heightPx != other.heightPx) {
            return false;
        }
        // Path and content type are compared with areEqual, the numeric fields directly.
        return Intrinsics.areEqual(this.contentType, other.contentType);
    }

    @Override
    public int hashCode() {
        // Folds the five fields in declaration order with multiplier 31, consistent with equals.
        return (((this.outputPath.hashCode() * 31 + Long.hashCode(this.sizeBytes)) * 31 + Integer.hashCode(this.widthPx)) * 31 + Integer.hashCode(this.heightPx)) * 31 + this.contentType.hashCode();
    }

    @Override
    public String toString() {
        return "StillImageFileCompressionResult(outputPath=" + this.outputPath + ", sizeBytes=" + this.sizeBytes + ", widthPx=" + this.widthPx + ", heightPx=" + this.heightPx + ", contentType=" + this.contentType + ")";
    }
}
