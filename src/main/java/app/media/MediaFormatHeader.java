/*
 * Value holder that pairs raw header bytes with a source version string, where equality and
 * hashing compare the bytes by content.
 */
package app.media;

import java.util.Arrays;

public final class MediaFormatHeader {
    public final byte[] bytes;
    public final String sourceVersion;

    public MediaFormatHeader(byte[] bytes, String sourceVersion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "bytes");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceVersion, "sourceVersion");
        // The array is stored and returned as is, so changing its contents later changes the
        // equals and hashCode results, e.g. for a key already in a HashMap.
        this.bytes = bytes;
        this.sourceVersion = sourceVersion;
    }

    public final byte[] getBytes() {
        return this.bytes;
    }

    public final String getSourceVersion() {
        return this.sourceVersion;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaFormatHeader)) {
            return false;
        }
        MediaFormatHeader mediaFormatHeader = (MediaFormatHeader) other;
        // Arrays.equals compares contents, so two separate arrays holding the same bytes are
        // equal.
        if (!Arrays.equals(this.bytes, mediaFormatHeader.bytes)) {
            return false;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.sourceVersion, mediaFormatHeader.sourceVersion)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return (Arrays.hashCode(this.bytes) * 31) + this.sourceVersion.hashCode();
    }

    public String toString() {
        return "MediaFormatHeader(bytes=" + Arrays.toString(this.bytes) + ", sourceVersion=" + this.sourceVersion + ")";
    }
}
