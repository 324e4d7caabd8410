/*
 * Immutable value describing one input asset by path, file name, content type, byte size, width
 * and height, with equality, hashing and text output based on all six fields. The constructor
 * rejects null strings only. The numeric fields are stored as given, with no range checks, so zero
 * or negative sizes and dimensions are accepted.
 */
package app.cloud.task2;

import kotlin.jvm.internal.Intrinsics;

public final class StaticTaskInputAsset {
    public final String path;
    public final String fileName;
    public final String contentType;
    public final long sizeBytes;
    public final int width;
    public final int height;

    /**
     * The three null checks run before any field is assigned, so a null string fails construction
     * and no partly built object exists.
     */
    public StaticTaskInputAsset(String path, String fileName, String contentType, long sizeBytes, int width, int height) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.path = path;
        this.fileName = fileName;
        this.contentType = contentType;
        this.sizeBytes = sizeBytes;
        this.width = width;
        this.height = height;
    }

    public final String getContentType() {
        return contentType;
    }

    public final String getFileName() {
        return fileName;
    }

    public final int getHeight() {
        return height;
    }

    public final String getPath() {
        return path;
    }

    public final long getSizeBytes() {
        return sizeBytes;
    }

    /**
     * All six fields are compared in declaration order, and the first mismatch returns false.
     * Strings are compared by value, while the long and int fields use ==.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StaticTaskInputAsset)) {
            return false;
        }
        StaticTaskInputAsset other = (StaticTaskInputAsset) o;
        if (!Intrinsics.areEqual(path, other.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(fileName, other.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(contentType, other.contentType)) {
            return false;
        }
        if (sizeBytes != other.sizeBytes) {
            return false;
        }
        if (width != other.width) {
            return false;
        }
        return height == other.height;
    }

    public final int getWidth() {
        return width;
    }

    /**
     * The same six fields are folded with multiplier 31, so objects that are equal under equals
     * always get the same hash. Integer overflow wraps silently, which is harmless for hashing.
     */
    @Override
    public int hashCode() {
        return ((((path.hashCode() * 31 + fileName.hashCode()) * 31 + contentType.hashCode()) * 31 + Long.hashCode(sizeBytes)) * 31
                + Integer.hashCode(width)) * 31 + Integer.hashCode(height);
    }

    @Override
    public String toString() {
        return "TransparentBackgroundStaticTaskInputAsset(path=" + path + ", fileName=" + fileName + ", contentType=" + contentType
                + ", sizeBytes=" + sizeBytes + ", width=" + width + ", height=" + height + ")";
    }
}
